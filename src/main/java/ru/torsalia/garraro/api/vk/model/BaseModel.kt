package ru.torsalia.garraro.api.vk.model

/**
 * Marker for the models the VK API responses are parsed into.
 */
interface BaseModel
