/*
 * Renders a dashboard card listing up to seven name/count rows from a table, each with its share
 * of the total, plus a header, a no-data notice and an optional link to the full table. The host
 * builds the card with an OpenFilterSelectionCallback, then calls updateDateFilterValue to store
 * the widget id and show the filter button. It calls showLoading while fetching and then setData
 * or onError. setData walks the table twice: once to sum the counts and once to build the adapter
 * items and find the largest value.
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
import welratec.trakzee.models.WidgetBean

class MoreDashboardAlertWidgets @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {
    /**
     * Inflated without a parent; the init block adds its root to this view.
     */
    val binding = LayWidgetMoreAlertHorizontalChartBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by updateDateFilterValue and read by the date-filter button; the widgetId parameter
     * of setData does not change it.
     */
    private var widgetId: Int = 0
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    var widgetData: WidgetBean? = null

    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    init {
        addView(binding.root)
        // The whole progress panel acts as the retry target, and onRetryClick comes from the base
        // class.
        binding.panelMoreAlertsProgress.root.setOnClickListener {
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    /**
     * Column 0 holds the row name and column 1 its count, as the LABEL constants describe;
     * widgetId picks the side colour and the adapter mode.
     */
    fun setData(widgetBean: WidgetBean, widgetId: Int = 18) {
        hideLoading()
        this.widgetData = widgetBean
        binding.tvTitle.text = widgetBean.widgetHeader
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(context, widgetId)
        )
        if (widgetBean.table != null) {
            // Check header.
            for (i in widgetBean.table!!.columnHeader.indices) {
                when (i) {
                    LABEL_1 -> {
                        binding.tvLabelTop.text = widgetBean.table!!.columnHeader[i]
                    }
                    LABEL_2 -> {
                        binding.tvLabelBottom.text = widgetBean.table!!.columnHeader[i]
                    }
                }
            }
        }

        widgetBean.table?.apply {
            try {
                val adapter = MoreObjectAlertAdapter().apply {
                    this.widgetId = widgetId
                }
                binding.rvMoreAlert.adapter = adapter
                val items = arrayListOf<MoreObjectAlertItem>()

                var total = 0.0
                // The sum covers the same first seven rows that are shown. For counts 3, 5 and 0
                // the total is 8.
                tableData.forEachIndexed { rowIndex, rowData ->
                    if (rowIndex <= 6) { // Display only 7 records.
                        rowData.forEachIndexed { colIndex, cellData ->
                            when (colIndex) {
                                LABEL_1 -> {
                                    // Nothing to do.
                                }
                                LABEL_2 -> {
                                    total += cellData.value.toFloat()
                                }
                            } // End of when.
                        } // End of inner for-loop.
                    } // End of index condition.
                } // End of for-loop.
                adapter.total = total

                // Starting at zero means a card whose counts are all zero or negative is treated
                // as empty.
                var maxValue = 0f
                tableData.forEachIndexed { rowIndex, rowData ->
                    when {
                        (rowIndex <= 6) -> {
                            val item = MoreObjectAlertItem()
                            rowData.forEachIndexed { colIndex, cellData ->
                                when (colIndex) {
                                    LABEL_1 -> {
                                        // For widget 19 the translated label is written back into
                                        // the cell, so the table opened from the arrow also shows
                                        // the translated names.
                                        if (widgetId == 19) {
                                            cellData.value = Utility.getLanguageWiseLabel(
                                                "3015",
                                                cellData.value
                                            )
                                        }
                                        item.vehicleName = cellData.value
                                    }
                                    LABEL_2 -> {
                                        item.value = cellData.value.toFloat()
                                        if (cellData.value.toFloat() > maxValue) {
                                            maxValue = cellData.value.toFloat()
                                        }
                                    }
                                } // End of when.
                            } // End of inner for-loop.
                            items.add(item)
                        }
                    }
                } // End of for-loop.
                adapter.addAll(items)

                // Counts 3, 5 and 0 give a maxValue of 5, so the notice is hidden; counts of all
                // zeros show it.
                if (maxValue == 0f) { // Valid data not found.
                    binding.tvNoData.visibility = View.VISIBLE
                } else { // Valid data found.
                    binding.tvNoData.visibility = View.GONE
                }

                // Next level table data.
                if (tableData.size > 7 || widgetId == 19) {
                    // The arrow appears when there are more than seven rows, since only seven fit,
                    // or always for widget 19. For example, nine rows show the arrow.
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.viewNextLevel.setOnClickListener {
                        // The readMore table is preferred when present; otherwise this same table,
                        // the apply receiver, is opened. The row count is passed as text.
                        val nLvTable = widgetBean.readMore?.table
                        if (nLvTable != null) {
                            Utility.openDashboardTable(context, nLvTable, nLvTable.tableData.size.toString())
                        } else {
                            Utility.openDashboardTable(context, this, this.tableData.size.toString())
                        }
                    }
                } else {
                    binding.ivArrow.visibility = View.GONE
                    binding.viewNextLevel.setOnClickListener(null)
                }
            } catch (e: Exception) {
                // A count that is not a number makes toFloat throw here. The adapter stays
                // attached with whatever items were added before the failure.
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

    /**
     * Keeps the panel visible but swaps the spinner for the retry view.
     */
    override fun onError() {
        binding.panelMoreAlertsProgress.panelRetry.visibility = View.VISIBLE
        binding.panelMoreAlertsProgress.progressBar.visibility = View.GONE
    }

    /**
     * Hides the button first so that it stays hidden unless showDateFilter is true.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }

    companion object {
        /**
         * Table format.
         * Key: Vehicle name. Value: Count.
         */
        const val LABEL_1 = 0
        const val LABEL_2 = 1
    }
}
