// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package tracker

import state.MutationFlow

/** The revision last handled ([last]) against the current revision [counter]. */
class IndexTracker(val counter: MutationFlow, val last: Int)
