/*
 * Lists errors in the shared error-code row layout, showing each error's title and subtitle. Rows
 * are added in bulk and redrawn together.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint

import welratec.trakzee.databinding.LayHealthIssueErrorCodeBinding
import welratec.trakzee.models.Error
import welratec.trakzee.widget.BaseRecyclerAdapter

class HealthIssueErrorAdapter(private val isDtc: Boolean = false) :
    BaseRecyclerAdapter<Error, LayHealthIssueErrorCodeBinding>(LayHealthIssueErrorCodeBinding::inflate) {

    override fun populateItem(
        binding: LayHealthIssueErrorCodeBinding, item: Error, position: Int
    ) {
        // Unlike the trouble-code list, the "next" arrow keeps whatever visibility the layout
        // gives it.
        binding.apply {
            tvTitle.text = item.title
            tvSubTitle.text = item.subtitle
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(arrayList: java.util.ArrayList<Error>) {
        // Items go through the base adapter's addAll, then a full redraw is triggered.
        addAll(arrayList)
        notifyDataSetChanged()
    }
}
