/*
 * A modal filter dialog in which the user picks companies, branches and vehicle models on three
 * radio tabs that share one RecyclerView, then passes the comma-joined checked ids to a registered
 * FilterClickIntegration. Companies come from the list given to addData. Branches are derived from
 * a map held by the application singleton and narrowed to the checked companies. Vehicle models
 * are fetched over the network whenever the dialog is shown or the model tab is picked. The
 * adapters and a few id strings hold the working selection: applying commits it, and closing
 * rebuilds the company list from the last snapshot in alTemp.
 */
package welratec.trakzee.widget

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Filter
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterBranchAdapter
import welratec.trakzee.adapter.FilterBranchAdapter.OnChildCheckBranchChange
import welratec.trakzee.adapter.FilterCompanyAdapter
import welratec.trakzee.adapter.FilterCompanyAdapter.ChildCheckCompanyChange
import welratec.trakzee.adapter.FilterVehicleModelAdapter
import welratec.trakzee.adapter.FilterVehicleModelAdapter.OnChildCheckVehicleModelChange
import welratec.trakzee.databinding.FilterFragmentBranchVehicleModelBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.VehicleData
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService
import welratec.trakzee.viewmodel.DialogViewModel
import welratec.trakzee.vor.model.VehicleModelItem

/**
 * Implements the radio, text and adapter check listener interfaces, so the radio group and all
 * three adapters call back into this one object.
 */
