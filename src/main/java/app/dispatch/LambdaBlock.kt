/*
 * Dispatches a single invoke call to one of many unrelated actions chosen by caseIndex. Each case
 * casts the captured target and payload, plus the invoke argument, to the types it needs, so a
 * caseIndex paired with objects of other types fails with a ClassCastException at invoke. The
 * actions include registering navigation entries, importing picked audio files with cover art
 * taken from their tags, filling a lazy list, updating text selection and its floating menu,
 * drawing shapes, offsetting placement, routing drag deltas, setting semantics and scaling a top
 * bar layer. Cases 0 to 4 return a result object; the rest return Unit.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.view.View
import app.ui.wrappers.ActionAdapter
import app.ui.wrappers.AudioItem
import app.ui.wrappers.HeaderContent
import app.ui.wrappers.ItemContent
import app.ui.wrappers.ItemContentType
import app.ui.wrappers.UploadStatus
import app.viewmodel.AudioDetailViewModel
import app.viewmodel.PlaylistViewModel
import app.viewmodel.QueueViewModel
import audio.AudioFileReader
import bridges.ScrollBridge
import callbacks.Callback
import callbacks.ValueCallback
import canvas.CanvasScope
import clipboard.ClipboardTask
import com.google.android.gms.internal.play_billing.f2_2
import composition.ComposableLambda
import containers.SelectionContainer
import drawing.DrawingScope
import effects.FocusTask
import fileutil.FileNames
import files.UriMetadata
import focus.FocusChange
import geometry.OffsetMath
import gestures.Axis
import gestures.DeltaDispatcher
import gestures.DragCallbackHolder
import gestures.DragDelta
import gestures.DragState
import gestures.DraggableNode
import gestures.PendingDelta
import gestures.ScrollDispatcher
import gestures.ScrollRequest
import graphics.GraphicsFunctions
import graphics.LayerScope
import graphics.PackedColor
import graphics.PaintBrush
import graphics.PathOutline
import graphics.ShapeOutline
import graphics.ShapePath
import graphics.SolidColorBrush
import handles.RequestHandle
import layouts.CombinedInsets
import layouts.InsetsValue
import layouts.ListItems
import lazy.LazyScope
import lists.ObservableList
import material.ColorSource
import material.FocusTarget
import material.IndicatorNode
import material.ScaleMath
import material.TopBarState
import menu.MenuBuilder
import menuitems.MenuItem
import menuitems.MenuKeys
import nodes.OffsetNode
import placement.PlacedItem
import placement.Placement
import platform.ClipboardAccess
import requests.PendingRequest
import requests.RequestRegistry
import results.ResultLauncher
import selection.LayoutSnapshot
import selection.MenuClickHandler
import selection.Selectable
import selection.Selection
import selection.SelectionAction
import selection.SelectionHandles
import selection.SelectionManager
import semantics.LabeledAction
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsSetters
import state.FloatStateCell
import state.IntStateHolder
import state.MutableStateValue
import styledtext.AnnotatedText
import tasks.StartMode
import tasks.TaskLauncher
import tasks.TaskScope
import values.InsetsHolder
import values.ValueHolder
import vectors.ItemVector
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * target and payload are fixed per instance, while value changes with each call. Any caseIndex
 * above 28 or below 0 falls into the final outline-drawing branch.
 */
class LambdaBlock(val caseIndex: Int, val target: Any?, val payload: Any?) : ValueCallback {

    /**
     * Builds a case 8 block with container as target and selection as payload.
     */
    constructor(handles: SelectionHandles?, container: SelectionContainer?, selection: Selection?) : this(8, container, selection)

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> { val holder = target as NavHolder; val dialog = payload as DialogBlock
                // The dialog joins the repository before state becomes true. The returned wrapper
                // of kind 0 holds both holder and dialog.
                holder.repository.add(dialog); holder.state.value = true; return FlowCollectorWrapper(0, holder, dialog)
            }

            1 -> { val scope = target as TaskScope; val block = payload as NavBlock
                TaskLauncher.launch(scope, null, StartMode.UNDISPATCHED, NavLaunchTask(block, null), 1); return DisposableResult(0)
            }

