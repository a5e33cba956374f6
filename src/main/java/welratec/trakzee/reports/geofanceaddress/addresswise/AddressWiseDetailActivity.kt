/*
 * Shows the detail rows for one address type picked on AddressWiseSummery. initViews reads that
 * summary item and the range from the intent. It stores the address type's id and name in the base
 * class's vehicle fields, so the title and request use them as they would a vehicle.
 * getAddressWiseDetail then loads rows for that id over calFrom to calTo, together with mAction.
 * Rows use a plain BaseTableAdapter and open nothing when tapped.
 */
package welratec.trakzee.reports.geofanceaddress.addresswise

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceAddressWiseDetailCardAdapter
import welratec.trakzee.models.AddressWiseDetailItem
import welratec.trakzee.models.AddressWiseItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class AddressWiseDetailActivity : BaseReportDetailActivity<AddressWiseDetailItem>() {
    /**
     * mVehicleId holds the address type id here, not a vehicle id.
     */
    override fun getApiDataFromServer() {
        mBaseReportViewModel.getAddressWiseDetail(
            mVehicleId,
            calFrom, calTo, mAction
        )
    }

    /**
     * Closes the screen directly with finish.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initViews() {
        // If the extra is missing, the whole block is skipped and the id, name and range keep
        // their defaults. A value of another type makes the cast throw.
        intent.getSerializableExtra("addresswisesummeryData")?.let {
            val mData = it as AddressWiseItem
            // The address type id and name are kept in the base vehicle fields, so getReportTitle
            // and getVehicleNumber both return the address type name.
            mVehicleId =
                mData.addressTypeId
            mVehicleNumber =
                mData.addressType
            // Part of the speed unit before the "/", e.g. "km" for "km/h"
            mSpeedUnitFirst =
                if (mSpeedUnit.contains("/")) mSpeedUnit.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0] else ""
            // A missing extra gives 0, the epoch start. The summary screen sends calFrom and calTo
            // in milliseconds.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Without the extra, the date selection falls back to position 1.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                this@AddressWiseDetailActivity,
                R.color.colorThemeFont
            )
        )
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_geofence_addresswise_detail_card_shimmer_item, 6)
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.address_wise_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AddressWiseDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AddressWiseDetailItem> {
        // No click listener is given, so table rows have no action.
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): GeofenceAddressWiseDetailCardAdapter {
        return GeofenceAddressWiseDetailCardAdapter()
    }

    override fun onItemClick(item: AddressWiseDetailItem) {
    }

    /**
     * These ids are the same pair that AddressWiseSummery returns.
     */
    override fun getDetailScreenId(): String? {
        return "1249"
    }

    override fun getSummaryScreenId(): String? {
        return "1230"
    }

    override fun getFirebaseScreenName(): String? {
        return "address_wise_details"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }
}
