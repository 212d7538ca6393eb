// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.ui

/** A list of files with a pending delete. */
class FileListFragment : androidx.fragment.app.Fragment() {
    @JvmField var adapter: Adapter? = null
    @JvmField var pendingDeletePosition: Int = 0

    fun hostContext(): android.content.Context = requireContext()

    class Adapter {
        @JvmField val items: MutableList<Any?> = ArrayList()
        @JvmField val hasHeader: Boolean = false

        fun notifyItemRemoved(position: Int) {
        }
    }
}
