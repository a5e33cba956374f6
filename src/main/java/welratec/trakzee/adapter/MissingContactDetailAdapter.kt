/*
 * Lists plain strings in receiver rows; callers append strings through `addData`, which goes
 * through the base adapter's `addAll`.
 */
package welratec.trakzee.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayReceiverListBinding
import welratec.trakzee.widget.BaseRecyclerAdapter

class MissingContactDetailAdapter :
    BaseRecyclerAdapter<String, LayReceiverListBinding>(LayReceiverListBinding::inflate) {

    override fun populateItem(binding: LayReceiverListBinding, item: String, position: Int) {
        // Each string is shown as-is in the schedule name field.
        binding.tvScheduleName.text = item
    }

    /**
     * Appends to the items already held rather than replacing them.
     */
    fun addData(alData: ArrayList<String>) {
        addAll(alData)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
