/*
 * Exposes SharedPreferences.Editor.putString as an untyped three-argument function that takes the
 * editor, the key and the value; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsPutString constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * A null value passes through, and on the Android editor that removes the key. The returned
     * editor persists nothing until it is applied or committed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences.Editor).putString(p2 as String?, p3 as String?)

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsPutString(
            3,
            SharedPreferences.Editor::class.java,
            "putString",
            "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences\$Editor;",
            0
        )
    }
}
