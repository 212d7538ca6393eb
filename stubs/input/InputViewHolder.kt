// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package input

import android.view.View

/** The view a text input connection is made for. */
class InputViewHolder(val view: View)
