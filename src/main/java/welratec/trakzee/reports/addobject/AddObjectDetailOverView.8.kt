/*
 * Shows and edits one object record held in addEditObjectItem, a lateinit field that every method
 * here reads, so any call before it is assigned throws. populateViews copies each stored value
 * into its report-detail view and locks the hierarchy fields. updateImeiFieldsVisibility picks
 * between a typed IMEI field and an inventory IMEI display, based on the inventory flag and
 * sessionManager.userType. validateBeforeSave applies the inventory rules and only then calls
 * addEditObjectData. The set*Details helpers parse an id string and write it, with its name, back
 * into the item.
 */
package welratec.trakzee.reports.addobject

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.shared.viewmodel.AddObjectViewModel
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.trakzee.R
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SpinnerDialog

// Detail screen for adding or editing an object.
class AddObjectDetailOverView : BaseActivity(), SpinnerDialog.OnDropdownSelectedListener, View.OnClickListener {

    /**
     * Chooses between free IMEI entry and inventory-backed IMEI, both in
     * updateImeiFieldsVisibility and in validateBeforeSave.
     */
    private var inventoryEnabled: Boolean = false
    /**
     * Read only in validateBeforeSave, where false, together with vehicleId 0 and user type 4,
     * stops the save.
     */
    private var imeiRequired: Boolean = false
    /**
     * Zero counts as "no vehicle" in validateBeforeSave's IMEI check.
     */
    private var vehicleId: Int = 0

    private lateinit var addEditObjectItem: AddEditObjectItem
    private lateinit var addObjectViewModel: AddObjectViewModel

    private lateinit var alDeviceTimezone: ArrayList<SpinnerItem>

    // Flags
    private var adminLoaded = false
    private var companyLoaded = false
    private var branchLoaded = false

    private lateinit var alAdmin: ArrayList<SpinnerItem>
    private lateinit var alCompany: ArrayList<SpinnerItem>
    private lateinit var alBranch: ArrayList<SpinnerItem>

