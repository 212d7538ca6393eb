package app.network

/**
 * Marks a VK method that must be called with its own API version instead of the default one.
 * The interceptors read it from the Retrofit invocation of the request.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Lookup(val value: String)
