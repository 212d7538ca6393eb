/*
 * Exposes SharedPreferences.Editor.putLong as an untyped three-argument function that takes the
 * editor, the key and the value; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsPutLong constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any Number is widened with toLong, so an Int 42 is stored as 42L. The returned editor
     * persists nothing until it is applied or committed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences.Editor).putLong(p2 as String?, (p3 as Number).toLong())

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsPutLong(
            3,
            SharedPreferences.Editor::class.java,
            "putLong",
            "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences\$Editor;",
            0
        )
    }
}
