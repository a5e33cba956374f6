/*
 * Fetches the setup lists for a tracked object (port specifications, resellers, sub-resellers,
 * sub-accounts, inventory IMEIs and GPS command status) and shows the results in the detail views.
 * Each load checks the network, shows progress, runs its request on the io scheduler and handles
 * the reply on the main thread. Most loads turn the reply into SpinnerItem lists and auto-select
 * the first entry or show "no record found". The loads are chained through shared fields:
 * loadSubAdminList sets mResellerName for loadSubAdminChildList, which sets mCompanyIds for
 * loadInventoryImei. mCountryCode and mSimOperatorName, cleared by both of the first two, are
 * passed to getSubAccounts.
 */
package welratec.trakzee.reports.addobject

import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.Group
import app.base.callback.ResponseCallback
import app.base.network.ApiResponse
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.trakzee.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.InventoryIMEIData
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.StatusOfGPSModel
import welratec.trakzee.models.SubAccountModel
import welratec.trakzee.models.SubResellerItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SearchableDialog
import welratec.trakzee.widget.SpinnerDialog

// Loads the drop-down lists (ports, resellers, sub-accounts, sub-resellers, inventory IMEIs and GPS
// status) from the server and fills the spinners and text fields with the results.
class AddObjectDetailOverView : BaseActivity(), View.OnClickListener,
    SpinnerDialog.OnDropdownSelectedListener {

    private lateinit var mImeiTextView: ReportDetailTextView
    private lateinit var mResellerTextView: ReportDetailTextView
    private lateinit var mSubResellerTextView: ReportDetailTextView
    private lateinit var mBranchTextView: ReportDetailTextView
    private lateinit var mDeviceTextView: ReportDetailTextView
    private lateinit var mSubAccountTextView: ReportDetailTextView
    private lateinit var mInventoryId: ReportDetailEditText
    private lateinit var mSimNo: ReportDetailEditText
    private lateinit var mSerialNo: ReportDetailEditText
    private lateinit var groupDeviceActivation: Group
    /**
     * These lists must be assigned before any load runs, because the loads call clear() on them
     * first and an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var alReseller: ArrayList<SpinnerItem>
    private lateinit var alSubReseller: ArrayList<SpinnerItem>
    private lateinit var mDeviceTypeList: ArrayList<DeviceTypeItem>
    private lateinit var alInventoryIMEINumber: ArrayList<SpinnerItem>
    private var mGeofenceTypeList: ArrayList<SpinnerItem>? = null
    /**
     * Despite its name, loadGpsStatus overwrites this flag with the server's isCommandAvailable,
     * and it decides whether the device activation group may be shown.
     */
    private var mIsCompanyLoaded = false
    private var mIsInventoryEnabled: Boolean = false

    private lateinit var mSubAccountDialog: SearchableDialog

    /**
     * Holds the spinnerId of the first sub-reseller picked by loadSubAdminChildList;
     * loadSubAdminList resets it to "" and loadInventoryImei sends it with a non-null assertion.
     */
    private var mCompanyIds: String? = null

    private var addEditObjectItem: AddEditObjectItem? = null
    private var mSaveMenu: MenuItem? = null
    private var mDeleteMenu: MenuItem? = null
    private var mAdminId: String? = null
    /**
     * loadInventoryImei puts this back to "0" each time it starts.
     */
    private var mDefaultAdminId: String? = "0"

    private var imeiFilterText = ""

    /**
     * Holds the reseller's spinnerId, not its display text, and is sent as the reseller argument
     * of getSubResellers.
     */
    private var mResellerName: String? = null
    /**
     * Both loadSubAdminList and loadSubAdminChildList blank this and mSimOperatorName, and
     * getSubAccounts receives whatever values they hold at call time.
     */
    private var mCountryCode: String? = null
    private var mSimOperatorName: String? = null
    private var mSearchText: String = ""

    /**
     * Passed as-is to getPortSpecifications, so a null model id reaches the request unchanged.
     */
    private var mDeviceModelId: String? = null

    /**
     * On success with data, the same list goes both to setPortSpecificationItems and to the view
     * model; an unsuccessful reply or null data leaves both as they were.
     */
    private fun loadDeviceType() {
        if (isNetworkAvailable()) {
            showProgress()
            apiService.getPortSpecifications(sessionManager.token, mDeviceModelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResponseCallback<ApiResponse<ArrayList<PortSpecificationItem>>>(this) {
                    override fun onResponse(response: ApiResponse<ArrayList<PortSpecificationItem>>) {
                        if (response.isSuccess) {
                            response.data?.let { list ->
                                setPortSpecificationItems(list)
                                addObjectViewModel.setPortSpecifications(list)
                            }
                        }
                    }
                })
        } else {
            showNoInternetAlert()
        }
    }

    private fun loadSubAdminList() {
        // The list is cleared before the network check, so offline it stays empty while only the
        // no-internet alert appears.
        alReseller.clear()
        if (isNetworkAvailable()) {
            // Blanking these before the request keeps an earlier reseller's values out of the
            // requests that follow this one.
            mCompanyIds = ""
            mCountryCode = ""
            mSimOperatorName = ""
            showProgress()
            apiService.getResellers(sessionManager.token, mAdminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResponseCallback<ApiResponse<ArrayList<ResellerItem>>>(this) {
                    override fun onResponse(response: ApiResponse<ArrayList<ResellerItem>>) {
                        if (response.isSuccess) {
                            response.data?.let { list ->
                                for (i in list.indices) {
                                    list[i].resellerId?.let { adminId ->
                                        list[i].resellerName?.let { adminName ->
                                            alReseller.add(
                                                SpinnerItem(
                                                    adminId,
                                                    adminName
                                                )
                                            )
                                        }
                                    }
                                }
                                // The first reseller is selected automatically: with items (12,
                                // "North"), (15, "South"), mResellerName becomes "12", the text
                                // shows "North" and updateReseller receives both values.
                                if (alReseller.size > 0) {
                                    mResellerName = alReseller[0].spinnerId
                                    mResellerTextView.setValueText(alReseller[0].spinnerText)
                                    updateReseller(alReseller[0].spinnerId, alReseller[0].spinnerText)

                                    // With inventory enabled only resetTimezoneSelection runs;
                                    // otherwise the distance counter and speed detection are
                                    // refreshed instead.
                                    if (mIsInventoryEnabled) {
                                        resetTimezoneSelection()
                                    } else {
                                        refreshDistanceCounter()
                                        refreshSpeedDetection()
                                    }
                                } else {
                                    // With no resellers, the dependent sub-reseller, company and
                                    // branch lists are emptied and all four related views show "no
                                    // record found".
                                    alSubReseller.clear()
                                    getCompanyList().clear()
                                    getBranchList().clear()

                                    mResellerTextView.setValueText(getString(R.string.no_record_found))
                                    mSubResellerTextView.setValueText(getString(R.string.no_record_found))
                                    mBranchTextView.setValueText(getString(R.string.no_record_found))
                                    mDeviceTextView.setValueText(getString(R.string.no_record_found))
                                }
                            }
                        }
                    }
                })

        } else {
            showNoInternetAlert()
        }
    }

    /**
     * Asks the server whether commands are available for the given IMEI and shows the device
     * activation group only when they are and the SIM number length fits.
     */
    private fun loadGpsStatus(imeiNumber: String) {
        if (isNetworkAvailable()) {
            // The group is hidden before the request, so it stays hidden unless the reply later
            // makes it visible.
            groupDeviceActivation.visibility = View.GONE
            showProgress()
            apiService.getGpsStatus(imeiNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    Observer<ApiResponse<StatusOfGPSModel>> {
                    // A plain Observer is used, so errors are handled here: onError hides progress
                    // and shows a generic error message.
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: ApiResponse<StatusOfGPSModel>) {
                        hideProgress()
                        if (response.isSuccess) {
                            response.data?.let { gpsStatus ->
                                mIsCompanyLoaded = gpsStatus.isCommandAvailable
                                if (mIsCompanyLoaded) {
                                    // A null SIM value skips the length check, leaving the group
                                    // hidden from the earlier step.
                                    if (mSimNo.valueText != null) {
                                        // Device activation is offered only for SIM numbers of 10 to 19 characters
                                        if (mSimNo.valueText?.length!! in 10..19)
                                            // For example, a 10-character SIM "9876543210" shows
                                            // the group, while a 9-character or 20-character value
                                            // hides it.
                                            groupDeviceActivation.visibility = View.VISIBLE
                                        else
                                            groupDeviceActivation.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            // An unsuccessful reply that still carries data updates the flag, but
                            // the group stays hidden.
                            response.data?.let { gpsStatus ->
                                mIsCompanyLoaded = gpsStatus.isCommandAvailable
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideProgress()
                        showErrorMessage()
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            showNoInternetAlert()
        }
    }

    /**
     * Fills the searchable sub-account dialog for the current country code and SIM operator, and
     * clears mSearchText first.
     */
    private fun loadSubAccountList() {
        mSearchText = ""
        if (isNetworkAvailable()) {
            showProgress()
            apiService.getSubAccounts(mCountryCode, mSimOperatorName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResponseCallback<ApiResponse<ArrayList<SubAccountModel>>>(this) {
                    override fun onResponse(response: ApiResponse<ArrayList<SubAccountModel>>) {
                        // isSuccess is not checked here: any reply with non-null data refreshes
                        // the dialog, and null data leaves it unchanged.
                        val list: ArrayList<SpinnerItem> = ArrayList()
                        response.data?.let { subAccountList ->
                            for (subAccountModel in subAccountList) {
                                list.add(
                                    SpinnerItem(
                                        subAccountModel.value.toString(),
                                        subAccountModel.name
                                    )
                                )
                            }
                            mSubAccountDialog.setItems(
                                list,
                                getSelectedValue()!!
                            )
                            // The field is blanked when items exist and shows "no record found"
                            // only when the list is empty.
                            mSubAccountTextView.setValueText(
                                if (list.isEmpty()) getString(R.string.no_record_found) else ""
                            )
                        }
                    }
                })
        } else {
            showNoInternetAlert()
        }
    }

    /**
     * Loads sub-resellers for the reseller stored in mResellerName, so it relies on
     * loadSubAdminList having set that field.
     */
    private fun loadSubAdminChildList() {
        alSubReseller.clear()
        if (isNetworkAvailable()) {
            mCountryCode = ""
            mSimOperatorName = ""
            showProgress()
            apiService.getSubResellers(sessionManager.token, mAdminId, mResellerName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResponseCallback<ApiResponse<ArrayList<SubResellerItem>>>(this) {
                    override fun onResponse(response: ApiResponse<ArrayList<SubResellerItem>>) {
                        if (response.isSuccess) {
                            response.data?.let {
                                for (i in it.indices) {
                                    it[i].subResellerId?.let { subAdminId ->
                                        it[i].subResellerName?.let { subAdminName ->
                                            alSubReseller.add(
                                                SpinnerItem(
                                                    subAdminId,
                                                    subAdminName
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // This check runs for any successful reply, so a success with null
                            // data takes the empty branch.
                            if (alSubReseller.size > 0) {
                                // The first sub-reseller id becomes mCompanyIds, the value
                                // loadInventoryImei later sends to the server.
                                mCompanyIds = alSubReseller[0].spinnerId
                                mSubResellerTextView.setValueText(alSubReseller[0].spinnerText)
                                updateSubReseller(alSubReseller[0].spinnerId, alSubReseller[0].spinnerText)

                                // For user type 4 the current IMEI selection is kept; every other
                                // type resets it.
                                if (sessionManager.userType != 4) {
                                    resetImeiSelection()
                                }

                                refreshDistanceCounter()
                                refreshSpeedDetection()
                            } else {
                                // With no sub-resellers the IMEI list is emptied as well, and the
                                // IMEI view goes back to its label text.
                                getCompanyList().clear()
                                getBranchList().clear()
                                alInventoryIMEINumber.clear()

                                mImeiTextView.setValueText(getString(R.string.imei_no))
                                mSubResellerTextView.setValueText(getString(R.string.no_record_found))
                                mBranchTextView.setValueText(getString(R.string.no_record_found))
                                mDeviceTextView.setValueText(getString(R.string.no_record_found))
                            }
                        }
                    }
                })
        } else {
            showNoInternetAlert()
        }
    }

    /**
     * Loads the inventory IMEIs for mCompanyIds and resets the IMEI, inventory id, SIM and serial
     * fields.
     */
    private fun loadInventoryImei() {
        alInventoryIMEINumber.clear()
        mDefaultAdminId = "0"
        if (isNetworkAvailable()) {
            showProgress()
            // mCompanyIds must be non-null before this call, because the assertion throws
            // NullPointerException on null.
            apiService.getInventoryImei(mCompanyIds!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResponseCallback<ApiResponse<InventoryIMEIData>>(this) {
                    override fun onResponse(response: ApiResponse<InventoryIMEIData>) {
                        hideProgress()
                        if (response.isSuccess) {
                            response.data?.let {
                                // The whole reply is stored before the IMEI entries are filtered.
                                setInventoryIMEIData(it)
                                for (i in 0 until it.imeiNumber.size) {
                                    val inventoryIMEIItem =
                                        it.imeiNumber[i] as InventoryIMEIData.InventoryIMEIItem
                                    if (inventoryIMEIItem.simNumber != null && inventoryIMEIItem.imeiNumber != null) {
                                        // The SIM number is the spinner id and the IMEI its text:
                                        // an entry with SIM "8991" and IMEI "3564" shows "3564"
                                        // and selecting it yields "8991".
                                        alInventoryIMEINumber.add(
                                            SpinnerItem(
                                                inventoryIMEIItem.simNumber!!,
                                                inventoryIMEIItem.imeiNumber!!
                                            )
                                        )
                                    }
                                }
                                // The fields are cleared only after a successful reply with data;
                                // on failure they keep their previous values.
                                mImeiTextView.setValueText(getString(R.string.imei_no))
                                mInventoryId.setValueText("")
                                mSimNo.setValueText("")
                                mSerialNo.setValueText("")
                            }
                        }
                    }
                })
        } else {
            showNoInternetAlert()
        }
    }
}
