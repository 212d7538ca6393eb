package adapter

/**
 * The older track list adapter's row holders, as the row click listener (ClickHandler kinds 14 and
 * 15) finds them in a row view's tag.
 */
abstract class BaseAdapter {
    interface ViewHolder<A, B> {
        /** The row's adapter position; -1 once the row is no longer bound. */
        val adapterPosition: Int
    }
}
