/*
 * Packs several unrelated one-argument operations into a single function object, and the
 * constructor value kind picks which branch runs on each call. Each branch casts its argument to
 * the type it expects, so a mismatched argument throws ClassCastException. Results are Unit, an
 * entity id, a serializer or null, or a new layout.
 */
package app.ui4

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import app.adhost.ActivityHookProvider
import app.ads.ActivityHook
import app.album.KClassChecks
import app.config.FeatureFlags
import app.profile.ui.cachedLambda0
import app.util2.HashCombiner
import com.yandex.div.internal.parser.JsonParsers
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializerOrNull
import ru.torsalia.garraro.data.db.entity.CommunityEntity
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * kind is fixed at construction. Values 0 to 9 select a branch, and any other value, negatives
 * included, falls to the layout-hook branch.
 */
class FunctionDispatcher(val kind: Int) : (Any?) -> Any? {
@OptIn(InternalSerializationApi::class)
override fun invoke(p: Any?): Any? {
    return when (kind) {
        0 -> {
            val state = p as JsonBuilder
            // Lets the Json instance being configured skip input keys that have no matching
            // property instead of failing.
            state.ignoreUnknownKeys = true

            Unit
        }
        1 -> JsonParsers.b(p)
        2 -> {
            val arEntry =
                p as LazyListScope
            // Calls HashCombiner.addItem six times on the list scope with the same cached lambda.
            repeat(6) {
                HashCombiner.addItem(arEntry, cachedLambda0)
            }
             Unit
        }
        3 -> (p as UserEntity).id
        4 -> (p as CommunityEntity).id
        5 -> {
            val segments = p as List<*>
            Unit
        }
        6 -> {
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val wrapperKClass = p as KClass<Any>
            // A serializer found for the class is preferred. An interface with none falls back to
            // polymorphic serialization, and any other class yields null.
            val baseWrapper = wrapperKClass.serializerOrNull()
            val wrapper: KSerializer<Any>?
            if (baseWrapper != null) {
                wrapper = baseWrapper
            } else if (KClassChecks.isInterface(wrapperKClass)) {
                wrapper = PolymorphicSerializer(wrapperKClass)
            } else {
                wrapper = null
            }
            wrapper
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val wrapperKClass = p as KClass<Any>
            val baseWrapper = wrapperKClass.serializerOrNull()
            val wrapper: KSerializer<Any>?
            if (baseWrapper != null) {
                wrapper = baseWrapper
            } else if (KClassChecks.isInterface(wrapperKClass)) {
                wrapper = PolymorphicSerializer(wrapperKClass)
            } else {
                wrapper = null
            }
            // Same lookup as kind 7, but a found serializer is wrapped so it also accepts null
            // values.
            if (wrapper != null) wrapper.nullable else null
        }
        9 -> {
            val context = p as Context
            val frameLayout = FrameLayout(context)
            // Full parent width, with height sized to the content.
            frameLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            frameLayout
        }
        else -> {
            val rootlayout = p as FrameLayout
            val activityHook = ActivityHookProvider.activityHook
            val context = rootlayout.context
            // The hook is attached, using the layout's own context, only while the feature flag is
            // on; otherwise the layout is left unchanged.
            if (FeatureFlags.isHookEnabled()) {
              (activityHook.value as ActivityHook).attachToLayout(context, rootlayout)
            }

            Unit
        }
    }
}
}
