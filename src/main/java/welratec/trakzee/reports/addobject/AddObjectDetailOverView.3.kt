/*
 * Runs the form for adding or editing an object: collectFormData copies the edit fields into
 * addEditObjectItem, checks them in a fixed order and hands valid input to validateBeforeSave().
 * loadCompanies and loadBranches fetch lists from the API on an IO thread and handle the replies
 * on the main thread, turning each list into SpinnerItems in alCompany or alBranch. When a list is
 * not empty, its first entry becomes the current selection and its name is shown in the matching
 * field. The two lists and the lateinit addEditObjectItem are shared state, so they must be
 * assigned before these methods run.
 */
package welratec.trakzee.reports.addobject

import android.view.MenuItem
import android.view.View
import app.core.ResourceIds
import app.core.model.ApiResponse
import app.core.network.ApiCallback
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.trakzee.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SpinnerDialog

/**
 * Besides being the activity, it acts as its own click listener and as the receiver of
 * SpinnerDialog dropdown selections.
 */
class AddObjectDetailOverView : BaseActivity(), View.OnClickListener, SpinnerDialog.OnDropdownSelectedListener {
    /**
     * This is lateinit, so it must be assigned before collectFormData runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var addEditObjectItem: AddEditObjectItem
    /**
     * A value of 0 is the add case in collectFormData, where odometer input is written to both
     * odometer fields.
     */
    private var vehicleId = 0
    private var saveMenuItem: MenuItem? = null
    /**
     * This is sent as the account argument of getCompanies; accountKey is sent to getBranches
     * instead.
     */
    private var accountName: String = ""
    private var accountKey: String = ""
    /**
     * This is passed with accountName to getCompanies; its default is an empty string.
     */
    private var companyFilter: String = ""
    private val adminList: ArrayList<SpinnerItem> = ArrayList<SpinnerItem>()
    private val resellerList: ArrayList<SpinnerItem> = ArrayList()
    /**
     * Both lists are lateinit and are cleared at the start of each load, so they must be created
     * before the first load.
     */
    private lateinit var alBranch: ArrayList<SpinnerItem>
    private lateinit var alCompany: ArrayList<SpinnerItem>
    private val deviceTypeList: ArrayList<DeviceTypeItem> = ArrayList()

    // Copies the form values into addEditObjectItem, then validates them; valid input goes on to validateBeforeSave().
    private fun collectFormData() {
        // Null text leaves the earlier name in place, so the empty-name check below tests that
        // earlier value.
        if ((findCachedView(ResourceIds.objectName) as ReportDetailEditText).valueText != null) addEditObjectItem.name = (findCachedView(
            ResourceIds.objectName
        ) as ReportDetailEditText).valueText!!
        // Empty IMEI text is skipped rather than parsed, so imeiNumber keeps its prior value and
        // the zero check below can reject it; non-numeric text is taken as 0, which that check rejects.
        if ((findCachedView(ResourceIds.imeiNumber) as ReportDetailEditText).valueText != null && (findCachedView(ResourceIds.imeiNumber) as ReportDetailEditText).valueText!!.isNotEmpty()) addEditObjectItem.imeiNumber = (findCachedView(
            ResourceIds.imeiNumber
        ) as ReportDetailEditText).valueText!!.toLongOrNull() ?: 0L
        // Both SIM numbers are copied even when empty, because the SIM checks at the end of the
        // validation treat an empty number as allowed.
        if ((findCachedView(ResourceIds.simNumber) as ReportDetailEditText).valueText != null) addEditObjectItem.simNumber = (findCachedView(
            ResourceIds.simNumber
        ) as ReportDetailEditText).valueText!!
        if ((findCachedView(ResourceIds.secondarySimNumber) as ReportDetailEditText).valueText != null) addEditObjectItem.secondarySimNumber =
            (findCachedView(ResourceIds.secondarySimNumber) as ReportDetailEditText).valueText!!
        if ((findCachedView(ResourceIds.odometer) as ReportDetailEditText).valueText != null && (findCachedView(ResourceIds.odometer) as ReportDetailEditText).valueText!!.isNotEmpty()) {
            // For a new object, both odometers get the same value, so "1200.5" sets gpsOdometer
            // and relativeOdometer to 1200.5.
            if (vehicleId == 0) {
                addEditObjectItem.gpsOdometer = (findCachedView(ResourceIds.odometer) as ReportDetailEditText).valueText!!.toDouble()
                addEditObjectItem.relativeOdometer = (findCachedView(ResourceIds.odometer) as ReportDetailEditText).valueText!!.toDouble()
            } else if ((findCachedView(ResourceIds.distanceCounter) as ReportDetailTextView).valueText!!.equals("GPS", true)) {
                // For an existing object, only one odometer changes: distanceCounter text equal to
                // "GPS" in any letter case selects gpsOdometer, and any other text selects
                // relativeOdometer.
                addEditObjectItem.gpsOdometer = (findCachedView(ResourceIds.odometer) as ReportDetailEditText).valueText!!.toDouble()
            } else {
                addEditObjectItem.relativeOdometer = (findCachedView(ResourceIds.odometer) as ReportDetailEditText).valueText!!.toDouble()
            }
        }
        // Empty radius text leaves the previous value; only values above 5000 are rejected, so
        // zero and negatives pass. Text that is no whole Int (too large, or with a decimal part) is
        // taken as Int.MAX_VALUE, which the radius check below rejects.
        if ((findCachedView(ResourceIds.lbsDetectionRadius) as ReportDetailEditText).valueText != null && (findCachedView(ResourceIds.lbsDetectionRadius) as ReportDetailEditText).valueText!!.isNotEmpty()) addEditObjectItem.lbsDetectionRadius = (findCachedView(
            ResourceIds.lbsDetectionRadius
        ) as ReportDetailEditText).valueText!!.toIntOrNull() ?: Int.MAX_VALUE

        // Only the first failing rule shows a message. For example, with adminId 0 and an empty
        // name, only the admin message appears.
        when {
            addEditObjectItem.adminId == 0 -> showMessage(getString(R.string.add_object_admin_validation))
            addEditObjectItem.resellerId == 0 -> showMessage(getString(R.string.add_object_reseller_validation))
            addEditObjectItem.companyId == 0 -> showMessage(getString(R.string.add_object_company_validation))
            addEditObjectItem.branchId == 0 -> showMessage(getString(R.string.add_object_branch_validation))
            addEditObjectItem.name.isEmpty() -> showMessage(getString(R.string.add_object_name_validation))
            addEditObjectItem.imeiNumber == 0L -> showMessage(getString(R.string.add_object_imei_validation))
            // The limit is inclusive, so 5000 passes and 5001 is rejected.
            addEditObjectItem.lbsDetectionRadius > 5000 -> showMessage(getString(R.string.add_object_lbs_radius_validation))
            // If either SIM number is empty, the duplicate check is skipped, so two empty numbers
            // still go on to save.
            addEditObjectItem.simNumber.isEmpty() -> validateBeforeSave()
            addEditObjectItem.secondarySimNumber.isEmpty() -> validateBeforeSave()
            // Non-empty numbers must differ ignoring case, so "ab1" and "AB1" reach the else
            // branch and its message.
            !addEditObjectItem.simNumber.equals(addEditObjectItem.secondarySimNumber, true) -> validateBeforeSave()
            else -> showMessage(getString(R.string.sim_number_and_secondary_sim_number_validation))
        }
    }

