/*
 * Shows a bottom sheet summarising one job: its name, id, vehicle, vehicle type, driver and alert
 * count, plus planned, actual and work-end times with their start and end differences. Everything
 * happens in init: the layout is inflated, the item's fields are copied in as given, and show() is
 * called, so constructing the dialog displays it. Unlike the checkpoint sheet, no time is
 * reformatted.
 */
package welratec.trakzee.reports.jobtemperaturesummary

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobTemperatureInfoBottomSheetBinding
import welratec.trakzee.models.JobTemperatureSummaryItem

class JobTemperatureInfoBottomSheetDialog(private val mContext : Context, private val item: JobTemperatureSummaryItem)
    : BottomSheetDialog(mContext, R.style.ReportBottomSheetDialog) {

    init {
        val mBinding = LayJobTemperatureInfoBottomSheetBinding.inflate(LayoutInflater.from(mContext))
        setContentView(mBinding.root)
        mBinding.ivClose.setOnClickListener {
            hide()
        }
        mBinding.tvJobName.text = item.jobName
        mBinding.tvPlannedStartDate.text = item.plannedStartTime
        mBinding.tvPlannedEndDate.text = item.plannedEndTime

        mBinding.tvStartDifferenceValue.text = item.difference
        mBinding.tvEndDifferenceValue.text= item.differenceEndTime
        mBinding.tvActualStartDate.text = item.actualStartTime
        mBinding.tvActualEndDate.text= item.actualEndTime
        mBinding.tvWorkEndDate.text = item.workEndTime

        mBinding.tvVehicle.text = item.vehicle
        mBinding.tvVehicleType.text = item.objectType
        mBinding.tvDriver.text = item.driver
        // The count is followed by the localized alerts label; for example, 3 alerts shows as "3"
        // plus a space and that string.
        mBinding.tvAlerts.text = item.alerts.toString()+" "+mContext.getString(R.string.alerts)
        mBinding.tvJobId.text= item.jobNo
        show()
    }
}
