/*
 * Backs the add or edit screen for a tracked object. Choices made in the form are copied into the
 * shared addEditObjectItem through small setters that pair a code with its display name. A
 * vehicleId of zero means a new object, and any other value means an edit, which changes the
 * toolbar title and makes closing ask for confirmation. Back handling checks the fragment back
 * stack depth and the flags adminLoaded and isProfileMode to decide whether to close, swap views
 * or pop a fragment. Choosing an IMEI looks the number up in two lists, fills several fields and
 * reloads device-model data when the model changes.
 */
package welratec.trakzee.reports.addobject

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import app.core.ResourceIds
import app.core.viewmodel.AddObjectViewModel
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.report.detail.widget.CustomToolbar
import java.util.ArrayList
import java.util.Hashtable
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.InventoryIMEIData
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.util.DialogUtils
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SearchableDialog
import welratec.trakzee.widget.SpinnerDialog

class AddObjectDetailOverView : BaseActivity(), View.OnClickListener,
    SpinnerDialog.OnDropdownSelectedListener {

    private lateinit var mSubAccountDialog: SearchableDialog
    private var adminId: String? = null
    private var resellerId: String? = null
    private var subResellerId: String? = null
    /**
     * Starts as "0" and is replaced by the spinner id of the IMEI matched in selectImei.
     */
    private var defaultAdminId: String = "0"
    private var companyId: String? = null
    private var deviceTypeId: String? = null
    private var deviceModelId: String? = null
    private var accountName: String? = null
    private var companyFilter: String? = null
    private var distanceUnitType: String? = null
    private var selectedSubResellerId: String? = null
    private var accountKey: String = ""
    private lateinit var mSingleChoiceDialog: SpinnerDialog
    private lateinit var htAdminItem: Hashtable<String, AdminItem>
    private lateinit var adminList: ArrayList<SpinnerItem>
    private lateinit var alReseller: ArrayList<SpinnerItem>
    private lateinit var alSubReseller: ArrayList<SpinnerItem>
    private lateinit var companyList: ArrayList<SpinnerItem>
    private lateinit var branchList: ArrayList<SpinnerItem>
    private lateinit var alDeviceType: ArrayList<SpinnerItem>
    private lateinit var alDeviceTypes: ArrayList<DeviceTypeItem>
    private lateinit var alInventoryIMEINumber: ArrayList<SpinnerItem>
    private lateinit var alDeviceTimezone: ArrayList<SpinnerItem>
    private lateinit var alDistanceCounter: ArrayList<SpinnerItem>
    private lateinit var alDistanceUnit: ArrayList<SpinnerItem>
    private lateinit var alSpeedDetection: ArrayList<SpinnerItem>
    private lateinit var addObjectViewModel: AddObjectViewModel
    private lateinit var addEditObjectItem: AddEditObjectItem
    private lateinit var mInventoryIMEIData: InventoryIMEIData
    private var saveMenuItem: MenuItem? = null
    private var nextMenuItem: MenuItem? = null
    private var previousMenuItem: MenuItem? = null
    private var adminNameValue: String = ""
    /**
     * Zero selects the add title and lets closing skip the discard prompt, and any other value
     * selects the edit title.
     */
    private var vehicleId: Int = 0
    /**
     * When true, back only switches the view model from list to detail visibility and leaves the
     * fragment back stack as it is.
     */
    private var adminLoaded = false
    private var companyLoaded = false
    /**
     * When true, back is first offered to the fragment tagged with the profile string, which may
     * consume it.
     */
    private var isProfileMode = false
    private var branchLoaded = false
    private var inventoryEnabled = false
    private var selectedPosition: Int = 0
    private lateinit var portSpecificationItems: ArrayList<PortSpecificationItem>
    private var imeiRequired = false

    private fun setDistanceCounter(code: String, type: String) {
        addEditObjectItem.distanceCounterValue = code
        addEditObjectItem.distanceCounterName = type
    }

    private fun setUnitOfDistance(code: String, type: String) {
        addEditObjectItem.unitOfDistanceValue = code
        addEditObjectItem.unitOfDistanceName = type
    }

    private fun setReseller(code: String, type: String) {
        // toInt throws NumberFormatException if the code is not a plain integer string.
        addEditObjectItem.resellerId = code.toInt()
        addEditObjectItem.resellerName = type
    }

    private fun setSpeedDetection(code: String, type: String) {
        addEditObjectItem.speedDetectionValue = code
        addEditObjectItem.speedDetectionName = type
    }

    private fun setSubAccountId(code: String) {
        addEditObjectItem.subAccountId = code
    }

    private fun setSubReseller(code: String, type: String) {
        // Same integer parsing rule as setReseller, so the code must be numeric.
        addEditObjectItem.subResellerId = code.toInt()
        addEditObjectItem.subResellerName = type
    }

    // Back navigation: closes the screen (asking first when editing) or pops the open fragment.
    private fun updateToolbar() {

        // Zero entries means no fragment is stacked over the form, so back leaves the activity.
        val backIMEI = supportFragmentManager.backStackEntryCount

        if (backIMEI == 0) {
            (findCachedView(ResourceIds.toolbar) as CustomToolbar).setNavigationIcon(com.welratec.trakzee.R.drawable.ic_close_new)
            // Only an edit asks before discarding, and choosing No keeps the screen open because
            // onCancel does nothing.
            if (vehicleId != 0) {
                DialogUtils.showConfirm(this,
                    getString(com.welratec.trakzee.R.string.discard_changes),
                    getString(com.welratec.trakzee.R.string.add_object_discard_changes_label),
                    getString(com.welratec.trakzee.R.string.yes),
                    getString(com.welratec.trakzee.R.string.no),
                    true,
                    object :
                        DialogUtils.ConfirmCallback {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {
                        }
                    })
            } else
                finish()
            // Returning here keeps the code below from popping an empty back stack.
            return
        }
        if (adminLoaded) {
            addObjectViewModel.setListVisible(false)
            addObjectViewModel.setDetailVisible(true)
        } else {
            val title = if (isProfileMode) {
                val profileFragment =
                    supportFragmentManager.findFragmentByTag(getString(com.welratec.trakzee.R.string.profile)) as ObjectProfileFragment
                // If the profile fragment handles back itself, the title and back stack stay
                // unchanged.
                if (profileFragment.handleBackPressed()) {
                    return
                }
                val navIcon1 = com.welratec.trakzee.R.drawable.ic_close_new
                (findCachedView(ResourceIds.toolbar) as CustomToolbar).setNavigationIcon(navIcon1)
                // For example, vehicleId 0 gives the add_object title and 57 gives edit_object.
                if (vehicleId == 0) getString(com.welratec.trakzee.R.string.add_object) else getString(
                    com.welratec.trakzee.R.string.edit_object
                )
            } else {
                val navIcon2 = com.welratec.trakzee.R.drawable.ic_close_new
                (findCachedView(ResourceIds.toolbar) as CustomToolbar).setNavigationIcon(navIcon2)
                if (vehicleId == 0) getString(com.welratec.trakzee.R.string.add_object) else getString(
                    com.welratec.trakzee.R.string.edit_object
                )
            }
            setToolbarTitle(title)
            // The immediate pop runs synchronously, so the fragment is gone before the method
            // returns.
            supportFragmentManager.popBackStackImmediate()
        }
    }


    private fun selectImei(selectedIMEI: String) {
        // Matching ignores case, so "abc123" finds a spinner entry whose text is "ABC123".
        val searchImei = alInventoryIMEINumber.find {
            it.spinnerText.equals(selectedIMEI, true)
        }

        // This second lookup supplies the device model and port number that the spinner entry does
        // not hold.
        val selectedInventoryData =
            mInventoryIMEIData.imeiNumber.find { it.imeiNumber.equals(selectedIMEI, true) }

        // Only a match in the spinner list updates the form. The inventory entry must also exist,
        // because its model name and port are read with non-null assertions.
        if (searchImei != null) {
            defaultAdminId = searchImei.spinnerId
            (findCachedView(ResourceIds.edit_input) as ReportDetailEditText).setValueText(searchImei.spinnerText)
            (findCachedView(ResourceIds.profile_admin) as ReportDetailTextView).setValueText(searchImei.spinnerText)
            (findCachedView(ResourceIds.admin) as ReportDetailEditText).setValueText(searchImei.spinnerId)
            // Model data reloads only when the model differs. If no inventory entry is found, the
            // safe call gives null and toString yields the text "null" for the comparison.
            if (!deviceModelId.equals(selectedInventoryData?.deviceModelId.toString(), ignoreCase = true)) {
                deviceModelId = selectedInventoryData?.deviceModelId.toString()
                applyDeviceModel(selectedInventoryData?.deviceModelId.toString(), selectedInventoryData?.deviceModelName!!)
                // Model id "214" loads IMEI numbers, and every other model loads port
                // specifications.
                if (deviceModelId.equals("214", ignoreCase = true)) {
                    loadImeiNumber()
                } else
                    loadPortSpecifications()

                // GPS status reloads for the newly applied model after either branch.
                loadGpsStatus(deviceModelId!!)
            }
            (findCachedView(ResourceIds.device_name) as ReportDetailTextView).setValueText(
                selectedInventoryData?.deviceModelName!!
            )
            (findCachedView(ResourceIds.port_specification) as ReportDetailTextView).setValueText(
                getPreferenceHelper().getPortLabel() + " : " + selectedInventoryData!!.portNumber
            )
            // The dialog closes only after a successful match. When nothing matches, it stays open
            // and a message is shown.
            mSingleChoiceDialog.dismiss()
        } else {
            showMessage(getString(com.welratec.trakzee.R.string.no_imei_number_found))
        }
    }

    private fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        // startActivity throws ActivityNotFoundException if no installed app can view the parsed
        // URI.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
