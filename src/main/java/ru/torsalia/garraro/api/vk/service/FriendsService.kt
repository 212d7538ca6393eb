package ru.torsalia.garraro.api.vk.service

/**
 * Registered with the other VK services at start-up; no call in the app goes through it yet.
 */
interface FriendsService
