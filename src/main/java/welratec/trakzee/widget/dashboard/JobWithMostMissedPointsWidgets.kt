/*
 * Renders a dashboard card that lists up to seven chart rows as a bar list, with a progress and
 * retry overlay and a date-filter button. The host calls updateDateFilterValue to store the widget
 * id and filter text, and setData to fill the card; showLoading, hideLoading and onError switch
 * the overlay. A tap on the filter button sends the stored widget id through the callback. A tap
 * on the overlay calls the inherited retry hook. When more than seven rows arrive, an arrow
 * appears, and a tap opens the full table.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import welratec.trakzee.R
import welratec.trakzee.adapter.MoreObjectAlertAdapter
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetMoreAlertHorizontalChartBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.JobWithMostMissedPointsItem
import welratec.trakzee.models.MoreObjectAlertItem

class JobWithMostMissedPointsWidgets : BaseDashboardGraphWidget {
    /**
     * Inflated without a parent; the constructor attaches its root with addView.
     */
    val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))

    var widgetData: JobWithMostMissedPointsItem? = null
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    /**
     * Set only by updateDateFilterValue and sent to the callback on filter clicks; setData colors
     * the tile from its own parameter instead.
     */
    private var widgetId = 0

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
        // The whole progress panel acts as the retry target, so a tap on it calls onRetryClick
        // when the base class has set one.
        binding.panelMoreAlertsProgress.root.setOnClickListener { onRetryClick?.invoke() }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    /**
     * Delegates to the primary constructor, so views and listeners exist before the callback is
     * stored; until a callback is stored, filter clicks do nothing.
     */
    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    override fun showLoading() {
        binding.panelMoreAlertsProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelMoreAlertsProgress.root.visibility = View.GONE
    }

    /**
     * Swaps the spinner for the retry view inside the overlay without changing the overlay's own
     * visibility.
     */
    override fun onError() {
        binding.panelMoreAlertsProgress.panelRetry.visibility = View.VISIBLE
        binding.panelMoreAlertsProgress.progressBar.visibility = View.GONE
    }

    fun setData(jobWithMostMissedPointsItem: JobWithMostMissedPointsItem, widgetId: Int = 18) {
        hideLoading()
        widgetData = jobWithMostMissedPointsItem
        // The header is shown as given, while the two axis labels below go through the language
        // lookup.
        binding.tvTitle.text =
            jobWithMostMissedPointsItem.widgetHeader
        // The color comes from the widgetId argument, which defaults to 18, not from the stored
        // field.
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(
                context, widgetId
            )
        )
        binding.tvLabelTop.visibility = View.VISIBLE
        binding.tvLabelTopSecond.visibility = View.VISIBLE
        binding.tvLabelTop.text = Utility.getLanguageWiseLabel("3015", jobWithMostMissedPointsItem.xLabel)
        binding.tvLabelTopSecond.text =
            Utility.getLanguageWiseLabel("3015", jobWithMostMissedPointsItem.y1Label)
        try {
            val listData = jobWithMostMissedPointsItem.chartData
            val adapter = MoreObjectAlertAdapter()
            adapter.widgetId = widgetId
            binding.rvMoreAlert.adapter = adapter
            // An empty chart list shows the no-data text and leaves the adapter empty.
            binding.tvNoData.visibility = if (listData.size == 0) View.VISIBLE else View.GONE
            val list = ArrayList<MoreObjectAlertItem>()
            var total = .0
            // Indices 0 through max pass, so at most seven rows are listed, and total sums y1 over
            // only those rows before it reaches the adapter.
            val max = 6
            listData.indices.forEach {
                if (it <= max) {
                    total += listData[it].y1.toDouble()
                    val item = MoreObjectAlertItem()
                    item.vehicleName = Utility.getLanguageWiseLabel("3015", listData[it].x)
                    item.value = listData[it].y1
                    list.add(item)
                }
            }
            adapter.total = total
            adapter.addAll(list)
            // The arrow shows only when rows were left out. With 10 rows, 7 are listed and 10 > 7
            // shows it; with exactly 7, it stays hidden and the click listener is cleared.
            if (listData.size > max + 1) {
                binding.ivArrow.visibility = View.VISIBLE
                binding.viewNextLevel.setOnClickListener {
                    val table = jobWithMostMissedPointsItem.table
                    // A null table makes the tap do nothing and an empty one shows a toast;
                    // otherwise the table opens with its row count as a string.
                    if (table != null) {
                        if (table.tableData.isNotEmpty()) {
                            Utility.openDashboardTable(
                                context,
                                table,
                                table.tableData.size.toString()
                            )
                        } else {
                            Utility.makeToast(context, context.getString(R.string.no_data_available))
                        }
                    }
                }
            } else {
                binding.ivArrow.visibility = View.GONE
                binding.viewNextLevel.setOnClickListener(null)
            }
        } catch (e: Exception) {
            // Any exception while building the list is printed and dropped, and the views keep
            // whatever was already set.
            e.printStackTrace()
        }
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
        this.widgetId = widgetId
        // Hidden first, so the button shows only when showDateFilter is true, labeled with the
        // selected value.
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }

}
