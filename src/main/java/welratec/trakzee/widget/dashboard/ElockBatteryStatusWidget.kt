/*
 * Shows a dashboard card of counts in four battery-percentage bands plus a charging count, each
 * drawn as a bar scaled against one shared total. The card starts in its loading state. setData
 * hides the overlay panel and fills the title and bars from the bean. onError swaps that panel's
 * spinner for a retry control whose button calls the base widget's onRetryClick hook.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetElockBatteryStatusBinding
import welratec.trakzee.models.ElockBatteryStatusBean

class ElockBatteryStatusWidget @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null
) : BaseDashboardGraphWidget(
    mContext, attrs
) {
    /**
     * Holds the last bean passed to setData and stays null until data first arrives.
     */
    var widgetData: ElockBatteryStatusBean? = null

    private val binding = LayWidgetElockBatteryStatusBinding.inflate(
        LayoutInflater.from(
            mContext
        )
    )

    /**
     * The layout is attached and the loading overlay shown, so the card looks busy until setData
     * or onError is called.
     */
    init {
        addView(binding.root)
        showLoading()
        binding.panelElockBatterStatus.btnRetry.setOnClickListener {
            binding.panelElockBatterStatus.root.visibility = GONE
            binding.panelElockBatterStatus.root.visibility = VISIBLE
            onRetryClick?.invoke()
        }
    }

    /**
     * Every bar uses chartData.total as its maximum. For example, with total 40 and
     * percentage0To25 10, the first bar fills a quarter and is labelled 10. When chartData is null
     * only the title changes and the bars keep their earlier values. An exception while binding is
     * printed, and bars already set stay as they are.
     */
    fun setData(elockModeBean: ElockBatteryStatusBean) {
        hideLoading()
        this.widgetData = elockModeBean
        binding.tvTitle.text = elockModeBean.widgetHeader

        try {
            val chartData = elockModeBean.chartData
            chartData?.let {
                binding.tvBatteryPercentageLabel.text = it.batteryPercentLabel
                binding.progress0to25.max = it.total.toFloat()
                binding.progress0to25.progress = it.percentage0To25.toFloat()
                binding.progress0to25.labelText = it.percentage0To25.toString()

                binding.progress25to50.max = it.total.toFloat()
                binding.progress25to50.progress = it.percentage25To50.toFloat()
                binding.progress25to50.labelText = it.percentage25To50.toString()

                binding.progress50to75.max = it.total.toFloat()
                binding.progress50to75.progress = it.percentage50To75.toFloat()
                binding.progress50to75.labelText = it.percentage50To75.toString()

                binding.progress75to100.max = it.total.toFloat()
                binding.progress75to100.progress = it.percentage75To100.toFloat()
                binding.progress75to100.labelText = it.percentage75To100.toString()

                binding.progressCharging.progress = it.charging.toFloat()
                binding.progressCharging.labelText = it.charging.toString()
                binding.progressCharging.max = it.total.toFloat()
                binding.tvProgressCharging.text = it.chargingLabel
                binding.tvBatteryPercentageLabel.text = it.batteryPercentLabel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loading and error share one panel: showing it covers the card, and hiding it reveals the
     * bound data.
     */
    override fun showLoading() {
        binding.panelElockBatterStatus.root.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.panelElockBatterStatus.root.visibility = GONE
    }

    override fun onError() {
        binding.panelElockBatterStatus.panelRetry.visibility = VISIBLE
        binding.panelElockBatterStatus.progressBar.visibility = GONE
    }

    /**
     * Left empty because this card has no date filter button.
     */
    override fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean
    ) {
    }
}
