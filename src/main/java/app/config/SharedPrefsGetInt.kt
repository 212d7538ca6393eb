/*
 * Exposes SharedPreferences.getInt as an untyped three-argument function that takes the
 * preferences, the key and the default; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsGetInt constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any Number works as the default: 7L or 7.9 becomes 7 through toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences).getInt(p2 as String?, (p3 as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsGetInt(
            3,
            SharedPreferences::class.java,
            "getInt",
            "getInt(Ljava/lang/String;I)I",
            0
        )
    }
}
