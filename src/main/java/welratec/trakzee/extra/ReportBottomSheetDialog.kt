/*
 * Bottom sheet with a title and a list of vehicle info items that shows itself as soon as it is
 * built, so callers need not call show(). The init block inflates the binding, sets it as content,
 * sets the close icon to hide the sheet and fills a new VehicleInfoReportAdapter with alData.
 */
package welratec.trakzee.extra

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.trakzee.R
import welratec.trakzee.adapter.VehicleInfoReportAdapter
import welratec.trakzee.databinding.BottomSheetVehicleInfoBinding
import welratec.trakzee.models.VehicleInfoItem

class ReportBottomSheetDialog(
    mContext: Context,
    title: String,
    alData: ArrayList<VehicleInfoItem>
) : BottomSheetDialog(mContext, R.style.ReportBottomSheetDialog) {

    init {
        val dialogBinding = BottomSheetVehicleInfoBinding.inflate(LayoutInflater.from(mContext))
        dialogBinding.apply {
            setContentView(root)
            tvTitle.text = title
            // hide() only hides the window; it does not dismiss the dialog.
            ivClose.setOnClickListener {
                hide()
            }

            VehicleInfoReportAdapter().apply {
                rvVehicleInfo.adapter = this
                addAll(alData)
            }
        }
        show()
    }
}
