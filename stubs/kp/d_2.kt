// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package kp

/** A scroll bar's sizes: f the arrow size, e the track width. */
class d_2 {
    @JvmField val f: Float = 0f
    @JvmField val e: Float = 0f
}
