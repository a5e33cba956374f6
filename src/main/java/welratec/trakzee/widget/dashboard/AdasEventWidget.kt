/*
 * Shows event counts from an AdasDmsEventItem as bar rows. setData fills the title, the tile color
 * and two column labels. It turns the first seven chart points into adapter rows and keeps a
 * running total. If there is any data, it also sets a tap that opens the full table. showLoading,
 * hideLoading and onError only toggle the shared progress panel, and setData hides that panel
 * first, so a caller shows loading and then calls either setData or onError.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import welratec.trakzee.adapter.MoreObjectAlertAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetMoreAlertHorizontalChartBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AdasDmsEventItem
import welratec.trakzee.models.MoreObjectAlertItem
import welratec.trakzee.models.Table

class AdasEventWidget
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    BaseDashboardGraphWidget(context, attrs) {
    val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))
    var widgetData: AdasDmsEventItem? = null

    init {
        addView(binding.root)
        // Taps anywhere on the progress panel are forwarded to onRetryClick, whether the panel
        // shows the spinner or the retry state.
        binding.panelMoreAlertsProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }
    }

    // widgetId picks the tile color and is handed to the adapter; it defaults to 121 when the
    // caller omits it.
    fun setData(adasDmsEventItem: AdasDmsEventItem, widgetId: Int = 121) {
        hideLoading()
        widgetData = adasDmsEventItem
        binding.tvTitle.text = adasDmsEventItem.widgetHeader
        binding.viewTileSide.setColorFilter(Utility.getDashboardChartWidgetColor(context,widgetId))
        binding.tvLabelTop.visibility = View.VISIBLE
        binding.tvLabelTopSecond.visibility = View.VISIBLE

        binding.tvLabelTop.text = Utility.getLanguageWiseLabel("3015", adasDmsEventItem.xLabel)
        binding.tvLabelTopSecond.text = Utility.getLanguageWiseLabel("3015", adasDmsEventItem.y1Label)

        try {
            val chartData = adasDmsEventItem.chartData
            val adapter = MoreObjectAlertAdapter()
            adapter.widgetId = widgetId
            binding.rvMoreAlert.adapter = adapter
            binding.tvNoData.visibility = if (chartData.size == 0) View.VISIBLE else View.GONE

            val alData = ArrayList<MoreObjectAlertItem>()
            var total = 0.0
            for (i in chartData.indices) {
                // Only indices 0 to 6 are kept: with ten chart points, the rows and the total
                // cover the first seven, and points 7 to 9 are left out.
                if (i <= 6) {
                    total += chartData[i].y1.toDouble()
                    val item = MoreObjectAlertItem()
                    item.vehicleName =
                        Utility.getLanguageWiseLabel("3015", chartData[i].x)
                    item.value = chartData[i].y1
                    alData.add(item)
                }
            }
            // The total covers only the kept points; for example, y1 values 3, 5 and 2 give 10.0.
            adapter.total = total
            adapter.addAll(alData)

            // With any data, the arrow shows and a tap opens the table, passing its row count as
            // text. With none, the arrow hides and the listener is cleared, so a listener from an
            // earlier setData no longer fires.
            if (chartData.size > 0) {
                binding.ivArrow.visibility = View.VISIBLE
                binding.viewNextLevel.setOnClickListener {
                    val tableDash: Table? = adasDmsEventItem.table
                    if (tableDash != null) {
                        Utility.openDashboardTable(
                            context,
                            tableDash,
                            tableDash.tableData.size.toString()
                        )
                    }

                }
            } else {
                binding.ivArrow.visibility = View.GONE
                binding.viewNextLevel.setOnClickListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun showLoading() {
        binding.panelMoreAlertsProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelMoreAlertsProgress.root.visibility = View.GONE
    }

    override fun onError() {
        binding.panelMoreAlertsProgress.panelRetry.visibility = View.VISIBLE
        binding.panelMoreAlertsProgress.progressBar.visibility = View.GONE
    }

    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        // no impl
    }
}
