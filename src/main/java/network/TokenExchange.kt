package network

/**
 * Marks a VK method that exchanges or refreshes tokens, so the interceptors must not try to
 * refresh the token around it.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenExchange
