/*
 * Provides color helpers that resolve theme attributes and adjust alpha, plus reflective creation
 * of a ViewModel. getThemeColor and getViewThemeColor resolve an attribute through AndroidUtils.
 * They treat a non-zero resourceId as a color resource read through ColorResources, and otherwise
 * use the inline data. createViewModel accepts only classes with a public no-argument constructor.
 */
package app.util2

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

object ThemeColors {
    /**
     * Composites [color], with its alpha scaled by [alphaDelta], over the color [alpha].
     */
    fun scaleAlpha(alphaDelta: Float, alpha: Int, color: Int): Int {
        // With alphaDelta 0.5 and color 0x80FF0000, alpha 128 becomes 64, giving 0x40FF0000, which
        // is then composited over `alpha` used as the background.
        val currentAlpha: Int = Color.alpha(color)
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(
                color, Math.round(
                    currentAlpha * alphaDelta)), alpha)
    }

    fun getThemeColor(context: Context, @AttrRes resId: Int, @ColorInt defaultValue: Int): Int {
        val typedValue: TypedValue? = AndroidUtils.resolveAttribute2(context, resId)
        val themeColor: Int?
        themeColor =
            if (typedValue != null) {
                // A non-zero resourceId means the attribute points at a resource, which is loaded;
                // otherwise `data` holds the color inline. An unresolved attribute falls back to
                // defaultValue.
                if (typedValue.resourceId != 0) {
                    ColorResources.getColor(context, typedValue.resourceId)
                } else typedValue.data
            } else {
                null
            }
        return themeColor ?: defaultValue
    }

    fun getViewThemeColor(view: android.view.View, resId: Int): Int =
        view.context.let { context ->
            AndroidUtils.requireAttribute(
                view.context, view.javaClass.canonicalName, resId
            ).let {
                if (it.resourceId != 0) {
                    ColorResources.getColor(context, it.resourceId)
                } else it.data
            }
        }
    
    fun withAlpha(@ColorInt argb: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
        val currentAlpha: Int = Color.alpha(argb)
        return ColorUtils.setAlphaComponent(
            argb,
            currentAlpha * alpha / 255)
    }
    
    fun createViewModel(modelClass: Class<out ViewModel>): ViewModel {
        return try {
            val constructor: Constructor<out ViewModel>
            constructor = try {
                // Only a no-argument constructor is looked up, and a class without one fails with
                // a wrapped NoSuchMethodException.
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                // it is likely that the constructor doesn't exist
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            // A constructor that is not public is rejected before any instance is attempted.
            if (!Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            // InstantiationException and IllegalAccessException are rewrapped below, while
            // exceptions thrown by the constructor itself are not caught here.
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
