/*
 * Shows a dashboard card with a toll-tax title, a total cost and a vehicle count, built from a
 * view-binding layout. Construction adds the layout and starts in the loading state. A caller then
 * either calls setData to hide the spinner and fill the texts, or calls onError to swap the
 * spinner for a retry panel. The retry button brings the spinner back and calls onRetryClick.
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetTolltaxBinding
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.TollTaxWidgetBean

class TollTaxWidget(context: Context, attrs: AttributeSet? = null) :
    BaseDashboardGraphWidget(context, attrs) {

    /**
     * Inflated without a parent, so it only appears once init adds its root to this widget.
     */
    val binding: LayWidgetTolltaxBinding =
        LayWidgetTolltaxBinding.inflate(LayoutInflater.from(context))
    private var widgetId: Int = 0
    private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
    var widgetData: TollTaxWidgetBean? = null

    init {
        addView(binding.root)
        showLoading()
        // Retry hides the retry panel and shows the spinner again before calling back, so the card
        // looks busy while the reload runs; if onRetryClick is null, only the visibility changes
        // happen.
        binding.panelTollTaxProgress.btnRetry.setOnClickListener {
            binding.panelTollTaxProgress.panelRetry.visibility = View.GONE
            binding.panelTollTaxProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
    }

    constructor(
        context: Context,
        openFilterSelectionCallback: OpenFilterSelectionCallback
    ) : this(context) {
        this.openFilterSelectionCallback = openFilterSelectionCallback
    }

    override fun showLoading() {

        binding.panelTollTaxProgress.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelTollTaxProgress.progressBar.visibility = View.GONE
    }

    override fun onError() {
        binding.panelTollTaxProgress.panelRetry.visibility = View.VISIBLE
        binding.panelTollTaxProgress.progressBar.visibility = View.GONE
    }

    fun setData(tollTaxWidgetBean: TollTaxWidgetBean) {

        hideLoading()
        widgetData = tollTaxWidgetBean
        binding.apply {

            tvTitle.text = tollTaxWidgetBean.widgetHeader
            tvCostValue.text = tollTaxWidgetBean.total.toString()
            // For example, totalVehicle 3 gives "3 " followed by the localized vehicle string.
            tvVehicle.text = "".plus(tollTaxWidgetBean.totalVehicle)
                .plus(" ")
                .plus(context.getString(R.string.vehicle))
        }
    }

    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String, showDateFilter: Boolean
    ) {

    }
}
