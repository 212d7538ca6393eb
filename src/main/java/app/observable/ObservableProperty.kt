/*
 * Holds one value as a property delegate and lets subclasses veto or react to writes. setValue
 * asks beforeChange first and, only if that returns true, stores the value and calls afterChange
 * with the old and new values.
 */
package app.observable

import kotlin.reflect.KProperty

abstract class ObservableProperty constructor(
    private var value: Any?,
) : kotlin.properties.ReadWriteProperty<Any?, Any?> {

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return true
    }

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A false return leaves the value unchanged and skips afterChange; there is no equality
        // check, so writing the same value still notifies.
        if (!beforeChange(property, oldValue, value)) return

        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