            // Cases 2 to 4 each return a FlowCollectorWrapper pairing the block with its argument,
            // using kinds 2, 1 and 3. Only cases 3 and 4 first add the argument to one of the
            // block's lists.
            2 -> { val local = target as NavBlock; val item = payload as NavItem; return FlowCollectorWrapper(2, local, item) }
            3 -> { val local = target as NavBlock; val child = payload as NavBlock; local.items.add(child); return FlowCollectorWrapper(1, local, child) }
            4 -> { val local = target as NavBlock; val entry = payload as NavEntry; local.entries.add(entry); return FlowCollectorWrapper(3, local, entry) }
            5 -> { val view = target as View; val callback = payload as ValueCallback; val index = value as Int
                // The click sound plays before the callback receives the index; 0 is
                // SoundEffectConstants.CLICK.
                view.playSoundEffect(0); callback.invoke(index)
            }

            6 -> {
                // value must be a List of Uri. A failed copy or a failed tag read still adds the
                // item, only without a cover.
                val context = target as Context; val entries = payload as ObservableList; val uris = value as List<Uri>
                for (uri in uris) {
                    val fileName = UriMetadata.resolve(context, uri).displayName
                    val extension = FileNames.getFileExtension(fileName)
                    // file names are read as "Artist - Title"
                    val baseName = fileName.replace(extension, "")
                    val parts = baseName.split(if (" - " in baseName) " - " else "-", limit = 2).map { it.trim() }
                    // A name without "-" yields one part, so the title falls back to "Unknown
                    // Name" and the whole name becomes the artist. The name is split at its first
                    // " - ", or at its first "-" when it has none. replace removes every
                    // occurrence of the extension text, not only the suffix.
                    val name = (parts.getOrNull(1) ?: "Unknown Name").trim()
                    // For example, a base name "Band - Live - Intro" gives artist "Band" and title
                    // "Live - Intro".
                    val artist = (parts.getOrNull(0) ?: "Unknown Artist").trim()
                    // The content is copied into a temp file in the cache dir, because
                    // AudioFileReader.read below takes a File. A null stream or any exception
                    // gives null.
                    val file = try {
                        context.contentResolver.openInputStream(uri)?.use { input ->
                            val copy = File.createTempFile("audio_", ".mp3", context.cacheDir)
                            try {
                                FileOutputStream(copy).use { output -> input.copyTo(output) }
                            } catch (e: Exception) {
                                // A partial copy is deleted before the error is rethrown to the
                                // outer catch, which turns it into null.
                                copy.delete()
                                throw e
                            }
                            copy
                        }
                    } catch (e: Exception) {
                        null
                    }
                    // the embedded artwork is written to its own temp file; the audio copy is always deleted
                    val cover = if (file != null) {
                        try {
                            // A missing tag or a tag without artwork gives a null cover.
                            val artwork = AudioFileReader.read(file).tag?.firstArtwork()
                            if (artwork == null) {
                                null
                            } else {
                                // The mime type is lowercased with Locale.ROOT, so "IMAGE/PNG"
                                // also maps to .png. No mime type falls back to .jpg, and
                                // unrecognised ones to .bin.
                                val suffix = when (artwork.mimeType?.lowercase(Locale.ROOT)) {
                                    null -> ".jpg"
                                    "image/jpeg" -> ".jpg"
                                    "image/jpg" -> ".jpg"
                                    "image/png" -> ".png"
                                    else -> ".bin"
                                }
                                val coverFile = File.createTempFile("cover_", suffix, context.cacheDir)
                                coverFile.writeBytes(artwork.binaryData)
                                coverFile
                            }
                        } catch (e: Exception) {
                            // Any failure while reading the tag or writing the image leaves the
                            // item without a cover.
                            null
                        } finally {
                            file.delete()
                        }
                    } else null
                    val coverUri = if (cover != null) Uri.fromFile(cover) else null
                    // The item keeps the picked uri rather than the temp copy and starts with
                    // UploadStatus.NONE.
                    entries.add(AudioItem(name, artist, uri, coverUri, UploadStatus.NONE))
                }
            }

            7 -> {
                // Emits a header item built around the launcher, then one item per entry.
                val entries = target as ObservableList; val launcher = payload as ResultLauncher; val scope = value as LazyScope
                val header = HeaderContent(1, launcher)
                ListItems.item(scope, ComposableLambda(-713645829, header, true))
                // The item count is taken from entries at the moment this case runs.
                val size = entries.size
                val contentType = ItemContentType(entries, 1)
                val itemContent = ItemContent(0, entries)
                scope.items(size, null, contentType, ComposableLambda(802480018, itemContent, true))
            }

            8 -> { val container = target as SelectionContainer; val selection = payload as Selection; val snapshot = value as LayoutSnapshot
                // Selects the whole text, from offset 0 to the length of the layout's input text.
                SelectionHandles.updateSelection(container, selection, snapshot, 0, snapshot.layout.input.annotated.text.length)
            }

