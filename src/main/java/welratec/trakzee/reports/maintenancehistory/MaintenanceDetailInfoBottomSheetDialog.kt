/*
 * Shows a bottom sheet with one maintenance record's vehicle number, object type, type, injury
 * description, vehicle damage description and opposite-vehicle details. As with the gallery sheet,
 * the init block binds every field and then calls show(), so creating the dialog displays it, and
 * the close icon calls hide().
 */
package welratec.trakzee.reports.maintenancehistory

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.trakzee.R
import welratec.trakzee.databinding.LayMaintenanceHistoryDetailBottomSheetBinding
import welratec.trakzee.models.MaintenanceHistoryDetailItem

class MaintenanceDetailInfoBottomSheetDialog(mContext: Context, item: MaintenanceHistoryDetailItem) : BottomSheetDialog(mContext, R.style.ReportBottomSheetDialog) {

    init {
        val binding = LayMaintenanceHistoryDetailBottomSheetBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            hide()
        }
        // Each field is copied into its text view as-is, with no formatting or fallback text.
        binding.tvVehicleName.text = item.vehicleNo
        binding.tvVehicleType.text = item.objectType
        binding.tvType.text = item.type
        binding.tvInjuryDetails.text = item.descriptionOfInjuries
        binding.tvVehicleDamageDetails.text = item.descriptionOfVehicleDamage
        binding.tvOppositeVehicle.text = item.oppositeVehicleDetail
        show()
    }
}
