/*
 * Shows a dashboard card of vehicle counts on and off a job. The view inflates its binding into
 * itself and starts with the loading panel showing. setData fills the title, total, on-job and
 * off-job labels, counts and progress bars from a VehicleRuntimeStatusWidgetBean, then hides that
 * panel. The retry button swaps the retry panel for the progress bar before calling onRetryClick.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayWidgetVehicleJobRuntimeStatusBinding
import welratec.trakzee.models.VehicleRuntimeStatusWidgetBean

class VehicleRuntimeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet ? = null
) : BaseDashboardGraphWidget(context, attrs) {

    val binding: LayWidgetVehicleJobRuntimeStatusBinding
    private var widgetId: Int = 0
    var widgetData: VehicleRuntimeStatusWidgetBean? = null
    var onFilterClick: (() -> Unit)? = null

    init {
        binding = LayWidgetVehicleJobRuntimeStatusBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        showLoading()

        // Retry only swaps the retry panel for the spinner inside the loading panel; any reload
        // comes from onRetryClick, and the panel stays up until a later setData hides it.
        binding.panelVehicleJobRuntimeStatus.btnRetry.setOnClickListener {
            binding.panelVehicleJobRuntimeStatus.panelRetry.visibility = View.GONE
            binding.panelVehicleJobRuntimeStatus.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
    }

    fun setData(vehicleRuntimeStatusWidgetBean: VehicleRuntimeStatusWidgetBean) {
        widgetData = vehicleRuntimeStatusWidgetBean
        // The loading panel is hidden before the fields are filled, so it goes away even though
        // the fill happens afterwards.
        hideLoading()

        widgetData?.let {
            binding.tvTitle.text = it.widgetHeader

            binding.tvTotalTitle.text = it.totalLabel
            binding.tvTotalValue.text = it.total.toString()

            binding.tvOnJobTitle.text = it.onJobLabel
            binding.tvOnJobValue.text = it.onJobValue.toString()

            binding.tvOffJobTitle.text = it.offJobLabel
            binding.tvOffJobValue.text = it.offJobValue.toString()

            // Each percentage is written to its progress bar's progress.
            binding.progressbarOnJob.progress = it.onJobPercentage

            binding.progressbarOffJob.progress = it.offJobPercentage
        }

        // The listener is set again on every setData call, replacing the previous one. It reads
        // onFilterClick only when tapped, so a callback assigned after setData is still used.
        binding.ivFilter.setOnClickListener {
            onFilterClick?.invoke()
        }
    }

    override fun showLoading() {
        binding.panelVehicleJobRuntimeStatus.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.panelVehicleJobRuntimeStatus.root.visibility = View.GONE
    }

    override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {

    }

    override fun onError() {
    }
}
