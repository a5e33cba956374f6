/*
 * Shows a cost breakdown from an ObjectModeBean as bar rows, with an optional date filter button.
 * setData hides the loading panel, fills the title, tile color and axis labels, and turns every
 * chart value into an adapter row with a running total. When there are more than six values, an
 * arrow appears and tapping the row opens the full table. updateDateFilterValue stores the widget
 * id and shows or hides the filter button. The button reports that id through the callback given
 * to the secondary constructor, and the loading panel is visible from init onward.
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
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.MoreObjectAlertItem
import welratec.trakzee.models.ObjectModeBean
import welratec.trakzee.models.Table

class CostDistributionWidget
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    BaseDashboardGraphWidget(context, attrs) {
    private val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))
    var widgetData: ObjectModeBean? = null
    private var widgetId: Int = 0
    // Set only by the secondary constructor; with the two-argument constructor, a date filter tap
    // does nothing.
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null

    init {
        addView(binding.root)
        showLoading()
        // The retry button swaps the retry panel back to the spinner before invoking the callback,
        // so loading is visible while the retry runs.
        binding.panelMoreAlertsProgress.btnRetry.setOnClickListener {
            binding.panelMoreAlertsProgress.panelRetry.visibility = View.GONE
            binding.panelMoreAlertsProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId = widgetId)
        }
    }

    // Delegates to the primary constructor, so init and its listeners are already in place before
    // the callback is stored; the listeners read the field at tap time and pick it up.
    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback,
    ) : this(context, null) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    // The widgetId parameter colors the tile and goes to the adapter but does not change the
    // widgetId field, which only updateDateFilterValue sets. With a null chartData, only the
    // header and the color change.
    fun setData(objectModeBean: ObjectModeBean, widgetId: Int = 18) {
        hideLoading()
        widgetData = objectModeBean
        binding.tvTitle.text = objectModeBean.widgetHeader
        binding.viewTileSide.setColorFilter(Utility.getDashboardChartWidgetColor(context,widgetId))

        val chartData = objectModeBean.chartData
        if (chartData != null) {
            try {
                binding.tvLabelTop.text = chartData.xLabel
                binding.tvLabelBottom.text = chartData.y1Label

                val adapter = MoreObjectAlertAdapter()
                adapter.widgetId = widgetId
                binding.rvMoreAlert.adapter = adapter
                binding.tvNoData.visibility = if (chartData.chartValue.size == 0) View.VISIBLE else View.GONE

                val alData = ArrayList<MoreObjectAlertItem>()
                var total = 0.0
                // Every value becomes a row and counts toward the total, with no cap; for example,
                // y1 values 4 and 6 give 10.0.
                for (i in chartData.chartValue.indices) {
                    total += chartData.chartValue[i].y1.toDouble()
                    val item = MoreObjectAlertItem()
                    item.vehicleName = Utility.getLanguageWiseLabel("3015",chartData.chartValue[i].x)
                    item.value = chartData.chartValue[i].y1
                    alData.add(item)
                }
                adapter.total = total
                adapter.addAll(alData)

                // Exactly six values keep the arrow hidden; seven or more show it.
                if (chartData.chartValue.size > 6) {
                    binding.ivArrow.visibility = View.VISIBLE
                } else {
                    binding.ivArrow.visibility = View.GONE
                }

                // The listener is set in every case and checks the count itself, so with six or
                // fewer values a tap does nothing. With seven or more, it opens the table and
                // passes tableData's size as text; a null table is skipped.
                binding.viewNextLevel.setOnClickListener {
                    if (chartData.chartValue.size > 6) {
                        val tableDash: Table? = objectModeBean.table
                        if (tableDash != null) {
                            Utility.openDashboardTable(
                                context,
                                tableDash,
                                tableDash.tableData.size.toString()
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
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

    // The button is hidden first and shown only when showDateFilter is true, so each call sets its
    // state fully; the stored id is the one the filter tap later reports.
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
