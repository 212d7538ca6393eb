/*
 * Handles each flow emission according to kind, with target and value cast to the types that kind
 * expects; a mismatch throws ClassCastException. Kinds 0 and 1 update a screen with a toast or a
 * cached list, 2 ends playlist creation by result state, 3 collects values into a collection, 4
 * keeps the value and aborts, 5 and 6 forward a number as float or int, and any other kind reacts
 * to Unit signals on newer Android.
 */
package app.ui3

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.viewmodel.AddToPlaylistTask
import j1.j
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.torsalia.garraro.CacheListFragment
import ru.torsalia.garraro.CreatePlaylistActivity

class ResultCollector(private val kind: Int, private val target: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val status = value as String
                Toast.makeText(
                    target as ThemedActivity,
                    "Данные обновлены",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The list is copied into a new mutable list before it is shown.
            1 -> {
                (target as CacheListFragment).showItems((value as List<*>).toMutableList())
            }

            2 -> {
                val activity = target as CreatePlaylistActivity
                when (val result = value as app.viewmodel.IValueHolder) {
                    is app.viewmodel.TabThreeState -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is app.viewmodel.TabOneState -> {
                        Toast.makeText(activity, "Треки добавлены", Toast.LENGTH_SHORT).show()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is app.viewmodel.TabTwoState -> {
                        // Creating new playlist
                        activity.adapter?.let { adapter ->
                            val audios = adapter.items ?: return@let
                            val viewModel = activity.viewModel
                            // Adds the adapter's audio items to the playlist in the result, in the
                            // view model's scope on its dispatcher.
                            viewModel.viewModelScope.launch(
                                viewModel.dispatcher,
                                block = { AddToPlaylistTask(viewModel, audios.filterIsInstance<audio.AudioItem>(), result.value).run() }
                            )
                        }
                        Toast.makeText(activity, "Плейлист создан", Toast.LENGTH_SHORT).show()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                (target as MutableCollection<Any?>).add(value)
            }

            4 -> {
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                // Throwing out of emit ends the collecting call with this exception right after
                // the value is stored.
                throw tk.a_2(this)
            }

            5 -> {
                (target as w2.e2_2).b.j(
                    (value as Number).toFloat()
                )
            }

            6 -> {
                (target as j1.e1_2).j((value as Number).toInt())
            }

            else -> {
                val unit = value as kotlin.Unit
                val holder = target as z0.h_2
                // Runs only on API level 34 or higher; on older versions the Unit signal is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) e.h_2.q(
                    holder.h(),
                    holder.c as View
                )
            }
        }
    }
}
