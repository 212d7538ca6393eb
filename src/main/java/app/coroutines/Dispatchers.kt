/*
 * Lets this package name kotlinx.coroutines' Dispatchers without importing it.
 */
package app.coroutines

typealias Dispatchers = kotlinx.coroutines.Dispatchers
