/*
 * Drives an activity form that adds or edits a tracked object. It sends the object to the server,
 * looks up a device by its IMEI, and loads the admin list that fills the customer fields. The save
 * and device-lookup requests use a BaseObserver whose overridden onNext hides the loading
 * indicator and passes successful responses to onSuccess. A successful save attaches the stored
 * documents to the object, queues the ones still pending in the Room database, starts
 * ObjectDocumentSyncService and finishes with RESULT_OK. The reseller, company and branch ids live
 * in fields, so later requests depend on values set by earlier loads.
 */
package welratec.trakzee.reports.addobject

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import com.google.gson.JsonObject
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.trakzee.R
import core.base.api.ApiResponse
import core.base.network.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.trakzee.extra.LocationShareSettings
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.SignUpItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.document.DocumentItem
import welratec.trakzee.service.ObjectDocumentSyncService
import welratec.trakzee.util.DialogUtils
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SpinnerDialog

class AddObjectDetailOverView : BaseActivity(), View.OnClickListener,
    SpinnerDialog.OnDropdownSelectedListener {

    private var companyId: String? = null
    private var branchId: String? = null
    /**
     * Filled by loadAdminList from the response items that have both an id and a name. Its first
     * entry becomes the selected admin.
     */
    private lateinit var alAdmin: ArrayList<SpinnerItem>
    private lateinit var alSpinnerItems: ArrayList<SpinnerItem>
    private lateinit var deviceTypeList: ArrayList<DeviceTypeItem>
    private lateinit var alSpinnerOptions: ArrayList<SpinnerItem>
    /**
     * Serialized by buildObjectJson for the save request. After an add, its documents list is
     * stamped with the new vehicle id.
     */
    private lateinit var addEditObjectItem: AddEditObjectItem
    private var saveMenuItem: MenuItem? = null
    private var cancelMenuItem: MenuItem? = null
    /**
     * Set to the spinnerId of the first admin in alAdmin after the admin list loads.
     */
    private var adminId: String? = null
    private var subResellerId: String? = null
    /**
     * Passed with a non-null assertion to getDeviceDetail, so it must be set before
     * loadDeviceDetails runs. loadAdminList resets it to an empty string, which still passes that
     * assertion.
     */
    private var resellerId: String? = null
    private var selectedValue = ""

    /**
     * Posts the current user id and the object JSON. Server results are handled on the main
     * thread, and nothing is sent when there is no internet connection.
     */
    private fun addEditObjectData() {

        if (isInternetAvailable()) {
            showLoading()
            getApiService().addEditObject(
                getSessionHelper().getUserId(), buildObjectJson(addEditObjectItem)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this@AddObjectDetailOverView) {
                    override fun onSuccess(response: ApiResponse<JsonObject>) {
                        if (response.isSuccess) {
                            // A vehicleId2 of 0 takes the add branch, which shows the "added"
                            // message. Any other value only shows the "updated" message.
                            if (vehicleId2 == 0) {
                                val obj = response.data
                                if (obj != null) {
                                    // Reads the id the server assigned to the new object from the
                                    // vehicle_id field of the response data.
                                    val vehicleId = obj.get("vehicle_id").asInt
                                    val docLocal: ArrayList<DocumentItem> = LocationShareSettings.getDocumentList()
                                    // The object's documents are replaced only when the stored
                                    // list is non-empty. Otherwise the documents it already holds
                                    // are kept and still receive the new id.
                                    if (docLocal.isNotEmpty()) {
                                        addEditObjectItem.documents = docLocal
                                    }
                                    for (doc in addEditObjectItem.documents) {
                                        doc.vehicleId = vehicleId
                                    }
                                }
                                showMessage(getString(R.string.object_added_successfully))
                            } else {
                                showMessage(getString(R.string.object_updated_successfully))
                            }
                            // Queue the documents that still have to be synced
                            CoroutineScope(Dispatchers.IO).launch {
                                val docLocal: ArrayList<DocumentItem> =
                                    LocationShareSettings.getDocumentList()
                                if (docLocal.isNotEmpty()) {
                                    addEditObjectItem.documents = docLocal
                                }
                                val queueItems =
                                    addEditObjectItem.documents.filter { !it.isUploaded && !it.isDeleted }
                                AppDatabase.getInstance(this@AddObjectDetailOverView).documentDao()
                                    .insertDocuments(queueItems)
                            }
                            // From Android O onward the service is started with
                            // startForegroundService, and the service must then call
                            // startForeground soon after. Older versions use plain startService.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                startForegroundService(Intent(this@AddObjectDetailOverView,
                                    ObjectDocumentSyncService::class.java))
                            } else {
                                startService(Intent(this@AddObjectDetailOverView,
                                    ObjectDocumentSyncService::class.java))
                            }
                            // Reports success to the calling activity before this screen closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }

                    // Hides the loading indicator for both outcomes. Only successful responses
                    // reach onSuccess.
                    override fun onNext(response: ApiResponse<JsonObject>) {
                        hideLoading()
                        if (response.isSuccess) {
                            onSuccess(response)
                        } else {
                            try {
                                // On failure, the response message holds a code. Each code maps to
                                // one user message, and unknown codes show nothing.
                                when (response.message) {
                                    "1" -> {
                                        showServerError()
                                    }
                                    "2" -> {
                                        // A duplicate IMEI for device model "214" opens a Yes/No
                                        // dialog, and Yes runs loadAdmins. Any other model only
                                        // shows the duplicate-IMEI message.
                                        if (deviceModelId.equals("214", ignoreCase = true)) {
                                            if (response.message.equals("2", ignoreCase = true)) {
                                                DialogUtils.showConfirmationDialog(
                                                    this@AddObjectDetailOverView,
                                                    getString(R.string.add_object_duplicate_imei),
                                                    getString(R.string.generate_new_imei_number_message),
                                                    getString(R.string.yes),
                                                    getString(R.string.no),
                                                    false,
                                                    object : DialogUtils.Callback {
                                                        override fun onNegativeClick() {
                                                            //empty
                                                        }

                                                        override fun onPositiveClick() {
                                                            loadAdmins()
                                                        }
                                                    })
                                            }
                                        } else {
                                            showMessage(getString(R.string.add_object_duplicate_imei))
                                        }
                                    }
                                    "3" -> {
                                        showMessage(getString(R.string.add_object_duplicate_sim))
                                    }
                                    "4" -> {
                                        showMessage(getString(R.string.object_not_found_in_stystem))
                                        // Code "4" is the only failure code that also closes the
                                        // screen.
                                        finish()
                                    }
                                    "5" -> {
                                        showMessage(getString(R.string.add_object_duplicate_secondary_sim))
                                    }
                                    "6" -> {
                                        showMessage(getString(R.string.duplicate_name))
                                    }
                                    "7" -> {
                                        showMessage(getString(R.string.duplicate_plat_number))
                                    }
                                    else -> {
                                    }
                                }
                            } catch (ex: Exception) {
                                showServerError()
                            }
                        }
                    }
                })
        } else showNoInternetMessage()
    }

    /**
     * stringIMEI must be numeric, because toLong throws on any other text before the request is
     * built.
     */
    private fun loadDeviceDetails(stringIMEI: String) {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getDeviceDetail(
                stringIMEI.toLong(),
                resellerId!!
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<ApiResponse<SignUpItem>>(this@AddObjectDetailOverView) {
                    override fun onSuccess(response: ApiResponse<SignUpItem>) {
                        hideLoading()
                        if (response.isSuccess) {
                            // checkedDevice records whether the last lookup succeeded. It is set
                            // to true here and to false on failure in onNext.
                            checkedDevice = true
                            findViewById<ReportDetailEditText>(R.id.remarks_imei).setValueText(
                                stringIMEI
                            )
                            val simNo = response.data
                            if (simNo != null) {
                                findViewById<ReportDetailEditText>(R.id.remarks_sim).setValueText(
                                    simNo.simCard.toString()
                                )
                                // The reseller hierarchy reloads only when the device's model
                                // differs from the current deviceModelId. For example, if the
                                // current value is "214" and the response reports 214, nothing
                                // reloads. If the response reports another model, the new id is
                                // stored and the matching loader runs.
                                if (!deviceModelId.equals(
                                        simNo.gpsDeviceModelId.toString(),
                                        ignoreCase = true
                                    )
                                ) {
                                    deviceModelId = simNo.gpsDeviceModelId.toString()
                                    updateSubResellerDetails(
                                        simNo.gpsDeviceModelId.toString(),
                                        simNo.deviceType
                                    )
                                    // Model "214" loads admins, and every other model loads
                                    // resellers. applyDeviceModelSelection then runs with the
                                    // newly stored model id.
                                    if (deviceModelId.equals(
                                            "214",
                                            ignoreCase = true
                                        )
                                    ) {
                                        loadAdmins()
                                    } else {
                                        loadResellers()
                                    }
                                    applyDeviceModelSelection(deviceModelId!!)
                                }
                                // The device type label is updated whenever data is returned,
                                // whether or not the model changed.
                                findViewById<ReportDetailTextView>(R.id.deviceType).setValueText(
                                    simNo.deviceType
                                )
                            }
                        }
                    }

                    override fun onNext(response: ApiResponse<SignUpItem>) {
                        hideLoading()
                        if (response.isSuccess) {
                            onSuccess(response)
                        } else {
                            checkedDevice = false
                            showMessage(response.message)
                        }
                    }
                })
        } else {
            showNoInternetMessage()
        }
    }

    /**
     * The admin list is cleared even when offline, so the spinner never keeps stale entries.
     */
    private fun loadAdminList() {
        alAdmin.clear()
        if (isInternetAvailable()) {
            // Clears the selected hierarchy ids before the request, so values from an earlier
            // admin do not carry over.
            resellerId = ""
            subResellerId = ""
            companyId = ""
            branchId = ""
            showLoading()
            getApiService().getAdminList(getSessionHelper().getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<AdminItem>>>(this@AddObjectDetailOverView) {
                    override fun onSuccess(response: ApiResponse<ArrayList<AdminItem>>) {
                        if (response.isSuccess) {
                            val alAdminItems = response.data
                            if (alAdminItems != null) {
                                var size = alAdminItems.size
                                var i = 0
                                while (i < size) {
                                    // Items missing an id or a name are skipped. Kept items are
                                    // also indexed in htAdminItems by admin id.
                                    if (alAdminItems[i].adminId != null && alAdminItems[i].adminName != null) {
                                        alAdmin.add(SpinnerItem(alAdminItems[i].adminId!!,
                                            alAdminItems[i].adminName!!))
                                        htAdminItems[alAdminItems[i].adminId!!] = alAdminItems[i]
                                    }
                                    i++
                                }
                                if (alAdmin.size > 0) {
                                    // isLoading is taken from the first item of the raw response,
                                    // while the admin id and name come from the first kept entry.
                                    isLoading = alAdminItems[0].isInventory
                                    adminId = alAdmin[0].spinnerId
                                    findViewById<ReportDetailTextView>(R.id.customer_name).setValueText(
                                        alAdmin[0].spinnerText
                                    )
                                    setDistanceCounterValue(
                                        alAdmin[0].spinnerId, alAdmin[0].spinnerText)
                                    // The device list loads only after an admin is selected.
                                    loadDevices()
                                } else {
                                    // When no admin is usable, every dependent list is emptied and
                                    // each name field shows the "no record found" text.
                                    alResellers.clear()
                                    alSubResellers.clear()
                                    alCompanies.clear()
                                    alBranches.clear()
                                    findViewById<ReportDetailTextView>(R.id.customer_name).setValueText(
                                        getString(R.string.no_record_found)
                                    )
                                    findViewById<ReportDetailTextView>(R.id.company_name).setValueText(
                                        getString(R.string.no_record_found)
                                    )
                                    findViewById<ReportDetailTextView>(R.id.branch_name).setValueText(
                                        getString(R.string.no_record_found)
                                    )
                                    findViewById<ReportDetailTextView>(R.id.reseller_name).setValueText(
                                        getString(R.string.no_record_found)
                                    )
                                    findViewById<ReportDetailTextView>(R.id.sub_reseller_name).setValueText(
                                        getString(R.string.no_record_found)
                                    )
                                }
                                // Runs after either branch, so the spinners always reflect the
                                // lists above.
                                refreshSpinners()
                            }
                        }
                    }
                })
        } else {
            showNoInternetMessage()
        }
    }
}
