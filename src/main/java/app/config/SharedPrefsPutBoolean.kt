/*
 * Exposes SharedPreferences.Editor.putBoolean as an untyped three-argument function that takes the
 * editor, the key and the value; INSTANCE is the shared reference.
 */
package app.config

import android.content.SharedPreferences
import kotlin.jvm.internal.FunctionReferenceImpl

class SharedPrefsPutBoolean constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns the editor for chaining; nothing is stored until the caller applies or commits it. A
     * null value throws on the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (p1 as SharedPreferences.Editor).putBoolean(p2 as String?, p3 as Boolean)

    companion object {
        @JvmField
        val INSTANCE = SharedPrefsPutBoolean(
            3,
            SharedPreferences.Editor::class.java,
            "putBoolean",
            "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences\$Editor;",
            0
        )
    }
}
