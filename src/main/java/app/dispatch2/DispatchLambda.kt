/*
 * Packs many unrelated one-argument callbacks into one Lambda class, with the integer mode
 * choosing which one runs. Each branch casts the captured transform, and usually the argument, to
 * the types that branch expects; a mismatch throws a cast exception. Most branches return Unit.
 * Others return true, a String, a navigation controller, a built object or a stroke, so callers
 * must use the mode their expected result needs. Branches share no state with each other, except
 * the FileStore.activeFiles map, which is guarded by its lock, and the static
 * PlaybackGate.triggered flag.
 */
package app.dispatch2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.navigation.fragment.FragmentNavigator
import app.animation.Animatable2
import app.bridge.PendingRequest
import app.cache.JournalCache
import app.canvas.ContextHolder
import app.collections.ObjectVector
import app.colorspace.ColorModel
import app.colorspace.ColorSpaceSet
import app.coroutines.DisposeAction
import app.dispatch.ColorComponents
import app.dispatch.HashUtil
import app.dispatch.LambdaBlock
import app.drawscope.DrawScope
import app.flow.Flow
import app.functions.SuspendFunction2
import app.functions.ValueCallback
import app.graphics.BorderStroke
import app.graphics.LayerElement
import app.graphics.LayerScope
import app.graphics.PaintPool
import app.graphics.UploadItem
import app.layer.LayerNode
import app.lookup.TextLookup
import app.material.BadgeStyle
import app.navigation.BackStackEntry
import app.node.AlignmentNode
import app.node.AlignmentTracker
import app.node.NodeScope
import app.node.ScrollJob
import app.platform.LayerDrawer
import app.platform.PlaybackGate
import app.platform.PlaybackSuspendLambda
import app.platform.ResourceDescriber
import app.platform.SessionHolder
import app.pointer.InputEvent
import app.pointer.InputNode
import app.runtime.EffectScope
import app.runtime.MutableState
import app.semantics.SettingsEditor
import app.semantics.SettingsEntry
import app.semantics.SettingsKeys
import app.semantics.SettingsNode
import app.session.ParserSession
import app.share.ListSink
import app.store.ErrorResult
import app.store.FileStore
import app.util2.HttpDateParser
import java.io.IOException
import kotlin.jvm.internal.Lambda
import ui.density.Point

/** Single-argument callback whose behaviour is selected by [mode]; [transform] is the captured state. */
class DispatchLambda(val mode: Int, val transform: Any?) : Lambda<Any?>(1), ValueCallback {

