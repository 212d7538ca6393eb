// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package audiocache

/** A timestamped value: a the time in milliseconds, b the value. */
class f_2(@JvmField val a: Long, @JvmField val b: Any?)
