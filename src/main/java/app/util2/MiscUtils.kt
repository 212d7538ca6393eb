/*
 * Starts a download service in two modes, finds or sets a saved-state owner stored as a view tag,
 * and formats strings by filling "%s" placeholders leniently. startCacheDownload hands its list
 * over through ObjectRegistry, while startDownload puts a single entity into the intent extras.
 * Both start CacheDownloadService through ServiceStarter. findSavedStateOwner returns the nearest
 * ancestor-or-self tag that setSavedStateOwner stored under the same id. lenientFormat never fails
 * on a bad argument and never drops an extra argument.
 */
package app.util2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import app.compat.ServiceStarter
import app.config.ObjectRegistry
import java.util.logging.Level
import java.util.logging.Logger
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.CacheDownloadService

object MiscUtils {
    fun startCacheDownload(context: Context, songs: MutableList<*>) {
        val intent = Intent()
        // The intent carries only the notify flag, which is always false here; the list itself
        // goes to ObjectRegistry under the key "audios".
        ObjectRegistry.register(songs, "audios")
        intent.putExtra("notify", false)
        ServiceStarter.start(context,
            CacheDownloadService::class.java, intent
        )
    }
    
    fun startDownload(context: ContextWrapper, audio: AudioEntity, notify: Boolean) {
        val intent = Intent()
        // This putExtra call compiles only because AudioEntity is Parcelable or Serializable.
        intent.putExtra("audio", audio)
        intent.putExtra("notify", notify)
        ServiceStarter.start(context,
            CacheDownloadService::class.java, intent
        )
    }
    
    fun View.findSavedStateOwner(): SavedStateRegistryOwner? {
        var v: View? = this
        // The walk starts at this view and climbs through ViewTreeParents.getParent. A parent that
        // is not a View becomes null and ends the walk with a null result.
        while (v != null) {
            val savedStateOwner = v.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
            if (savedStateOwner != null) {
                return savedStateOwner
            }
            v = ViewTreeParents.getParent(v) as? View
        }
        return null
    }
    
    fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
        // Passing null clears the tag, after which lookups from this view continue to its
        // ancestors.
        setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
    
    fun lenientFormat(
        template: String,
        vararg args: Any?
    ): String {
        template.let { template ->
            val nonNullArgs = (args as Array<Any?>).apply {
                for ((i, arg) in this.withIndex()) {
                    this[i] = if (arg == null) "null" else try {
                        arg.toString()
                    } catch (t: Exception) {
                        val id: String = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING,
                                "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $id", t
                            )
                        "<$id threw ${t.javaClass.name}>"
                    }
                }
            }
            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * nonNullArgs.size)
            var templateStart = 0
            var i = 0
            while (i < nonNullArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(nonNullArgs[i++])
                // Skipping two characters moves past the "%s" just filled.
                templateStart = placeholderStart + 2
            }
            // Whatever remains of the template is appended verbatim, including unmatched
            // placeholders: lenientFormat("%s and %s", 1) gives "1 and %s".
            builder.append(template, templateStart, template.length)
    
            // if we run out of placeholders, append the extra args in square braces
            if (i < nonNullArgs.size) {
                // Leftover arguments are listed in brackets: lenientFormat("%s", 1, 2) gives "1
                // [2]".
                builder.append(" [")
                builder.append(nonNullArgs[i++])
                while (i < nonNullArgs.size) {
                    builder.append(", ")
                    builder.append(nonNullArgs[i++])
                }
                builder.append(']')
            }
    
            return builder.toString()
        }
    }
}
