// Stand-in for a library helper reached only by LazyFactory kind 0 (merged lambda class); nothing in the app builds that kind.
package x5

object AudioUtils {
    @JvmStatic
    fun handle(value: String) {
    }
}
