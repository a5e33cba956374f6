/*
 * Shows a dashboard card that lists up to seven labelled values from a chart and opens a full
 * table when there are more. setData hides the loading panel, tints the side marker by widget id,
 * and builds a new list adapter from the first seven entries and their sum. It wires the
 * next-level view to a table of every entry only when the chart has more than seven. The
 * date-filter button reports the id stored by updateDateFilterValue to the callback given to the
 * secondary constructor, and a click on the progress panel's root asks the base class to retry.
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
import welratec.trakzee.models.Table
import welratec.trakzee.models.TableData
import welratec.trakzee.models.WidgetBean

class DriverBehaviourWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseDashboardGraphWidget(context, attrs) {

    private val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))
    var widgetData: WidgetBean? = null
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    /**
     * Filled by updateDateFilterValue and sent with date-filter clicks; setData's widgetId
     * parameter shadows this field and never changes it.
     */
    private var widgetId = 0

    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context, null) {
        // Set only through this constructor, after init has run; the other constructor leaves it
        // null, so date-filter clicks then do nothing.
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }


    companion object {
        const val LABEL_1 = 0
        const val LABEL_2 = 1
    }

    /**
     * Init does not call showLoading, so the progress panel keeps the visibility the layout gives
     * it until showLoading or setData runs.
     */
    init {
        addView(binding.root)
        renderUi()
    }

    private fun renderUi() {
        // The whole progress panel is the retry target. The click only forwards to onRetryClick
        // and does not switch between the retry and progress views itself.
        binding.panelMoreAlertsProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }

        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    /**
     * The widgetId parameter picks the tint and is handed to the adapter, separate from the
     * date-filter field. Loading is hidden first, so it stays hidden even if building the list
     * below throws.
     */
    fun setData(widgetBean: WidgetBean, widgetId: Int = 28) {
        hideLoading()
        widgetData = widgetBean
        binding.tvTitle.text = widgetBean.widgetHeader
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(
                context,
                widgetId
            )
        )
        try {
            widgetBean.chartData?.let { chartData ->
                binding.tvLabelTop.text = chartData.xLabel
                binding.tvLabelBottom.text = chartData.y1Label


                // A fresh adapter on each call drops the rows of any earlier call.
                val adapter = MoreObjectAlertAdapter()
                adapter.widgetId = widgetId
                binding.rvMoreAlert.adapter = adapter

                if (chartData.chartValue.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }

                // Only the first seven entries are listed; the full list opens as a table
                var total = 0.0
                val list = arrayListOf<MoreObjectAlertItem>()
                // With nine entries, indices 0 to 6 become rows and total sums only those seven y1
                // values; entries 7 and 8 appear only in the table.
                for (i in chartData.chartValue.indices) {
                    if (i <= 6) {
                        total += chartData.chartValue[i].y1
                        list.add(
                            MoreObjectAlertItem().apply {
                                vehicleName = Utility.getLanguageWiseLabel("3015",chartData.chartValue[i].x)
                                value = chartData.chartValue[i].y1
                            }
                        )
                    }
                }
                // The adapter's total covers only the listed rows, not the whole chart.
                adapter.total = total
                adapter.addAll(list)

                // More than seven entries means some are not listed, so the arrow appears and the
                // click builds the table.
                if (chartData.chartValue.size > 7) {
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.viewNextLevel.setOnClickListener {
                        // The table is built at click time from the captured chartData, with one
                        // row per entry holding the translated label and the y1 value as text.
                        val table = Table(
                            arrayListOf(
                                chartData.xLabel,
                                chartData.y1Label
                            ),
                            widgetBean.widgetHeader,
                            arrayListOf<ArrayList<TableData>>().apply {
                                for (i in chartData.chartValue.indices) {
                                    add(
                                        arrayListOf<TableData>().apply {
                                            add(
                                                TableData(
                                                    null, "", false, false, false, false, false, null,
                                                    Utility.getLanguageWiseLabel("3015",chartData.chartValue[i].x)
                                                )
                                            )
                                            add(
                                                TableData(
                                                    null, "", false, false, false, false, false, null,
                                                    chartData.chartValue[i].y1.toString()
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                        )

                        // The third argument is the row count as text, "9" in the nine-entry
                        // example above.
                        Utility.openDashboardTable(context,table,table.tableData.size.toString())
                    }
                } else {
                    binding.ivArrow.visibility = View.GONE
                    // Clearing the listener stops an earlier call's table from opening after the
                    // data shrinks to seven or fewer.
                    binding.viewNextLevel.setOnClickListener(null)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; views set before the failure keep their new values.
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
        binding.panelMoreAlertsProgress.apply {
            panelRetry.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Hiding the button first means a call with showDateFilter false removes a filter shown
     * earlier.
     */
    override fun updateDateFilterValue(widgetId : Int,selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = View.GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
