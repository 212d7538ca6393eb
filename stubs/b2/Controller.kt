// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package b2

/** A controller whose one action is [perform]. */
interface Controller {
    fun perform()
}
