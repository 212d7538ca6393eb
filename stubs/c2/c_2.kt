// Stand-in for Compose's Rect (left a, top b, right c, bottom d) under its shrunk name, as the merged lambda classes' library kinds build it.
package c2

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
