/*
 * Shows a table report of objects, loading its rows through the base report view model and its
 * filter choices through a dialog filled with device types fetched from the remote service. One
 * activity result launcher opens the detail screen (from the add menu or a row tap) and the KYC
 * verification screen, and reloads the table whenever one of them returns RESULT_OK. Filter
 * selections are kept in fields and passed to every reload. Only the first load also sends an
 * action label, screen ids, the helper's subAction and "0"; later loads pass nulls for these.
 */
package welratec.trakzee.reports.addobject

import android.app.Activity
import android.content.Intent
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.AddObjectOverviewAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.KYCVerificationActivity
import welratec.trakzee.models.AddObjectOverview
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.Header
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialogAddObject

class AddObjectOverviewFragment : BaseReportFragment<AddObjectOverview>(),
    FilterDialogAddObject.FilterClickIntegration, AddObjectOverviewAdapter.OnIconClickListener {


    /**
     * Set by onFilterApply and passed unchanged to every load; null until a filter is applied.
     */
    private var companyIds: String? = null
    /**
     * Starts as "0" rather than null, so the first load already sends a branch value.
     */
    private var branchIds: String = "0"
    private var typeIds: String? = null
    /**
     * Stays true only until the first getApiDataFromServer call, which alone sends the extra
     * arguments.
     */
    private var isFirstTime = true

    // Reloads the overview when a launched screen reports a successful change
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Other results, such as RESULT_CANCELED from a back press, leave the table unchanged.
            getApiDataFromServer()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the detail screen without a vehicle_id extra, unlike onItemClick; when
            // offline, the settings dialog is shown instead.
            R.id.menu_add -> {

                if (isInternetAvailable()) {
                    mActivityLauncher.launch(Intent(requireActivity(), AddObjectDetailActivity::class.java))
                } else {
                    openSettingDialog()
                }

            }
        }

        // Every item, menu_add included, still falls through to the base class, which supplies the
        // return value.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills the filter dialog with device models, passing "0" for both extra parameters; the safe
     * cast skips the update when the dialog is absent or of another type.
     */
    private fun getDeviceData() {
        if (isInternetAvailable()) {

            showLoading()
            getRemote().getGPSDeviceModel(getHelper().userId, "0", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<DeviceTypeItem>>>(this@AddObjectOverviewFragment) {
                    override fun onSuccess(response: ApiResponse<ArrayList<DeviceTypeItem>>) {
                        try {
                            response.data?.let {
                                (mFilterDialog as? FilterDialogAddObject)?.addTypes(it)
                            }
                        } catch (e: Exception) {
                            // An exception while adding types is printed and swallowed, so the
                            // report keeps working without type options.
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            openSettingDialog()
        }

    }

    /**
     * Passes this fragment as listener, so applying the dialog calls onFilterApply.
     */
    override fun getFilterDialog(): FilterDialogAddObject
        = FilterDialogAddObject(requireActivity(), this)

    override fun initViews() {
        // Both requests start independently; the table can load before the filter types arrive.
        getDeviceData()
        getApiDataFromServer()

    }

    /**
     * Stores all three selections before reloading; once the initial load has run, the reload
     * sends nulls for the first-load-only arguments.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, typeIds: String) {
        typeIds.also { this.typeIds = it }
        companyIds.also { this.companyIds = it }
        branchIds.also { this.branchIds = it }
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getReportTitle(): String
        = getString(R.string.master_object)
    override fun getTableViewCornerText(): String
        = getString(R.string.master_object)
    override fun getExportReportTitle(): String
        = getString(R.string.master_object)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AddObjectOverview.getTitleItems(headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AddObjectOverview> {
        // Passes this fragment as icon listener so KYC icon taps reach onKycStatusClick.
        return AddObjectOverviewAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    /**
     * The first call sends ("Open", "2253", "Overview", helper.subAction, "0") after the filters;
     * every later call sends five nulls instead.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.
        getObjectOverviewData(
            companyIds,
            branchIds,
            typeIds,
            if (isFirstTime) "Open" else null,
            if (isFirstTime) "2253" else null,
            if (isFirstTime) "Overview" else null,
            if (isFirstTime) helper?.subAction else null,
            if(isFirstTime)"0" else null,
        )
        isFirstTime = false
        // Clearing subAction after it is read means its value is sent at most once.
        helper?.subAction = ""
    }

    override fun onItemClick(data: AddObjectOverview) {
        val intent = Intent(requireActivity(), AddObjectDetailActivity::class.java)
        // A null vehicleId becomes 0, so the detail screen always receives an extra under this
        // key.
        intent.putExtra("vehicle_id", (data?.vehicleId ?: 0) as Serializable)
        mActivityLauncher.launch(intent)
        helper?.subAction = ""
        // Requires binding to be non-null, that is, the view must still exist when a row is
        // tapped.
        Utility.hideKeyboard(activity, binding!!.root)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<AddObjectOverview, *>?
        = null
    override fun getDetailScreenId(): String
        = "2249"

    override fun enableDateSelection(): Boolean = false

    override val firebaseScreenName: String
        get() = "add_object_overview"

    /**
     * Opens KYC verification with the vehicle id as Int, the user id and the current status;
     * offline shows the settings dialog.
     */
    override fun onKycStatusClick(item: AddObjectOverview) {
        if (isInternetAvailable()) {
            val intent = Intent(activity, KYCVerificationActivity::class.java)
            intent.putExtra("vehicle_id", item.vehicleId.toInt())
            intent.putExtra("userId", helper!!.userId)
            intent.putExtra("kycStatus", item.kycStatus)
            // A status of 0 opens the screen without isEditMode; any other status opens it in edit
            // mode.
            if (item.kycStatus != 0) {
                intent.putExtra("isEditMode", true)
            }
            mActivityLauncher.launch(intent)
        } else {
            openSettingDialog()
        }
    }

    override fun getReportScreenType(): String
        = "Overview"
    /**
     * Same id sent as the first-load argument in getApiDataFromServer.
     */
    override fun getSummaryScreenId(): String
        = "2253"

    override fun onDestroy() {
        // Releases the launcher registered at construction before the fragment's own teardown.
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
