/*
 * Hosts several alert sub-widgets in a horizontal grid backed by AlertDashboardWidgetAdapter.
 * addCellIds seeds placeholder cells by id and picks one or two rows. setData then supplies each
 * cell's data, and onError(widgetId) marks a single cell as failed. Retry taps inside a cell come
 * back through onRetryClick with that cell's id. The no-argument loading and error hooks do
 * nothing here.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import welratec.trakzee.adapter.AlertDashboardWidgetAdapter
import welratec.trakzee.base.BaseDashboardWidget
import welratec.trakzee.databinding.LayWidgetSubwidgetBinding
import welratec.trakzee.models.DashboardSubWidgetStatus
import welratec.trakzee.models.WidgetBean
import java.util.Hashtable

class AlertDashboardWidget
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    BaseDashboardWidget(context, attrs) {
    private val binding = LayWidgetSubwidgetBinding.inflate(LayoutInflater.from(context))

    // alWidgetBean appends every bean passed to setData, while htWidgetData keeps one bean per
    // widgetId and replaces it on a repeated id, so a repeated id appears twice in the list but
    // once in the table.
    private val alWidgetBean = ArrayList<WidgetBean>()
    var htWidgetData = Hashtable<Int, WidgetBean>()
    private val mAdapter: AlertDashboardWidgetAdapter

    init {
        addView(binding.root)
        mAdapter = AlertDashboardWidgetAdapter(context)
        binding.rvSubWidget.layoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvSubWidget.adapter = mAdapter
        mAdapter.onRetryClick = { widgetId ->
            onRetryClick?.invoke(
                widgetId
            )
        }
    }

    fun onError(widgetId: Int) {
        mAdapter.onError(widgetId)
    }

    // The whole accumulated list is passed to the adapter on each call, not just the new bean.
    override fun setData(widgetBean: WidgetBean) {
        htWidgetData[widgetBean.widgetId] = widgetBean
        alWidgetBean.add(widgetBean)
        mAdapter.addData(alWidgetBean)
    }

    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        // no impl
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    // Only the adapter is cleared; alWidgetBean and htWidgetData keep their entries, so the next
    // setData passes the earlier beans again.
    fun clearData() {
        mAdapter.clear()
    }

    fun addCellIds(alWidgetIds: ArrayList<Int>) {
        val alDashboardWidgetItem = ArrayList<DashboardSubWidgetStatus>()
        for (widgetId in alWidgetIds) {
            alDashboardWidgetItem.add(DashboardSubWidgetStatus(widgetId))
        }
        // In a horizontal grid, the span count is the number of rows: three or more ids use two
        // rows, and one or two ids use one row.
        if (alDashboardWidgetItem.size > 2) {
            binding.rvSubWidget.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        } else {
            binding.rvSubWidget.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        }
        mAdapter.addDefaultAlertData(alDashboardWidgetItem)
    }

    override fun onError() {

    }
}
