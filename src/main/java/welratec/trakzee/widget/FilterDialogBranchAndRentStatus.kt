/*
 * A modal dialog for filtering by company, branch and rent status. One RecyclerView switches
 * between three adapters as the radio group changes. On construction it loads the application's
 * filterCheckedList into the company adapter. It then builds the branch list from the shared
 * htFilter entry, keeping only branches of the checked companies, and keeps a deep copy in alTemp
 * so closing without applying restores the earlier checks. Applying checks that some company and
 * branch are selected, hands their id strings and the rent-status position to the registered
 * FilterClickIntegration, then reloads from a fresh copy. Search text goes to the current tab's
 * adapter Filter, and the result count toggles the no-data label.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD

import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterBranchAdapter
import welratec.trakzee.adapter.FilterCompanyAdapter
import welratec.trakzee.adapter.FilterRentStatusAdapter
import welratec.trakzee.databinding.FilterFragmentBranchRentStatusBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.VehicleData

class FilterDialogBranchAndRentStatus(context: FragmentActivity,theme:Int) : AppCompatDialog(context,theme),
    RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterCompanyAdapter.ChildCheckCompanyChange, FilterBranchAdapter.OnChildCheckBranchChange {
    private var alFilterData: ArrayList<FilterItems> = ArrayList()
    /**
     * Deep copy refreshed by every addData call; closeClick rebuilds the adapters from it to throw
     * away unapplied checks.
     */
    private var alTemp: ArrayList<FilterItems> = ArrayList()
    private var alBranchData: ArrayList<BranchItem> = ArrayList()
    /**
     * Set only by a successful apply. setBranchData reads "0" as every branch and anything else as
     * a comma list of exact branch ids, while empty leaves branch checks at their default.
     */
    private var selectedBranchIds: String = ""
    private var clickIntegration: FilterClickIntegration? = null
    private val binding: FilterFragmentBranchRentStatusBinding
    private val mContext: FragmentActivity
    private  var progress: KProgressHUD? = null
    private var adCompany: FilterCompanyAdapter? = null
    private var adBranch: FilterBranchAdapter? = null
    private lateinit var adRentStatus: FilterRentStatusAdapter
    private var helper: SessionHelper? = null
    /**
     * Rent-status selection last applied, written back to the adapter by setTextRadioButton and
     * closeClick.
     */
    private var sSelected = ""
    /**
     * Takes effect the next time setTextRadioButton runs, for example from show.
     */
    fun setSelectedPosition(sSelected:String) {
        this.sSelected = sSelected
    }
    private fun applyClick() {
        var sCompanyId : String? =  adCompany?.geCheckItems()
        var sBranchId : String? = adBranch?.geCheckItems()
        sSelected = adRentStatus.getSelected();

        // An empty string means nothing is checked in that adapter; the company test runs first,
        // so with neither checked only the company message appears.
        if(sCompanyId == "")
        {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_company)

            )
        }
        else if(sBranchId == "")
        {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_branch)
            )
        }
        else {
            // Stored before addData runs so the rebuilt branch list keeps these branches checked.
            selectedBranchIds = sBranchId ?: ""

            if (NetworkHelper.isNetworkAvailable(context)) {
                // The listener is called before the dialog is dismissed and the data reloaded.
                if (clickIntegration != null)
                    clickIntegration!!.onFilterApply(sCompanyId!!,
                        sBranchId!!,
                        adRentStatus.getSelectedPosition())

                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                // Each FilterItems and VehicleData is rebuilt, so the reloaded list shares no item
                // objects with alFilterData, which is cleared next.
                val list = ArrayList<FilterItems>()
                for (i in alFilterData) {
                    val ar = ArrayList<VehicleData>()
                    for (item in i.vehicleData) {
                        ar.add(VehicleData(item.isVehicle, item.vehicleId, item.vehicleNo,item.status))
                    }
                    list.add(
                        FilterItems(i.companyName,i.companyId,i.isCompany ,ar)
                    )
                }
                alFilterData.clear()
                // Re-sorts, rebuilds branches with the new selectedBranchIds and takes a new
                // alTemp snapshot, so a later close returns to this applied state.
                addData(list)
                setTextRadioButton()
            } else {
                // Without a network the dialog stays open and nothing is forwarded.
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }


        }


    }

    /**
     * Restores the rent status first, then reloads companies from a copy of alTemp. addData
     * replaces alTemp with a new snapshot of the same content.
     */
    private fun closeClick() {
        adRentStatus.setSelectedPosition(sSelected)
        val list = ArrayList<FilterItems>()
        for (i in alTemp) {
            val ar = ArrayList<VehicleData>()
            for (item in i.vehicleData) {
                ar.add(VehicleData(item.isVehicle, item.vehicleId, item.vehicleNo,item.status))
            }
            list.add(
                FilterItems(i.companyName,i.companyId,i.isCompany ,ar)
            )
        }
        addData(list)

        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * The adapters are created before the final addData call, because addData fills them.
     * sSelected starts from the new rent-status adapter's own selection.
     */
    init {

        setCancelable(false)
        binding = FilterFragmentBranchRentStatusBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        alFilterData = ArrayList()
        mContext = context
        progress = KProgressHUD.create(mContext)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        val llm = LinearLayoutManager(mContext)

        binding.recyclerFilter.layoutManager = llm
        adCompany = FilterCompanyAdapter(context)
        adBranch = FilterBranchAdapter(context)
        adRentStatus = FilterRentStatusAdapter(context)
        sSelected = adRentStatus.getSelected()
        helper = SessionHelper(context)
        val search =
            binding.searchView.findViewById<EditText>(R.id.search_src_text)
        val closeButton = binding.searchView.findViewById<ImageView>(R.id.search_close_btn)
        // The 17dp left inset is converted to pixels; at density 2 that is 34 px.
        search.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                17f,
                mContext.resources.displayMetrics
            ).toInt(), 0, 0, 0
        )
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Clearing the query gives the current tab's adapter its full unfiltered list again.
        closeButton.setOnClickListener {
            binding.searchView.setQuery("", false)
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
                if (adCompany != null)
                    adCompany?.addItems(alFilterData)

            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
                if (adBranch != null)
                    adBranch?.addItems(alBranchData)
            }
        }
        if (adCompany != null)
            adCompany?.setOnChildCheckChange(this)
        if (adBranch != null)
            adBranch?.setOnChildCheckChange(this)
          // The filter consumers supply the text each row is searched by: the company name or the
          // branch name.
          if (adCompany != null) adCompany?.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems>{
              override fun apply(item: FilterItems): String {
                  return item.companyName
              }
          })
        if (adBranch != null)  adBranch?.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<BranchItem>{
            override fun apply(item: BranchItem): String {
                return item.branchName
            }
        })


        val toolbar = binding.panelToolbar.toolbar
        toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)


        // Returns false for every item, including apply.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item -> // Handle item selection
            when (item.itemId) {
                R.id.menu_apply -> {

                        applyClick()

                }
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick()

        }


        val filterCheckedList= VTSApplication.instance.filterCheckedList
        // clone copies the list but not its FilterItems, so the sorting in addData leaves the
        // application's list order unchanged.
        addData(filterCheckedList.clone() as ArrayList<FilterItems>)
        // Checking this button fires onCheckedChanged, which attaches the company adapter to the
        // RecyclerView.
        binding.rbCompany.setChecked(true)

    }

    /**
     * Treated like the toolbar close, so a back press also discards unapplied checks.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
        dismiss()
    }

    /**
     * Both adapters are cleared and refilled, and the list passed in becomes alFilterData itself
     * rather than a copy.
     */
    fun addData(testModels: ArrayList<FilterItems>) {
        if(adCompany!=null) adCompany?.clear()
        if(adBranch!=null) adBranch?.clear()
        testModels.sortWith(Comparator { o1, o2 -> (o1.companyName.lowercase(Locale.getDefault())).compareTo((o2.companyName.lowercase(Locale.getDefault()))) })
        // sortWith is stable, so this second pass moves companyId 0 to the top and keeps name
        // order for the rest. For example, Beta(5), all(0), alpha(3) becomes all(0), alpha(3),
        // Beta(5).
        testModels.sortWith(Comparator { o1, o2 -> (o2.companyId==0).compareTo((o1.companyId==0)) })
        alFilterData = testModels
        if(adCompany!=null) adCompany?.addItems(testModels)
        setBranchData()

        // Posted so the scroll runs after the new items are laid out. It scrolls only when exactly
        // one company is checked.
        binding.recyclerFilter.post {
            if(adCompany!=null && adCompany!!.getCheckedCount() ==1)
                binding.recyclerFilter.smoothScrollToPosition(adCompany!!.getSingleCheckPosition())
        }
        alTemp = ArrayList()
        for (i in alFilterData) {
            val ar = ArrayList<VehicleData>()
            for (item in i.vehicleData) {

                ar.add(VehicleData(item.isVehicle, item.vehicleId, item.vehicleNo,item.status))
            }
            alTemp.add(FilterItems(i.companyName,i.companyId,i.isCompany,ar))
        }
    }

    /**
     * Works only when htFilter has a list under key 2; otherwise the branch adapter is left as it
     * is.
     */
    private fun setBranchData() {
        val htFilter = VTSApplication.instance.htFilter

        var branchList =
            htFilter[2]
        if (branchList != null) {
            var selectedCompanyIds = adCompany?.geCheckItems() ?: ""
            // For example, "3,7" keeps branches whose companyId is 3 or 7. An empty selection
            // splits to a single empty id, so no branch is kept.
            val ids = selectedCompanyIds.split(",")
            branchList = ArrayList(branchList.filter { it.companyId.toString() in ids })

            var companyIds = adCompany?.geCheckItems() ?: ""
            // A company selection of exactly "0" brings back the whole unfiltered branch list.
            if (companyIds == "0")
            {
                branchList = ArrayList(
                    htFilter[2]
                )
            }


        if (selectedBranchIds.equals("0")){
            // isCheck is written on the element objects shared with htFilter, so these marks
            // persist across calls.
            for (branch in branchList) {
                branch.isCheck = true
            }
        }
        else {
            val ids = selectedBranchIds.split(",")
            for (branch in branchList) {
                    // Matching uses whole ids, so "12,4" does not mark branch 1.
                    branch.isCheck = ids.contains(branch.id.toString())
            }
        }



        // New BranchItem rows are built, so the adapter does not hold the shared htFilter objects.
        var list = ArrayList<BranchItem>()

        for (item in branchList) {
            val vData = BranchItem()
            vData.branchId = item.id.toString()
            vData.branchName = item.name
            if (selectedBranchIds.isNotEmpty()) {
                // Uses the check set above, so "0" marks every branch and other values match
                // exact ids only.
                vData.isBranch = item.isCheck == true
            }
            list.add(vData)}
            if(adBranch!=null) adBranch?.addItems(list)
        }
    }

    /**
     * Every tab switch clears the search and hides the no-data label before attaching the new
     * adapter.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (group.id == R.id.rgGrpFilter) {
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.VISIBLE
            val id = group.checkedRadioButtonId
            if (id == R.id.rbCompany) {
                if(adCompany!=null) adCompany!!.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                setTextRadioButton()
                if(adCompany!=null && adCompany!!.getCheckedCount() ==1)
                    binding.recyclerFilter.smoothScrollToPosition(adCompany!!.getSingleCheckPosition())

            } else if (group.checkedRadioButtonId == R.id.rbBranch) {
                if (adBranch != null) adBranch?.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch

                // With no company checked, the branch tab is shown empty.
                if (adCompany?.geCheckItems().isNullOrEmpty())
                    adBranch?.clear()

                if(adBranch!=null && adBranch!!.getCheckedCount() ==1)
                    binding.recyclerFilter.smoothScrollToPosition(adBranch!!.getSingleCheckPosition())
            }

            else if (group.checkedRadioButtonId == R.id.rbRentStatus) {
                // Rent status cannot be searched, so the search view is hidden.
                binding.recyclerFilter.adapter = adRentStatus
                binding.searchView.visibility = View.GONE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Sends the text to the Filter of the adapter on the current tab, using the same routing as
     * MySearchChangeListener.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
            if (adCompany != null && adCompany!!.filter != null){
                adCompany!!.filter.filter(s, TextChangeListener())}

        } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
            if (adBranch != null && adBranch?.filter != null){
                adBranch?.filter?.filter(s.toString(), TextChangeListener())}
        }
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * The search is reset after the dialog closes so it opens with an empty query next time.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()

        Utility.hideKeyboard(
            context,
            binding.searchView
        )
    }

    /**
     * Each time the dialog is shown it refreshes the count labels, the rent-status selection, the
     * branch list and the search visibility.
     */
    override fun show() {
        super.show()
        setTextRadioButton()
        setBranchData()
        setSelectionRentStatus()
    }

    private fun setSelectionRentStatus() {
        if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbRentStatus) {
            binding.searchView.visibility = View.GONE
        } else {
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.VISIBLE
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Returning true marks the submit as handled after the keyboard is hidden.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(
                mContext,
                binding.searchView
            )
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
                if (adCompany != null && adCompany!!.filter != null){
                    adCompany!!.filter.filter(newText, TextChangeListener())}

            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
                if (adBranch != null && adBranch?.filter != null){
                    adBranch?.filter?.filter(newText, TextChangeListener())}

            }

            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        /**
         * i is the number of rows left after filtering; 0 shows the no-data label.
         */
        override fun onFilterComplete(i: Int) {
            if (i == 0) {
                binding.panelNoData.tvNoData.visibility =
                    View.VISIBLE
            } else {
                binding.panelNoData.tvNoData.visibility =
                    View.GONE
            }
        }
    }

    fun setFilterClickIntegration(integration: FilterClickIntegration) {
        clickIntegration = integration
    }

    private fun getBranchData(){
    }

    public
    /**
     * companyIds and sBranchIds are the adapters' checked-id strings, and selectedPosition comes
     * from the rent-status adapter.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String,sBranchIds:String,selectedPosition:Int)
    }

    /**
     * Only the branch count label changes, because checking a branch does not affect companies.
     */
    override fun onCheckBranchChild() {
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch?.getCheckedCount().toString() + " )"
    }

    /**
     * Checking or unchecking a company rebuilds the branch list, so branches of unchecked
     * companies drop out.
     */
    override fun onCheckCompanyChild(isCheck: Boolean) {
        setBranchData()
        setTextRadioButton()
    }
    /**
     * Labels read, for example, "Company ( 3 )". This also pushes sSelected back into the
     * rent-status adapter.
     */
    private fun setTextRadioButton()
    {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany?.getCheckedCount().toString() + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch?.getCheckedCount().toString() + " )"
        adRentStatus.setSelectedPosition(sSelected)
    }
}
