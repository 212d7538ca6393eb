/*
 * Exposes SharedPreferences.getBoolean as an untyped three-argument function. invoke casts p1 to
 * the preferences, p2 to the key and p3 to the default.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsGetBoolean constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * A null or non-Boolean default makes the cast throw before any lookup.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences).getBoolean(p2 as String?, p3 as Boolean)

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsGetBoolean(
            3,
            SharedPreferences::class.java,
            "getBoolean",
            "getBoolean(Ljava/lang/String;Z)Z",
            0
        )
    }
}
