package app.network

/**
 * Marks a VK method whose request carries the client's identifying headers.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestHeaders
