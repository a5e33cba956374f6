/*
 * An Android activity for adding or editing a tracked object. It gathers the object's settings
 * through a chain of picker fields, from account hierarchy down to device model, IMEI, timezone
 * and distance units. init builds empty option lists and the view model, and hides hierarchy
 * pickers the user type may not use. It then loads either the admin list or the existing object's
 * detail, plus timezones and units. Every picker opens one shared SpinnerDialog after setting
 * selectedItemIndex, and a single listener uses that index to route the pick. Changes higher in
 * the chain refresh or reset the fields below them.
 */
package welratec.trakzee.reports.addobject

import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.core.listener.SelectionListener
import app.core.viewmodel.AddObjectViewModel
import com.welratec.trakzee.R
import java.util.ArrayList
import java.util.Hashtable
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.InventoryIMEIData
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SearchableDialog
import welratec.trakzee.widget.SpinnerDialog

/**
 * The activity passes itself to SpinnerDialog as its dropdown listener when the dialog is built in
 * init.
 */
class AddObjectDetailOverView : BaseActivity(), View.OnClickListener, SpinnerDialog.OnDropdownSelectedListener {

    private lateinit var addObjectViewModel: AddObjectViewModel
    private var adminLoaded = false
    private var imeiRequired = false
    private var adminId: String? = null
    private var defaultAdminId = "0"
    private var vehicleId = 0
    /**
     * One dialog instance serves all eleven picker fields (indexes 0 to 10); only
     * selectedItemIndex tells their selections apart.
     */
    private lateinit var mSingleChoiceDialog: SpinnerDialog
    private lateinit var adminList: ArrayList<SpinnerItem>
    /**
     * Keyed by admin id and looked up when an admin is picked, to pass that admin's isInventory to
     * setLoading.
     */
    private lateinit var adminItemTable: Hashtable<String, AdminItem>
    private lateinit var resellerList: ArrayList<SpinnerItem>
    private lateinit var subResellerList: ArrayList<SpinnerItem>
    private var subResellerId: String? = null
    private lateinit var companyList: ArrayList<SpinnerItem>
    private lateinit var branchList: ArrayList<SpinnerItem>
    /**
     * Currently chosen device model id, compared on each pick so an unchanged model does not
     * reload admins or resellers.
     */
    private var deviceModelId2: String? = null
    private lateinit var deviceTypeList2: ArrayList<SpinnerItem>
    /**
     * Full device type records, searched by deviceModelId to show the port number beside the user
     * name.
     */
    private lateinit var deviceTypeList: ArrayList<DeviceTypeItem>
    private lateinit var inventoryIMEIList: ArrayList<SpinnerItem>
    private lateinit var inventoryIMEIData: InventoryIMEIData
    private var accountName: String? = null
    private lateinit var deviceTimezoneList: ArrayList<SpinnerItem>
    private lateinit var distanceCounterList: ArrayList<SpinnerItem>
    private lateinit var speedDetectionList: ArrayList<SpinnerItem>
    private lateinit var distanceUnitList: ArrayList<SpinnerItem>
    private var saveMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null
    private var cancelMenuItem: MenuItem? = null
    private var imeiFilterText: String = ""
    private lateinit var mSubAccountDialog: SearchableDialog

    /**
     * Must run before any picker is clicked, since the lateinit lists and dialogs it assigns are
     * read by every click handler.
     */
    private fun init() {

        // Makes the keyboard action on the last input field show Done instead of Next.
        binding.etLastField.getValueEditText()?.imeOptions = EditorInfo.IME_ACTION_DONE

        mSingleChoiceDialog = SpinnerDialog(this, R.style.FullScreenDialogFilter, this)

        // The lists start empty and are filled by the load calls below, so a picker opened before
        // loading finishes shows no options.
        adminList = ArrayList()
        adminItemTable = Hashtable()
        resellerList = ArrayList()
        subResellerList = ArrayList()
        companyList = ArrayList()
        branchList = ArrayList()
        deviceTypeList2 = ArrayList()
        deviceTypeList = ArrayList()
        inventoryIMEIList = ArrayList()
        deviceTimezoneList = ArrayList()
        distanceCounterList = ArrayList()
        distanceUnitList = ArrayList()
        speedDetectionList = ArrayList()
        inventoryIMEIData = InventoryIMEIData()

        addObjectViewModel = ViewModelProvider(this)[AddObjectViewModel::class.java]
        // Each higher user type hides more of the hierarchy. Type 2 hides admin; 3 also hides
        // reseller; 5 hides admin, reseller and sub-reseller; 4 additionally hides company. Any
        // other type hides nothing.
        when (appPreferences().userType) {
            2 -> {
                binding.rdTvAdmin.hide()
            }
            3 -> {
                binding.rdTvAdmin.hide()
                binding.rdTvReseller.hide()
            }
            4 -> {
                binding.rdTvAdmin.hide()
                binding.rdTvReseller.hide()
                binding.rdTvSubReseller.hide()
                binding.rdTvCompany.hide()
            }
            5 -> {
                binding.rdTvAdmin.hide()
                binding.rdTvReseller.hide()
                binding.rdTvSubReseller.hide()
            }
        }

        // A vehicleId of 0 starts the admin list load for a new object; any other id loads that
        // object's stored detail instead.
        if (vehicleId == 0) {
            loadAdminList()
        } else {
            loadObjectDetail()
        }

        loadDeviceTimezones()
        loadUnitData()
        // Comparing with true means both false and null skip the video URL load.
        if (appPreferences().isVideoEnabled == true)
            loadVideoUrl()

        binding.rdTvAdmin.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            // The index must be set before the dialog opens, because the shared selection listener
            // reads it when the user picks. Index 0 routes the pick to the admin branch.
            selectedItemIndex = 0
            populateSpinner(
                adminList,
                adminId,
                getString(R.string.admin)
            )
        }

