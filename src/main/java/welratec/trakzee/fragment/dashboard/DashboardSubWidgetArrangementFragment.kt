/*
 * Shows one widget's sub-widgets as a list the user can reorder by dragging. populateUI reads the
 * WidgetArrangementItem passed under the "widgetData" argument and sets the title from it. It then
 * wires one ItemTouchHelper between the adapter and the RecyclerView and loads the visible
 * sub-widgets. The adapter gets this fragment as its OnStartDragListener, so drags it starts go
 * through onStartDrag to that same helper.
 */
package welratec.trakzee.fragment.dashboard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.adapter.DashboardWidgetArrangementAdapter
import welratec.trakzee.databinding.FragmentDashboardSubWidgetArrangementBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener
import welratec.trakzee.widget.dragablerecycler.SimpleItemTouchHelperCallback

/**
 * To Set Sub Widget Arrangement*/
class DashboardSubWidgetArrangementFragment :
    BaseFragment<FragmentDashboardSubWidgetArrangementBinding>(
        FragmentDashboardSubWidgetArrangementBinding::inflate
    ), OnStartDragListener {

    /**
     * Created in populateUI, so it is null until then, and onStartDrag before that does nothing.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var mDashboardWidgetArrangementAdapter: DashboardWidgetArrangementAdapter

    override fun getFirebaseScreenName(): String {
        return "dashboard_arrangement_sub_widget"
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // The argument must be present: the non-null cast throws if "widgetData" is missing or of
        // another type.
        val subWidgetData =
            arguments?.getSerializable("widgetData") as WidgetArrangementItem
        setTitle(
            Utility.getLanguageWiseLabel(
                "3015",
                subWidgetData.widgetName
            )
        )

        mDashboardWidgetArrangementAdapter = DashboardWidgetArrangementAdapter(requireActivity(), this)
        // The callback wraps the same adapter that is set on the list, so the helper acts on the
        // rows that are shown.
        mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(mDashboardWidgetArrangementAdapter))
        mItemTouchHelper!!.attachToRecyclerView(binding.rvWidgetData)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireActivity())
        binding.rvWidgetData.layoutManager = mLayoutManager
        binding.rvWidgetData.adapter = mDashboardWidgetArrangementAdapter
        // The empty message appears only when no sub-widget is checked at all.
        if (subWidgetData.subWidget.any { list -> list.isCheck }) {
            binding.tvNoData.visibility = View.GONE
            subWidgetData.subWidget.let {
                // sortBy reorders the argument's own list in place. For example, indexes 2, 0, 1
                // become 0, 1, 2 before filtering.
                if (it.size > 1) it.sortBy { list -> list.index }
                // Only sub-widgets that are both checked and have rights are passed on, copied
                // into a new ArrayList.
                mDashboardWidgetArrangementAdapter.addData(ArrayList(it.filter { list -> list.isCheck && list.isRights }))
            }
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
    }


    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper?.startDrag(viewHolder)
    }
}
