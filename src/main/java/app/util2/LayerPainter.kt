/*
 * Declares abstract link operations on `FutureHolder` and `LayoutNode` objects for subclasses to
 * implement, and a companion `drawNode` that renders one `LayerNode` into the current draw scope.
 * `drawNode` first measures the node if needed. It then opens an elevation layer, and on a
 * software canvas it applies the node's offset, alpha and transform. Next it clips to the node's
 * shape and records the node as a dependency of the parent node. It draws either directly or
 * through the node's own `DrawCache`, and finally closes each clip, layer and save it opened.
 */
package app.util2

import collection.DependencySet
import com.google.android.gms.internal.play_billing.PathUtils
import drawing.DrawCache
import drawing.DrawScope
import errors.ShapeException
import futures.FutureHolder
import futures.LayoutEdge
import futures.LayoutNode
import graphics.CanvasHolder
import graphics.Logger2
import graphics.PaintPool
import graphics.PathFactory
import graphics.PathShape
import graphics.RectShape
import graphics.ShapeOval
import layers.LayerNode
import math.MathUtils

abstract class LayerPainter {

	abstract fun getStartNode(future: FutureHolder): LayoutEdge

	abstract fun getEndNode(future: FutureHolder): LayoutNode

	abstract fun matchesPair(pair: FutureHolder, first: Any, second: Any): Boolean

	abstract fun replaceLink(link: FutureHolder, oldNode: LayoutNode, newNode: LayoutNode): Boolean

	abstract fun setOwnerThread(link: LayoutNode, thread: Thread)

	abstract fun linkNodes(from: LayoutNode, to: LayoutNode)

	abstract fun updateBounds(pair: FutureHolder, from: LayoutEdge, to: LayoutEdge): Boolean

	companion object {

		fun drawNode(scope: DrawScope, node: LayerNode) {
			val canvasState = scope.cache().canvasState
			// The scope's current node is the parent whose tracking state receives this node as a
			// dependency; it is null at the top level.
			val parentNode = scope.cache().currentNode as LayerNode?
			val params = node.params

			// hidden
			if (node.isHidden) {
				return
			}

			node.prepare()
			if (!params.isMeasured) {
				// Any failure during measuring is swallowed, and drawing continues with whatever
				// values `params` holds.
				try {
					params.measure(node.origin, node.size, node, node.extra)
				} catch(e: Throwable) {

				}
			}

			val hasElevation = params.elevation > 0f
			if (hasElevation) {
				canvasState.beginLayer()
			}

			// on a software canvas the layer's offset, alpha and transform are applied directly
			val canvas = CanvasHolder.canvasOf(canvasState)
			val isHardwareAccelerated = canvas.isHardwareAccelerated
			if(!isHardwareAccelerated) {
				val left = node.position.x.toFloat()
				val top = node.position.y.toFloat()
				val right = left + node.packedSize.x.toInt()
				val bottom = top + node.packedSize.y.toInt()
				val alpha = params.alpha
				val brush = params.brush
				val blendMode = params.blendMode

				// A separate layer with a paint is only needed when alpha is below 1, a brush is
				// set, the blend mode is anything other than 3, or the render mode is 1; otherwise
				// a plain save is enough.
				if (alpha < 1f || blendMode != 3 || brush != null || params.renderMode == 1) {
					var paint = node.paint
					// The paint is taken from `PaintPool` once and kept on the node for later
					// draws.
					if (paint == null) {
						paint = PaintPool.obtain()
						node.paint = paint
					}
					paint.setAlpha(alpha)
					paint.setBlendMode(blendMode)
					paint.setBrush(brush)
					canvas.saveLayer(left, top, right, bottom, paint.paint)
				} else {
					canvas.save()
				}
				canvas.translate(left, top)
				canvas.concat(params.transform)
			}

			// clip
			val clips = !isHardwareAccelerated && node.clips
			if (clips) {
				canvasState.save()
				val shape = node.shape()
				if (shape is PathShape) {
					canvasState.clipPath(shape.path)
				} else if (shape is RectShape) {
					// The clip path for a rectangle is cached on the node and rewound on reuse, so
					// a new path is not created each frame.
					var path = node.path

					if (path != null) {
						path.path.rewind()  // reuse old path
					} else {
						path = PathFactory.create()
						node.path = path
					}

					PathUtils.addRect(path, shape.rect)
					canvasState.clipPath(path)

				} else if (shape is ShapeOval) {
					canvasState.clipPath(shape.oval)
				} else {
					// Only path, rectangle and oval shapes can be clipped; any other shape throws
					// `ShapeException`.
					throw ShapeException()
				}
			}

			// record this layer as a dependency of the parent layer
			if (parentNode != null) {
				// Dependencies are stored lazily: the first one goes in `single`, a second moves
				// both into a `DependencySet`, and later ones are added to that set.
				val trackingState = parentNode.trackingState
				if (!trackingState.isTracking) {
					Logger2.log("Only add dependencies during a tracking")
				}
				val currentSet = trackingState.set
				if (currentSet != null) {
					currentSet.add(node)
				} else if (trackingState.single != null) {
					val newSet = DependencySet()
					newSet.add(trackingState.single as LayerNode)
					newSet.add(node)
					trackingState.set = newSet
					trackingState.single  = null
				} else {
					trackingState.single = node
				}

				// check against last dependency
				val previous = trackingState.previous
				// With a `previous` set, the node is invalidated if it was not in that set.
				// Without one, it is invalidated unless it equals `last`, in which case `last` is
				// cleared. For example, if `last` is node A and A is drawn, A is not invalidated
				// and `last` becomes null.
				val invalidated = if (previous != null) {
					!previous.contains(node)
				} else if (trackingState.last != node) {
					true
				} else {
					trackingState.last = null
					false
				}

				if (invalidated) {
					node.invalidations++
				}
			}

			if (CanvasHolder.canvasOf(canvasState).isHardwareAccelerated || params.hasCache()) {
				params.drawInto(canvasState)
			} else {
				// draw through the layer's own cache, temporarily swapping in its draw state
				var cache = node.cache
				if (cache == null) {
					cache = DrawCache()
					node.cache = cache
				}
				// Saves the five snapshot fields so they can be restored after `node.draw`,
				// including when it throws.
				val snapshot = cache.snapshot
				val oldOrigin = snapshot.origin
				val oldSize = snapshot.size
				val oldCanvasState = snapshot.canvasState
				val oldRegion = snapshot.region
				val oldNode = snapshot.currentNode
				val origin = node.origin
				val size = node.size
				val packedSize = node.packedSize
				// The snapshot's region is derived from the packed size through
				// `MathUtils.encode`.
				val region = MathUtils.encode(packedSize)

				snapshot.origin = origin
				snapshot.size = size
				snapshot.canvasState = canvasState
				snapshot.region = region
				snapshot.currentNode = node

				canvasState.save()
				try {
					node.draw(cache)
				} finally {
					canvasState.restore()
					snapshot.origin = oldOrigin
					snapshot.size = oldSize
					snapshot.canvasState = oldCanvasState
					snapshot.region = oldRegion
					snapshot.currentNode = oldNode
				}
			}

			if (clips) {
				canvasState.restore()
			}

			if (hasElevation) {
				canvasState.endLayer()
			}
			if(!isHardwareAccelerated) {
				canvas.restore()
			}
		}

	}
}
