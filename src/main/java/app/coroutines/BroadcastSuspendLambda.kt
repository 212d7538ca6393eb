/*
 * Performs one of two actions, picked by the constructor used: for a dialog state it copies the
 * entered text to the clipboard and can move the cursor to the end of the text; for an audio
 * entity it sets or clears the broadcast. run() casts the stored target back according to the case
 * number.
 */
package app.coroutines

import controls.HandleMode
import app.util2.AppServices
import core.ItemMapper
import platform.PlatformClipboard
import ru.torsalia.garraro.data.db.entity.AudioEntity
import app.cancel.AnnotatedStringConverter
import text.TextLength
import text.TextRangeFactory

class BroadcastSuspendLambda private constructor(
    private val caseIndex: Int,
    private val isDispatchNeeded: Boolean,
    private val target: Any
) {

    constructor(dialog: DialogState, fastArgs: Boolean) : this(0, fastArgs, dialog)

    constructor(forceDispatch: Boolean, fastArgs: AudioEntity) : this(1, forceDispatch, fastArgs)

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val state = target as DialogState
                val userInput = state.invoke()
                // Empty input ends the call before anything is copied or selected.
                if (TextLength.isEmpty(userInput.text)) {
                    return
                }

                val submit = state.clipboard
                if (submit != null) {
                    (submit as PlatformClipboard).setContent(AnnotatedStringConverter.toAnnotatedString(
                        ItemMapper.map(state.invoke())
                    ))
                }

                if (isDispatchNeeded) {
                    val selectionSize = TextLength.lengthOf(state.invoke().text)
                    // A collapsed range at the text length puts the cursor after the last
                    // character, e.g. 5 characters give (5, 5).
                    val range = TextRangeFactory.of(selectionSize, selectionSize)
                    val result = DialogState.selectRange(state.invoke().key, range)
                    state.callback.invoke(result)
                    state.selection = TextLength(result.text)
                    state.dispatch(HandleMode.None)
                }
            }
            1 -> {
                val entity = target as AudioEntity
                // False clears the broadcast; true sets it by a key of owner and id, e.g. owner 12
                // and id 34 give "12_34".
                if (!isDispatchNeeded) {
                    AppServices.audios.setBroadcast()
                } else {
                    val key = "${entity.ownerId}_${entity.id}"
                    AppServices.audios.setBroadcast(key)
                }
            }
        }
    }
}
