/*
 * Exposes SharedPreferences.getString as an untyped three-argument function that takes the
 * preferences, the key and the default; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsGetString constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both the key and the default may be null. With a null default and a missing key, the result
     * is null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences).getString(p2 as String?, p3 as String?)

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsGetString(
            3,
            SharedPreferences::class.java,
            "getString",
            "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
            0
        )
    }
}
