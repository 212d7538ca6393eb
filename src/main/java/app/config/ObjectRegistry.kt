/*
 * Holds a process-wide synchronized map from name to object; registering a name again replaces the
 * earlier object, and a null name is a valid key.
 */
package app.config

import java.util.Collections

object ObjectRegistry {

    @JvmField
    val objects: MutableMap<String?, Any?> = Collections.synchronizedMap(HashMap<String?, Any?>())

    @JvmStatic
    fun register(obj: Any?, name: String?) {
        objects[name] = obj
    }

    /** The object registered under [name], or null. */
    @JvmStatic
    fun getObject(name: String?): Any? = objects[name]
}
