/*
 * Payment report screen built on the shared report fragment. It supplies the titles, screen ids,
 * table and card adapters and a payment filter dialog, and it fetches payment history through the
 * base view model for the chosen date range. Single-company users load data at once with their
 * recharge target and no filter menu. Other users see the filter dialog first, and applying it
 * stores the chosen ids and refetches. When either adapter reports a total item back through the
 * total-click interface, a dialog lists that item's objects.
 */
package welratec.trakzee.reports.payment

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.MissingContactDetailAdapter
import welratec.trakzee.adapter.PaymentHistoryAdapter
import welratec.trakzee.adapter.PaymentOverviewAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.PaymentHistoryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.filter.reportfilter.FilterDialogPayment

class PaymentHistory : BaseReportFragment<PaymentHistoryItem>(),
    FilterDialogPayment.FilterClickIntegration,
    TotalClickIntegration {

    /**
     * Filter selections sent with every payment request. They keep these defaults until
     * onFilterApply or the single-company path in initViews replaces them.
     */
    private var invoiceFor = ""
    private var mAdmin = "0"
    private var mReseller = "0"
    private var mCompany = "0"

    /**
     * The same id is returned for both the detail screen and the summary screen.
     */
    override fun getDetailScreenId(): String = "2818"

    override fun getSummaryScreenId(): String = "2818"

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_payment_overview_shimmer_item, 5)
    }

    override fun initViews() {
        // Single-company users skip the filter: the recharge target comes from the helper, the
        // filter menu is hidden and data is requested at once. For everyone else nothing loads
        // until the filter dialog is applied.
        if (Utility.isSingleCompanyUser()) {
            invoiceFor = helper.rechargeFor
            mMenuFilter?.isVisible = false
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }

        // Runs on every bind of a left header cell and sets its text to the theme font colour.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, view, _, _ ->
            view.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorThemeFont
                )
            )
        }
    }

    override fun getReportTitle(): String = requireActivity().getString(R.string.payment)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.entity_name)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.payment)

    override fun getReportScreenType() = "Overview"

    override fun getFirebaseScreenName() = "payment_overview"

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return PaymentHistoryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): PaymentHistoryAdapter {
        return PaymentHistoryAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getCardAdapter(): PaymentOverviewAdapter {
        return PaymentOverviewAdapter(this)
    }

    /**
     * A row click has no effect in this report.
     */
    override fun onItemClick(item: PaymentHistoryItem) {

    }

    override fun getFilterDialog(): FilterDialogPayment {
        return FilterDialogPayment(requireActivity() as BaseActivity<*>, this)
    }

    /**
     * The base call runs first. The request then reads the current filter fields and the calendar
     * range in epoch milliseconds, so these must be set before it is called.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getPaymentHistory(
            invoiceFor,
            mAdmin,
            mReseller,
            mCompany,
            calFrom.timeInMillis,
            calTo.timeInMillis
        )
    }

    /**
     * The fields are assigned before getApiDataFromServer because that method reads them. The
     * options menu is rebuilt and mAction is set to "Filter" before the request goes out.
     */
    override fun onFilterApply(invoiceForIds: String, mAdmin: String, mReseller: String, mCompany: String) {
        this.invoiceFor = invoiceForIds
        this.mAdmin = mAdmin
        this.mReseller = mReseller
        this.mCompany = mCompany

        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()

        logFirebaseAppFeaturesEvent(
            "report_filter", getFirebaseScreenName()
        )
    }

    override fun onTotalObject(item: PaymentHistoryItem) {
        initBottomSheet(item)
    }

    private fun initBottomSheet(data: PaymentHistoryItem) {
        // An item with an empty object list shows nothing. Otherwise a non-cancelable dialog lists
        // the objects, and only its OK button closes it.
        if (data.objectList.size > 0) {
            val builder = CustomAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            builder.setView(LayoutInflater.from(requireActivity())
                .inflate(R.layout.lay_missing_contact_list, null).apply {
                    findViewById<RecyclerView>(R.id.rvMissingContactList).apply {
                        layoutManager = LinearLayoutManager(requireActivity())
                        val mMissingContactDetailAdapter = MissingContactDetailAdapter()
                        adapter = mMissingContactDetailAdapter
                        // The list is handed over after the adapter is attached to the
                        // RecyclerView.
                        mMissingContactDetailAdapter.addData(data.objectList)
                    }
                })
            builder.setTitle(getString(R.string.vehicle))
            builder.setCancelable(false)
            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }
}
