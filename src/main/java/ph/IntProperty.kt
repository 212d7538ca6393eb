package ph

import android.content.SharedPreferences
import app.config.SharedPrefsGetBoolean
import app.config.SharedPrefsGetInt
import app.config.SharedPrefsGetLong
import app.config.SharedPrefsGetString
import app.config.SharedPrefsPutBoolean
import app.config.SharedPrefsPutInt
import app.config.SharedPrefsPutLong
import app.config.SharedPrefsPutString
import app.config.Settings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Settings property stored in `Settings.prefs` under [key]: the getter reference is called as
 * (prefs, key, default), the setter reference as (editor, key, value) and the edit is applied.
 * The references may be passed as the SharedPrefs* classes' companions (as Settings writes them)
 * or as their INSTANCE.
 */
class IntProperty<T>(val key: String, val default: T, getter: Any, setter: Any) : ReadWriteProperty<Any?, T> {
    private val getter: Function3<Any?, Any?, Any?, Any?> = reference(getter)
    private val setter: Function3<Any?, Any?, Any?, Any?> = reference(setter)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        getter(Settings.prefs, key, default) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor: SharedPreferences.Editor = Settings.prefs.edit()
        setter(editor, key, value)
        editor.apply()
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun reference(ref: Any): Function3<Any?, Any?, Any?, Any?> = when (ref) {
            is SharedPrefsGetBoolean.Companion -> SharedPrefsGetBoolean.INSTANCE
            is SharedPrefsGetInt.Companion -> SharedPrefsGetInt.INSTANCE
            is SharedPrefsGetLong.Companion -> SharedPrefsGetLong.INSTANCE
            is SharedPrefsGetString.Companion -> SharedPrefsGetString.INSTANCE
            is SharedPrefsPutBoolean.Companion -> SharedPrefsPutBoolean.INSTANCE
            is SharedPrefsPutInt.Companion -> SharedPrefsPutInt.INSTANCE
            is SharedPrefsPutLong.Companion -> SharedPrefsPutLong.INSTANCE
            is SharedPrefsPutString.Companion -> SharedPrefsPutString.INSTANCE
            else -> ref as Function3<Any?, Any?, Any?, Any?>
        }
    }
}
