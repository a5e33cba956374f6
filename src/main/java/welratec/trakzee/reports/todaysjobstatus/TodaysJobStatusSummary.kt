/*
 * Shows today's job status report as a table or as cards, loading it through the shared report
 * view model for the range in calFrom and calTo. Row and card callbacks open a detail screen, open
 * playback for one job's own time window, close a running job, or show a job's documents in a
 * gallery bottom sheet. Closing a job sends endRunningJob and shows loading, and the observer
 * registered in initViews hides it and reloads on success. That observer must be in place before
 * any close action can run.
 */
package welratec.trakzee.reports.todaysjobstatus

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater

import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.TodaysJobSummaryAdapter
import welratec.trakzee.adapter.card.TodaysJobStatusSummaryCardAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayTodaysJobCloseDialogBinding
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.TodayJobStatusAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.TodaysJobSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TodaysJobStatusSummary : BaseReportFragment<TodaysJobSummaryItem>(),
    TodayJobStatusAdapter.OnIconClickListener, TodaysJobStatusSummaryCardAdapter.OnPlayClickListener,TodaysJobSummaryAdapter.OnImageClickListener {

    override fun initViews() {
        // Loads at once with date selection switched off, so the report uses whatever range
        // calFrom and calTo already hold.
        getApiDataFromServer()
        mMenuFilter?.isVisible = false
        mIsShowDateSelection = false
        showHideDateSelectionDialog()

        // Bound to viewLifecycleOwner. Each close result hides the loading that both close paths
        // show, and a success fetches the list again so the closed job's status refreshes.
        mBaseReportViewModel.mCloseJobStatus.observe(viewLifecycleOwner) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    getApiDataFromServer()
                }

                is Result.Error -> {
                    makeToast(getString(R.string.try_again))
                }
            }
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_todays_job_status_card_shimmer_item, 6)

    override fun getReportTitle(): String = requireActivity().getString(R.string.todays_job_status)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.job)

    override fun getExportReportTitle(): String =
        requireActivity().getString(R.string.todays_job_status)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TodaysJobSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TodaysJobSummaryItem> {
        // This fragment is passed as the listener, so the table's icon, job close and image clicks
        // come back to the callbacks below.
        return TodaysJobSummaryAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * The card adapter also gets this fragment, so card play, close and preview clicks land in the
     * same handlers.
     */
    override fun getCardAdapter(): TodaysJobStatusSummaryCardAdapter =
        TodaysJobStatusSummaryCardAdapter(this)

    /**
     * A filter dialog is still supplied, though the filter menu item is hidden both in initViews
     * and in onCreateOptionsMenu.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), null)

    /**
     * The detail screen gets the whole item serialized, plus the report range as epoch millis and
     * the selected date position.
     */
    override fun onItemClick(item: TodaysJobSummaryItem) {
        startActivity(
            Intent(activity, TodayJobStatusDetailActivity::class.java)
                .putExtra("overviewScreenIntentData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
    }

    /**
     * The base step runs first, then the view model requests the current calFrom to calTo range.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getTodaysJobStatus(calFrom, calTo)
    }

    override fun onIconClick(item: TodaysJobSummaryItem) {
        // Playback gets the job's own start and end; the report's from/to stay as they are.
        startActivity(
            Intent(requireActivity(), PlaybackActivity::class.java)
                .putExtra("vehicleNo", item.vehicle)
                .putExtra("vehicleId", item.objectId)
                .putExtra("speedUnit", item.speedUnit)
                .putExtra("vehicleType", item.objectType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.endMillis)
        )
    }

    /**
     * The job name is the second segment of jobCloseStatus split on "~~~"; for example, "x~~~Job
     * 12" shows "Job 12", and a value without the separator shows an empty name. The close request
     * is wired to negativeButtonPressed and sends pId up to its first "_"; for example, "45_7"
     * sends "45", and a pId without "_" is sent whole.
     */
    override fun onJobClosClick(item: TodaysJobSummaryItem) {
        DialogUtil.showSingleButtonDialog(
            requireContext(),
            getString(R.string.close_job),
            getString(R.string.are_you_sure_want_to_close) + " "+(item.jobCloseStatus.split("~~~").getOrNull(1) ?: "") + " ?",
            getString(R.string.ok),true,
            object : DialogUtil.AlertButtonDialogInterface {
                override fun negativeButtonPressed() {
                    mBaseReportViewModel.endRunningJob(item.pId.split("_").firstOrNull() ?: "")
                    showLoading()
                }
            })
    }

    override fun onPlayClick(item: TodaysJobSummaryItem) {
        // Same as onIconClick: playback opens for the job's start and end, the report range is
        // kept.
        startActivity(
            Intent(requireActivity(), PlaybackActivity::class.java)
                .putExtra("vehicleNo", item.vehicle)
                .putExtra("vehicleId", item.objectId)
                .putExtra("speedUnit", item.speedUnit)
                .putExtra("vehicleType", item.objectType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.endMillis)
        )
    }

    /**
     * Uses the custom two-button layout dialog below rather than the single-button dialog used by
     * onJobClosClick.
     */
    override fun onJobCloseClick(item: TodaysJobSummaryItem) {
        showCloseJobDialog(item, requireContext())
    }

    /**
     * Unlike onImageClick, an item with no documents gives the user a toast instead of doing
     * nothing.
     */
    override fun onPreviewClick(item: TodaysJobSummaryItem) {
        if (item.documentList.size>0){
            openBottomSheetDialog(item)
        }else{
            makeToast(getString(R.string.no_preview_image_found))
        }

    }

    /**
     * with(mContext) makes the context the receiver, so the builder is created from it directly.
     */
    private fun showCloseJobDialog(item: TodaysJobSummaryItem,mContext: Context) = with(mContext) {
        val builder = CustomAlertDialogBuilder(this)
        val binding = LayTodaysJobCloseDialogBinding.inflate(LayoutInflater.from(mContext))
        val dialog = builder.create()
        dialog.setView(binding.root)
        builder.setCancelable(true)

        val alertDialog = dialog
        // The close-job area only dismisses. Only layYes sends the request, using the same pId
        // prefix rule as onJobClosClick, and its loading stays until the initViews observer gets a
        // result.
        binding.layCloseJob.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.layYes.setOnClickListener {
            alertDialog.dismiss()
            mBaseReportViewModel.endRunningJob(item.pId.split("_").firstOrNull() ?: "")
            showLoading()
        }
        dialog.show()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Runs after super has built the menu, so the filter item is hidden every time the menu is
        // created.
        menu.findItem(R.id.menu_filter).isVisible = false
    }

    /**
     * Takes a nullable item; a null item or an empty document list is ignored silently.
     */
    override fun onImageClick(item: TodaysJobSummaryItem?) {
        if (item != null && item.documentList.size>0){
            openBottomSheetDialog(item)
        }

    }

    /**
     * Copies each document into an ImagePathItem in list order, mapping fileUrl to fileLink, then
     * builds the gallery bottom sheet with mBaseContext.
     */
    private fun openBottomSheetDialog(item: TodaysJobSummaryItem) {

        val mDocumentList = arrayListOf<ImagePathItem>()
        item.documentList.forEach{

            val model = ImagePathItem()
            model.fileName = it.fileName
            model.fileLink = it.fileUrl
            mDocumentList.add(model)

        }
        MaintenanceDetailGalleryBottomSheetDialog(
            mBaseContext,
            mDocumentList
        )
    }

    /**
     * Fixed identifiers and names returned to the base report fragment for this report.
     */
    override fun getDetailScreenId(): String = "2956"
    override fun getSummaryScreenId(): String = "2971"
    override fun getFirebaseScreenName(): String = "today's_job_status"
    override fun getReportScreenType(): String = "Overview"

}
