/*
 * Exposes SharedPreferences.getLong as an untyped three-argument function that takes the
 * preferences, the key and the default; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsGetLong constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any Number default is widened with toLong, so an Int 5 becomes 5L; a null default throws on
     * the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences).getLong(p2 as String?, (p3 as Number).toLong())

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsGetLong(
            3,
            SharedPreferences::class.java,
            "getLong",
            "getLong(Ljava/lang/String;J)J",
            0
        )
    }
}
