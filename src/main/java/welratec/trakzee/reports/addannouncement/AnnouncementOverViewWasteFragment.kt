package welratec.trakzee.reports.addannouncement

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.AnnouncementOverViewWasteAdapter
import welratec.trakzee.adapter.MissingContactDetailAdapter
import welratec.trakzee.databinding.BottomDialogAnnouncementBinding
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.FilterDialogAnnouncementPriority
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * Report screen for waste announcements, shown as a fixed table. It passes itself to the table
 * adapter as both the icon listener and the message listener. The list is reloaded when the screen
 * starts, when a filter is applied and when the add screen returns success.
 */
class AnnouncementOverViewWasteFragment :
    BaseReportFragment<AnnouncementOverViewWasteItem>(),
    FilterDialogAnnouncementPriority.FilterClickIntegration,
    AnnouncementOverViewWasteAdapter.OnIconClickListener,
    AnnouncementOverViewWasteAdapter.OnMessageClickListener {
    /**
     * A new dialog is assigned on each message tap, and only when the fragment has a context.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * The binding for the current bottom sheet. It is cleared in onDestroyView so it does not keep
     * views after the fragment's view is gone.
     */
    private var bsBinding: BottomDialogAnnouncementBinding? = null
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Only
     * RESULT_OK triggers a reload. Any other code, such as a cancelled add screen, leaves the
     * table as it is.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getApiDataFromServer()
            }
        }

    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialogAnnouncementPriority(requireActivity(), R.style.FullScreenDialogFilter)

    override fun initViews() {
        getApiDataFromServer()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AnnouncementOverViewWasteItem> =
        AnnouncementOverViewWasteAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this,
            this
        )

    override fun getFirebaseScreenName(): String = "announcement_overview"
    override fun getSummaryScreenId(): String = "2910"
    override fun getDetailScreenId(): String = ""
    override fun getReportScreenType(): String = "Overview"
    /**
     * Returning null means no card adapter is supplied, so this report is given only as a table.
     */
    override fun getCardAdapter(): BaseRecyclerAdapter<AnnouncementOverViewWasteItem, *>? = null
    override fun getReportTitle(): String = requireActivity().getString(R.string.drawer_2910)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        AnnouncementOverViewWasteItem.getTitleItems(headers)

    override fun getTableViewCornerText(): String =
        requireActivity().getString(R.string.announcement_time)

    override fun getExportReportTitle(): String = ""


    /**
     * The base implementation runs first. After that, the waste list is requested only when a
     * connection exists, and the loader is shown once the request has been dispatched. When
     * offline, the settings dialog opens and no request is made.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        if (isInternetAvailable()) {
            mBaseReportViewModel.getAnnouncementWasteList(
                SaveAnnouncementItem().apply {
                    // The request carries the stored user level id and a fixed mode of 3. The
                    // filter selection is not added here.
                    userLevelId = getHelper().userLevelId
                    mode = 3
                }
            )
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    override fun onIconClick(item: AnnouncementOverViewWasteItem) {
        // An announcement with an empty receiver list opens nothing.
        if (item.receiverNames.size > 0) {
            val builder = CustomAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val dialogView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(dialogView)
            // The title joins the receiver label and the count. For 3 names it reads "<receiver> :
            // 3".
            builder.setTitle("${getString(R.string.receiver)} : ${item.receiverNames.size}")
            // The dialog cannot be cancelled, so the OK button is the only way to close it.
            builder.setCancelable(false)
            val rvMissingContactList =
                dialogView.findViewById<RecyclerView>(R.id.rvMissingContactList)
            val mAdapter = MissingContactDetailAdapter()
            rvMissingContactList.layoutManager = LinearLayoutManager(requireActivity())
            rvMissingContactList.adapter = mAdapter
            // The receiver names are handed to the adapter after it is attached to the
            // RecyclerView.
            mAdapter.addData(item.receiverNames)
            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }
    }

    /**
     * Shows the full text of one announcement in a bottom sheet, built fresh on each call.
     */
    private fun initBottomSheet(data: AnnouncementOverViewWasteItem?) {
        context?.let {
            bottomSheetDialog =
                BottomSheetDialog(it, R.style.CustomBottomSheetDialogTheme)
        }
        bsBinding = BottomDialogAnnouncementBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bsBinding?.root as View)
        // A maximal peek height lets the sheet open showing as much of its content as fits.
        bottomSheetDialog.behavior.peekHeight = Int.MAX_VALUE
        bottomSheetDialog.show()
        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetDialog.dismiss()
                    // Once the user starts dragging, the peek height drops to zero. A drag down
                    // then settles in the collapsed state, and the line above turns that state
                    // into a dismiss.
                    BottomSheetBehavior.STATE_DRAGGING -> bottomSheetDialog.behavior.peekHeight = 0
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        bsBinding?.let {
            with(it.tvFullMessage) {
                // A null item leaves the text empty.
                text = data?.message
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Linkify turns web URLs into spans. The LinkMovementMethod set above is what makes
            // those spans respond to taps.
            Linkify.addLinks(it.tvFullMessage, Linkify.WEB_URLS)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bsBinding = null
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy releases the launcher while the fragment is still
        // intact.
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled here. Every item, including this one, still returns super's
        // result.
        if (item.itemId == R.id.menu_add) {
            if (isInternetAvailable()) {
                mActivityLauncher.launch(
                    Intent(
                        requireActivity(),
                        AddAnnouncementWasteActivity::class.java
                    )
                )
            } else {
                openSettingDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFilterApply(selectedPriority: String) {
        // The options menu is rebuilt before the list is refetched.
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }


    override fun onMessageClick(item: AnnouncementOverViewWasteItem) {
        initBottomSheet(item)
    }

    override fun onItemClick(item: AnnouncementOverViewWasteItem) {

    }
}
