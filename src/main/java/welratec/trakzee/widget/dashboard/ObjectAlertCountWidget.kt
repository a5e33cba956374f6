/*
 * Shows a dashboard tile with one alert count and its label, taken from the first widgetData
 * entry. The tile opens a report screen when tapped. It starts in the loading state at
 * construction and stays there until setData or onError is called. updateDateFilterValue stores
 * the id that the date-filter button sends back through OpenFilterSelectionCallback.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayObjectAlertCountBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.reports.ReportActivity

class ObjectAlertCountWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(context, attrs) {
    val binding = LayObjectAlertCountBinding.inflate(LayoutInflater.from(context))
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
        // The tile is in the loading state from the moment it is built.
        showLoading()
        // Unlike the list card, retry first restores the spinner before asking the owner to
        // reload.
        binding.panelUsageProgress.btnRetry.setOnClickListener {
            binding.panelUsageProgress.panelRetry.visibility = View.GONE
            binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            openFilterSelectionCallback?.openDateFilterSelection(widgetId)
        }
    }

    fun setData(widgetBean: WidgetBean, widgetId: Int) {
        hideLoading()
        this.widgetData = widgetBean
        // The header and the label go through the same language lookup with key "3015".
        binding.tvTitle.text = Utility.getLanguageWiseLabel("3015", widgetBean.widgetHeader)
        binding.viewTileSide.setColorFilter(
            Utility.getDashboardChartWidgetColor(context, widgetId)
        )

        // With no entries, the value, the label and the tap target are left as they were.
        if (widgetBean.widgetData.isNotEmpty()) {
            val widgetData = widgetBean.widgetData[0]
            binding.tvValueOne.text = widgetData.value

            if (widgetData.extraValue.isNotEmpty()) {
                binding.tvLabelOne.text = Utility.getLanguageWiseLabel("3015", widgetData.extraValue[0])
            }

            // This rebinds the button with the widgetId passed to setData, replacing the init
            // listener that used the stored field.
            binding.btnDateFilter.setOnClickListener {
                openFilterSelectionCallback?.openDateFilterSelection(widgetId)
            }

            // Opens ReportActivity with a fixed screen id and tag, flagged as coming from a
            // notification.
            binding.viewNextLevel.setOnClickListener {
                context.startActivity(Intent(context,
                    ReportActivity::class.java)
                    .putExtra("screenId", "2326")
                    .putExtra("screenTag", "ALertTag")
                    .putExtra("isFromNotification",true)
                )
            }
        }
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    /**
     * Keeps the panel visible but swaps the spinner for the retry view.
     */
    override fun onError() {
        binding.panelUsageProgress.panelRetry.visibility = View.VISIBLE
        binding.panelUsageProgress.progressBar.visibility = View.GONE
    }

    /**
     * The button is hidden by default and is shown with the filter text only when showDateFilter
     * is true.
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
