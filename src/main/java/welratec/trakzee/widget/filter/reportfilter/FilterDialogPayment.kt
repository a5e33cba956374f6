/*
 * Shows a filter dialog for the payment screen: the user picks an invoice target (admin, reseller
 * or company), then an admin, reseller and company, depending on user level and that target. One
 * RecyclerView is shared. The radio group swaps in the adapter for the chosen tab, and the search
 * box filters whichever adapter is showing. Choices made while the dialog is open go into the
 * mTemp fields. applyClick validates them, copies them into the committed fields and passes them
 * to FilterClickIntegration. Lists cascade: resellers are fetched for mTempAdmin and companies for
 * mTempReseller, so an admin must be known before the reseller tab can load anything.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterAdminAdapter
import welratec.trakzee.adapter.FilterInvoiceFor
import welratec.trakzee.adapter.FilterPaymentCompanyAdapter
import welratec.trakzee.adapter.FilterResellerAdapter
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.databinding.FilterFragmentPaymentBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.payment.PaymentViewModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * The dialog implements the radio group listener and all four adapter callbacks itself. A null
 * filterClickIntegration still lets apply validate and dismiss, but the chosen values reach no
 * one.
 */
class FilterDialogPayment(
    val baseActivity: BaseActivity<*>,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0,
) : BaseFilterDialog(baseActivity, screenId = screenId), RadioGroup.OnCheckedChangeListener,
    FilterAdminAdapter.OnChildCheckAdminChange,
    FilterResellerAdapter.OnChildCheckResellerChange,
    FilterPaymentCompanyAdapter.OnChildCheckPaymentCompanyChange,
    FilterInvoiceFor.OnChildCheckInvoiceChange {


    /**
     * Inflated in a property initializer declared before init, so the views already exist when
     * init calls setContentView and wires listeners.
     */
    private val binding: FilterFragmentPaymentBinding =
        FilterFragmentPaymentBinding.inflate(LayoutInflater.from(context))

    private lateinit var mPaymentModel: PaymentViewModel

    /**
     * Backing lists for the four adapters. The invoice list is filled once in init; the admin,
     * reseller and company lists are refilled from the view model when their tabs are opened.
     */
    private var alInvoiceFor: ArrayList<SpinnerItem> = arrayListOf()
    private var alAdmin: ArrayList<SpinnerItem> = arrayListOf()
    private var alReseller: ArrayList<SpinnerItem> = arrayListOf()
    private var alCompany: ArrayList<SpinnerItem> = arrayListOf()

    /**
     * Committed values change only on a successful applyClick and are what onFilterApply receives.
     * "0" means nothing chosen. Each has an mTemp twin holding the pending choice while the dialog
     * is open. Values given to setSelectedId go through toInt, so they must be numeric strings.
     */
    private var mInvoiceFor: String = "0"
    private var mTempInvoiceFor: String = "0"
    private var mCompany: String = "0"
    private var mTempCompany: String = "0"
    private var mReseller: String = "0"
    private var mTempReseller: String = "0"
    private var mAdmin: String = "0"
    private var mTempAdmin: String = "0"

    private lateinit var adInvoiceFor: FilterInvoiceFor

    private lateinit var adAdmin: FilterAdminAdapter

    private lateinit var adReseller: FilterResellerAdapter

    private lateinit var adCompanyNew: FilterPaymentCompanyAdapter

    /**
     * The first argument is not an id: applyClick passes the text status "admin", "reseller" or
     * "company" derived from the invoice id.
     */
    interface FilterClickIntegration {
        fun onFilterApply(invoiceForIds: String, mAdmin: String, mReseller: String, mCompany: String)
    }

    /**
     * Order matters here. Listeners and all four adapters must exist before rbInvoiceFor is
     * checked at the end, because that check fires onCheckedChanged, which uses adInvoiceFor.
     */
    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        binding.toolbar.toolbar.title = baseActivity.getString(R.string.filter)
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.toolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.toolbar.toolbar.setNavigationOnClickListener { closeClick() }

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        mPaymentModel = ViewModelProvider(baseActivity).get(PaymentViewModel::class.java)

        // User level 3 is offered only the reseller ("2") and company ("3") targets. Every other
        // level also gets admin ("1"). These ids are what onCheckInvoiceChild and applyClick
        // compare against.
        if (SessionHelper(baseActivity).getUserLevelId() == 3) {
            alInvoiceFor.add(
                SpinnerItem(
                    "2",
                    baseActivity.getString(R.string.reseller)
                )
            )
            alInvoiceFor.add(
                SpinnerItem(
                    "3",
                    baseActivity.getString(R.string.company)
                )
            )
        } else {
            alInvoiceFor.add(
                SpinnerItem(
                    "1",
                    baseActivity.getString(R.string.admin)
                )
            )
            alInvoiceFor.add(
                SpinnerItem(
                    "2",
                    baseActivity.getString(R.string.reseller)
                )
            )
            alInvoiceFor.add(
                SpinnerItem(
                    "3",
                    baseActivity.getString(R.string.company)
                )
            )
        }

        val layManager = LinearLayoutManager(baseActivity)
        binding.recyclerFilter.layoutManager = layManager

        // Each adapter is set to single selection, reports checks back to this dialog, starts from
        // its mTemp value ("0" at construction) and matches search text against spinnerText.
        adInvoiceFor = FilterInvoiceFor(baseActivity)
        adInvoiceFor.isSingleSelection = true
        adInvoiceFor.setOnChildCheckChange(this)
        adInvoiceFor.addItems(alInvoiceFor)
        adInvoiceFor.setSelectedId(mTempInvoiceFor.toInt())
        adInvoiceFor.setFilterConsumer({it.spinnerText})

        adAdmin = FilterAdminAdapter(baseActivity)
        adAdmin.setSingleSelection(true)
        adAdmin.setOnChildCheckChange(this)
        adAdmin.addItems(alAdmin)
        adAdmin.setSelectedId(mTempAdmin.toInt())
        adAdmin.setFilterConsumer({it.spinnerText})

        adReseller = FilterResellerAdapter(baseActivity)
        adReseller.setSingleSelection(true)
        adReseller.setOnChildCheckChange(this)
        adReseller.addItems(alReseller)
        adReseller.setSelectedId(mTempReseller.toInt())
        adReseller.setFilterConsumer({it.spinnerText})

        adCompanyNew = FilterPaymentCompanyAdapter(baseActivity)
        adCompanyNew.setSingleSelection(true)
        adCompanyNew.setOnChildCheckChange(this)
        adCompanyNew.addItems(alCompany)
        adCompanyNew.setSelectedId(mTempCompany.toInt())
        adCompanyNew.setFilterConsumer({it.spinnerText})


        // Admins are fetched up front. For any user level other than 1, the first admin returned
        // becomes mTempAdmin. This gives the reseller tab an admin id to query even though that
        // user never sees the admin tab.
        mPaymentModel.getAdminData()
        baseActivity.showLoading()
        mPaymentModel.mListAdmin.observe(baseActivity) { result ->
            when (result) {
                is PaymentResult.Success -> {
                    baseActivity.hideLoading()
                    for (i in 0 until result.data.size) {
                        alAdmin.add(
                            SpinnerItem(
                                result.data[i].adminId,
                                result.data[i].adminName
                            )
                        )
                    }
                    if (alAdmin.size > 0) {
                        if (SessionHelper(baseActivity).userLevelId != 1) {
                            mTempAdmin = alAdmin[0].spinnerId
                        }
                    }
                }
                is PaymentResult.Error -> {
                    baseActivity.hideLoading()
                }

                is PaymentResult.Loading -> {
                    baseActivity.showProgressDialog(true)
                }
            }
        }

        // Checking the button triggers onCheckedChanged through the group listener set above, so
        // the invoice list is attached without a separate call.
        binding.rbInvoiceFor.isChecked = true
    }

    /**
     * Routes back through closeClick so the pending invoice choice is reverted and setReportClose
     * is reported, the same as the toolbar's navigation button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * The search box is cleared before the adapter is swapped, so the previous tab's query does
     * not filter the new list; removeOldSearch resets the adapter side. When exactly one row is
     * checked, the list scrolls to it.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.searchView.visibility = View.VISIBLE
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbInvoiceFor) {
            adInvoiceFor.removeOldSearch()
            binding.recyclerFilter.adapter = adInvoiceFor
            if (adInvoiceFor.getCheckedCount() == 1)
                binding.recyclerFilter.smoothScrollToPosition(adInvoiceFor.getSingleCheckVehiclePosition())
        } else if (radioGroup.checkedRadioButtonId == R.id.rbAdmin) {
            adAdmin.removeOldSearch()
            binding.recyclerFilter.adapter = adAdmin
            if (adAdmin.getCheckedCount() == 1)
                binding.recyclerFilter.smoothScrollToPosition(adAdmin.getSingleCheckPosition())
            // The admin tab refetches every time it opens. It rebuilds alAdmin from scratch,
            // skipping entries whose name is null, unlike the first load in init.
            mPaymentModel.getAdminData()
            baseActivity.showLoading()
            mPaymentModel.mListAdmin.observe(baseActivity) { result ->
                when (result) {
                    is PaymentResult.Success -> {
                        baseActivity.hideLoading()
                        alAdmin.clear()
                        for (i in 0 until result.data.size) {
                            val adminName = result.data[i].adminName
                            if (adminName != null) {
                                alAdmin.add(
                                    SpinnerItem(
                                        result.data[i].adminId,
                                        adminName
                                    )
                                )
                            }
                        }
                        adAdmin.addItems(alAdmin)
                    }
                    is PaymentResult.Error -> {
                        baseActivity.hideLoading()
                        Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + result.exception.message)

                    }

                    is PaymentResult.Loading -> {
                        baseActivity.showLoading()
                    }
                }
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbReseller) {
            adReseller.removeOldSearch()
            binding.recyclerFilter.adapter = adReseller
            if (adReseller.getCheckedCount() == 1)
                binding.recyclerFilter.smoothScrollToPosition(adReseller.getSingleCheckPosition())
            // With no admin chosen (mTempAdmin still "0"), the reseller list is emptied instead of
            // fetched. Otherwise resellers are requested for that admin. Example: the user checks
            // admin "5", then opens this tab; getResellerData("5") runs and the result replaces
            // alReseller.
            if (mTempAdmin == "0") {
                alReseller.clear()
                adReseller.addItems(alReseller)
            } else {
                mPaymentModel.getResellerData(mTempAdmin)
                baseActivity.showLoading()
                mPaymentModel.mListReseller.observe(baseActivity) { result ->
                    when (result) {
                        is PaymentResult.Success -> {
                            baseActivity.hideLoading()
                            alReseller.clear()
                            for (i in 0 until result.data.size) {
                                alReseller.add(
                                    SpinnerItem(
                                        result.data[i].resellerId, result.data[i].resellerName, false
                                    )

                                )
                            }
                            adReseller.addItems(alReseller)
                        }
                        is PaymentResult.Error -> {
                            baseActivity.hideLoading()
                            Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + result.exception.message)
                        }
                        is PaymentResult.Loading -> {
                            baseActivity.showLoading()
                        }
                    }
                }
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompanyNew.removeOldSearch()
            binding.recyclerFilter.adapter = adCompanyNew
            if (adCompanyNew.checkedCount == 1)
                binding.recyclerFilter.smoothScrollToPosition(adCompanyNew.singleCheckPosition)
            // Company lookup depends on mTempReseller. With no reseller chosen, level 3 users
            // still fetch, passing "0", while other levels get an empty list. With a reseller
            // chosen, that reseller's companies are fetched.
            if (mTempReseller == "0") {
                if (SessionHelper(baseActivity).userLevelId != 3) {
                    alCompany.clear()
                    adCompanyNew.addItems(alCompany)
                } else {
                    mPaymentModel.getCompanyData(mTempReseller)
                    baseActivity.showLoading()
                    mPaymentModel.mListCompany.observe(baseActivity) { result ->
                        baseActivity.hideLoading()
                        when (result) {
                            is PaymentResult.Success -> {
                                baseActivity.hideLoading()
                                alCompany.clear()
                                for (i in 0 until result.data.size) {
                                    alCompany.add(
                                        SpinnerItem(
                                            result.data[i].companyId,
                                            result.data[i].companyName
                                        )
                                    )
                                }
                                adCompanyNew.addItems(alCompany)
                            }
                            is PaymentResult.Error -> {
                                baseActivity.hideLoading()
                                Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + result.exception.message)

                            }

                            is PaymentResult.Loading -> {
                                baseActivity.hideLoading()
                            }
                        }
                    }
                }
            } else {
                mPaymentModel.getCompanyData(mTempReseller)
                baseActivity.showLoading()
                mPaymentModel.mListCompany.observe(baseActivity) { result ->
                    baseActivity.hideLoading()
                    when (result) {
                        is PaymentResult.Success -> {
                            baseActivity.hideLoading()
                            alCompany.clear()
                            for (i in 0 until result.data.size) {
                                alCompany.add(
                                    SpinnerItem(
                                        result.data[i].companyId,
                                        result.data[i].companyName
                                    )

                                )
                            }
                            adCompanyNew.addItems(alCompany)
                        }
                        is PaymentResult.Error -> {
                            baseActivity.hideLoading()
                            Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + result.exception.message)
                        }
                        is PaymentResult.Loading -> {
                            baseActivity.hideLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the query on dismiss means the dialog reopens unfiltered, with the keyboard hidden.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(baseActivity, binding.searchView)
    }

    /**
     * An adapter with no items yields "" instead of its check string, and "" is treated below as
     * no selection.
     */
    private fun applyClick() {

        val strInvoiceFor =
            if (adInvoiceFor.getCopyAll().isEmpty()) "" else adInvoiceFor.checkItems
        val strAdmin =
            if (adAdmin.getCopyAll().isEmpty()) "" else adAdmin.getCheckItems()

        val strReseller =
            if (adReseller.getCopyAll().isEmpty()) "" else adReseller.getCheckItems()

        val strCompany =
            if (adCompanyNew.getCopyAll().isEmpty()) "" else adCompanyNew.checkItems

        // The invoice target is always required. Admin, reseller and company are required only
        // when onCheckInvoiceChild has made their tab visible. Example: a level 1 user invoicing
        // "3" must pick all three; a level 2 user invoicing "1" needs only the target.
        if (strInvoiceFor == "0" || strInvoiceFor == "") {
            val msg = context.getString(R.string.payment_filter_select_invoice_message)
            Utility.makeToast(baseActivity, msg)
            return
        }
        if (binding.rbAdmin.visibility == View.VISIBLE) {
            if (strAdmin == "") {
                val msg = context.getString(R.string.payment_filter_select_admin)
                Utility.makeToast(baseActivity, msg)
                return
            }
        }
        if (binding.rbReseller.visibility == View.VISIBLE) {
            if (strReseller == "") {
                val msg = context.getString(R.string.payment_filter_select_reseller)
                Utility.makeToast(baseActivity, msg)
                return
            }
        }
        if (binding.rbCompany.visibility == View.VISIBLE) {
            if (strCompany == "") {
                val msg = context.getString(R.string.payment_filter_select_company)
                Utility.makeToast(baseActivity, msg)
                return
            }
        }

        // Nothing is committed without a network connection; the dialog stays open with a toast.
        // Empty selections keep the previously committed admin, reseller or company rather than
        // clearing them.
        if (NetworkHelper.isNetworkAvailable(baseActivity)) {
            // After the first successful apply, closeClick always reports setReportClose(false).
            isFirstTime = false
            if (strAdmin != "") mAdmin = strAdmin
            if (strReseller != "") mReseller = strReseller
            if (strCompany != "") mCompany = strCompany

            mInvoiceFor = strInvoiceFor
            // Example: strInvoiceFor "2" gives status "reseller". Any id other than 1 to 3 gives
            // "", though the check above has already rejected "0" and "".
            val status: String = when (strInvoiceFor) {
                "1" -> "admin"
                "2" -> "reseller"
                "3" -> "company"
                else -> ""
            }
            filterClickIntegration?.onFilterApply(status, mAdmin, mReseller, mCompany)
            Utility.hideKeyboard(baseActivity, binding.searchView)
            if (isShowing) {
                dismiss()
            }
        } else {
            Toast.makeText(
                baseActivity,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Restores the invoice choice to the last applied value in both the adapter and
     * mTempInvoiceFor. The admin, reseller and company mTemp fields keep their pending values.
     * setReportClose gets true only while nothing has been applied yet and the user is not a
     * single-company user.
     */
    private fun closeClick() {
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adInvoiceFor.setSelectedId(mInvoiceFor.toInt())
        mTempInvoiceFor = mInvoiceFor
        Utility.hideKeyboard(baseActivity, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Tab visibility is driven by user level and the pending invoice target, and applyClick reads
     * that visibility to decide which picks are required. Level 1 always sees admin and adds
     * reseller, then company, as the target widens. Level 2 never sees admin. Level 3 sees only
     * company, and only when invoicing companies. Other levels or targets leave visibility as it
     * was.
     */
    override fun onCheckInvoiceChild() {
        mTempInvoiceFor = adInvoiceFor.checkItems
        when (SessionHelper(baseActivity).getUserLevelId()) {
            1 -> {
                when (mTempInvoiceFor) {
                    "1" -> {
                        binding.rbAdmin.visibility = View.VISIBLE
                        binding.rbReseller.visibility = View.GONE
                        binding.rbCompany.visibility = View.GONE
                    }
                    "2" -> {
                        binding.rbAdmin.visibility = View.VISIBLE
                        binding.rbReseller.visibility = View.VISIBLE
                        binding.rbCompany.visibility = View.GONE
                    }
                    "3" -> {
                        binding.rbAdmin.visibility = View.VISIBLE
                        binding.rbReseller.visibility = View.VISIBLE
                        binding.rbCompany.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                when (mTempInvoiceFor) {
                    "1" -> {
                        binding.rbAdmin.visibility = View.GONE
                        binding.rbReseller.visibility = View.GONE
                        binding.rbCompany.visibility = View.GONE
                    }
                    "2" -> {
                        binding.rbAdmin.visibility = View.GONE
                        binding.rbReseller.visibility = View.VISIBLE
                        binding.rbCompany.visibility = View.GONE
                    }
                    "3" -> {
                        binding.rbAdmin.visibility = View.GONE
                        binding.rbReseller.visibility = View.VISIBLE
                        binding.rbCompany.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                if (mTempInvoiceFor == "2") {
                    binding.rbAdmin.visibility = View.GONE
                    binding.rbReseller.visibility = View.GONE
                    binding.rbCompany.visibility = View.GONE
                } else if (mTempInvoiceFor == "3") {
                    binding.rbAdmin.visibility = View.GONE
                    binding.rbReseller.visibility = View.GONE
                    binding.rbCompany.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * These three callbacks only record the adapter's current check string as the pending value;
     * nothing is committed until apply. A new admin or reseller here changes what the reseller or
     * company tab fetches the next time it is opened.
     */
    override fun onChildCheckResellerChange(isChecked: Boolean, id: Int, position: Int) {
        mTempReseller = adReseller.getCheckItems()
    }

    override fun onChildCheckAdminChange(isChecked: Boolean, id: Int, position: Int) {
        mTempAdmin = adAdmin.getCheckItems()
    }

    override fun onChildCheckPaymentCompanyChange(isChecked: Boolean, id: Int, position: Int) {
        mTempCompany = adCompanyNew.checkItems
    }


    /**
     * Routes each query change to the adapter of the currently checked tab. Submit only hides the
     * keyboard, because filtering already happened on each change.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(baseActivity, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbAdmin -> adAdmin.filter.filter(
                    newText,
                    TextChangeListener()
                )
                R.id.rbInvoiceFor -> adInvoiceFor.filter.filter(
                    newText,
                    TextChangeListener()
                )
                R.id.rbReseller -> adReseller.filter.filter(
                    newText,
                    TextChangeListener()
                )
                R.id.rbCompany -> adCompanyNew.filter.filter(
                    newText,
                    TextChangeListener()
                )
            }
            return true
        }
    }

    /**
     * A fresh instance is passed per query. It shows the no-data label when filtering leaves zero
     * rows and hides it otherwise.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
