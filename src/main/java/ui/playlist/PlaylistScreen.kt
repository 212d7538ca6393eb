/*
 * Composable body for a playlist shown inside a sheet, invoked with padding insets, a composer and
 * change flags. A load error carrying an ApiError with code 15 replaces everything with
 * PlaylistErrors.errorContent. Every other case builds a PullToRefreshContent from the fields and
 * shows it through Sheets.show. The padding's top edge is used only when a subtitle exists.
 */
package ui.playlist

import api.ApiError
import lambdas.ComposableLambdas
import layout.Insets
import layout.top
import material.TopBarScrollBehavior
import modifiers.EmptyModifier
import modifiers.UiModifier
import navigation.NavHandle
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import runtime.*
import runtime.GroupComposer
import runtime.MutableValueState
import sheet.SheetState
import sheet.Sheets

class PlaylistScreen(
    @JvmField val error: Throwable?,
    @JvmField val subtitle: String?,
    @JvmField val isVisible: Boolean,
    @JvmField val onDismiss: (() -> Any?)?,
    @JvmField val state: SheetState?,
    @JvmField val isLoading: Boolean,
    @JvmField val menuItems: List<*>?,
    @JvmField val extras: List<*>?,
    @JvmField val name: String?,
    @JvmField val isPublic: Boolean,
    @JvmField val isEditable: Boolean,
    @JvmField val onOpen: (() -> Any?)?,
    @JvmField val onRename: ((Any?) -> Any?)?,
    @JvmField val onShare: ((Any?) -> Any?)?,
    @JvmField val isOwner: Boolean,
    @JvmField val modifier: UiModifier?,
    @JvmField val scrollBehavior: TopBarScrollBehavior?,
    @JvmField val playlist: PlaylistEntity?,
    @JvmField val audios: List<*>?,
    @JvmField val selectionMode: Boolean,
    @JvmField val navController: NavHandle?,
    @JvmField val canEdit: Boolean,
    @JvmField val onRetry: (() -> Any?)?,
    @JvmField val ownerId: Int?,
    @JvmField val selectedState: MutableValueState?,
    @JvmField val searchState: MutableValueState?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as Insets
        val composer = composerArg as GroupComposer
        var changed = changedArg as Int
        // When neither bit of mask 6 is set, the padding's change is recorded: 4 if
        // composer.changed reports a change, 2 if not. shouldExecute then uses the merged flags.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(padding)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val error = this.error
            if (error is PlaylistLoadException) {
                composer.startReplaceGroup(108311941)
                // Only the first ApiError among the exception's errors is considered.
                val apiError = error.errors.firstOrNull { (it as Throwable) is ApiError } as? ApiError
                if (apiError == null) {
                    composer.startReplaceGroup(-937243618)
                } else {
                    composer.startReplaceGroup(-937243617)
                    // This early return closes its own group and the two enclosing ones, because
                    // the ends below are skipped.
                    if (apiError.code == 15) {
                        composer.startReplaceGroup(2057992948)
                        PlaylistErrors.errorContent(0, composer)
                        composer.end(false)
                        composer.end(false)
                        composer.end(false)
                        return Unit
                    }
                    composer.startReplaceGroup(2038753201)
                    composer.end(false)
                }
                // For a PlaylistLoadException, every path that does not return has two groups open
                // here, closed by this end and the next one. For any other error, one empty group
                // is opened and closed below.
                composer.end(false)
            } else {
                composer.startReplaceGroup(-956400191)
            }
            composer.end(false)
            val subtitle = this.subtitle
            val base = EmptyModifier.instance
            val contentModifier = if (subtitle != null) {
                androidx.compose.foundation.layout.a_2.n(base, 0.0f, padding.top(), 0.0f, 0.0f, 13)
            } else {
                base
            }
            // The non-null assertions throw NullPointerException when menuItems, extras, modifier,
            // scrollBehavior, navController, selectedState or searchState is null. The lambda
            // casts assume the function types match.
            val content = ComposableLambdas.remember(
                -1271375769,
                PullToRefreshContent(
                    isLoading, menuItems!!, extras!!, name, isPublic, isEditable, onOpen as () -> Unit, onRename as (Any?) -> Unit, onShare as (Any?) -> Unit,
                    isOwner, subtitle, modifier!!, scrollBehavior!!, playlist, audios, selectionMode,
                    navController!!, canEdit, onRetry as () -> Unit, ownerId, selectedState!!, searchState!!,
                ),
                composer,
            )
            Sheets.show(isVisible, onDismiss, contentModifier, state, null, null, content, composer, 1572864)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
