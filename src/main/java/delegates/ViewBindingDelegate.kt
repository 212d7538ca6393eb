package delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Binding of an activity's layout, made on first read and kept. If the activity already has a
 * content view it is bound (the class's static bind(View)); otherwise the layout is inflated
 * (static inflate(LayoutInflater)) and set as the content view.
 */
class ViewBindingDelegate<T : ViewBinding>(private val clazz: Class<T>) {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val content = thisRef.findViewById<ViewGroup>(android.R.id.content)
        val made = if (content != null && content.childCount > 0) {
            clazz.getMethod("bind", View::class.java).invoke(null, content.getChildAt(0)) as T
        } else {
            (clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater) as T)
                .also { thisRef.setContentView(it.root) }
        }
        binding = made
        return made
    }
}
