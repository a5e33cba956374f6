/*
 * Binds each error status to one row and shows its message as the row title. The title is hidden
 * entirely when the message is empty, so rows with no message collapse instead of showing a blank
 * line.
 */
package welratec.trakzee.adapter

import android.view.View
import welratec.trakzee.databinding.LaySystemLogErrorListBinding
import welratec.trakzee.models.SystemLogReportItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class SystemLogErrorListAdapter : BaseRecyclerAdapter<SystemLogReportItem.ErrorStatus, LaySystemLogErrorListBinding>(
    LaySystemLogErrorListBinding::inflate) {

    override fun populateItem(binding: LaySystemLogErrorListBinding, item: SystemLogReportItem.ErrorStatus, position: Int) {
        val errorMsg = item.errorMsg
        if(errorMsg.equals("", ignoreCase = true)){
            binding.tvSystemLogStatusCodeTitle.visibility = View.GONE
        }else{
            binding.tvSystemLogStatusCodeTitle.visibility = View.VISIBLE
            binding.tvSystemLogStatusCodeTitle.text = errorMsg
        }
    }
}
