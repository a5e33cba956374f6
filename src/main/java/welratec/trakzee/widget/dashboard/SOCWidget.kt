/*
 * Shows a titled list of label and value rows, one per chart value of a DashboardSOCBean, with a
 * side tint picked from the widget id. The card starts with its loading panel visible. setData
 * hides the panel, builds a fresh list adapter and, when there are more than seven values, makes
 * the card tappable to open the same data as a two-column table. onError switches the panel to its
 * retry view, and retry swaps that view for the spinner before calling onRetryClick.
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
import welratec.trakzee.models.DashboardSOCBean
import welratec.trakzee.models.MoreObjectAlertItem
import welratec.trakzee.models.Table
import welratec.trakzee.models.TableData

class SOCWidget(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent; init attaches its root to this widget.
     */
    val binding: LayWidgetMoreAlertHorizontalChartBinding =
        LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the bean from the latest setData call, and is null until the first call.
     */
    var widgetData: DashboardSOCBean? = null

    private val alLabels = ArrayList<String>()
    private val alValues = ArrayList<String>()
    private val alColorList = ArrayList<Int>()

    companion object {
        private const val LESS_THEN_10 = 1
        private const val LESS_THEN_20 = 2
        private const val LESS_THEN_40 = 3
        private const val LESS_THEN_60 = 4
        private const val LESS_THEN_80 = 5
        private const val LESS_THEN_100 = 6
    }

    init {
        addView(binding.root)
        binding.panelMoreAlertsProgress.btnRetry.setOnClickListener {
            binding.panelMoreAlertsProgress.panelRetry.visibility = View.GONE
            binding.panelMoreAlertsProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        showLoading()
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

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {

    }

    /**
     * When the caller omits widgetId it defaults to 18. The id picks the side tint and is also
     * passed to the adapter.
     */
    fun setData(dashboardSOCBean: DashboardSOCBean,widgetId: Int = 18) {
        widgetData = dashboardSOCBean
        binding.tvTitle.text = dashboardSOCBean.widgetHeader
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(context, widgetId)
        )
        // Loading is hidden before the try block, so after a failure below the panel stays hidden
        // and only the views set so far show new values.
        hideLoading()
        val chartData = dashboardSOCBean.chartData
        try {
            binding.tvLabelTop.text = chartData.xLabel
            binding.tvLabelBottom.text = chartData.y1Label
            // A new adapter is created on every call, so rows from an earlier call are replaced,
            // not merged.
            val moreObjectAlertAdapter = MoreObjectAlertAdapter()
            moreObjectAlertAdapter.widgetId = widgetId
            binding.rvMoreAlert.adapter = moreObjectAlertAdapter
            // The no-data text shows only when chartValue is empty, and the list still gets an
            // adapter with no items.
            binding.tvNoData.visibility =
                if (chartData.chartValue.size == 0) View.VISIBLE else View.GONE
            val alertList = ArrayList<MoreObjectAlertItem>()
            // total is the plain Double sum of all y1 values and goes to the adapter along with
            // the items. For example, 10.0 and 30.5 give 40.5.
            var total = 0.0
            for (i in chartData.chartValue.indices) {
                total += chartData.chartValue[i].y1
                val alert = MoreObjectAlertItem()
                alert.vehicleName =
                    Utility.getLanguageWiseLabel("3015",chartData.chartValue[i].x)
                // y1 is narrowed from Double to Float for the adapter item.
                alert.value = chartData.chartValue[i].y1.toFloat()
                alertList.add(alert)
            }
            moreObjectAlertAdapter.total = total
            moreObjectAlertAdapter.addAll(alertList)
            // Eight or more values enable the drill-down. With seven or fewer the arrow is hidden
            // and the listener is cleared, so a handler from an earlier call does not stay active.
            if (chartData.chartValue.size > 7) {
                binding.ivArrow.visibility = View.VISIBLE
                binding.viewNextLevel.setOnClickListener {
                    // The table is rebuilt on each tap from the chartData captured by this call. A
                    // later setData sets a new listener, and that call's data is what opens.
                    val tableData = ArrayList<ArrayList<TableData>>()
                    for (i in chartData.chartValue.indices) {
                        val rowList = ArrayList<TableData>()
                        rowList.add(
                            TableData(
                                null, "", false, false, false, false, false, null,
                                Utility.getLanguageWiseLabel("3015",chartData.chartValue[i].x)
                            )
                        )
                        // The second cell holds y1's Double text, so 12.0 shows as "12.0", while
                        // the first cell holds the translated label.
                        rowList.add(
                            TableData(
                                null, "", false, false, false, false, false, null,
                                chartData.chartValue[i].y1.toString()
                            )
                        )
                        tableData.add(rowList)
                    }
                    // The headers are the chart's x and y1 labels and the title is the widget
                    // header. The row count is passed on as a string.
                    val table = Table(
                        arrayListOf(chartData.xLabel, chartData.y1Label),
                        dashboardSOCBean.widgetHeader,
                        tableData
                    )
                    Utility.openDashboardTable(context,table,table.tableData.size.toString())
                }
            } else {
                binding.ivArrow.visibility = View.GONE
                binding.viewNextLevel.setOnClickListener(null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
