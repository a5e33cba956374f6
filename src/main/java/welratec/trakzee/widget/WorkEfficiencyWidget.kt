/*
 * A dashboard card shows a value, a percentage text and a progress bar filled from that
 * percentage. setData hides the loading panel and writes each entry of widgetBean.widgetData over
 * the same views in turn, so only the last entry stays visible and its click handler is the one
 * kept. Clicking anywhere on the loading panel calls the inherited onRetryClick, and
 * updateDateFilterValue does nothing.
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayDashboardWorkEffWidgetBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetBean

class WorkEfficiencyWidget constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseDashboardGraphWidget(
    context,
    attrs
) {

    val binding: LayDashboardWorkEffWidgetBinding =
        LayDashboardWorkEffWidgetBinding.inflate(LayoutInflater.from(context))
    var widgetData: WidgetBean? = null

    init {
        addView(binding.root)
        // The whole loading panel is the retry target, and it is not switched to the spinner
        // before the call.
        binding.panelEfficiencyProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }
    }

    /**
     * With an empty widgetData, only the tile colour changes and the texts keep their earlier
     * values. There is no try here, so a non-numeric unit throws out of setData before the tile
     * colour is set.
     */
    fun setData(widgetBean: WidgetBean, widgetId: Int = 114) {
        hideLoading()
        widgetData = widgetBean
        widgetBean.widgetData.forEach { data ->
            binding.tvTitle.text = widgetBean.widgetHeader
            binding.tvHrsValue.text = data.value
            binding.tvPercentValue.text = data.unit
            // The unit must be a number with an optional "%". For example, "72%" gives 72.
            // A decimal part is dropped, so "72.5%" gives 72.
            binding.progressBar.progress = data.unit.replace("%", "").toDouble().toInt()
            // Opens data.table with its row count; when table is null, the count passed is the
            // string "null".
            binding.clNextLevel.setOnClickListener {
                Utility.openDashboardTable(
                    context,
                    data.table,
                    data.table?.tableData?.size.toString()
                )
            }
        }
        binding.viewTileSide.setColorFilter(Utility.getDashboardChartWidgetColor(context, widgetId))
    }

    override fun showLoading() {
        binding.panelEfficiencyProgress.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelEfficiencyProgress.root.visibility = GONE
    }

    override fun onError() {
        binding.panelEfficiencyProgress.panelRetry.visibility = VISIBLE
        binding.panelEfficiencyProgress.progressBar.visibility = GONE
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {

    }
}
