// Stand-in for a library internal reached only by kinds of the merged class app.coroutines.SuspendTaskRunner that nothing in the build constructs; the library itself never calls it here.
package app.dialog

class ProgressDialog {
    fun show() {
    }
}
