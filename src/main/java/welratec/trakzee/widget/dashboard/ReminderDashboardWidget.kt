/*
 * Hosts several reminder sub-widgets in one RecyclerView, and its adapter does the drawing.
 * addCellIds supplies placeholder cells, then each setData call appends a bean and passes the
 * whole accumulated list to the adapter. Retry clicks and per-id errors are forwarded between the
 * adapter and the owner, while the base class's single-widget loading, error and date-filter hooks
 * do nothing here.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import java.util.Hashtable

import welratec.trakzee.adapter.ReminderDashboardWidgetAdapter
import welratec.trakzee.base.BaseDashboardWidget
import welratec.trakzee.databinding.LayWidgetReminderSubwidgetBinding
import welratec.trakzee.models.DashboardSubWidgetStatus
import welratec.trakzee.models.WidgetBean

class ReminderDashboardWidget : BaseDashboardWidget {

    val binding: LayWidgetReminderSubwidgetBinding =
        LayWidgetReminderSubwidgetBinding.inflate(LayoutInflater.from(context))

    var alWidgetBean = ArrayList<WidgetBean>()
    /**
     * Keyed by widgetId, so a repeated id replaces the entry here while alWidgetBean keeps both
     * beans.
     */
    var htWidgetData = Hashtable<Int, WidgetBean>()

    private var mAdapter: ReminderDashboardWidgetAdapter

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)

        mAdapter = ReminderDashboardWidgetAdapter(context)
        binding.rvSubWidget.adapter = mAdapter

        // Passes the adapter's retry on to the owner with the argument the adapter supplies.
        mAdapter.onRetryClick = { onRetryClick?.invoke(it) }
    }

    override fun showLoading() {

    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
    }

    fun onError(widgetId: Int) {
        mAdapter.onError(widgetId)
    }

    override fun hideLoading() {
    }

    override fun onError() {
    }

    override fun setData(widgetBean: WidgetBean) {
        htWidgetData[widgetBean.widgetId] = widgetBean

        alWidgetBean.add(widgetBean)
        mAdapter.addData(alWidgetBean)
    }

    /**
     * Only the adapter is cleared; alWidgetBean and htWidgetData keep their entries, so the next
     * setData sends the old beans again as well.
     */
    fun clearData() {
        mAdapter.clear()
    }

    /**
     * Builds one status entry per id, in the order given, and hands them to the adapter as
     * placeholder cells.
     */
    fun addCellIds(alWidgetIds: ArrayList<Int>) {
        val data = ArrayList<DashboardSubWidgetStatus>()
        alWidgetIds.forEach {
            data.add(DashboardSubWidgetStatus(it))
        }
        mAdapter.addDefaultAlertData(data)
    }
}
