/*
 * A single one-argument function object that picks its behaviour by kind. It casts the captured
 * target and the call's argument to the types that branch expects, so a mismatched pair fails with
 * ClassCastException. Branches cover audio handling on the list view model, drawing a Drawable
 * over a draw scope, context-menu building and traversal, disk-cache error marking, tracker
 * disposal, task cancellation and text-layout forwarding. Any remaining kind builds a polymorphic
 * serial descriptor. Most branches return Unit; kind 4 returns TRUE and kind 6 returns a new
 * DisposeAction.
 */
package ui.playlist

import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import builtins.StringDescriptors
import contextmenu.ContextMenuDataNode
import contextmenu.ContextMenuNode
import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import diskcache.DiskCache
import drawscope.DrawingScope
import effects.DisposeAction
import graphics.Canvases
import java.io.IOException
import jobs.Cancellable
import menu.ContextMenuBuilder
import ru.torsalia.garraro.data.db.entity.AudioEntity
import runtime.EffectScope
import serializers.PolymorphicHandler
import support.DescriptorFactory
import textinput.InputHandler
import textlayout.LayoutResult
import tracking.Tracker
import uinode.CompositionLocals
import uinode.TraversableNode
import viewmodel.AudioListActions
import app.viewmodel.AudioListViewModel

/**
 * Function object whose behaviour is selected by [kind]; [target] is the captured value.
 */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    /** The extra argument is accepted but not stored. */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val actions: AudioListActions = target as AudioListViewModel
            val audio = value as AudioEntity
            actions.handleAudio(audio, true)
            Unit
        }

        1 -> {
            val drawable = target as Drawable
            val scope = value as DrawingScope
            val canvas = scope.drawContext().canvas()
            // Width and height are packed as float bits into the high and low 32 bits of the size.
            drawable.setBounds(
                0,
                0,
                Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt(),
            )
            // Sizes are truncated toward zero, so a 99.7 by 50.2 scope gives bounds 0, 0, 99, 50
            // before the drawable is drawn onto the native canvas.
            drawable.draw(Canvases.toNative(canvas))
            Unit
        }

        2 -> {
            val node = target as ContextMenuNode
            val builder = value as ContextMenuBuilder
            node.onUpdate.invoke(builder, CompositionLocals.current(node, AndroidCompositionLocals_androidKt.b))
            Unit
        }

        3 -> {
            val builder = target as ContextMenuBuilder
            (value as (Any?) -> Any?).invoke(builder)
            Unit
        }

        4 -> {
            val dispatcher = target as LambdaDispatcher
            val node = value as TraversableNode
            // check throws IllegalStateException with this message for any other node type;
            // otherwise the node's menuData is forwarded to the nested dispatcher.
            check(node is ContextMenuDataNode) {
                "TextContextMenuDataNode.TraverseKey key must only be attached to instances of " +
                        "TextContextMenuDataNode."
            }
            dispatcher.invoke(node.menuData)
            java.lang.Boolean.TRUE
        }

        5 -> {
            val cache = target as DiskCache
            val exception = value as IOException
            // Only the cache's error flag is set; the IOException itself is not rethrown or
            // stored.
            cache.hasErrors = true
            Unit
        }

        6 -> {
            val tracker = target as Tracker
            val scope = value as EffectScope
            DisposeAction(14, tracker)
        }

        7 -> {
            val task = target as Cancellable
            val cause = value as Throwable
            // The task is cancelled with a null cause whatever Throwable was received.
            task.cancel(null)
            Unit
        }

        8 -> {
            (target as InputHandler).handle(value as LayoutResult)
            Unit
        }

        else -> {
            val serializer = target as PolymorphicHandler
            val builder = value as DescriptorBuilder
            builder.element("type", StringDescriptors.descriptor)
            // For a base class whose g() yields Foo, the name becomes
            // kotlinx.serialization.Polymorphic<Foo>. The descriptor gets a type element and a
            // contextual value element, and its annotations are set to an empty list.
            val name = "kotlinx.serialization.Polymorphic<" +
                    (serializer.baseClass as kotlin.jvm.internal.e_2).g() + ">"
            val typeParameters = arrayOf<Descriptor>()
            builder.element("value", DescriptorFactory.build(name, ContextualKind.instance, typeParameters))
            builder.annotations = emptyList()
            Unit
        }
    }
}
