/*
 * Shows an alert status report as a table or as cards. It loads rows for the date range and the
 * alert type ids chosen in a filter dialog, and lets the user attach a reason and a comment to an
 * alert. Tapping an icon on a row or card stores that alert and requests the reason list for its
 * company. The reason observer opens a bottom sheet once that list arrives. Saving goes through
 * the view model, and its observer hides the sheet and reloads the report. reasonId, isEdit and
 * bsBinding are shared by the sheet's listeners, setReason and isValid.
 */
package welratec.trakzee.reports.alertstatus

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.adapter.AlertStatusTableAdapter
import welratec.trakzee.adapter.card.AlertStatusCardAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.BottomDialogAlertCommentBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.Header
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.SingleSelectionDialog
import welratec.trakzee.widget.filter.reportfilter.FilterDialogAlertStatus
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AlertStatusSummary : BaseReportFragment<AlertStatusItem>(),
    FilterDialogAlertStatus.FilterClickIntegration,
    AlertStatusTableAdapter.OnIconClickListener,
    AlertStatusCardAdapter.OnCardIconClickListener {

    private var bsBinding: BottomDialogAlertCommentBinding? = null

    /**
     * Holds the reason chosen in the open sheet. A value of -1 is the appended "add new" entry.
     * setReason writes it, and the save call sends it.
     */
    private var reasonId = -1
    private var isEdit = false
    private var selectedAlert: AlertStatusItem? = null
    /**
     * Refilled on each successful reason fetch, with an "add new" entry whose id is "-1" appended
     * last.
     */
    private var reasonList = ArrayList<SpinnerItem>()
    private var reasonDialog: SingleSelectionDialog? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    var filterDialog: FilterDialogAlertStatus? = null
    /**
     * Sent as the alert id parameter of the report request. It stays "0" until a filter is
     * applied.
     */
    var mAlertIds: String = "0"

    override fun getSummaryScreenId() = "2670"
    override fun getDetailScreenId() = "2670"

    /**
     * Keeps the created dialog so that alert types loaded later by getAlertFilterData can be added
     * to it.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialogAlertStatus(requireActivity(), this).also {
        filterDialog = it
    }

    /**
     * The observers are registered before any request is made here, so that replies to later
     * reason and save requests reach the screen.
     */
    override fun initViews() {
        observeApiData()
        getAlertFilterData()
        mFilterDialog?.show()

        reasonDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)

        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont))
    }

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_alert_status_summary_card_shimmer_item, 3)

    override fun getFirebaseScreenName() = "alert_status"
    override fun getReportScreenType() = "Overview"

    override fun getReportTitle() = getString(R.string.alert_status)
    override fun getTableViewCornerText() = getString(R.string.alert_date_time)
    override fun getExportReportTitle() = getString(R.string.alert_status)
    override fun getReportTitleItems(headers: List<Header>) = AlertStatusItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = AlertStatusTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)

    override fun getCardAdapter(): BaseRecyclerAdapter<AlertStatusItem, *> = AlertStatusCardAdapter(this)

    override fun onItemClick(item: AlertStatusItem) {}

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The base call runs first, then the report is requested for calFrom to calTo and the
        // current alert ids.
        mBaseReportViewModel.getAlertStatusSummary(calFrom, calTo, mAlertIds, "0")
    }

    override fun observeApiData() = mBaseReportViewModel.run {
        // On success it rebuilds reasonList with "add new" last and opens the sheet for
        // selectedAlert. On error only a toast is shown and no sheet opens.
        mCommentReason.observe(viewLifecycleOwner) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    reasonList.clear()
                    reasonList.addAll(result.data)
                    reasonList.add(SpinnerItem("-1", getString(R.string.add_new)))
                    openSaveCommentDialog(selectedAlert)
                }
                is Result.Error -> makeToastForServerException(result, requireActivity())
            }
        }
        mAddAlertCommentData.observe(viewLifecycleOwner) { result ->
            showHideShimmerView(false)
            when (result) {
                is Result.Success -> {
                    makeToast(getString(R.string.comment_added_successfully))
                    // bottomSheetDialog is lateinit and is assigned only in openSaveCommentDialog,
                    // so this relies on a sheet having been opened first.
                    bottomSheetDialog.hide()
                    bsBinding?.etComment?.setText("")
                    getApiDataFromServer()
                }
                is Result.Error -> makeToastForServerException(result, requireActivity())
            }
        }
    }

    /**
     * Only the type ids are used; the company and branch ids are not passed on.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, typeIds: String) {
        mAlertIds = typeIds
        getApiDataFromServer()
    }

    override fun onIconClick(item: AlertStatusItem) {
        saveComment(item)
    }

    override fun onCardIconClick(item: AlertStatusItem) {
        saveComment(item)
    }

    private fun saveComment(item: AlertStatusItem?) {
        selectedAlert = item
        // A null item requests reasons for company 0. The sheet itself opens later, from the
        // mCommentReason observer.
        mBaseReportViewModel.getCommentReason(item?.companyId ?: 0)
        showLoading()
    }

    private fun openSaveCommentDialog(item: AlertStatusItem?) {
        // The sheet starts from the alert's saved reason, or from -1 when the alert has none.
        reasonId = item?.reasonId ?: -1
        isEdit = false
        // A new dialog and binding are built for each alert, so the listeners set below always act
        // on the current sheet.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bsBinding = BottomDialogAlertCommentBinding.inflate(layoutInflater)
        bsBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomSheetDialog.behavior.peekHeight = Int.MAX_VALUE
        bottomSheetDialog.show()

        // The reason field is read-only only when a saved positive reason id exists.
        bsBinding?.rdTvReason?.setReadOnlyMode(reasonId > 0, reasonId > 0)
        bsBinding?.etReason?.setText(item?.reason)

        // Unchecking writes "--" and disables the comment, so isValid no longer requires a
        // comment.
        bsBinding?.chConsiderComment?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                bsBinding?.etComment?.isEnabled = true
            } else {
                bsBinding?.etComment?.setText("--")
                bsBinding?.etComment?.isEnabled = false
            }
        }

        // a reason id of 0 falls back to reason 1
        val reason = reasonId.takeIf { it != 0 }?:1
        // For example, reasonId 0 becomes reason 1, labelled with the text of list entry "1".
        // reasonId 4 stays 4 and uses the alert's own reason text. -1 passes through unchanged.
        val commentText =
            if (reasonId == 0) {
                reasonList.firstOrNull { it.spinnerId == reason.toString() }?.spinnerText
            } else {
                item?.reason ?: ""
            }
        setReason(reason.toString(), commentText ?: "")
        // The saved comment is set after setReason, replacing any "--" that setReason wrote. The
        // enabled state is then recomputed from the entry's considerComment flag.
        bsBinding?.etComment?.setText(item?.comment)
        bsBinding?.etComment?.setSelection(bsBinding!!.etComment!!.length())
        bsBinding?.etComment?.isEnabled =
            reasonList.firstOrNull { it.spinnerId == reasonId.toString() }?.considerComment ?: false

        bsBinding?.rdTvReason?.setOnValueTextViewClick {
            // The shared selection dialog is refilled with the current list and preselects the
            // current reasonId.
            reasonDialog?.addData(reasonList, reasonId.toString())
            reasonDialog?.show()
        }

        // A save listener is attached only when an alert is present, so a null item gives a sheet
        // whose save button does nothing.
        item?.let {
            bsBinding?.tvSave?.setOnClickListener {
                if (isValid()) {
                    mBaseReportViewModel.addAlertComment(
                        bsBinding?.etComment?.text.toString(),
                        alertId = item.alertId,
                        reasonId = reasonId,
                        companyId = item.companyId,
                        bsBinding?.etReason?.text.toString(),
                        isEdit,
                        bsBinding?.chConsiderComment?.isChecked ?: false,
                        item.status
                    )
                }
            }
        }

        bsBinding?.ivEdit?.setOnClickListener {
            // Stays true until the next sheet opens and is sent with this sheet's saves.
            isEdit = true
            bsBinding?.groupAddNew?.visibility = if (isEdit) View.VISIBLE else View.GONE
            // Setting the checkbox fires the listener above, which enables the comment or fills it
            // with "--".
            bsBinding?.chConsiderComment?.isChecked =
                reasonList.firstOrNull { it.spinnerId == reasonId.toString() }?.considerComment ?: false
        }

        // reasonDialog is shared across sheets, so its callback is replaced on each open to point
        // at this sheet.
        reasonDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                setReason(checkId, checkName)
            }
        })
        reasonDialog?.setTitle(getString(R.string.reason))
    }

    private fun setReason(checkId: String, checkName: String) {
        // Integer.parseInt throws on a non-numeric id.
        reasonId = Integer.parseInt(checkId)
        // edit is hidden for these reason ids and for user level 5
        bsBinding?.ivEdit?.visibility =
            if (listOf(2, 3, 1, -1).contains(Integer.parseInt(checkId))
                || helper.getUserLevelId() == 5
            ) View.GONE else View.VISIBLE
        // For example, choosing id 4 with considerComment true hides the add-new group, enables
        // the comment and copies the name into etReason. Choosing -1 shows the group, clears the
        // checkbox and reason, and disables the comment with "--".
        if (reasonId != -1) {
            bsBinding?.groupAddNew?.visibility = View.GONE
            setCommentEnable(reasonList.firstOrNull { it.spinnerId == reasonId.toString() }?.considerComment ?: false)
            bsBinding?.etReason?.setText(checkName)
        } else {
            bsBinding?.groupAddNew?.visibility = View.VISIBLE
            bsBinding?.chConsiderComment?.isChecked = false
            bsBinding?.etReason?.setText("")
            setCommentEnable(false)
        }
        bsBinding?.rdTvReason?.setValueText(checkName)
    }

    private fun setCommentEnable(enable: Boolean) {
        // A disabled comment always holds "--" instead of being left empty.
        if (enable) {
            bsBinding?.etComment?.isEnabled = true
        } else {
            bsBinding?.etComment?.setText("--")
            bsBinding?.etComment?.isEnabled = false
        }
    }

    private fun getAlertFilterData() {
        // Without a connection it returns silently and the filter gets no alert types.
        if (!isInternetAvailable()) return
        remote.getAlertFilterData(helper.getUserId()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<AlertTypeBean>>) {
                    try {
                        response.data?.let {
                            for (bean in it) {
                                // Every type is marked checked, so the filter starts with all
                                // alert types selected.
                                bean.isCheck = true
                            }
                            filterDialog?.addAlertTypes(it)
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * The reason is required only while its field is visible, and the comment only while it is
     * enabled. The first failed check shows a toast and stops the save.
     */
    fun isValid(): Boolean {
        //reason
        if (bsBinding?.etReason?.visibility == View.VISIBLE && bsBinding?.etReason?.text?.length == 0){
            makeToast(getString(R.string.add_reason))
            return false
        }
        //comment
        if (bsBinding?.etComment?.isEnabled == true && bsBinding?.etComment?.text?.length == 0) {
            makeToast(getString(R.string.add_comment))
            return false
        }
        return true
    }
}
