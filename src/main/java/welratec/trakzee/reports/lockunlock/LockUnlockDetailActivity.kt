/*
 * Shows the lock/unlock records for one vehicle that was picked on the summary screen, as a table
 * or as cards. On launch, initViews takes the vehicle and entity id from the summary item in the
 * intent. The base class then uses the title, shimmer, adapter and screen-id overrides to build
 * the screen. getApiDataFromServer uses that entity id to load the rows. Tapping a row opens
 * LockUnlockMapActivity for that single record.
 */
package welratec.trakzee.reports.lockunlock

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.LockUnlockDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.LockUnlockDetailItem
import welratec.trakzee.models.LockUnlockSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class LockUnlockDetailActivity : BaseReportDetailActivity<LockUnlockDetailItem>() {
    override val vehicleNumber: String
        get() = mVehicleNumber

    /**
     * The key "lockUnlockData" must match what LockUnlockSummary.onItemClick puts in the intent.
     * If the extra is missing, mVehicleNumber and mEntityId keep their earlier values. If it holds
     * another type, the cast throws.
     */
    override fun initViews() {
        intent.getSerializableExtra("lockUnlockData")?.let {
            it as LockUnlockSummaryItem
            mVehicleNumber = it.vehicle
            mEntityId = it.entityId
        }
    }

    /**
     * The pair is the placeholder row layout and how many copies of it to show while loading, here
     * 5.
     */
    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_lock_unlock_detail_card_shimmer_item, 5)

    override val reportTitle: String
        get() = mVehicleNumber

    override val tableViewCornerText: String
        get() = getString(R.string.master_date_time)

    override val exportReportTitle: String
        get() = getString(R.string.lock_unlock_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return LockUnlockDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<LockUnlockDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override val cardAdapter: LockUnlockDetailAdapter
        get() = LockUnlockDetailAdapter(this)

    /**
     * This must run after initViews, because the request uses the mEntityId set there. super runs
     * first so the base class can do its own work before the fetch.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getLockUnlockDetailData(mEntityId)
    }

    /**
     * This closes the screen straight away and skips the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The key "lockUnlockDetailItem" must match the one LockUnlockMapActivity reads in
     * onBaseMapReady.
     */
    override fun onItemClick(item: LockUnlockDetailItem) {
        startActivity(
            Intent(this, LockUnlockMapActivity::class.java)
                .putExtra("vehicleNo", mVehicleId)
                .putExtra("lockUnlockDetailItem", item)
        )
    }

    /**
     * summaryScreenId is the same value, 3232, that LockUnlockSummary returns. The detail screen
     * has its own id, 3233.
     */
    override val summaryScreenId: String
        get() = "3232"
    override val detailScreenId: String
        get() = "3233"
    override val firebaseScreenName: String
        get() = "lock_unlock_summary"
    override val reportScreenType: String
        get() = "Detail"
}