    /** Looks up strings by index in [values]. */
    constructor(values: Any?) : this(8, values as Array<*>?)

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val transform = transform as LambdaBlock
                val t = value as NodeScope
                transform.invoke(t)
                t.finish()
                return Unit
            }
            1 -> {
                val transform = transform as ShadowGraphicsLayerElement
                val t = value as LayerScope
                // The shadow elevation scales with the scope's density value: a density of 2.0
                // times a stored factor of 4 gives 8.0.
                val v = t.density.densityValue() * transform.b
                t.setShadowElevation(v)
                t.setShape(transform.c)
                t.setClip(transform.d)
                t.setAmbientShadowColor(transform.e)
                t.setSpotShadowColor(transform.f)
                return Unit
            }
            2 -> {
                val th = value as Throwable?
                val transform = transform as FileStore
                // A null throwable means the work ended without error, so only the file's entry is
                // removed. A non-null one is also published as an ErrorResult first.
                if (th != null) {
                    transform.state.updateState(null, ErrorResult(th))
                }
                // activeFiles is a static map, so the removal runs under its lock. The entry is
                // removed whether or not an error occurred, which lets the same path be tracked
                // again later.
                synchronized(FileStore.activeFilesLock) {
                    val key = transform.file().absolutePath
                    FileStore.activeFiles.remove(key)
                }
                return Unit
            }
            3 -> {
                val th = value as Throwable?
                if (th != null) {
                    (transform as CancellationSignal).cancel()
                }
                return Unit
            }
            // Copies the element's layer properties onto the scope, but always forces translationX
            // to 0 and the render effect to null, whatever the element holds.
            4 -> {
                val transform = transform as LayerElement
                val t = value as LayerScope
                t.setScaleX(transform.scaleX)
                t.setScaleY(transform.scaleY)
                t.setAlpha(transform.alpha)
                t.setTranslationX(0.0f)
                t.setShadowElevation(transform.shadowElevation)
                val value = transform.cameraDistance
                // The camera distance is written directly, and its bit in mutatedFields is set
                // only when the value actually changes. An equal value leaves both the field and
                // the mask untouched.
                if (t.cameraDistance != value) {
                    t.mutatedFields = t.mutatedFields or 2048
                    t.cameraDistance = value
                }
                t.setTransformOrigin(transform.transformOrigin)
                t.setShape(transform.shape)
                t.setClip(transform.clip)
                t.setRenderEffect(null)
                t.setAmbientShadowColor(transform.ambientShadowColor)
                t.setSpotShadowColor(transform.spotShadowColor)
                val value2 = transform.compositingStrategy
                // Follows the same change-only rule as the camera distance, with its own bit in
                // the mask.
                if (t.compositingStrategy != value2) {
                    t.mutatedFields = t.mutatedFields or 524288
                    t.compositingStrategy = value2
                }
                return Unit
            }
            5 -> {
                val transform = transform as SettingsEntry
                SettingsKeys.put(value as SettingsEditor, transform.value)
                return Unit
            }
            6 -> {
                val transform = transform as BadgeStyle
                val t = value as MutableList<Any?>
                // The style's result must be a Float, or this cast throws before anything is
                // added. The branch always returns true once the add has run.
                t.add(transform.invoke() as Float)
                return true
            }
            7 -> {
                val t = value as DrawScope
                val transform = transform as LayerNode
                val layer = transform.layer
                // If shadows are off, the node is not visible, or it has no layer, the node draws
                // straight away with no save or restore.
                if (!transform.drawShadow || !transform.visible || layer == null) {
                    transform.draw(t)
                    return Unit
                }
                val drawContext = t.drawContext()
                // The size is captured before drawing so the finally block can put it back
                // afterwards.
                val s = drawContext.A()
                val f = drawContext.t()
                f.save()
                // The finally block restores the canvas and the size even if drawing the layer or
                // the node throws. Because it runs after the return inside try, the caller sees
                // the state it had before.
                try {
                    ((drawContext.c as ContextHolder).context as android.support.v4.media.session.b0_2).t().drawLayer(layer)
                    transform.draw(t)
                    return Unit
                } finally {
                    f.restore()
                    HashUtil.restoreSize(drawContext, s)
                }
            }
            8 -> {
                // This is the mode used by the secondary constructor. An index outside the array
                // throws, and a non-String element fails the cast.
                val t = (value as Number).toInt()
                val transform = transform as Array<*>
                return transform[t] as String
            }
            9 -> {
                val t = value as InputEvent
                val transform = transform as InputNode
                // The node handles the event first; the optional listener then receives the same
                // event object.
                transform.handle(t)
                val listener = transform.listener
                listener?.invoke(t)
                return Unit
            }
            10 -> {
                val t = value as IOException
                val transform = transform as JournalCache
                // The exception is not inspected; any IOException just marks the journal as having
                // errors.
                transform.hasJournalErrors = true
                return Unit
            }
            11 -> {
                val t = value as Throwable?
                val transform = transform as PendingRequest
                val continuation = transform.continuation
                // The continuation is aborted with the given throwable, which may be null, and
                // then cleared. A second call therefore finds null and does nothing.
                continuation?.abort(t)
                transform.continuation = null
                return Unit
            }
            12 -> {
                val t = value as Bundle?
                val navController = HttpDateParser.createNavController(transform as Context)
                navController.restoreState(t)
                return navController
            }
            13 -> {
                val t = value as BackStackEntry
                val transform = transform as FragmentNavigator
                return androidx.lifecycle.b0_2(3, transform, t)
            }
            14 -> {
                val t = value as MutableList<Any?>
                val transform = transform as ListSink
                transform.onResult.invoke(t)
                return Unit
            }
            15 -> {
                val t = value as AlignmentNode
                val transform = transform as AlignmentTracker
                // Inactive nodes add nothing. Dirty lines are refreshed before they are read, so
                // the positions copied below are current.
                if (t.isActive()) {
                    if (t.lines().dirty) {
                        t.refreshLines()
                    }
                    for ((key, count) in t.lines().positions) {
                        AlignmentTracker.addLine(transform, key, count, t.coordinator())
                    }
                    // Walk up from this node's coordinator to the owner's one, collecting their lines.
                    var coordinator = t.coordinator().outer!!
                    // The loop stops when it reaches the owner's coordinator, so the owner's own
                    // lines are not added here. If the outer chain ends before reaching it, the !!
                    // throws.
                    while (coordinator != (transform.owner as AlignmentNode).coordinator()) {
                        for (key2 in transform.linesOf(coordinator).keys) {
                            AlignmentTracker.addLine(transform, key2, transform.valueOf(coordinator, key2), coordinator)
                        }
                        coordinator = coordinator.outer!!
                    }
                }
                return Unit
            }
            16 -> {
                val t = value as Animatable2
                val transform = transform as ObjectVector
                transform.add(t)
                return true
            }
            17 -> {
                val t = value as Point
                val transform = transform as ScrollJob
                transform.updatePoint(t)
                return Unit
            }
            18 -> {
                val t = value as SettingsNode
                val transform = transform as TextLookup
                return transform.lookup(t.id)
            }
            19 -> {
                val t = value as SettingsNode
                val transform = transform as Resources
                return ResourceDescriber.describe(t, transform)
            }
            20 -> {
                val t = value as Configuration
                val transform = transform as MutableState
                // The tracked state gets a copy made with the Configuration copy constructor, so
                // later changes to the passed object do not alter it.
                transform.setValue(Configuration(t))
                return Unit
            }
            21 -> {
                val t = value as EffectScope
                val transform = transform as PlaybackSuspendLambda
                // The effect scope argument is ignored; only the captured lambda goes into the
                // returned action.
                return DisposeAction(11, transform)
            }
            22 -> {
                val flow = PlaybackGate.triggered
                // PlaybackGate.triggered is static, so only the first call that flips it from
                // false to true emits. Every later call, from any instance, skips the emit until
                // something resets the flag.
                if (flow.compareAndSet(false, true)) {
                    (transform as Flow).emit(Unit)
                }
                return Unit
            }
            23 -> {
                val t = value as DrawScope
                val transform = transform as LayerDrawer
                val canvas = t.drawContext().t()
                val listener = transform.privateHookError
                // The listener is optional, and the draw context's node must be a LayerNode or
                // this cast throws.
                listener?.invoke(canvas, t.drawContext().d as LayerNode)
                return Unit
            }
            24 -> {
                val t = value as ParserSession
                val r = t.parser
                // The parser is released once and then nulled, so closing the same session again
                // does not release it twice.
                if (r != null) {
                    t.release(r)
                    t.parser = null
                }
                val transform = transform as SessionHolder
                val v = transform.sessions
                val idx = v.indexOf(t)
                // indexOf returns -1 for a session that is not in the list, so nothing is removed
                // in that case.
                if (idx >= 0) {
                    v.removeAt(idx)
                }
                // The emptiness check runs even if nothing was removed, so an already empty list
                // still triggers onEmpty. For example, with sessions [a], closing a leaves size 0
                // and calls onEmpty.
                if (transform.sessions.size == 0) {
                    transform.onEmpty.invoke()
                }
                return Unit
            }
            25 -> {
                val t = value as UploadItem
                val transform = transform as SuspendFunction2
                // The second argument is always passed as null.
                transform.invoke(t, null)
                return Unit
            }
            26 -> {
                // Modes 26 to 28 behave the same. If the argument is the captured object itself,
                // the text is "(this)" instead of its own string. A null argument gives "null"
                // through Kotlin's nullable toString.
                return if (value === transform) "(this)" else value.toString()
            }
            27 -> {
                return if (value === transform) "(this)" else value.toString()
            }
            28 -> {
                return if (value === transform) "(this)" else value.toString()
            }
            else -> {
                val t = value as ColorComponents
                val transform = transform as ColorModel
                // Components are clamped before building the color: lightness and alpha to 0..1,
                // and both axes to -0.5..0.5. For example, lightness 1.3 becomes 1.0 and axisA
                // -0.8 becomes -0.5. The result is then built in the Lab space.
                val g = PaintPool.fromComponents(
                    t.lightness.coerceIn(0.0f, 1.0f),
                    t.axisA.coerceIn(-0.5f, 0.5f),
                    t.axisB.coerceIn(-0.5f, 0.5f),
                    t.alpha.coerceIn(0.0f, 1.0f),
                    ColorSpaceSet.labSpace
                )
                // The Lab color is converted to the captured model before being wrapped in the
                // returned stroke.
                return BorderStroke(BorderStroke.convert(g, transform))
            }
        }
    }
}
