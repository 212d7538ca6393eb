/*
 * Compares two track lists for DiffUtil. Items match by id, and their contents count as the same
 * when their hash codes are equal.
 */
package app.ui3

import androidx.recyclerview.widget.DiffUtil
import model.AudioItem

class TracksDiffCallback(
    private val oldList: List<AudioItem>,
    private val newList: List<AudioItem>?) : DiffUtil.Callback() {

    /**
     * newList must not be null by the time DiffUtil asks for sizes.
     */
    override fun getNewListSize(): Int = newList!!.size
    override fun getOldListSize(): Int = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id() == newList!![newItemPosition].id()

    /**
     * The result depends only on AudioItem's hashCode, so fields left out of it can change without
     * the row being redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].hashCode() == newList!![newItemPosition].hashCode()
}
