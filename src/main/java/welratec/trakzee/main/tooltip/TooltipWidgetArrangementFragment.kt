/*
 * Lists the tooltip widget rights held by the activity-scoped TooltipViewModel in a
 * drag-reorderable RecyclerView. populateUI builds the adapter, wraps it in an ItemTouchHelper,
 * sorts the shared list in place and hands the adapter a filtered copy. Drags started inside the
 * adapter come back through onStartDrag to that same helper, so the helper must exist before any
 * row can be dragged.
 */
package welratec.trakzee.main.tooltip

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.comparisons.compareBy

import welratec.trakzee.R
import welratec.trakzee.adapter.TooltipWidgetArrangementAdapter
import welratec.trakzee.databinding.FragmentTooltipWidgetArrangementBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.TooltipWidgetRightsItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener
import welratec.trakzee.widget.dragablerecycler.SimpleItemTouchHelperCallback

class TooltipWidgetArrangementFragment :
    BaseFragment<FragmentTooltipWidgetArrangementBinding>(
        FragmentTooltipWidgetArrangementBinding::inflate
    ), OnStartDragListener {
    /**
     * Scoped to the activity, so the list sorted here is the same instance other fragments of that
     * activity read.
     */
    private val mTooltipViewModel: TooltipViewModel by activityViewModels()
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var mTooltipWidgetArrangementAdapter: TooltipWidgetArrangementAdapter
    companion object{
        /**
         * Categories left out of the arrangement list, though they stay in the view model's list.
         */
        const val CATEGORY_ID_VEHICLE_INFO = 60
        const val CATEGORY_ID_ADDRESS_INFO = 61
    }
    /**
     * With items (isCheck=false, index 1) and (isCheck=true, index 3), the sort puts the index-3
     * item first, since false sorts before true on !isCheck.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(Utility.getLanguageWiseLabel(
            "3015",
            getString(R.string.arrange_widget)
        ))
        mTooltipWidgetArrangementAdapter = TooltipWidgetArrangementAdapter(requireActivity(), this, mTooltipViewModel)
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mTooltipWidgetArrangementAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        // Attaching ties swipe and drag handling to this RecyclerView; onStartDrag does nothing
        // while the helper is null.
        mItemTouchHelper!!.attachToRecyclerView(binding.rvWidgetData)
        binding.rvWidgetData.adapter = mTooltipWidgetArrangementAdapter
        // Checked widgets first, then by their saved index
        mTooltipViewModel.mTooltipWidgetRights.sortWith(
            compareBy({ !it.isCheck }, { it.index })
        )
        // filter builds a new list, so the adapter's rows drop categories 60 and 61 without
        // removing them from the view model.
        mTooltipWidgetArrangementAdapter.addData(mTooltipViewModel.mTooltipWidgetRights.filter {
            it.categoryId != CATEGORY_ID_VEHICLE_INFO && it.categoryId != CATEGORY_ID_ADDRESS_INFO
        } as ArrayList<TooltipWidgetRightsItem>)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        }
        // Returning false even after navigating up lets other handlers still see the menu item.
        return false
    }
    /**
     * Invoked by the adapter, which received this fragment as its listener.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper?.startDrag(viewHolder)
    }
    override fun getFirebaseScreenName(): String {
        return "tooltip_edit_widget"
    }
}
