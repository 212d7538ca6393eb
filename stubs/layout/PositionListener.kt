// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package layout

/** Dispatches an "on positioned" callback once per layout pass. */
interface PositionListener {
    var pendingDispatch: Any?
    fun dispatchPosition()
}
