package app.viewmodel

/**
 * One-off event a view model emits to its screen through a shared flow.
 */
interface Event
