package app.exception

/**
 * Both constructors pass only the message to IllegalArgumentException.
 */
class InvalidArgumentException : IllegalArgumentException {
    constructor(message: String) : super(message)

    // The second argument is ignored.
    constructor(message: String, kind: Int) : super(message)
}
