package app.dispatch

import app.util2.AppServices

/**
 * A merged no-argument lambda; [kind] picks the body. Kind 5 builds the OAuth service that
 * ConstantsHolder holds lazily.
 */
class ComposeLambdaWrapper(val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        5 -> AppServices.oauthService
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
