/*
 * Provides static helpers: a small composable that emits a layout with a drawing modifier, a
 * greedy walk over per-index TreeMaps, an index check on a config object, and EdgeEffect pull
 * helpers that branch on the platform API level.
 */
package app.util2

import android.os.Build
import android.widget.EdgeEffect
import java.util.TreeMap

 abstract class EdgeEffectHelper {
    companion object {
        @JvmStatic
        fun DrawClipped(modifier: w1.r_2, onDraw: dk.c_2, composer: j1.r_2, changed: Int) {
            composer.Y(-932836462)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(onDraw)) 32 else 16)
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                i0.c_2.c(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ap.k0_2(modifier, onDraw, changed, 6)
            }
        }

        /**
         * Starting at i, each step looks up the TreeMap at the current index and jumps to the
         * first key strictly past the index but not beyond endExclusive. It appends that key's
         * value and continues from the key. Descending walks mirror this rule. For example, with i
         * = 1, endExclusive = 4 and keys {2, 4, 5}: 5 is rejected, 4 is taken, and the loop ends
         * with one value. The result is null when an index has no map or no key fits; equal bounds
         * return qj.v_2.b.
         */
        @JvmStatic
        fun valuesInRange(container: f9.v_2, i: Int, endExclusive: Int): List<Any?>? {
            val migrations = container.a
            if (i == endExclusive) return qj.v_2.b
            val ascending = endExclusive > i
            val result = ArrayList<Any?>()

            var index = i
            while (if (ascending) index < endExclusive else index > endExclusive) {
                // Ascending walks the targets from the highest down, descending from the lowest up
                val candidates: pj.l?
                if (ascending) {
                    val map = migrations.get(index) as TreeMap<*, *>?
                    if (map != null) {
                        val keys = map.descendingKeySet()
                        candidates = pj.l(map, keys)
                    } else {
                        candidates = null
                    }
                } else {
                    val map = migrations.get(index) as TreeMap<*, *>?
                    if (map != null) {
                        val keys = map.keys
                        candidates = pj.l(map, keys)
                    } else {
                        candidates = null
                    }
                }
                if (candidates == null) {
                    return null
                }
                val targets = candidates.b as Map<Any?, Any?>
                val iterator = (candidates.c as Iterable<*>).iterator()
                var done: Boolean
                while (true) {
                    if (!iterator.hasNext()) {
                        done = false
                        break
                    }
                    val target = (iterator.next() as Number).toInt()
                    if (if (ascending) index + 1 > target || target > endExclusive else endExclusive > target || target >= index) continue
                    // The !! throws if the map holds null for an accepted key.
                    val element = targets.get(target)!!
                    result.add(element)
                    index = target
                    done = true
                    break
                }
                if (!done) return null
            }
            return result
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            // Below API 31 the distance is reported as 0.
            return if (Build.VERSION.SDK_INT >= 31) w4.d_2.b(effect) else 0.0f
        }

        @JvmStatic
        fun isIndexEnabled(config: f9.a_2, i: Int, endExclusive: Int): Boolean {
            // The index is rejected outright when i exceeds endExclusive and l_2 is set. Otherwise
            // it requires k to be true and i to be absent from m, where a null m excludes nothing.
            return (if (i > endExclusive && config.l_2) false else {
                val excluded = config.m
                config.k && (excluded == null || !excluded.contains(i))
            } )
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // Below API 31, w4.c_2.a is called and deltaDistance is returned unchanged as the
            // consumed amount.
            return if (Build.VERSION.SDK_INT >= 31) {
                w4.d_2.c(effect, deltaDistance, displacement)
            } else {
                w4.c_2.a(effect, deltaDistance, displacement)
                deltaDistance
            }
        }
    }
}
