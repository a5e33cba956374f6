/*
 * Bottom sheet showing the driver and attendant of a live school trip in two identically laid-out
 * panels, each with a call button. getInstance passes both info objects to the private
 * constructor. The no-argument constructor leaves both null, so names and numbers are set to null
 * and the call buttons do nothing. onCreate applies the dialog style before the view exists, and
 * onViewCreated then fills both panels and wires the close icon.
 */
package welratec.trakzee.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import welratec.trakzee.R
import welratec.trakzee.databinding.BottomSheetCallDriverBinding
import welratec.trakzee.extension.makePhoneCall
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.SchoolLiveTripDetailItem
import welratec.trakzee.widget.BaseBottomSheetFragment

class CallDriverBottomSheet private constructor(
    private val driverInfo: SchoolLiveTripDetailItem.DriverAndAttendantInfo?,
    private val attendantInfo: SchoolLiveTripDetailItem.DriverAndAttendantInfo?,
) : BaseBottomSheetFragment<BottomSheetCallDriverBinding>(BottomSheetCallDriverBinding::inflate) {

    /**
     * Lets the framework re-create the fragment without arguments; the info fields are then null.
     */
    constructor() : this(null, null)

    companion object {
        fun getInstance(
            driverInfo: SchoolLiveTripDetailItem.DriverAndAttendantInfo?,
            attendantInfo: SchoolLiveTripDetailItem.DriverAndAttendantInfo?
        ) =
            CallDriverBottomSheet(driverInfo, attendantInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReportBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.panelDriver.apply {
            tvDriverLabel.text = getString(R.string.driver)
            tvDriverName.text = driverInfo?.fullName
            tvMobile.text = driverInfo?.contactNo
            // A null driverInfo gives null != 0, so the image load still runs with the fallback id
            // 0; only an explicit imageId of 0 skips it.
            if (driverInfo?.imageId != 0) {
                ImageHelper.loadImageFromJsp(
                    requireContext(),
                    ivDriver,
                    driverInfo?.imageId ?: 0
                )
            }
            fabCall.setOnClickListener {
                // A call is placed only for a non-empty number; the "0" fallback just satisfies
                // the non-null parameter, because the check already excludes null.
                if (!driverInfo?.contactNo.isNullOrEmpty()) {
                    requireContext().makePhoneCall(driverInfo?.contactNo ?: "0")
                }
            }
        }

        binding.panelAttendant.apply {
            // Same panel layout as the driver's, relabelled for the attendant.
            tvDriverLabel.text = getString(R.string.attendant)
            tvDriverName.text = attendantInfo?.fullName
            tvMobile.text = attendantInfo?.contactNo
            if (attendantInfo?.imageId != 0) {
                ImageHelper.loadImageFromJsp(
                    requireContext(),
                    ivDriver,
                    attendantInfo?.imageId ?: 0
                )
            }
            fabCall.setOnClickListener {
                if (!attendantInfo?.contactNo.isNullOrEmpty()) {
                    requireContext().makePhoneCall(attendantInfo?.contactNo ?: "0")
                }
            }
        }

        // Closing only dismisses the sheet; no result is passed back.
        binding.ivClose.setOnClickListener {
            dismiss()
        }


    }
}