            9 -> { val scope = target as TaskScope; val clipboard = payload as ClipboardAccess; val text = value as AnnotatedText
                TaskLauncher.launch(scope, null, StartMode.UNDISPATCHED, ClipboardTask(clipboard, text, null, 7), 1)
            }

            10 -> { val manager = target as SelectionManager; val callback = payload as ValueCallback; val selection = value as Selection
                // The manager receives the new selection before the callback sees it.
                manager.applySelection(selection); callback.invoke(selection)
            }

            11 -> {
                val manager = target as SelectionManager; val context = payload as Context; val menu = value as MenuBuilder
                // The menu is built between two separators, and Copy appears only when the manager
                // has a selection.
                menu.separator()
                val items = menu.items
                val canCopy = manager.hasSelection()
                val copyAction = SelectionAction(manager, 5)
                val resources = context.resources
                val copyHandler = MenuClickHandler(copyAction, null, 0)
                if (canCopy) {
                    val title = resources.getString(android.R.string.copy)
                    items.add(MenuItem(MenuKeys.copyKey, title, android.R.attr.actionModeCopyDrawable, copyHandler))
                }
                val registry = manager.registry
                // Selectables come sorted against the container coordinates, and the loop stops at
                // the first non-empty one that is not fully covered.
                val selectables = registry.sortedSelectables(manager.containerCoordinates())
                // "select all" is offered unless every non-empty selectable is already fully selected
                var allSelected = true
                for (index in 0 until selectables.size) {
                    val selectable = selectables[index] as Selectable
                    val text = selectable.getText()
                    if (text.text.length != 0) {
                        // The span is compared as an absolute difference, so a backwards selection
                        // still counts. With text of length 10, start 10 and end 0 is full, while
                        // start 8 and end 0 is not.
                        val selection = registry.subselections().get(selectable.id) as Selection?
                        if (selection == null || abs(selection.start.offset - selection.end.offset) != text.text.length) {
                            allSelected = false
                            break
                        }
                    }
                }
                val selectAllAction = SelectionAction(manager, 6)
                val selectAllTarget = SelectionAction(manager, 7)
                val resources1 = context.resources
                val selectAllHandler = MenuClickHandler(selectAllTarget, selectAllAction, 0)
                if (!allSelected) {
                    val title = resources1.getString(android.R.string.selectAll)
                    items.add(MenuItem(MenuKeys.selectAllKey, title, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
                }
                menu.separator()
            }

            12 -> { val viewModel = target as PlaylistViewModel; val list = payload as MutableStateValue
                // The index comes from value and the list is the state's current value. Cases 18
                // and 27 do the same for other view models.
                viewModel.onItemSelected(value as Int, list.value as List<*>)
            }

            13 -> { val indexState = target as IntStateHolder; val shown = payload as MutableStateValue
                indexState.setIntValue(value as Int); shown.value = true
            }

            14 -> { val path = target as ShapePath; val brush = payload as PaintBrush; val scope = value as DrawingScope
                // drawContent runs before the f2_2.o call. Case 15 does the same with the
                // outline's path, and case 23 with a solid brush.
                scope.drawContent(); f2_2.o(scope, path, brush, 0.0f, null, 60)
            }

            15 -> { val outline = target as PathOutline; val brush = payload as PaintBrush; val scope = value as DrawingScope
                scope.drawContent(); f2_2.o(scope, outline.path, brush, 0.0f, null, 60)
            }

            16 -> { val registry = target as RequestRegistry; val request = payload as PendingRequest; registry.remove(request) }
            17 -> {
                val placeable = target as PlacedItem; val node = payload as OffsetNode; val scope = value as Placement
                // The shift is the negated current offset, scaled by density and rounded. For
                // example, offset 4 at density 2.5 places the item at x -10, y 0.
                val shift = -(node.offset.current() as Number).toFloat()
                Placement.placeAt(scope, placeable, (node.density() * shift).roundToInt(), 0, null, 12)
            }

            18 -> { val viewModel = target as QueueViewModel; val list = payload as MutableStateValue
                viewModel.onItemSelected(value as Int, list.value as List<*>)
            }

            // Removes the request from the vector held as the handle's target.
            19 -> { val handle = target as RequestHandle; val request = payload as ScrollRequest; (handle.target as ItemVector).remove(request) }
            20 -> {
                val dispatcher = target as DeltaDispatcher; val node = payload as DraggableNode
                // Scaling by 1.0 leaves the packed delta unchanged.
                val scaled = OffsetMath.scale(1.0f, (value as DragDelta).packed)
                // A vertical node takes y from the low 32 bits; any other orientation takes x. A
                // drag of (3, -5) yields -5 when vertical and 3 otherwise.
                val axis = node.orientation
                // the packed offset holds x in the high and y in the low 32 bits
                val delta = Float.fromBits((if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
                // Kind 0 hands the float straight to the holder's onDelta; any other kind converts
                // it through the bridge first.
                when (dispatcher.kind) {
                    0 -> (dispatcher.target as DragCallbackHolder).onDelta.invoke(delta)
                    else -> { val bridge = dispatcher.target as ScrollBridge; f2_2.j(bridge.owner as ValueHolder, bridge.convert(delta)) }
                }
            }

            21 -> { val scrollDispatcher = target as ScrollDispatcher; val dragState = payload as DragState; val packed = (value as DragDelta).packed
                scrollDispatcher.dispatch(1, if (dragState.axis == Axis.Horizontal) OffsetMath.copy(packed, 0.0f, 0.0f, 1) else OffsetMath.copy(packed, 0.0f, 0.0f, 2))
            }

            22 -> { val pending = target as PendingDelta; val callback = payload as ValueCallback; value as Long
                // The pending amount is cleared before the callback runs, so deltas added during
                // the callback are kept for the next call instead of being wiped. For example,
                // 12.5 accumulated is passed on and pending restarts from 0.
                val accumulated = pending.accumulated; pending.accumulated = 0.0f; callback.invoke(accumulated)
            }

            23 -> {
                val path = target as ShapePath; val node = payload as IndicatorNode; val scope = value as DrawingScope
                scope.drawContent()
                // colorValue must be non-null here. Its current value is a PackedColor whose raw
                // value fills the solid brush.
                val color = (node.colorValue!!.current() as PackedColor).value
                f2_2.o(scope, path, SolidColorBrush(color), 0.0f, null, 60)
            }

            24 -> {
                val label = target as String; val onClick = payload as Callback; val config = value as SemanticsConfig
                // Sets priority 1.0 and the label, then registers onClick as a click action with
                // no custom label, wrapped in an ActionAdapter of kind 16.
                SemanticsKeys.priorityKey.set(config, 1.0f)
                SemanticsSetters.setLabel(config, label)
                val action = ActionAdapter(16, onClick)
                config.set(SemanticsActions.onClick, LabeledAction(null, action))
            }

            25 -> {
                val barState = target as TopBarState; val animated = payload as AnimatedValue; val layer = value as LayerScope
                val offset = (barState.layout.heightState as FloatStateCell).floatValue()
                // The height is the low 32 bits of the packed layer size.
                val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
                // Scaling is skipped while the offset or height is NaN, or while the height is 0,
                // which also keeps the origin division below finite.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (animated.current() as Number).toFloat()
                    layer.setScaleX(ScaleMath.scaleX(layer, fraction))
                    layer.setScaleY(ScaleMath.scaleY(layer, fraction))
                    // The pivot stays centred horizontally and sits at (offset + height) / height
                    // vertically. For example, offset -20 and height 100 give 0.8.
                    layer.setTransformOrigin(GraphicsFunctions.transformOrigin(0.5f, (offset + height) / height))
                }
            }

            26 -> { val holder = target as InsetsHolder; val first = payload as InsetsValue; val second = value as InsetsValue
                // Each call replaces the holder's state with a new pair made from the payload and
                // value insets.
                holder.state.value = CombinedInsets(first, second)
            }

            27 -> { val viewModel = target as AudioDetailViewModel; val list = payload as MutableStateValue
                viewModel.onItemSelected(value as Int, list.value as List<*>)
            }

            28 -> { val scope = target as TaskScope; val focusTarget = payload as FocusTarget; val change = value as FocusChange
                // The focus task is launched with a null start mode, unlike cases 1 and 9.
                TaskLauncher.launch(scope, null, null, FocusTask(change, focusTarget, null, 1), 3)
            }

            else -> { val outline = target as ShapeOutline; val colorSource = payload as ColorSource
                // This branch is also reached by every caseIndex outside 0 to 28. The outline
                // takes the colour source's colour at the moment of the call.
                GraphicsFunctions.drawOutline(value as CanvasScope, outline, colorSource.color())
            }
        }
        return Unit
    }
}