    /**
     * The list is cleared before the network check, so when offline the earlier branch options are
     * gone and only the no-internet dialog is shown.
     */
    private fun loadBranches() {
        alBranch.clear()
        if (isInternetAvailable()) {
            showLoading()
            // Subscribing on Schedulers.io and observing on the main thread lets onSuccess write
            // to the views directly.
            getApiService().getBranches(
                getSessionHelper().getAuthToken(), accountKey
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<ApiResponse<ArrayList<BranchItem>>>(this@AddObjectDetailOverView
                ) {
                    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                        // If isSuccess is false or data is null, alBranch stays empty and the
                        // branch field keeps its earlier text.
                        if (response.isSuccess) {
                            response.data?.apply {
                                for (i in 0 until this.size) {
                                    alBranch.add(
                                        SpinnerItem(
                                            this[i].branchId, this[i].branchName
                                        )
                                    )
                                }
                                // When the list has branches, the first one becomes the default:
                                // its id goes to branchId and its name is shown in the branch
                                // field.
                                if (alBranch.size > 0) {
                                    branchId = alBranch[0].spinnerId
                                    (findCachedView(ResourceIds.branch) as ReportDetailTextView).valueText =
                                        alBranch[0].spinnerText
                                    // The first branch's id and name are passed to
                                    // setUnitOfDistanceValue, and the device selection is then
                                    // reset.
                                    setUnitOfDistanceValue(
                                        alBranch[0].spinnerId,
                                        alBranch[0].spinnerText
                                    )
                                    resetDeviceSelection()
                                } else {
                                    (findCachedView(ResourceIds.branch) as ReportDetailTextView).valueText = getString(R.string.no_record_found)
                                }
                            }
                        }
                    }
                })
        } else showNoInternetDialog()
    }

    /**
     * This works like loadBranches, but it queries by accountName and companyFilter and fills
     * alCompany.
     */
    private fun loadCompanies() {
        alCompany.clear()
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getCompanies(
                getSessionHelper().getAuthToken(), accountName, companyFilter
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<ApiResponse<ArrayList<CompanyDataItem>>>(this@AddObjectDetailOverView
                ) {
                    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                        if (response.isSuccess) {
                            response.data?.apply {
                                for (i in 0 until this.size) {
                                    alCompany.add(
                                        SpinnerItem(
                                            this[i].companyId, this[i].companyName
                                        )
                                    )
                                }
                                // When the list has companies, the first one is selected and
                                // passed to updateCompanyDetails, and then refreshUnitOfDistance
                                // is called.
                                if (alCompany.size > 0) {
                                    companyId = alCompany[0].spinnerId
                                    (findCachedView(ResourceIds.company) as ReportDetailTextView).valueText =
                                        alCompany[0].spinnerText
                                    updateCompanyDetails(
                                        alCompany[0].spinnerId,
                                        alCompany[0].spinnerText
                                    )
                                    refreshUnitOfDistance()
                                } else {
                                    // With no companies, the branch options are also cleared, and
                                    // both the company and branch fields show the no-record text.
                                    alBranch.clear()
                                    (findCachedView(ResourceIds.company) as ReportDetailTextView).valueText = getString(R.string.no_record_found)
                                    (findCachedView(ResourceIds.branch) as ReportDetailTextView).valueText = getString(R.string.no_record_found)
                                }
                            }
                        }
                    }
                })
        } else showNoInternetDialog()
    }

}
