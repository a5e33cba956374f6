/*
 * Shows a single-choice list of four priorities as SpinnerItem rows with the ids "0" to "3", and
 * keeps the last applied id in appliedPriority. Apply checks for a network connection, stores the
 * adapter's selected id and passes it on. Close and back reload the rows with the applied id, so a
 * pick that was not applied is dropped. isFirstTime and mViewModel come from BaseFilterDialog;
 * isFirstTime turns false after the first apply and decides what close reports to the view model.
 */
package welratec.trakzee.widget

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.SingleSelectionAdapter
import welratec.trakzee.databinding.DialogSingleSelectionBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * Filter of the announcement overview by priority: all, high, medium or low. The dialog keeps
 * the base filter dialog's full-screen style (the style callers pass is that same one). Apply
 * hands the chosen priority id ("0" for all) to the screen that shows the dialog, found among the
 * activity's fragments as the one implementing FilterClickIntegration.
 */
class FilterDialogAnnouncementPriority(
    context: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") theme: Int
) : BaseFilterDialog(context) {

    /**
     * Implemented by the visible fragment that shows the dialog. It receives the id "0", "1", "2"
     * or "3".
     */
    interface FilterClickIntegration {
        fun onFilterApply(selectedPriority: String)
    }

    private val binding = DialogSingleSelectionBinding.inflate(LayoutInflater.from(context))
    private val adapter = SingleSelectionAdapter(context)
    /**
     * Starts as "0", so on the first show the "all" row is the checked one.
     */
    private var appliedPriority = ALL_PRIORITIES

    init {
        setContentView(binding.root)
        binding.searchView.visibility = View.GONE
        binding.toolbar.toolbar.apply {
            title = mContext.getString(R.string.announcement_priority)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { closeClick() }
            inflateMenu(R.menu.menu_filter_apply)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_apply) applyClick()
                false
            }
        }
        binding.rvData.layoutManager = LinearLayoutManager(mContext)
        binding.rvData.adapter = adapter
        adapter.addData(
            arrayListOf(
                SpinnerItem(ALL_PRIORITIES, mContext.getString(R.string.all)),
                SpinnerItem("1", mContext.getString(R.string.high)),
                SpinnerItem("2", mContext.getString(R.string.medium)),
                SpinnerItem("3", mContext.getString(R.string.low))
            ),
            appliedPriority
        )
    }

    private fun applyClick() {
        // Without a network, the dialog stays open and the applied priority is unchanged.
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            makeToast(mContext.getString(R.string.no_internet))
            return
        }
        isFirstTime = false
        // The adapter's selection becomes the applied one before the callback, so a later close
        // keeps it checked.
        appliedPriority = adapter.selectedId
        findFilterClickIntegration()?.onFilterApply(appliedPriority)
        if (isShowing) dismiss()
    }

    /**
     * Closing without applying puts the last applied priority back.
     */
    private fun closeClick() {
        // Passes true only while nothing has been applied yet and the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        val items = ArrayList(adapter.copyAll)
        adapter.clear()
        // Reloading with appliedPriority checks the last applied row again. For example, picking
        // "2" and then closing without applying brings back "0" if nothing was ever applied.
        adapter.addData(items, appliedPriority)
        if (isShowing) dismiss()
    }

    override fun onBackPressed() {
        // The base handling runs first. closeClick then dismisses only if the dialog is still
        // showing.
        super.onBackPressed()
        closeClick()
    }

    /**
     * If several visible fragments implement the interface, the last one in the fragment manager's
     * list gets the result. If none does, apply still closes the dialog, but no fragment is told.
     */
    private fun findFilterClickIntegration(): FilterClickIntegration? =
        mContext.supportFragmentManager.fragments
            .filter { it.isVisible }
            .filterIsInstance<FilterClickIntegration>()
            .lastOrNull()

    companion object {
        private const val ALL_PRIORITIES = "0"
    }
}
