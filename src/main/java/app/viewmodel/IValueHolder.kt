package app.viewmodel

/**
 * Event that carries one int, such as the playlist id of a [TabState].
 */
interface IValueHolder : Event {
    val value: Int
}