        binding.rdTvReseller.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 1
            populateSpinner(
                resellerList,
                accountName,
                getString(R.string.reseller)
            )
        }

        binding.rdTvSubReseller.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 2
            populateSpinner(
                subResellerList,
                subResellerId,
                getString(R.string.sub_reseller)
            )
        }

        binding.tvImeiSerialNo.setOnValueTextViewClick {
            // The IMEI picker is the only one of the eleven that turns search on; all the others
            // switch it off, so a search state never carries over between pickers.
            mSingleChoiceDialog.setSearchEnabled(true)
            selectedItemIndex = 6
            populateSpinner(
                inventoryIMEIList,
                selectedSpinnerId,
                getString(R.string.imei_no)
            )
        }

        binding.rdTvCompany.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 3
            populateSpinner(
                companyList,
                resellerId2,
                getString(R.string.company)
            )
        }

        binding.tvBranchName.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 4
            populateSpinner(
                branchList,
                subResellerId2,
                getString(R.string.branch)
            )
        }

        binding.tvDeviceModelName.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 5
            populateSpinner(
                deviceTypeList2,
                deviceModelId2,
                getString(R.string.device_type)
            )
        }

        binding.tvDeviceTimezoneName.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 7
            populateSpinner(
                deviceTimezoneList,
                deviceTypeId,
                getString(R.string.device_time_zone)
            )
        }

        binding.tvDistanceCounter.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 8
            populateSpinner(
                distanceCounterList,
                subAccountName,
                getString(R.string.distance_counter)
            )
        }

        binding.tvUnitOfDistance.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 9
            populateSpinner(
                distanceUnitList,
                imeiNumber,
                getString(R.string.unit_of_distance)
            )
        }

        binding.tvSpeedDetection.setOnValueTextViewClick {
            mSingleChoiceDialog.setSearchEnabled(false)
            selectedItemIndex = 10
            populateSpinner(
                speedDetectionList,
                distanceUnitType,
                getString(R.string.speed_detection)
            )
        }

        // The sub-account picker uses its own SearchableDialog with its own listener, so it does
        // not go through selectedItemIndex.
        mSubAccountDialog = SearchableDialog(this, R.style.FullScreenDialogFilter).apply {
            setOnSelectedListener(object : SelectionListener {
                override fun onItemSelected(checkId: String, checkName: String) {
                    // Stores the chosen id as the search text, shows the name in the sub-account
                    // field, then hands the id to updateSubAccount.
                    setSearchText(checkId)
                    binding.etSubAccountType.setValueText(checkName)
                    updateSubAccount(checkId)
                }
            })
            setTitle(getString(R.string.sub_account))
        }

        binding.etSubAccountType.setOnValueTextViewClick {
            // The dialog opens only when its holder already has at least one item. Otherwise the
            // click does nothing.
            if (mSubAccountDialog.getHolder()?.getItems()!!.size > 0) {
                mSubAccountDialog.getHolder()?.setSelectedValue(selectedValue)
                mSubAccountDialog.show()
            }
        }

        mSingleChoiceDialog.setOnSelectedListener(object : SelectionListener {
            override fun onItemSelected(checkId: String, checkName: String) {
                // Dispatches on the index set by the last picker click. Most branches skip their
                // reload work when the chosen id equals the current one, ignoring case.
                when (selectedItemIndex) {
                    0 -> {
                        // A null adminId never equals a picked id, so the first pick always counts
                        // as a change. Re-picking the same admin only rewrites the label.
                        if (!adminId.equals(checkId, ignoreCase = true)) {
                            adminId = checkId
                            setDistanceCounterValue(checkId, checkName)
                            if (adminItemTable.containsKey(checkId)) {
                                // Runs only when the table holds the chosen id; otherwise
                                // setLoading is not called for this pick.
                                adminItemTable[checkId]!!.apply {
                                    setLoading(isInventory)
                                }
                            }
                            refreshSpinners()
                            loadDevices()
                        }
                        binding.rdTvAdmin.setValueText(checkName)
                    }
                    1 -> {
                        if (!accountName.equals(checkId, ignoreCase = true)) {
                            accountName = checkId
                            updateReseller(checkId, checkName)

                            // With isAutoSelect set, only the timezone selection is reset. Without
                            // it, distance counter and speed detection are refreshed instead.
                            if (isAutoSelect) {
                                resetTimezoneSelection()
                            } else {
                                refreshDistanceCounter()
                                refreshSpeedDetection()
                            }
                        }
                        binding.rdTvReseller.setValueText(checkName)
                    }
                    2 -> {
                        if (!subResellerId.equals(checkId, ignoreCase = true)) {
                            subResellerId = checkId
                            updateSubReseller(checkId, checkName)

                            // User type 4 keeps the current IMEI selection when the sub-reseller
                            // changes; every other type has it reset.
                            if (appPreferences().userType != 4)
                                resetImeiSelection()

                            refreshDistanceCounter()
                            refreshSpeedDetection()
                        }
                        binding.rdTvSubReseller.setValueText(checkName)
                    }
                    3 -> {
                        if (!resellerId2.equals(checkId, ignoreCase = true)) {
                            setResellerId(checkId)
                            updateCompanyDetails(checkId, checkName)
                            refreshUnitOfDistance()
                        }
                        binding.rdTvCompany.setValueText(checkName)
                    }
                    // This branch has no change check, so picking the same branch again still
                    // resets the device selection.
                    4 -> {
                        setSubResellerId(checkId)
                        setUnitOfDistanceValue(checkId, checkName)
                        binding.tvBranchName.setValueText(checkName)
                        resetDeviceSelection()
                    }
                    5 -> {
                        if (!deviceModelId2.equals(checkId, ignoreCase = true)) {
                            deviceModelId2 = checkId
                            updateSubResellerDetails(checkId, checkName)
                            // Model id 214 loads admins. Any other id makes the IMEI field
                            // editable and loads resellers. Both paths then apply the model
                            // selection.
                            if (deviceModelId2.equals(214.toString(), ignoreCase = true)) {
                                loadAdmins()
                            } else {
                                binding.etImeiNo.setIsEditable(true)
                                loadResellers()
                            }
                            applyDeviceModelSelection(deviceModelId2!!)
                        }
                        // Builds "user name : port". For example, user "ops" with a matching type
                        // whose port is 5023 gives "ops : 5023". With no match, nothing follows
                        // the colon.
                        binding.tvDeviceTypeName.setValueText("${appPreferences().userName} : ${deviceTypeList.find { deviceModelId2!!.toInt() == it.deviceModelId }?.portNumber ?: ""}")
                        binding.tvDeviceModelName.setValueText(checkName)
                    }
                    // Records the chosen IMEI entry and searches by its display name rather than
                    // its id.
                    6 -> {
                        setSelectedSpinnerId(checkId)
                        searchImei(checkName)
                    }
                    7 -> {
                        setDeviceTypeId(checkId)
                        updateResellerDetails(checkId, checkName)
                        binding.tvDeviceTimezoneName.setValueText(checkName)
                    }
                    8 -> {
                        setSubAccountName(checkId)
                        updateTimezone(checkId, checkName)
                        binding.tvDistanceCounter.setValueText(checkName)
                        // Keep the typed value in the counter being left, then show the other counter
                        if (checkId.equals("latlng", ignoreCase = true)) {
                            // Text must parse as a Double. Example: the field shows 120 while on
                            // odometer and the user picks latlng. 120 is stored as the relative
                            // odometer and the field then shows the stored GPS odometer.
                            if (binding.etOdometer.getValueText() != null && binding.etOdometer.getValueText()!!.isNotEmpty()) {
                                addEditObjectItem.setRelativeOdometer(binding.etOdometer.getValueText()!!.toDouble())
                            }
                            // Runs even when the field was empty, so the counter being switched to
                            // is always displayed.
                            binding.etOdometer.setValueText(addEditObjectItem.getGpsOdometer().toString())
                        } else if (checkId.equals("odometer", ignoreCase = true)) {
                            if (binding.etOdometer.getValueText() != null && binding.etOdometer.getValueText()!!.isNotEmpty()) {
                                addEditObjectItem.setGpsOdometer(binding.etOdometer.getValueText()!!.toDouble())
                            }
                            binding.etOdometer.setValueText(addEditObjectItem.getRelativeOdometer().toString())
                        }
                    }
                    // Index 9 stores its id through setImeiNumber2 and then updates the unit of
                    // distance.
                    9 -> {
                        setImeiNumber2(checkId)
                        updateUnitOfDistance(checkId, checkName)
                        binding.tvUnitOfDistance.setValueText(checkName)
                    }
                    10 -> {
                        setDistanceUnitType(checkId)
                        updateSpeedDetection(checkId, checkName)
                        binding.tvSpeedDetection.setValueText(checkName)
                    }
                }
            }
        })
        // The safe call means no watcher is attached if the mobile number field has no edit text.
        binding.etMobileNo.getValueEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // While isCommandAvailable is false, typing leaves the activation group's
                // visibility untouched.
                if (isCommandAvailable) {
                    // Lengths 10 to 19 show the activation group. For example, 10 characters show
                    // it, while 9 or 20 hide it.
                    if (s!!.length > 9 && s.length < 20) {
                        binding.groupDeviceActivation.visibility = View.VISIBLE
                    } else {
                        binding.groupDeviceActivation.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

}
