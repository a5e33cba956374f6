/*
 * Lists diagnostic trouble codes in the shared error-code row layout. Each row shows the code's
 * label and value, and the "next" arrow is hidden.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.view.View

import welratec.trakzee.databinding.LayHealthIssueErrorCodeBinding
import welratec.trakzee.models.DtcDescription
import welratec.trakzee.widget.BaseRecyclerAdapter

class HealthIssueDTCAdapter :
    BaseRecyclerAdapter<DtcDescription, LayHealthIssueErrorCodeBinding>(LayHealthIssueErrorCodeBinding::inflate) {

    override fun populateItem(
        binding: LayHealthIssueErrorCodeBinding, item: DtcDescription, position: Int
    ) {
        binding.apply {
            // The arrow is hidden because these rows are not tappable into further detail.
            ivNext.visibility = View.GONE
            tvTitle.text = item.label
            tvSubTitle.text = item.value
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(arrayList: java.util.ArrayList<DtcDescription>) {
        // Items go through the base adapter's addAll, then every row is redrawn.
        addAll(arrayList)
        notifyDataSetChanged()
    }
}