    /**
     * Has four layouts. Inventory off shows the editable IMEI field alone. User type 4 shows the
     * editable IMEI field plus the QR icon. User type 5 shows the read-only inventory IMEI. Every
     * other type shows the read-only IMEI plus the sub-reseller row.
     */
    private fun updateImeiFieldsVisibility() {
        if (!inventoryEnabled) {
            findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.GONE
            findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).visibility = View.GONE
            findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).visibility = View.VISIBLE
            findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).setValueText(getString(R.string.no_record_found))
            findViewById<AppCompatImageView>(R.id.ivQrCode).visibility = View.GONE
            // The early return skips the device-model lock below, so with inventory off that field
            // keeps whatever state it had.
            return
        }

        // For example, userType 7 falls to else, which hides the editable IMEI and shows the
        // sub-reseller row.
        when (sessionManager.userType) {
            4 -> {
                findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).visibility = View.GONE
                findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ivQrCode).visibility = View.VISIBLE
                findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.GONE
            }

            5 -> {
                findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).visibility = View.VISIBLE
                findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.ivQrCode).visibility = View.GONE
                findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.GONE
            }

            else -> {
                findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).visibility = View.VISIBLE
                findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.ivQrCode).visibility = View.GONE
                findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.VISIBLE
            }
        }

        // Reached only when inventory is on.
        findViewById<ReportDetailTextView>(R.id.rdTvDeviceModel).setDisabled(true, true)

        // Default value
        findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).setValueText(getString(R.string.no_record_found))
    }

    /**
     * Checks run in a fixed order, sub-reseller first and then IMEI. Either failing check returns
     * before addEditObjectData runs, so nothing is saved.
     */
    private fun validateBeforeSave() {
        if (inventoryEnabled) {
            // A sub-reseller id of 0 is treated as none chosen and blocks the save with a toast.
            if (addEditObjectItem.subResellerId == 0) {
                showToast(getString(R.string.add_object_sub_reseller_validation))
                return
            }

            // Example: vehicleId 0, userType 4 and imeiRequired false cause a return without
            // saving. No toast is shown; the IMEI input only gains focus and then loses it.
            if (vehicleId == 0 && sessionManager.userType == 4 && !imeiRequired) {
                findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).valueEditText?.requestFocus()
                findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).valueEditText?.clearFocus()
                return
            }
        }

        addEditObjectData()
    }

    private fun setAdminDetails(id: String, name: String) {
        // toInt throws NumberFormatException on an empty or non-numeric id, and nothing here
        // catches it.
        addEditObjectItem.adminId = id.toInt()
        addEditObjectItem.adminName = name
    }

    private fun setCompanyDetails(id: String, name: String) {
        addEditObjectItem.companyId = id.toInt()
        addEditObjectItem.companyName = name
    }

    private fun setBranchDetails(id: String, name: String) {
        addEditObjectItem.branchId = id.toInt()
        addEditObjectItem.branchName = name
    }

    /**
     * Writes every field of addEditObjectItem into the screen. It then disables the hierarchy and
     * device fields and finally loads GPS status for the device model.
     */
    private fun populateViews() {
        findViewById<ReportDetailTextView>(R.id.rdTvAdmin).setValueText(addEditObjectItem.adminName)
        findViewById<ReportDetailTextView>(R.id.rdTvReseller).setValueText(addEditObjectItem.resellerName)

        if (addEditObjectItem.isInventory) {
            val imeiType = sessionManager.userType
            // Even with an inventory item, user types 4 and 5 never see the sub-reseller row.
            if (imeiType == 4 || imeiType == 5) {
                findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.GONE
            }else{
                findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.VISIBLE
            }
            findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).visibility = View.VISIBLE
            // An inventory IMEI is shown read-only, never through the edit field.
            findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).setDisabled(true, true)
            findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).visibility = View.GONE
            findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).setValueText(addEditObjectItem.subResellerName)
        } else {
            findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).visibility = View.GONE
            findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).visibility = View.GONE
            findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).visibility = View.VISIBLE
            findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).setValueText(addEditObjectItem.subResellerName)
        }

        // The QR icon is hidden in both branches, unlike in updateImeiFieldsVisibility for type 4.
        findViewById<AppCompatImageView>(R.id.ivQrCode).visibility = View.GONE
        findViewById<ReportDetailTextView>(R.id.rdTvCompany).setValueText(addEditObjectItem.companyName)
        findViewById<ReportDetailTextView>(R.id.rdTvBranch).setValueText(addEditObjectItem.branchName)
        findViewById<ReportDetailEditText>(R.id.rdEtObjectName).setValueText(addEditObjectItem.name)
        findViewById<ReportDetailTextView>(R.id.rdTvDeviceModel).setValueText(addEditObjectItem.deviceModel)
        // Both IMEI views get the same text, so whichever one is visible shows the stored number.
        findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).setValueText("${addEditObjectItem.imeiNumber}")
        findViewById<ReportDetailTextView>(R.id.rdTvInventoryImeiNumber).setValueText("${addEditObjectItem.imeiNumber}")
        findViewById<ReportDetailEditText>(R.id.rdEtSimNumber).setValueText(addEditObjectItem.simNumber)
        findViewById<ReportDetailEditText>(R.id.rdEtSecondarySimNumber).setValueText(addEditObjectItem.secondarySimNumber)
        findViewById<ReportDetailTextView>(R.id.rdTvDeviceTimezone).setValueText(addEditObjectItem.timezoneName)
        findViewById<ReportDetailTextView>(R.id.rdTvDistanceCounter).setValueText(addEditObjectItem.distanceCounterName)
        findViewById<ReportDetailTextView>(R.id.rdTvUnitOfDistance).setValueText(addEditObjectItem.unitOfDistanceName)
        findViewById<ReportDetailTextView>(R.id.rdTvSpeedDetection).setValueText(addEditObjectItem.speedDetectionName)
        findViewById<ReportDetailEditText>(R.id.rdEtLbsDetectionRadius).setValueText("${addEditObjectItem.lbsDetectionRadius}")
        // The odometer source follows distanceCounterValue, compared without regard to case.
        // "latlng" shows gpsOdometer and "odometer" shows relativeOdometer. Any other value leaves
        // the odometer field untouched.
        if(addEditObjectItem.distanceCounterValue.equals("latlng",true)){
            findViewById<ReportDetailEditText>(R.id.rdEtOdometer).setValueText("${addEditObjectItem.gpsOdometer}")
        }else if(addEditObjectItem.distanceCounterValue.equals("odometer",true)){
            findViewById<ReportDetailEditText>(R.id.rdEtOdometer).setValueText("${addEditObjectItem.relativeOdometer}")
        }

        // Admin, reseller, sub-reseller, company, branch and device model are locked once the item
        // is loaded.
        findViewById<ReportDetailTextView>(R.id.rdTvAdmin).setDisabled(true, true)
        findViewById<ReportDetailTextView>(R.id.rdTvReseller).setDisabled(true, true)
        findViewById<ReportDetailTextView>(R.id.rdTvSubReseller).setDisabled(true, true)
        findViewById<ReportDetailTextView>(R.id.rdTvCompany).setDisabled(true, true)
        findViewById<ReportDetailTextView>(R.id.rdTvBranch).setDisabled(true, true)
        findViewById<ReportDetailTextView>(R.id.rdTvDeviceModel).setDisabled(true, true)
        // The IMEI edit field also becomes non-editable, even when it is the visible IMEI view.
        findViewById<ReportDetailEditText>(R.id.rdEtImeiNumber).setIsEditable(false)

        // The numeric model id is passed as a string.
        loadGpsStatus(addEditObjectItem.deviceModelId.toString())
    }
}
