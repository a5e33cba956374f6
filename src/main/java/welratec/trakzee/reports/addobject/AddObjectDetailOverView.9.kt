/*
 * Add-or-edit screen for one object, kept in a single activity. onCreate wires the entry rows,
 * reads "vehicle_id" (0 means a new object), creates AddObjectViewModel and keeps
 * addEditObjectItem in step with its objectLiveData. The profile and sensors rows push fragments
 * into R.id.fragment and submit the current item to the view model first. Barcode results come
 * back through onActivityResult, where branchLoaded picks between selectImei and
 * loadDeviceDetails. Selected documents live in LocationShareSettings.selectedDocuments, and
 * onDestroy clears them.
 */
package welratec.trakzee.reports.addobject

import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.integration.android.IntentIntegrator
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.report.detail.widget.CustomTextView
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.trakzee.R
import welratec.trakzee.extra.LocationShareSettings
import welratec.trakzee.extra.VehicleUtilsHelpers
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SpinnerDialog

/**
 * Screen for adding a new object or editing an existing one, with entries for its
 * profile, sensors, documents and device activation.
 */
class AddObjectDetailOverView : BaseActivity(), View.OnClickListener, SpinnerDialog.OnDropdownSelectedListener {

    /**
     * Created in onCreate after init(). The entry rows submit addEditObjectItem to it, and its
     * objectLiveData hands the latest item back.
     */
    private lateinit var addObjectViewModel: AddObjectViewModel
    /**
     * These three stay null until onCreateOptionsMenu runs, and stay null if it gets no menu.
     */
    private var saveMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null
    private var cancelMenuItem: MenuItem? = null
    /**
     * Set true only by the profile row; the sensors and document rows reset it to false.
     */
    private var isProfileMode = false
    /**
     * Starts empty in onCreate, and the sensors row refuses to open while it is empty.
     */
    private lateinit var alPortSpecificationItem: ArrayList<PortSpecificationItem>
    /**
     * Sent with accountName and accountKey to DeviceActivationActivity; accountName goes as
     * "resellerId" and accountKey as "companyId".
     */
    private var deviceModelId: String? = null
    private var accountKey: String? = null
    private var accountName: String? = null
    /**
     * Selects what a scanned number does: startBarcodeScan sets it true, which leads to
     * selectImei, and the IMEI icon sets it false, which leads to loadDeviceDetails.
     */
    private var branchLoaded = false
    /**
     * Mirrors adminLoadedLiveData; null emissions leave the last value.
     */
    private var adminLoaded = false
    /**
     * Working copy of the form; replaced whenever objectLiveData emits a non-null item.
     */
    private lateinit var addEditObjectItem: AddEditObjectItem
    /**
     * The help menu item opens this only when it is an http or https URL.
     */
    private var imeiFilterText = ""

    override fun startBarcodeScan() {
        branchLoaded = true
        val intentIntegrator = IntentIntegrator(this)
        intentIntegrator.setPrompt("Scan a barcode")
        intentIntegrator.k(true)
        intentIntegrator.j(true)
        intentIntegrator.l(true)
        intentIntegrator.f()
    }

    /**
     * A result under 1003 only refreshes the document count. Any other code goes to the scanner
     * parser, and results it does not recognise go to super. For a scan, the text must parse as a
     * Long: "00123" becomes "123", while "12AB" throws and shows the invalid-IMEI message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1003) {
            // Deleted entries are not counted: 3 selected with 1 marked deleted shows "(2)".
            val documentCount = LocationShareSettings.selectedDocuments.filter { !it.isDeleted }.size
            findViewById<CustomTextView>(R.id.tvDocument).text = "${getString(R.string.documents)} ($documentCount)"
        } else {
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
            if (scanResult != null) {
                if (scanResult.a() == null) {
                    Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_LONG).show()
                } else {
                    try {
                        val deviceSerialNumber = scanResult.a().toString().toLong()
                        if (branchLoaded) {
                            selectImei(deviceSerialNumber.toString())
                        } else {
                            loadDeviceDetails(deviceSerialNumber.toString())
                        }
                    } catch (e: Exception) {
                        showMessage(getString(R.string.invalid_imei_number))
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    /**
     * Also reached from the toolbar home item. The keyboard is hidden and updateToolbar handles
     * the rest.
     */
    override fun onBackPressed() {
        VehicleUtilsHelpers.hideKeyboard(this, findViewById<ReportDetailTextView>(R.id.tvGeofence))
        updateToolbar()
    }

