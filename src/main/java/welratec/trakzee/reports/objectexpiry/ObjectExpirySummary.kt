/*
 * Shows the object expiry summary as a table filled from the local database rather than the
 * server, so date selection is turned off and the server fetch does nothing. Expired-object rows
 * are observed for the view's lifetime. Each emission drops suspended vehicles, orders the rows by
 * sortingStatusCode, hands them to the table adapter and reapplies the saved column sort. The
 * filter dialog instead rebuilds the list from Constants.objectExpiredHashMap, either by status or
 * all at once.
 */
package welratec.trakzee.reports.objectexpiry

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.widget.filter.reportfilter.FilterDialogObjectExpiry
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ObjectExpirySummary : BaseReportFragment<ObjectExpiryItem>(), FilterDialogObjectExpiry.FilterClickIntegration {
    override fun getFirebaseScreenName() = "object_expiry_summary"

    /**
     * Holds the rows currently shown; it is replaced on each database emission and cleared and
     * refilled by onFilterApply.
     */
    private var alObjectExpiry: ArrayList<ObjectExpiryItem> = ArrayList()

    override fun initViews() {
        mTableAdapter?.apply {
            setOnBindCellLeftHeaderView { _: Int, tv: TextView, _: ImageView, _: View ->
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont))
            }
        }
        // Switches date selection off before showHideDateSelectionDialog runs, so that call hides
        // it; the rows here do not depend on a date range.
        mIsShowDateSelection = false
        showHideDateSelectionDialog()
        appDatabase.getObjectExpiryDao().getExpiredObjectsDetail()
            .observe(viewLifecycleOwner) { it ->
                alObjectExpiry =
                    it?.filter { !it.isVehicleSuspend } as ArrayList<ObjectExpiryItem>
                val filterItems = alObjectExpiry
                if (filterItems.size > 1) {
                    filterItems.sortBy { it.sortingStatusCode }
                }
                mTableAdapter?.addData(filterItems)

                // Reapplies the saved sort from mReportSort after the data arrives by looking up
                // the column index of its key item, so each new emission keeps the user's chosen
                // column order over the sortingStatusCode order.
                mTableAdapter?.let { mTableAdapter ->
                    mTableAdapter.applySorting(
                        mTableAdapter.getKeyItemIndex(mReportSort.keyItem),
                        mReportSort.isAsc
                    )
                }
                // Hides the shimmer once the rows from the database have been handed to the
                // adapter.
                showHideShimmerView(false)
            }
    }

    override fun onItemClick(item: ObjectExpiryItem) {

    }

    override fun observeApiData() {
        //Not used
    }

    override fun getCardAdapter(): Nothing? {
        return null;
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object);
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ObjectExpiryItem.getTitleItems(requireActivity())
    }

    override fun getTableAdapter(
        mTableViewFixTableLayout: FixTableLayout,
        reportTitleItems: ArrayList<TitleItem>,
        headerItems: ArrayList<TitleItem>,
        tableViewCornerText: String
    ): BaseTableAdapter<ObjectExpiryItem> {
        return BaseTableAdapter(
            mTableViewFixTableLayout,
            reportTitleItems, headerItems, tableViewCornerText
        )
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogObjectExpiry(requireActivity(), this)
    }

    override fun getApiDataFromServer() {
        //Data comes from the local database
        return
    }

    override fun onFilterApply(selectedPosition: Int) {
        alObjectExpiry.clear()
        // Clears both the list and the adapter first, so the filtered rows replace what was shown
        // instead of adding to it.
        mTableAdapter?.clear()
        // A selectedPosition of -1 shows every item from the map, sorted by sortingStatusCode. Any
        // other value keeps only the items whose status equals it; for example, 2 keeps the status
        // 2 items, left in the map's iteration order.
        if (selectedPosition == -1) {
            alObjectExpiry.addAll(Constants.objectExpiredHashMap.values)
            if (alObjectExpiry.size > 1) {
                alObjectExpiry.sortBy { it.sortingStatusCode }
            }
        } else {
            Constants.objectExpiredHashMap.values.forEach {
                if (it.status == selectedPosition) {
                    alObjectExpiry.add(it)
                }
            }
        }
        mTableAdapter?.addData(alObjectExpiry)
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getReportScreenType(): String {
        return "Overview";
    }

    override fun getSummaryScreenId(): String {
        return "0000"
    }

    override fun getDetailScreenId(): String {
        return "0000"
    }
}
