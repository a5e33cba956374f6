/*
 * Shows announcements as a report table, fetched through the shared report view model in mode 3
 * for the helper's user level. Data is requested at view setup, after a priority filter is
 * applied, and when the add-announcement screen returns RESULT_OK. With no connection, the
 * settings dialog opens instead. Tapping a row opens its message URL in a web view activity, and
 * tapping its icon lists the receivers in a dialog.
 */
package welratec.trakzee.reports.addannouncement

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.AnnouncementOverViewAdapter
import welratec.trakzee.adapter.MissingContactDetailAdapter
import welratec.trakzee.main.AnnouncementWebViewActivity
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.FilterDialogAnnouncementPriority
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * A fragment representing a list of Items.
 */
class AnnouncementOverViewFragment :
    BaseReportFragment<AnnouncementOverViewItem>(),
    FilterDialogAnnouncementPriority.FilterClickIntegration,
    AnnouncementOverViewAdapter.OnIconClickListener {

    /**
     * Fixed summary screen id; getReportTitle reads its title from the drawer_2910 string.
     */
    override fun getSummaryScreenId(): String {
        return "2910"
    }

    /**
     * This report gives no export title and no detail screen id.
     */
    override fun getExportReportTitle(): String {
        return ""
    }

    override fun getDetailScreenId(): String {
        return ""
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogAnnouncementPriority(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
    }

    /**
     * View setup here only starts the first data load.
     */
    override fun initViews() {
        getApiDataFromServer()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.drawer_2910)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.subject)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AnnouncementOverViewItem.getTitleItems(headers)
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    /**
     * Rows are drawn by AnnouncementOverViewAdapter, which gets this fragment as its icon click
     * listener.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AnnouncementOverViewItem> {
        return AnnouncementOverViewAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * No card adapter is offered, so only the table adapter is supplied for this report.
     */
    override fun getCardAdapter(): BaseRecyclerAdapter<AnnouncementOverViewItem, *>? {
        return null
    }

    override fun getFirebaseScreenName(): String {
        return "announcement_overview"
    }

    /**
     * The row's messageUrl travels to the web view activity in the "announcementData" extra.
     */
    override fun onItemClick(item: AnnouncementOverViewItem) {
        startActivity(
            Intent(
                requireActivity(),
                AnnouncementWebViewActivity::class.java
            ).putExtra("announcementData", item?.messageUrl)
        )
    }

    /**
     * Calls the base version first, then requests announcements only when online; otherwise it
     * opens the settings dialog and fetches nothing.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        if (isInternetAvailable()) {
            mBaseReportViewModel.getAnnouncement(
                SaveAnnouncementItem().apply {
                    userLevelId = helper.userLevelId
                    mode = 3
                }
            )
        } else {
            openSettingDialog()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Only a RESULT_OK return reloads the list, so a cancelled add
     * leaves the list unchanged.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                getApiDataFromServer()
            }
        }

    /**
     * The add item goes through the launcher above so a save can trigger a reload. The base result
     * is returned for every item, including menu_add.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                if (isInternetAvailable()) {
                    mActivityLauncher.launch(
                        Intent(requireActivity(), AddAnnouncementActivity::class.java)
                    )
                } else {
                    openSettingDialog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Invalidating the options menu lets it be rebuilt for the new filter before the list is
     * reloaded and the filter use is logged.
     */
    override fun onFilterApply(selectedPriority: String) {
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    /**
     * Does nothing for an item with no receivers. Otherwise the title is the receiver string plus
     * the count, so three names end in " : 3".
     */
    override fun onIconClick(item: AnnouncementOverViewItem) {
        if (item.receiverNames.size > 0) {
            val builder: CustomAlertDialogBuilder =
                CustomAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val alertDialog: AlertDialog
            val conView: View =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(conView)
            builder.setTitle(getString(R.string.receiver) + " : " + item.receiverNames.size)
            // Not cancelable, so only the OK button closes the dialog.
            builder.setCancelable(false)
            val rvContact = conView.findViewById<RecyclerView>(R.id.rvMissingContactList)

            val adapter = MissingContactDetailAdapter()
            rvContact.layoutManager = LinearLayoutManager(requireActivity())
            rvContact.adapter = adapter

            adapter.addData(item.receiverNames)

            builder.setPositiveButton(
                getString(R.string.ok)
            ) { dialog, which -> dialog.dismiss() }

            alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Unregisters the launcher before the base teardown so no result callback is kept once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Date selection is turned off for this report.
     */
    override fun enableDateSelection(): Boolean {
        return false
    }

}