    private lateinit var deviceTypeList: ArrayList<DeviceTypeItem>
    private lateinit var alDeviceType: ArrayList<SpinnerItem>
    private lateinit var alDeviceTimezone: ArrayList<SpinnerItem>

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewProfile -> {
                isProfileMode = true
                setScreenTitle(getString(R.string.profile))

                // Set the toolbar navigation icon to a back icon
                findViewById<CustomToolbar>(R.id.toolBar).setNavigationIcon(R.drawable.ic_back)

                // The fragment is added to the back stack, so going back returns to the overview
                // rows.
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right, // enter
                    R.anim.slide_from_left, // exit
                )
                fragmentTransaction.replace(R.id.fragment, ObjectProfileFragment(), getString(R.string.profile))
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
                // Submitted after the transaction so the view model holds the current values for
                // the new fragment.
                addObjectViewModel.submitObject(addEditObjectItem)
            }

            R.id.viewSensors -> {
                // A size of 0 shows a message and returns before the title, icon or fragment
                // change.
                if (alPortSpecificationItem.size <= 0) {
                    showMessage(getString(R.string.no_port_found))
                    return
                }

                // Update the toolbar title to 'Sensors'
                isProfileMode = false
                setScreenTitle(getString(R.string.sensors))

                // Set the toolbar navigation icon to a back icon
                findViewById<CustomToolbar>(R.id.toolBar).setNavigationIcon(R.drawable.ic_back)

                val fragment = ObjectSensorsFragment()
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right, // enter
                    R.anim.slide_from_left, // exit
                )
                fragmentTransaction.replace(R.id.fragment, fragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
                addObjectViewModel.submitObject(addEditObjectItem)
            }

            R.id.viewDeviceActivation -> {
                val intent = Intent(this, DeviceActivationActivity::class.java)
                // SIM number is read from the field at tap time.
                intent.putExtra("simNumber", findViewById<ReportDetailEditText>(R.id.etSimNumber).valueText)
                // The admin, account or model values are passed as they are, null included, when
                // this entry is tapped.
                intent.putExtra("adminId", adminId)
                intent.putExtra("resellerId", accountName)
                intent.putExtra("companyId", accountKey)
                intent.putExtra("gpsDeviceModelTypeId ", deviceModelId)
                startActivity(intent)
            }

            R.id.viewDocument -> {
                isProfileMode = false
                findViewById<CustomToolbar>(R.id.toolBar).setNavigationIcon(R.drawable.ic_back)
                addObjectViewModel.submitObject(addEditObjectItem)
                openObjectDocuments()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_object_detail_overview)
        setupViews()
        findViewById<View>(R.id.viewSensors).setOnClickListener(this)
        findViewById<View>(R.id.viewProfile).setOnClickListener(this)
        findViewById<View>(R.id.viewDocument).setOnClickListener(this)
        findViewById<View>(R.id.viewDeviceActivation).setOnClickListener(this)
        // Set the close icon for the toolbar navigation
        findViewById<CustomToolbar>(R.id.toolBar).setNavigationIcon(R.drawable.ic_close_new)

        // Only digits and '.' can be typed, but the dot is not limited, so "1.2.3" is accepted as
        // input.
        findViewById<ReportDetailEditText>(R.id.etOdometer)
            .getValueEditText()?.keyListener = DigitsKeyListener.getInstance("0123456789.")

        // A missing or non-numeric extra gives 0 (add mode): "42" gives 42 and edit mode, while
        // "abc" falls to 0.
        vehicleId = try {
            intent.getStringExtra("vehicle_id")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        if (vehicleId == 0) {
            setScreenTitle(getString(R.string.add_object))

            // The sub-account row is shown only when adding, and the document label starts at
            // "(0)".
            findViewById<ReportDetailTextView>(R.id.rdTvSubAccount).visibility = View.VISIBLE
            findViewById<CustomTextView>(R.id.tvDocument).text =
                "${getString(R.string.documents)} (0)"
        } else {
            setScreenTitle(getString(R.string.edit_object))
        }
        // Assigned before init() and before observing, so the first emission replaces a fresh
        // item.
        alPortSpecificationItem = arrayListOf()
        addEditObjectItem = AddEditObjectItem()
        init()
        addObjectViewModel = ViewModelProvider(this).get(AddObjectViewModel::class.java)
        // A null emission returns early and keeps the current item.
        addObjectViewModel.objectLiveData.observe(this, Observer { addEditObjectItem = it ?: return@Observer })
        addObjectViewModel.adminLoadedLiveData.observe(this, Observer {
            if (it != null) {
                adminLoaded = it
            }
        })

        // Same scan setup as startBarcodeScan, but with branchLoaded false, so the result goes to
        // loadDeviceDetails.
        findViewById<AppCompatImageView>(R.id.ivIMEI).setOnClickListener {
            branchLoaded = false
            val intentIntegrator = IntentIntegrator(this)
            intentIntegrator.setPrompt("Scan a barcode")
            intentIntegrator.k(true)
            intentIntegrator.j(true)
            intentIntegrator.l(true)
            intentIntegrator.f()
        }


        // Gaining focus clears isChecked. Losing it, with isAutoSelect set and non-empty text,
        // looks up the model name for that IMEI.
        findViewById<ReportDetailEditText>(R.id.etIMEI)
            .getValueEditText()?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                isChecked = false

            } else {

                if (isAutoSelect && findViewById<ReportDetailEditText>(R.id.etIMEI).getValueText() != null && !findViewById<ReportDetailEditText>(R.id.etIMEI).getValueText().isNullOrEmpty()) {
                    updateDeviceModelName(findViewById<ReportDetailEditText>(R.id.etIMEI).getValueText()!!)
                }
            }
        }
    }

    /**
     * The delete item's visibility depends on checkAccess; the apply item is hidden and the add
     * item is removed from view.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        cancelMenuItem = menu?.findItem(R.id.menu_help)
        saveMenuItem = menu?.findItem(R.id.menu_apply)
        deleteMenuItem = menu?.findItem(R.id.menu_save)
        menu?.findItem(R.id.menu_add)?.isVisible = false
        deleteMenuItem?.isVisible = checkAccess("2253").value()
        saveMenuItem?.isVisible = false

        return true
    }

    /**
     * Cleared before super so the next screen does not inherit this screen's document selection.
     */
    override fun onDestroy() {
        LocationShareSettings.selectedDocuments.clear()
        super.onDestroy()
    }

    /**
     * Returns true for every item, handled or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_help -> {
                if (URLUtil.isHttpsUrl(imeiFilterText) || URLUtil.isHttpUrl(imeiFilterText)) {
                    openUrl(imeiFilterText)
                } else {
                    showMessage(getString(R.string.invalid_url))
                }
            }

            R.id.menu_save -> {
                // RESULT_OK is set before the form is collected, so the caller sees OK once this
                // activity finishes.
                setResult(RESULT_OK)
                VehicleUtilsHelpers.hideKeyboard(this, findViewById<ReportDetailTextView>(R.id.tvGeofence))
                collectFormData()
            }

            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * The UTC form goes into timezoneValue and the display name into timezoneName.
     */
    private fun updateTimezone(timezoneValueUtc: String, timezoneValue: String) {
        addEditObjectItem.timezoneValue = timezoneValueUtc
        addEditObjectItem.timezoneName = timezoneValue
    }

    private fun updateDeviceModel(modelId: String, modelName: String) {
        // modelId must be numeric text; toInt() throws otherwise, before deviceModel is set.
        addEditObjectItem.deviceModelId = modelId.toInt()
        addEditObjectItem.deviceModel = modelName
    }

    /**
     * 0 means add mode; set once in onCreate from the intent.
     */
    private var vehicleId = 0

    /**
     * Sent as the "adminId" extra to device activation, null if never assigned.
     */
    private var adminId: String? = null

}
