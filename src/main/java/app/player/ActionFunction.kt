/*
 * Dispatches a one-argument callback to a target fixed by kind, casting the argument to the type
 * that target takes. Most kinds call a method on the bound receiver, some call AudioViewModel or
 * LinkUtils directly, and any kind not listed treats the receiver as f9.i_2 and the argument as a
 * set of ids. The playlist and radio kinds pass a task to pk.a0_2.y together with the receiver's
 * viewModelScope and dispatcher. Every branch returns Unit, and a receiver or argument of the
 * wrong type fails at its cast.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.task.Player
import app.util.LinkUtils
import app.viewmodel.AudioViewModel
import app.viewmodel.PlaylistEditTask
import app.viewmodel.PlaylistTask
import app.viewmodel.PlaylistViewModel
import app.viewmodel.PlaylistsViewModel
import app.viewmodel.QueueViewModel
import app.viewmodel.RadioStationsViewModel
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

// Bound function reference; `kind` selects which target is invoked.
class ActionFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int)
    : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (this.receiver as Player).seekTo((p1 as Number).toLong())
            }

            1 -> {
                (this.receiver as QueueViewModel).onQueryChange(p1 as String)
            }

            // The static AudioViewModel calls in kinds 2, 8, 9 and 10 ignore the receiver; kinds
            // 21, 18, 19 and 20 make the same calls.
            2 -> {
                AudioViewModel.addToLibrary(p1 as AudioEntity)
            }

            3 -> {
                (this.receiver as QueueViewModel).onAudioClick(p1 as AudioEntity)
            }

            4 -> {
                (this.receiver as QueueViewModel).onAudioAdd(p1 as AudioEntity)
            }

            5 -> {
                (this.receiver as QueueViewModel).onOptionSelect((p1 as Number).toInt())
            }

            6 -> {
                (this.receiver as QueueViewModel).onAudioRemove(p1 as AudioEntity)
            }

            7 -> {
                (this.receiver as QueueViewModel).onListSelect(p1 as List<AudioEntity>)
            }

            8 -> {
                AudioViewModel.downloadAll(p1 as List<AudioEntity>)
            }

            9 -> {
                AudioViewModel.addToQueue(p1 as AudioEntity)
            }

            10 -> {
                AudioViewModel.playNext(p1 as AudioEntity)
            }

            // Kind 11 takes a boolean: true calls L0 on the node, while false does the walk below
            // and then calls a() on the map and M0 on the node.
            11 -> {
                val focused = p1 as Boolean
                val node = this.receiver as c0.h_2
                val pressInteractions = node.E
                if (focused) {
                    node.L0()
                } else {
                    // The walk needs node.r to be non-null, but the two calls after it run on
                    // every false input.
                    if (node.r != null) {
                        // Walks the occupied slots of the scatter map and launches a job for each stored press
                        val values = pressInteractions.c
                        val metadata = pressInteractions.a
                        // metadata holds one 64-bit word for each eight slots, one control byte
                        // per slot; with fewer than two words lastIndex is negative and nothing is
                        // scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // The mask has the top bit of every byte set, and the test equals
                                // it only when all eight bytes have the top bit set and the lowest
                                // bit clear, so such words are skipped whole.
                                if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 for the
                                    // last: with i=2 and lastIndex=3, (-1).inv() is 0 and shifts
                                    // to 0, while at i=3, 0.inv() is -1 and shifts to 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A byte under 128 marks a used slot, and shifting by 8
                                        // brings the next byte down; (i shl 3)+j maps word i, byte
                                        // j to the values index, so word 2, byte 5 is index 21.
                                        if ((slot and 0xffL) < 128L) {
                                            val press = values[(i shl 3) + j] as g0.k_2
                                            pk.a0_2.y(node.p0(), null, null, c0.f_2(node, press, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last word yields count 7, so this ends the scan
                                    // after it; the i check covers a last word that the mask test
                                    // skipped.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    pressInteractions.a()
                    node.M0()
                }
            }

            12 -> {
                (this.receiver as PlaylistsViewModel).query.value = p1 as String
            }

            13 -> {
                // Kinds 13, 14, 15 and 17 each pass the same scope, dispatcher and final argument
                // 2; 13 and 17 build the same PlaylistTask and differ only in its last argument, 0
                // versus 1.
                val viewModel = this.receiver as PlaylistsViewModel
                pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, PlaylistTask(p1 as PlaylistEntity, viewModel, null, 0), 2)
            }

            14 -> {
                val viewModel = this.receiver as PlaylistsViewModel
                pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, PlaylistEditTask(p1 as PlaylistEntity, viewModel, null), 2)
            }

            15 -> {
                val viewModel = this.receiver as PlaylistsViewModel
                pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, androidx.lifecycle.j_2(p1 as PlaylistEntity, viewModel, null, 12), 2)
            }

            16 -> {
                // Appends the playlist's toAttachmentString to a fixed link prefix and passes the
                // result to LinkUtils.copyLink, with no receiver involved.
                LinkUtils.copyLink("https://vk.com/audio?z=" + (p1 as PlaylistEntity).toAttachmentString())
            }

            17 -> {
                val viewModel = this.receiver as PlaylistsViewModel
                pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, PlaylistTask(p1 as PlaylistEntity, viewModel, null, 1), 2)
            }

            18 -> {
                AudioViewModel.downloadAll(p1 as List<AudioEntity>)
            }

            19 -> {
                AudioViewModel.addToQueue(p1 as AudioEntity)
            }

            20 -> {
                AudioViewModel.playNext(p1 as AudioEntity)
            }

            21 -> {
                AudioViewModel.addToLibrary(p1 as AudioEntity)
            }

            22 -> {
                (this.receiver as PlaylistViewModel).onAudioClick(p1 as AudioEntity)
            }

            23 -> {
                (this.receiver as PlaylistViewModel).onAudioAdd(p1 as AudioEntity)
            }

            24 -> {
                (this.receiver as PlaylistViewModel).onQueryChange(p1 as String)
            }

            25 -> {
                (this.receiver as PlaylistViewModel).onOptionSelect((p1 as Number).toInt())
            }

            26 -> {
                (this.receiver as PlaylistViewModel).onAudioRemove(p1 as AudioEntity)
            }

            27 -> {
                (this.receiver as PlaylistViewModel).onListSelect(p1 as List<AudioEntity>)
            }

            28 -> {
                val viewModel = this.receiver as RadioStationsViewModel
                pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, b1.x_2(p1 as RadioStationEntity, null, 6), 2)
            }

            else -> {
                // Notifies every registered observer whose tables are among the invalidated ids
                val tableIds = p1 as Set<Int>
                val tracker = this.receiver as f9.i_2
                val lock = tracker.d
                lock.lock()
                val observers: List<f9.o_2>
                try {
                    // The observers are copied while lock d is held and the lock is released in
                    // finally. The callbacks below therefore run without the lock, and the lock is
                    // freed even if the copy throws.
                    observers = (tracker.c.values as Iterable<f9.o_2>).toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers) {
                    val ids = observer.b
                    var invalidated: Set<String> = emptySet()
                    // With no ids nothing is notified, and with one id the observer's d set is
                    // used whole when that id matches. Larger lists collect c[index] for each
                    // matching index, so b = [3, 7], c = [x, y] and tableIds {7} give {y}.
                    if (ids.size != 0) {
                        if (ids.size != 1) {
                            invalidated = buildSet {
                                for ((index, id) in ids.withIndex()) {
                                    if (tableIds.contains(id)) {
                                        add(observer.c[index])
                                    }
                                }
                            }
                        } else if (tableIds.contains(ids[0])) {
                            invalidated = observer.d
                        }
                    }
                    if (!invalidated.isEmpty()) {
                        observer.a.a(invalidated)
                    }
                }
            }
        }
        return Unit
    }
}
