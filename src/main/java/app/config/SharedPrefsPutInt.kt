/*
 * Exposes SharedPreferences.Editor.putInt as an untyped three-argument function that takes the
 * editor, the key and the value; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsPutInt constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any Number is accepted: 300L or 3.7 is stored as 300 or 3 through toInt. The returned editor
     * persists nothing until it is applied or committed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences.Editor).putInt(p2 as String?, (p3 as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsPutInt(
            3,
            SharedPreferences.Editor::class.java,
            "putInt",
            "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences\$Editor;",
            0
        )
    }
}
