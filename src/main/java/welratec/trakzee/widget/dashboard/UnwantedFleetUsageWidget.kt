/*
 * Shows a usage figure with one labelled key and value, plus a date filter button that reports a
 * widget id back through OpenFilterSelectionCallback. init shows the loading panel and wires retry
 * and the filter button. The secondary constructor stores the callback after init has run.
 * updateDateFilterValue stores the id and toggles the button. setData fills the texts from the
 * first widgetData entry, makes the value open its table and rewires the filter button.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetUnwantedUsageBinding
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class UnwantedFleetUsageWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseDashboardGraphWidget(context, attrs) {
    val binding = LayWidgetUnwantedUsageBinding.inflate(LayoutInflater.from(context))
    /**
     * Set by updateDateFilterValue and read by the filter listener from init, until setData
     * replaces that listener.
     */
    private var widgetId = 0
    var widgetData: WidgetBean? = null
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null

    init {
        addView(binding.root)
        showLoading()
        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = GONE
            binding.panelUsageProgress.progressBar.visibility = VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    /**
     * Delegates to the primary constructor, so init runs while the callback is still null; the
     * listeners read it only when clicked.
     */
    constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    fun setData(widgetBean: WidgetBean, widgetId: Int = 120) {
        hideLoading()
        widgetData = widgetBean
        binding.tvTitle.text = Utility.getLanguageWiseLabel("3015", widgetBean.widgetHeader)

        // Only the first entry is used; an empty list leaves the previous texts unchanged.
        if (widgetBean.widgetData.isNotEmpty()) {
            val widgetData = widgetBean.widgetData[0]
            if (widgetData.labelsKeyValue.isNotEmpty()) {
                binding.tvLabelOne.text = Utility.getLanguageWiseLabel("3015", widgetData.labelsKeyValue[0].key)
                binding.tvValueOne.text = widgetData.labelsKeyValue[0].value
            }
            // For value 5 and unit "h" this shows "5 h".
            binding.tvValueThree.text = "${widgetData.value} ${widgetData.unit}"
        }
        // Opens the table with its row count as the title, so 7 rows gives "7". A null table or an
        // empty widgetData list does nothing.
        binding.tvValueThree.setOnClickListener {
            if (widgetBean.widgetData.isNotEmpty()) {
                val table = widgetBean.widgetData[0].table
                if (table != null) {
                    if (table.tableData.isNotEmpty()) {
                        Utility.openDashboardTable(context, table, table.tableData.size.toString())
                        FirebaseScreenName.logFirebaseAppFeaturesEvent(context, "dashboard_unwanted_usage", "dashboard_widget_detail")
                    } else {
                        Utility.makeToast(context, context.getString(R.string.no_data_available))
                    }
                }
            }
        }
        // Replaces the init listener, and this lambda captures the widgetId parameter (default
        // 120), not the field set by updateDateFilterValue.
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = GONE
    }

    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = VISIBLE
        binding.panelUsageProgress.progressBar.visibility = GONE
    }

    /**
     * The button is hidden first and shown with the selected text only when showDateFilter is
     * true.
     */
    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
        this.widgetId = widgetId
        binding.btnDateFilter.visibility = GONE
        if (showDateFilter) {
            binding.btnDateFilter.visibility = VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }
}
