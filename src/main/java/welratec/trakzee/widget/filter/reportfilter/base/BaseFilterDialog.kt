/*
 * Builds a full-screen, non-cancelable filter dialog whose company, branch and vehicle lists
 * cascade: the checked companies decide which branches are shown, and the checked branches (or,
 * failing that, companies) decide which vehicles are shown. Lists come from
 * VTSApplication.instance.htFilter, and selections travel as comma-separated id strings in the
 * mTemp fields, where ZERO checks every row. addData, or addJobData which also loads jobs, must
 * run first to fill the adapters. After that, the company and branch adapters call
 * onCheckCompanyChild and onCheckBranchChild, which reset lower selections and rebuild through
 * setBranchVehicleData.
 */
package welratec.trakzee.widget.filter.reportfilter.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.kaopiz.kprogresshud.KProgressHUD
import com.welratec.report.utils.RenameLabelUtility
import welratec.trakzee.R
import welratec.trakzee.adapter.FilterJobAdapter
import welratec.trakzee.adapter.FilterTrackingVehicleAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.viewmodel.DialogViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterBranchAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * Implements both adapter listener interfaces so the company and branch adapters, wired in init,
 * can report check changes back to this dialog.
 */
open class BaseFilterDialog(val mContext: FragmentActivity,
                            private val isHideExpireVehicle:Boolean = true,
                            private val screenId:Int=0) : AppCompatDialog(mContext, R.style.FullScreenDialogFilter),
    FilterCompanyAdapter.OnChildCheckCompanyChange, FilterBranchAdapter.OnChildCheckBranchChange {
    /**
     * The ViewModelProvider is scoped to the activity, so this view model is shared with the
     * activity and anything else that asks for DialogViewModel from it.
     */
    var mViewModel: DialogViewModel = ViewModelProvider(mContext).get(DialogViewModel::class.java)
    var adCompany=FilterCompanyAdapter(mContext)
    var adVehicle=FilterVehicleAdapter(mContext)
    var adBranch=FilterBranchAdapter(mContext)
    var adVehicleLiveTracking= FilterTrackingVehicleAdapter(mContext)
    var adJobs= FilterJobAdapter(mContext)
    var sBranchIds = ZERO
    var sCompanyIds = ZERO
    var sVehicleIds = ZERO

    var mTempCompanyIds = ZERO
    var mTempVehicleId = ZERO
    var mTempBranchId = ZERO
    var mTempTrip = ZERO
    var mTrip = ZERO
    var setTextRadioButtonCallBack: (() -> Unit)? = null
    var onVehicleFilterCallBack: (() -> Unit)? = null
    var isFirstTime=true

    // The setter and getter forms of the properties above, as the filter dialogs call them.
    @JvmName("applyTextRadioButtonCallBack")
    fun setSetTextRadioButtonCallBack(callBack: () -> Unit) { setTextRadioButtonCallBack = callBack }
    @JvmName("applyMTempCompanyIds") fun setMTempCompanyIds(sTempCompanyId: String) { mTempCompanyIds = sTempCompanyId }
    @JvmName("applyMTempBranchId") fun setMTempBranchId(sTempCompanyId: String) { mTempBranchId = sTempCompanyId }
    @JvmName("applyMTempVehicleId") fun setMTempVehicleId(sTempCompanyId: String) { mTempVehicleId = sTempCompanyId }
    @JvmName("applySCompanyIds") fun setSCompanyIds(ids: String) { sCompanyIds = ids }
    @JvmName("applySBranchIds") fun setSBranchIds(ids: String) { sBranchIds = ids }
    @JvmName("applySVehicleIds") fun setSVehicleIds(ids: String) { sVehicleIds = ids }
    @JvmName("sCompanyIdsValue") fun getSCompanyIds() = sCompanyIds
    @JvmName("sBranchIdsValue") fun getSBranchIds() = sBranchIds
    companion object{
        /**
         * ZERO is the starting value of every id string and is also compared against adapter
         * checkItems to choose the unfiltered path.
         */
        const val ZERO="0"
        const val ALL="all"
        const val OBJECT="vehicle"
    }
    private var alJobs=ArrayList<FilterItems>()
    private var progress: KProgressHUD? =null

    init {

      // With the dialog non-cancelable, the default back handling does nothing, which is why
      // onBackPressed dismisses explicitly.
      setCancelable(false)
        adCompany.setOnChildCheckChange(this)
        adBranch.setOnChildCheckChange(this)
        // Each lambda tells the adapter's search filter which text of a FilterItems to use, here
        // its name.
        adCompany.setFilterConsumer({ it.name })
        adVehicle.setFilterConsumer({ it.name })
        adBranch.setFilterConsumer({ it.name })
        // The spinner cannot be cancelled by the user, and a dim amount of 0 leaves the screen
        // behind it undarkened.
        progress =
            KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0f)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Without this dismiss, pressing back would leave the dialog open, because
        // setCancelable(false) makes super.onBackPressed skip cancel.
        this.dismiss()
    }

    fun addData() {
        adCompany.clear()
        adBranch.clear()
        adVehicle.clear()
        adVehicleLiveTracking.clear()
        // If key 1 has no list, the adapters stay empty after the clears above, and neither
        // branches nor vehicles are rebuilt.
        val alCompany = VTSApplication.instance.htFilter[1]
        alCompany?.let {
            // The copy is shallow, so setting check below also changes the FilterItems objects
            // held in htFilter.
            val mCompanyList: ArrayList<FilterItems> = ArrayList(alCompany)
            if (mTempCompanyIds.equals(ZERO, true)) {
                mCompanyList.forEach { it.check = true }
            } else {
                // Ids must be joined by bare commas. For example, "3,7" splits to ["3","7"], which
                // checks companies 7 and 3 and unchecks 5, while "3, 7" would fail to match 7.
                val selectedCompanyIds: List<String> = mTempCompanyIds.split(",")
                mCompanyList.forEach { it.check = selectedCompanyIds.contains(it.id.toString()) }
            }
            adCompany.addItems(mCompanyList)

            setBranchVehicleData(true)
        }
    }

    /**
     * isBranch true rebuilds branches and then vehicles. false keeps the branch adapter as it is
     * and rebuilds only the vehicles from its current checks.
     */
    fun setBranchVehicleData(isBranch:Boolean =false) {
        if(isBranch){
            val alBranch = VTSApplication.instance.htFilter[2]
            alBranch?.let {
                val selectedCompanyIds: List<String> = adCompany.checkItems.split(",")
                var mBranchList: ArrayList<FilterItems> = ArrayList(alBranch.filter { selectedCompanyIds.contains(it.companyId.toString()) })
                if (adCompany.checkItems == ZERO) {
                    mBranchList = ArrayList(alBranch)
                }
                if (mTempBranchId.equals(ZERO, true)) {
                    mBranchList.forEach { it.check = true }
                } else {
                    val selecteBranchIds: List<String> = mTempBranchId.split(",")
                    mBranchList.forEach { it.check = selecteBranchIds.contains(it.id.toString()) }
                }
                adBranch.addItems(mBranchList)
            }
        }
        // A non-zero screenId chooses which htFilter key feeds the vehicle lists. Otherwise key 3
        // is used, and both paths then run the same steps.
        if (screenId != 0)
        {
            val alVehicle = VTSApplication.instance.htFilter[screenId]
            alVehicle?.let {
                val selectedCompanyIds: List<String> = adBranch.checkItems.split(",")
                val selectedVCompanyIds: List<String> = adCompany.checkItems.split(",")
                // Vehicles are narrowed by branch first. If both branch and company checkItems
                // equal ZERO, every vehicle is kept. If only the branch equals ZERO, vehicles are
                // matched by companyId instead.
                var mVehicleList: ArrayList<FilterItems> = ArrayList(alVehicle.filter { selectedCompanyIds.contains(it.branchId.toString()) })
                if (adBranch.checkItems == ZERO && adCompany.checkItems == ZERO) {
                    mVehicleList = ArrayList(alVehicle)
                }else if (adBranch.checkItems == ZERO) {
                    mVehicleList = ArrayList(alVehicle.filter { selectedVCompanyIds.contains(it.companyId.toString()) })
                }

                // Hide suspended vehicles listed in the expired-object map
                if (isHideExpireVehicle) {
                    if(isHideExpireVehicle) {
                        if (Constants.objectExpiredHashMap.size > 0 && mVehicleList.size > 0) {
                            // A vehicle is dropped only when its id is in objectExpiredHashMap,
                            // its entry is marked isVehicleSuspend, and its status is 0. A vehicle
                            // missing from the map always stays.
                            mVehicleList.removeAll { FI ->
                                Constants.objectExpiredHashMap.containsKey(FI.id)
                                    && Constants.objectExpiredHashMap[FI.id]!!.isVehicleSuspend && Constants.objectExpiredHashMap[FI.id]!!.status == 0
                            }
                        }
                    }
                }

                if (mTempVehicleId.equals(ZERO, true)) {
                    mVehicleList.forEach { it.check = true }
                } else {
                    val selecteVehicleIds: List<String> = mTempVehicleId.split(",")
                    mVehicleList.forEach { it.check = selecteVehicleIds.contains(it.id.toString()) }
                }
                adVehicle.addItems(mVehicleList)
                // Both vehicle adapters receive the same list, so they share the same FilterItems
                // objects and check flags.
                adVehicleLiveTracking.addItems(mVehicleList)
                onVehicleFilterCallBack?.invoke()
            }
        }else{
            val alVehicle = VTSApplication.instance.htFilter[3]
            alVehicle?.let {
                val selectedCompanyIds: List<String> = adBranch.checkItems.split(",")
                val selectedVCompanyIds: List<String> = adCompany.checkItems.split(",")
                var mVehicleList: ArrayList<FilterItems> = ArrayList(alVehicle.filter { selectedCompanyIds.contains(it.branchId.toString()) })
                if (adBranch.checkItems == ZERO && adCompany.checkItems == ZERO) {
                    mVehicleList = ArrayList(alVehicle)
                }else if (adBranch.checkItems == ZERO) {
                    mVehicleList = ArrayList(alVehicle.filter { selectedVCompanyIds.contains(it.companyId.toString()) })
                }

                // Hide suspended vehicles listed in the expired-object map
                if (isHideExpireVehicle) {
                    if(isHideExpireVehicle) {
                        if (Constants.objectExpiredHashMap.size > 0 && mVehicleList.size > 0) {
                            mVehicleList.removeAll { FI ->
                                Constants.objectExpiredHashMap.containsKey(FI.id)
                                    && Constants.objectExpiredHashMap[FI.id]!!.isVehicleSuspend && Constants.objectExpiredHashMap[FI.id]!!.status == 0
                            }
                        }
                    }
                }

                if (mTempVehicleId.equals(ZERO, true)) {
                    mVehicleList.forEach { it.check = true }
                } else {
                    val selecteVehicleIds: List<String> = mTempVehicleId.split(",")
                    mVehicleList.forEach { it.check = selecteVehicleIds.contains(it.id.toString()) }
                }
                adVehicle.addItems(mVehicleList)
                adVehicleLiveTracking.addItems(mVehicleList)
                onVehicleFilterCallBack?.invoke()
            }
        }
        // This callback runs after every rebuild, even when htFilter supplied no list.
        setTextRadioButtonCallBack?.invoke()
    if(adBranch.isSingleSelection) {
        // toInt requires mTempBranchId to hold exactly one whole number here, such as ZERO or
        // "12", not a comma-joined list.
        adBranch.setSelectedId(mTempBranchId.toInt())
    }
}
    fun showProgressDialog(displayProgress: Boolean) {
        if (displayProgress) {
            // progress is created in init. If it were null, the safe call would simply show
            // nothing.
            if (progress == null || !progress!!.isShowing) {
                progress?.show()
            }
        } else {
            if (progress != null && progress!!.isShowing) {
                progress!!.dismiss()
            }
        }
    }
    private var toast: Toast? = null
    fun makeToast(message: String?) {
        if (message != null) {
            val s = RenameLabelUtility.setLabel(message)
            // Cancelling the previous toast keeps rapid messages from queuing one after another. A
            // null message shows nothing and leaves the old toast alone.
            if (toast != null) toast!!.cancel()
            toast = Toast.makeText(mContext, s, Toast.LENGTH_SHORT)
            toast!!.show()
        }
    }
    fun setSearchViewPadding(searchView: SearchView) {
    }
    override fun show() {
        super.show()

        // Runs after super.show so the callback acts on a dialog that is already showing.
        setTextRadioButtonCallBack?.invoke()
    }

    override fun onCheckCompanyChild(isChecked: Boolean) {

        // Only a real change in checked companies resets branch and vehicle selections to ZERO. On
        // the rebuild that follows, every branch and vehicle under the new companies starts
        // checked.
        if (!mTempCompanyIds.equals(adCompany.checkItems, true)) {
            mTempBranchId = ZERO
            mTempVehicleId = ZERO
            mTempCompanyIds = adCompany.checkItems
        }
        adVehicleLiveTracking.clearOriginalData()
        // Passing true rebuilds the branch list too, because the set of visible branches depends
        // on the companies.
        setBranchVehicleData(true)
    }

    override fun onCheckBranchChild(isChecked: Boolean) {

        if (!mTempBranchId.equals(adBranch.checkItems, true)) {
            mTempVehicleId = ZERO
            // A branch change clears only the vehicle selection. The call below uses the default
            // isBranch false, so the branch list is not rebuilt under the user.
            mTempBranchId = adBranch.checkItems
        }
        adVehicleLiveTracking.clearOriginalData()
        setBranchVehicleData()
    }

    fun addJobData(alJobs: ArrayList<FilterItems>) {
        this.alJobs=alJobs
        adJobs.clear()
        adJobs.removeOldSearch()
        adJobs.addItems(alJobs)
        // addData runs last, so the job list is loaded before the company, branch and vehicle
        // lists are rebuilt from htFilter.
        addData()

    }

}