class FilterDialogBranchAndVehicleModel(baseActivity: FragmentActivity, themeResId: Int) :
    AppCompatDialog(baseActivity, themeResId), RadioGroup.OnCheckedChangeListener, TextWatcher,
    ChildCheckCompanyChange, OnChildCheckBranchChange, OnChildCheckVehicleModelChange {
    private val mContext: FragmentActivity = baseActivity
    /**
     * Sorted company list currently loaded in the company adapter; addData replaces it each time
     * it runs.
     */
    private var alFilterData: ArrayList<FilterItems> = ArrayList()
    /**
     * Copy of alFilterData taken at the end of addData; closeClick rebuilds the company list from
     * it.
     */
    private var alTemp: ArrayList<FilterItems> = ArrayList()
    private var alBranchData: ArrayList<BranchItem> = ArrayList()
    /**
     * Refilled from each vehicle model response; the search close button reloads the model adapter
     * from it.
     */
    private var alVehicleModelData: ArrayList<VehicleModelItem> = ArrayList()
    /**
     * Branch ids committed by the last successful apply. "0" checks every listed branch in
     * setBranchData, and an empty string leaves BranchItem.isBranch at its default.
     */
    private var selectedBranchIds=""
    /**
     * Committed vehicle model ids; closeClick copies them back into mTempVehicleModelId to drop
     * unapplied model checks.
     */
    private var selectedVehicleModelIds=""
    /**
     * Working model selection, updated on every model check; getVehicleModel uses it to re-check
     * models after a fetch.
     */
    private var mTempVehicleModelId=""
    /**
     * Stays true until the first successful apply; closeClick reports it to the view model.
     */
    private var isFirstTime:Boolean = true
    private val binding = FilterFragmentBranchVehicleModelBinding.inflate(LayoutInflater.from(context))
    private var mViewModel: DialogViewModel? = null
    private var progress: KProgressHUD? = null
    private var clickIntegration: FilterClickIntegration? = null
    private var adCompany: FilterCompanyAdapter? = null
    private var adBranch: FilterBranchAdapter? = null
    private var adVehicleModel: FilterVehicleModelAdapter? = null
    private lateinit var helper:SessionHelper

    init {
        setCancelable(false)
        setContentView(binding.root)
        // Scoped to the hosting activity, so this dialog shares the DialogViewModel instance that
        // activity holds.
        mViewModel = ViewModelProvider(mContext)[DialogViewModel::class.java]
        alFilterData = ArrayList()
        // Non-cancellable spinner with no dimming, shown while vehicle models load.
        progress = KProgressHUD.create(mContext)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        adCompany = FilterCompanyAdapter(mContext)
        adBranch = FilterBranchAdapter(mContext)
        adVehicleModel = FilterVehicleModelAdapter(mContext)
        helper = SessionHelper(mContext)
        // Looks up the SearchView's inner text field and close button by AppCompat ids; the casts
        // fail if those views are not an EditText and an ImageView.
        val searchEditText: EditText = binding.searchView.findViewById<View>(R.id.search_src_text) as EditText
        val closeButton: ImageView = binding.searchView.findViewById<View>(R.id.search_close_btn) as ImageView
        // Converts 17dp to pixels for the left padding, for example 34px at a display density of
        // 2.0.
        searchEditText.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                17f,
                mContext.resources.displayMetrics
            ).toInt(), 0, 0, 0
        )
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Clears the query, then reloads the full list into the adapter of the current tab,
        // replacing any filtered results.
        closeButton.setOnClickListener {
            binding.searchView.setQuery("", false)
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
                adCompany!!.addItems(alFilterData)
            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
                adBranch!!.addItems(alBranchData)
            }else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbVehicleModel) {
                adVehicleModel!!.addItems(alVehicleModelData)
            }
        }
        adCompany!!.setOnChildCheckChange(this)
        adBranch!!.setOnChildCheckChange(this)
        adVehicleModel!!.setOnChildCheckChange(this)

        // Each consumer supplies the text the adapter's filter matches against; the model name is
        // forced non-null, so a model without a name throws here.
        adCompany!!.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.companyName
            }
        })
        adBranch!!.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<BranchItem> {
            override fun apply(item: BranchItem): String {
                return item.branchName
            }
        })
        adVehicleModel!!.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<VehicleModelItem> {
            override fun apply(item: VehicleModelItem): String {
                return item.vehicleModelName!!
            }
        })

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Only the apply item triggers an action; the listener returns false for every item.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        // Copies the application's checked list because addData sorts the list it receives in
        // place.
        addData(ArrayList(VTSApplication.getInstance().filterCheckedList))
        // Checking the company tab fires onCheckedChanged when the state changes, which attaches
        // the company adapter.
        binding.rbCompany.isChecked = true
    }

    /**
     * Requires at least one checked company, branch and model, in that order, and shows a toast
     * for the first empty one. The model ids are committed before validation, so a failed check
     * still keeps them.
     */
    private fun applyClick() {
        val checkedCompanyIds = adCompany!!.geCheckItems()
        val checkedBranchId = adBranch!!.geCheckItems()
        val checkedVehicleModelId = adVehicleModel!!.geCheckItems()
        selectedVehicleModelIds=mTempVehicleModelId
        if (checkedCompanyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        } else if (checkedBranchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
        } else if (checkedVehicleModelId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle_model))
        } else {
            // A null branch result is stored as an empty string.
            selectedBranchIds=checkedBranchId ?: ""
            if (NetworkHelper.isNetworkAvailable(context)) {
                // Past this point the apply counts as done: closeClick stops reporting first-time
                // closes, and the listener gets all three id strings.
                isFirstTime = false
                if (clickIntegration != null) {
                    clickIntegration!!.onFilterApply(
                        checkedCompanyIds!!,
                        checkedBranchId!!,
                        checkedVehicleModelId!!
                    )
                }
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                // Rebuilds each company with fresh VehicleData objects carrying the current
                // isCompany and isVehicle flags. Reloading them through addData makes the alTemp
                // snapshot match the applied selection.
                val tempList = ArrayList<FilterItems>()
                for (tempItems in alFilterData) {
                    val tempVehicleList = ArrayList<VehicleData>()
                    for (temp in tempItems.vehicleData) {
                        tempVehicleList.add(
                            VehicleData(
                                temp.isVehicle,
                                temp.vehicleId,
                                temp.vehicleNo,
                                temp.status
                            )
                        )
                    }
                    tempList.add(
                        FilterItems(
                            tempItems.companyName,
                            tempItems.companyId,
                            tempItems.isCompany,
                            tempVehicleList
                        )
                    )
                }
                // tempList is already built, so clearing the old list here loses nothing.
                alFilterData.clear()
                addData(tempList)
                setTextRadioButton()
            } else {
                // Offline: the dialog stays open and only the model ids from the first step stay
                // committed.
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Reports a close that came before any apply, except for single-company users. It then
     * rebuilds the company list from alTemp, discarding checks made since the last addData.
     */
    private fun closeClick() {
        mViewModel!!.setReportClose(isFirstTime&&!Utility.isSingleCompanyUser)
        val tempList = ArrayList<FilterItems>()
        for (tempItems in alTemp) {
            val tempVehicleList = ArrayList<VehicleData>()
            for (temp in tempItems.vehicleData) {
                tempVehicleList.add(
                    VehicleData(
                        temp.isVehicle,
                        temp.vehicleId,
                        temp.vehicleNo,
                        temp.status
                    )
                )
            }
            tempList.add(
                FilterItems(
                    tempItems.companyName,
                    tempItems.companyId,
                    tempItems.isCompany,
                    tempVehicleList
                )
            )
        }
        // Resets the working model ids to the committed ones, so the next fetch restores the
        // applied model checks.
        mTempVehicleModelId=selectedVehicleModelIds
        addData(tempList)
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) { dismiss() }
    }

    /**
     * Runs closeClick after the base handling, so back discards unapplied changes just like the
     * navigation icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
        dismiss()
    }

    /**
     * Clears all three adapters and sorts the given list in place. The first sort is
     * case-insensitive by name; the stable second sort moves companyId 0 to the front. For example
     * Zeta(0), alpha(2), Beta(1) becomes alpha, Beta, Zeta, then Zeta, alpha, Beta.
     */
    fun addData(testModels: ArrayList<FilterItems>) {
        adCompany!!.clear()
        adBranch!!.clear()
        adVehicleModel!!.clear()
        testModels.sortWith { items1: FilterItems, items2: FilterItems ->
            items1.companyName
                .lowercase(Locale.ENGLISH)
                .compareTo(items2.companyName.lowercase(Locale.ENGLISH))
        }
        // Company with id 0 goes first
        testModels.sortWith { items1, items2 -> (items2.companyId == 0).compareTo(items1.companyId == 0) }
        // Keeps a reference to the caller's list, not a copy.
        alFilterData = testModels
        adCompany!!.addItems(testModels)
        // The branch list depends on the company checks just loaded, so it is rebuilt right after
        // them.
        setBranchData()
        // Posted so the scroll runs after the list has laid out the new items.
        binding.recyclerFilter.post {
            if (adCompany != null && adCompany!!.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany!!.getSingleCheckPosition())
            }
        }
        // Copy kept to restore the selection when the dialog is closed without applying
        alTemp = ArrayList()
        for (tempItems in alFilterData) {
            val tempVehicleList = ArrayList<VehicleData>()
            for (temp in tempItems.vehicleData) {
                tempVehicleList.add(
                    VehicleData(
                        temp.isVehicle,
                        temp.vehicleId,
                        temp.vehicleNo,
                        temp.status
                    )
                )
            }
            alTemp.add(
                FilterItems(
                    tempItems.companyName,
                    tempItems.companyId,
                    tempItems.isCompany,
                    tempVehicleList
                )
            )
        }
    }

    /**
     * Each tab switch clears the search, hides the keyboard and the no-data panel, then swaps the
     * adapter. The branch tab empties its list when no company is checked, and the model tab
     * starts a new fetch.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany!!.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            setTextRadioButton()
            if (adCompany != null && adCompany!!.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany!!.getSingleCheckPosition())
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch!!.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
            val checkedCompanyIds = adCompany!!.geCheckItems()
            if (checkedCompanyIds.isNullOrEmpty()) {
                adBranch!!.clear()
            } else {
                setBranchData()
            }
            if (adBranch != null && adBranch!!.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adBranch!!.getSingleCheckPosition())
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbVehicleModel) {
            adVehicleModel!!.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicleModel
            getVehicleModel()
            // This runs before the fetch started above returns, so it uses the model items that
            // were loaded before.
            if (adVehicleModel != null && adVehicleModel!!.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicleModel!!.getSingleCheckVehiclePosition())
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
            adCompany?.filter?.filter(charSequence, TextChangeListener())
        } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
            adBranch?.filter?.filter(charSequence.toString(), TextChangeListener())
        } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbVehicleModel) {
            adVehicleModel?.filter?.filter(charSequence.toString(), TextChangeListener())
        }
    }

    /**
     * The search is reset after the base dismiss, so the next show starts with an empty query.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Every show refreshes the tab counts, refetches vehicle models and rebuilds branches from the
     * current company checks.
     */
    override fun show() {
        super.show()
        setTextRadioButton()
        getVehicleModel()
        setBranchData()
    }

    /**
     * Keeps branches whose companyId appears in the checked company ids; a company selection of
     * exactly "0" keeps them all. It sets isCheck on those shared branch objects from
     * selectedBranchIds, then maps them to BranchItem for the adapter. For example, companies
     * "3,7" and branches "11" keep the branches of companies 3 and 7 and check only branch 11.
     */
    private fun setBranchData() {
        val arlBranch = VTSApplication.getInstance().htFilter[2]
        if (arlBranch != null) {
            val checkedCompanyIds = adCompany!!.geCheckItems()?:""
            val companyIdList = checkedCompanyIds.split(",")
            var filCompanyIds: List<welratec.trakzee.widget.filter.reportfilter.model.FilterItems> =
                arlBranch.filter { companyIdList.contains(it.companyId.toString()) }
            // Overrides the company match when the only checked id is "0".
            if((adCompany!!.geCheckItems()?:"")=="0") {
                filCompanyIds=ArrayList(arlBranch)
            }
            if (selectedBranchIds.equals("0",ignoreCase = true)) {
                filCompanyIds.forEach { child -> child.isCheck = true }
            }else{
                val branchIdList = selectedBranchIds.split(",")
                filCompanyIds.forEach { child -> child.isCheck = branchIdList.contains(child.id.toString()) }
            }

            val listBranch=ArrayList<BranchItem>()
            for (items in filCompanyIds) {
                val branchItem=BranchItem()
                branchItem.branchId=items.id.toString()
                branchItem.branchName=items.name
                // With no committed branch ids, isBranch keeps the BranchItem default instead of
                // being forced false.
                if (selectedBranchIds.isNotEmpty()) {
                    branchItem.isBranch = selectedBranchIds.equals("0", ignoreCase = true) ||
                        selectedBranchIds.split(",").contains(items.id.toString())
                }
                listBranch.add(branchItem)
            }
            adBranch!!.addItems(listBranch)
        }
    }

    /**
     * Called by applyClick with three comma-joined id strings, each already checked to be
     * non-empty.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, sBranchIds: String, sVehicleModelIds: String)
    }

    fun setFilterClickIntegration(integration: FilterClickIntegration) {
        this.clickIntegration = integration
    }

    /**
     * Only the branch tab label changes; the branch ids are read again at apply time.
     */
    override fun onCheckBranchChild() {
        binding.rbBranch.text = mContext.getString(R.string.branch)+" ( "+adBranch!!.getCheckedCount().toString()+" )"
    }

    /**
     * Besides updating the label, it records the model ids so a later refetch keeps these checks.
     */
    override fun onCheckVehicleModelChild() {
        binding.rbVehicleModel.text = mContext.getString(R.string.master_vehicle_model)+" ( "+adVehicleModel!!.getCheckedCount().toString()+" )"
        mTempVehicleModelId=adVehicleModel!!.geCheckItems()!!
    }

    /**
     * Branches depend on the checked companies, so any company check rebuilds the branch list and
     * all three counts.
     */
    override fun onCheckCompanyChild(isCheck: Boolean) {
        setBranchData()
        setTextRadioButton()
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Sends each query change to the filter of the adapter on the current tab. Submitting only
     * hides the keyboard, and both methods return true to mark the event handled.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
                adCompany?.filter?.filter(newText, TextChangeListener())
            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
                 adBranch?.filter?.filter(newText, TextChangeListener())
            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbVehicleModel) {
                adVehicleModel?.filter?.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    /**
     * Each label is its string resource followed by the checked count, as in "<label> ( 3 )".
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company)+" ( "+adCompany!!.getCheckedCount().toString()+" )"
        binding.rbBranch.text = mContext.getString(R.string.branch)+" ( "+adBranch!!.getCheckedCount().toString()+" )"
        binding.rbVehicleModel.text = mContext.getString(R.string.master_vehicle_model)+" ( "+adVehicleModel!!.getCheckedCount().toString()+" )"
    }

    /**
     * Shows the no-data panel when a filter pass yields zero items and hides it otherwise.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            if (i == 0) {
                binding.panelNoData.tvNoData.visibility = View.VISIBLE
            } else {
                binding.panelNoData.tvNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Fetches models on the IO scheduler and handles the result on the main thread, dismissing the
     * spinner on a result or an error. The model list is cleared before success is checked, so a
     * failed response empties alVehicleModelData without touching the adapter.
     */
    private fun getVehicleModel() {
        if (NetworkHelper.isNetworkAvailable(mContext)) {
            progress!!.show()
            MyRetrofit.getInstance(helper.baseUrl, helper.userId, helper.selectedProjectId)
                .create(VtsService::class.java)
                .getVehicleModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<VehicleModelItem>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(commonResponse: ApiResponse<VehicleModelItem>) {
                        progress!!.dismiss()
                        alVehicleModelData.clear()
                        if (commonResponse.isSuccess && commonResponse.data != null) {
                            val mResponse: VehicleModelItem = commonResponse.data!!
                            alVehicleModelData.addAll(mResponse.vehicleModelData)
                            // Re-checks models from the working ids, for example "4,9" checks
                            // models 4 and 9 and unchecks the rest. An empty string keeps the
                            // flags as returned.
                            if (mTempVehicleModelId.length>0){
                                val modelIdList = mTempVehicleModelId.split(",")
                                for (tempItems in alVehicleModelData) {
                                    tempItems.isCheck =modelIdList.contains(tempItems.vehicleModelId.toString())
                                }
                            }
                            adVehicleModel!!.addItems(alVehicleModelData)
                            setTextRadioButton()
                        }
                    }

                    override fun onError(e: Throwable) {
                        progress!!.dismiss()
                    }

                    override fun onComplete() {}
                })
        } else {
            // With no network nothing is fetched, and the spinner is only dismissed.
            progress!!.dismiss()
        }
    }

}
