/*
 * Lets the user choose which dashboard widgets are shown, capped at 15 checked besides widget 1,
 * and save that choice. The fragment observes the activity-scoped view model's widget arrangement
 * list, keeps that raw list for counting and saving, and gives the adapter a sorted, flattened
 * list of permitted widgets. Checkbox clicks reported by the adapter set isCheck on the reported
 * item and adjust a running counter. The save menu item sends the raw list as a JSON tree. On
 * success the list is cached as JSON in helper, and the activity returns RESULT_OK with
 * isReloadWidget and finishes.
 */
package welratec.trakzee.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welratec.report.detail.widget.CustomCheckBox
import welratec.trakzee.R
import welratec.trakzee.adapter.DashboardWidgetEditAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentDashboardWidgetEditBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.viewmodel.DashboardWidgetEditViewModel
import welratec.trakzee.widget.BaseFragment

class DashboardWidgetEditFragment :
    BaseFragment<FragmentDashboardWidgetEditBinding>(FragmentDashboardWidgetEditBinding::inflate),
    DashboardWidgetEditAdapter.RecyclerViewItemClickListener {

    private lateinit var mDashboardWidgetEditViewModel: DashboardWidgetEditViewModel
    private lateinit var mDashboardWidgetEditAdapter: DashboardWidgetEditAdapter
    /**
     * Raw list from the latest view model emission. It stays null until the first emission, and
     * saving does nothing while it is null.
     */
    private var alWidgetArrangementItem: ArrayList<WidgetArrangementItem>? = null
    /**
     * Count of checked parent widgets and sub-widgets. It is rebuilt on each emission and then
     * moved up or down by each click.
     */
    private var mWidgetCheckCounter: Int = 0

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(
            Utility.getLanguageWiseLabel(
                "3015",
                requireActivity().getString(R.string.edit_widget)
            )
        )

        // The view model is scoped to the activity, not this fragment, so any fragment of the same
        // activity that asks for it gets this same instance.
        mDashboardWidgetEditViewModel = run {
            ViewModelProvider(requireActivity()).get(DashboardWidgetEditViewModel::class.java)
        }

        mDashboardWidgetEditAdapter = DashboardWidgetEditAdapter(requireActivity(), this)
        binding.rvWidgetData.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvWidgetData.adapter = mDashboardWidgetEditAdapter

        // The replace is added to the back stack, so pressing back returns to this screen.
        binding.panelArrangeWidget.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    DashboardWidgetArrangementFragment()
                )
                .addToBackStack("DashboardWidgetEditFragment")
                .commit()
        }

        mDashboardWidgetEditViewModel.getWidgetArrangementData().observe(viewLifecycleOwner) {
            alWidgetArrangementItem = it
            updateCheckedWidgetCounter()

            // Flatten categories into one list: sub-category widgets inherit their parent's category
            val mFinalWidgetRights = arrayListOf<WidgetArrangementItem>()
            // Sorts in place, so the list kept in alWidgetArrangementItem, and later saved, is
            // reordered too. groupBy keeps the first-seen order of keys: items with index 1 (cat
            // A), 2 (cat B) and 3 (cat A) come out as 1, 3, 2.
            it.sortBy { widget -> widget.index }
            val mGroupedWidgetRights = it.groupBy { widgetArrangementItem -> widgetArrangementItem.categoryId }

            mGroupedWidgetRights.forEach { (_, widgetRights) ->
                widgetRights.forEach { widgetArrangementItem ->
                    if (widgetArrangementItem.isRights) {
                        // A sub-category entry is not listed itself. Its permitted sub-widgets are
                        // listed in index order after taking over the parent's category name and
                        // id.
                        if (widgetArrangementItem.isSubCategory) {
                            widgetArrangementItem.subWidget.forEach { subWidget ->
                                subWidget.categoryName = widgetArrangementItem.categoryName
                                subWidget.categoryId = widgetArrangementItem.categoryId
                            }
                            widgetArrangementItem.subWidget.sortBy { subWidget -> subWidget.index }
                            val mFinalSubWidgetRights = widgetArrangementItem.subWidget.filter { subWidget -> subWidget.isRights }
                            mFinalWidgetRights.addAll(mFinalSubWidgetRights)
                        } else {
                            mFinalWidgetRights.add(widgetArrangementItem)
                        }
                    }
                }
            }
            mDashboardWidgetEditAdapter.addData(mFinalWidgetRights)
        }

        mDashboardWidgetEditViewModel.mSaveDashboardWidgetRights.observe(viewLifecycleOwner) {
            // Pairs with showLoading in onOptionsItemSelected, and runs for both success and
            // error.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    makeToast(
                        Utility.getLanguageWiseLabel(
                            "3015",
                            it.data
                        )
                    )

                    // Serializes the whole list, including items the user has no rights to and
                    // unchecked items, as the new cached dashboard data.
                    val mJsonWidget = Gson().toJson(alWidgetArrangementItem)
                    helper.dashboardWidgetData = mJsonWidget

                    requireActivity().setResult(
                        AppCompatActivity.RESULT_OK,
                        Intent().putExtra("isReloadWidget", true)
                    )
                    requireActivity().finish()
                }
                is Result.Error -> {
                    it.makeToastForServerException(requireActivity())
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_data, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                // Save needs a loaded list. Without one, the tap does nothing and no loading
                // indicator is shown.
                alWidgetArrangementItem?.let {
                    // The TypeToken supplies the generic list type, so Gson builds a JSON array
                    // tree of the items.
                    val mDriver = Gson().toJsonTree(
                        it,
                        object : TypeToken<List<WidgetArrangementItem?>?>() {}.type
                    )
                    val mDashboardId = helper.dashboardWidgetMode
                    mDashboardWidgetEditViewModel.saveDashboardWidgetRights(mDashboardId, mDriver)
                    showLoading()
                }
            }
        }
        // The result of super is returned even when save was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Counts checked non-sub-category items plus checked sub-widgets of sub-category items. A
     * container's own isCheck is ignored. For example, 3 checked parents and 2 checked sub-widgets
     * give 5.
     */
    private fun updateCheckedWidgetCounter() {
        mWidgetCheckCounter = 0

        alWidgetArrangementItem?.let {
            val mParentWidgets = it.filter { widget -> !widget.isSubCategory }
            mWidgetCheckCounter += mParentWidgets.filter { widget -> widget.isCheck }.size

            val mSubWidgets = it.filter { widget -> widget.isSubCategory }
            mSubWidgets.forEach { category ->
                mWidgetCheckCounter += category.subWidget.filter { widget -> widget.isCheck }.size
            }
        }
    }

    override fun onRecyclerViewItemClick(widgetArrangementItem: WidgetArrangementItem, cbWidget: CustomCheckBox, isChecked: Boolean) {
        // Any click marks the edits as unsaved for the discard dialog, even one that is then
        // refused.
        mDashboardWidgetEditViewModel.setDiscardDialogShowStatus(true)
        // Widget 1 is always selected; others are limited to 15 checked at once
        if (widgetArrangementItem.widgetId == 1) {
            // Widget 1 cannot be unchecked, and it is never added to the counter by a click.
            cbWidget.isChecked = true
            widgetArrangementItem.isCheck = true
        } else {
            // The counter changes first and is then tested. With 15 checked, checking one more
            // gives 16, so the box is cleared, the count goes back to 15, and the item's isCheck
            // is left unchanged.
            if (isChecked) mWidgetCheckCounter++
            else mWidgetCheckCounter--
            if (mWidgetCheckCounter <= 15) {
                widgetArrangementItem.isCheck = isChecked
                cbWidget.isChecked = isChecked
            } else {
                cbWidget.isChecked = false
                makeToast(String.format(getString(R.string.max_widget_selection_warning_message), 15))
                mWidgetCheckCounter--
            }
        }
    }

    /**
     * Screen name returned for analytics reporting.
     */
    override fun getFirebaseScreenName(): String {
        return "dashboard_edit_widget"
    }
}
