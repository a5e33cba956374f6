package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ReminderOverviewItem

/**
 * Overview table of reminders. It highlights the allocated vehicles cell and makes it clickable.
 */
class ReminderOverviewAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>, cornerText: String,
    private val listener: OnReminderOverviewClickListener
) : BaseTableAdapter<ReminderOverviewItem>(fixTableLayout, titles, arrayListOf(), cornerText) {
    private val mContext: Context = fixTableLayout.context

    interface OnReminderOverviewClickListener {
        fun onReminderAllocatedVehicleTextClick(item: ReminderOverviewItem)
    }

    init {
        setOnBindCellView { position, viewList, _ ->
            val data = getItemAtPosition(position)
            // getOrNull skips styling when the vehicle count column is missing, for example when
            // its index is out of range, instead of throwing.
            viewList.getOrNull(getKeyItemIndex(ReminderOverviewItem.VEHICLE))?.let { tvAllocatedVehicleCount ->
                tvAllocatedVehicleCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_highlight))
                tvAllocatedVehicleCount.setOnClickListener {
                    // data is captured when the cell binds, so the callback gets that row's item
                    // even if the view is reused later.
                    listener.onReminderAllocatedVehicleTextClick(data)
                }
            }
        }
    }
}
