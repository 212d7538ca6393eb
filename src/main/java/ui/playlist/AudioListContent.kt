/*
 * Composable body for the top area of an audio list. When a title is present, it emits one box
 * node that holds a search bar or a title bar, followed by a selection toolbar while any audio ids
 * are selected. All UI inputs arrive as constructor fields, and invoke is called with a composer
 * and change flags. The toolbar callbacks are SelectedAudiosAction, SelectionAction and ListAction
 * objects kept in composer slots and rebuilt only when their inputs change. The selected list is
 * shared by reference with those actions, and SelectedAudiosAction empties it after delivering its
 * result.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.playlist

import actions.TopBarActions
import account.Session
import app.ui.wrappers.AudioComposables
import hashing.HashUpdater
import lambdas.ComposableLambdas
import layout.Boxes
import listaction.ListAction
import material.TopBarScrollBehavior
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.Modifiers
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import runtime.*
import runtime.GroupComposer
import runtime.Sentinels
import runtime.Updaters
import selection.SelectionAction
import support.Strings
import topbar.TopBars
import uinode.NodeOps

class AudioListContent(
    @JvmField val title: String?,
    @JvmField val isSearching: Boolean,
    @JvmField val query: String?,
    @JvmField val onSearch: (Any?) -> Any?,
    @JvmField val onCloseSearch: () -> Any?,
    @JvmField val onBack: () -> Any?,
    @JvmField val scrollBehavior: TopBarScrollBehavior?,
    @JvmField val showNavigation: Boolean,
    @JvmField val selected: MutableList<Number>,
    @JvmField val ownerId: Int?,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val audios: List<AudioEntity>,
    @JvmField val onDelete: (Any?) -> Any?,
    @JvmField val onEdit: (Any?) -> Any?,
    @JvmField val onActionClick: () -> Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as GroupComposer
        val changed = changedArg as Int
        // The body runs only when shouldExecute approves it from the change flags; otherwise the
        // else branch skips the whole group.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val title = this.title
            // With a null title nothing is emitted at all, not even the search bar or the
            // selection toolbar.
            if (title != null) {
                val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int by XOR-ing its high half into its low
                // half; for 0x0000000100000002 the result is 1 xor 2 = 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val modifier = Modifiers.materialize(composer, EmptyModifier.instance)
                val factory = NodeOps.factory
                composer.startReusableNode()
                // A node is created only on insertion; on later passes the existing node is reused
                // and its properties are updated below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(NodeOps.setMeasurePolicy, composer, measurePolicy)
                Updaters.set(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is pushed only when inserting or when it differs from the
                // remembered one, so unchanged passes skip the update.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashUpdater.update(hash, composer, hash, setKeyHash)
                }
                Updaters.set(NodeOps.setModifier, composer, modifier)
                if (isSearching) {
                    // Each branch opens its own replace group and closes it right after its bar,
                    // so the search and title branches keep separate slot groups.
                    composer.startReplaceGroup(1019923126)
                    val placeholder = Strings.resource(R.string.search_audios, composer)
                    TopBars.searchBar(query, placeholder, onSearch, null, onCloseSearch, null, composer, 0, 40)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1020238334)
                    val actions = ComposableLambdas.remember(-772699995, TopBarActions(2, onActionClick), composer)
                    TopBars.titleBar(
                        title, null, onBack, actions, scrollBehavior, showNavigation,
                        0, 0L, 0L, null, composer, 3072, 962,
                    )
                    composer.end(false)
                }
                val selected = this.selected
                if (!selected.isEmpty()) {
                    composer.startReplaceGroup(1020873989)
                    val userId = Session.current.userId()
                    val ownerId = this.ownerId
                    // Ownership needs a non-null ownerId equal to the session user id: ownerId 5
                    // with user 5 gives true, and a null ownerId gives false.
                    val isOwner = ownerId != null && ownerId == userId
                    val count = selected.size
                    val onSelect = this.onSelect
                    val audios = this.audios
                    // The `or` operator does not short-circuit, so every changed check runs on
                    // each pass even after one reports a change. The callback is rebuilt when any
                    // captured input changed or when the slot still holds the empty sentinel,
                    // which covers the first composition.
                    val selectChanged = composer.changed(onSelect) or
                            composer.changedInstance(audios) or
                            composer.changedInstance(selected)
                    var onSelectClick = composer.rememberedValue()
                    val empty = Sentinels.empty
                    if (selectChanged || onSelectClick === empty) {
                        onSelectClick = SelectedAudiosAction(onSelect, audios, selected, 0)
                        composer.updateRememberedValue(onSelectClick)
                    }
                    val onDelete = this.onDelete
                    val deleteChanged = composer.changed(onDelete) or
                            composer.changedInstance(audios) or
                            composer.changedInstance(selected)
                    var onDeleteClick = composer.rememberedValue()
                    if (deleteChanged || onDeleteClick === empty) {
                        onDeleteClick = SelectedAudiosAction(onDelete, audios, selected, 1)
                        composer.updateRememberedValue(onDeleteClick)
                    }
                    val listsChanged = composer.changedInstance(audios) or composer.changedInstance(selected)
                    val onEdit = this.onEdit
                    val editChanged = listsChanged or composer.changed(onEdit)
                    var onEditClick = composer.rememberedValue()
                    if (editChanged || onEditClick === empty) {
                        // The three-argument constructor fixes kind 2, so onEdit receives each
                        // found audio separately rather than one list.
                        onEditClick = SelectedAudiosAction(audios, selected, onEdit)
                        composer.updateRememberedValue(onEditClick)
                    }
                    val selectionChanged = composer.changedInstance(selected) or composer.changedInstance(audios)
                    var onSelectionClick = composer.rememberedValue()
                    if (selectionChanged || onSelectionClick === empty) {
                        onSelectionClick = SelectionAction(2, selected, audios)
                        composer.updateRememberedValue(onSelectionClick)
                    }
                    val selectedChanged = composer.changedInstance(selected)
                    var onListClick = composer.rememberedValue()
                    if (selectedChanged || onListClick === empty) {
                        onListClick = ListAction(selected, 1)
                        composer.updateRememberedValue(onListClick)
                    }
                    // The casts rely on each slot holding the action stored above; each action is
                    // handed to the toolbar as a no-argument callback.
                    AudioComposables.selectionToolbar(
                        count,
                        isOwner,
                        onSelectClick as () -> Any?,
                        onDeleteClick as () -> Any?,
                        onEditClick as () -> Any?,
                        onSelectionClick as () -> Any?,
                        onListClick as () -> Any?,
                        composer,
                        0,
                    )
                } else {
                    // An empty replace group keeps both branches the same shape, so the single end
                    // below closes whichever group was opened.
                    composer.startReplaceGroup(1003624070)
                }
                composer.end(false)
                // Closes the reusable node opened before the bars; the preceding end closes the
                // selection group or the empty group.
                composer.end(true)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
