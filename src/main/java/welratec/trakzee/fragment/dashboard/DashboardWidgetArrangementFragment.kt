/*
 * Shows a screen where the user reorders dashboard widgets and opens sub-screens for widgets with
 * sub-categories. populateUI wires two lists to one activity-scoped view model: a draggable list
 * of checked widgets and a clickable list of sub-category widgets. Each time the arrangement data
 * changes, it is re-sorted and split between the two adapters. Drag gestures go from the
 * arrangement adapter through onStartDrag to the ItemTouchHelper. A click in the option list opens
 * DashboardSubWidgetArrangementFragment with the chosen item.
 */
package welratec.trakzee.fragment.dashboard

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.R
import welratec.trakzee.adapter.DashboardWidgetArrangementAdapter
import welratec.trakzee.adapter.DashboardWidgetArrangementOptionAdapter
import welratec.trakzee.databinding.FragmentDashboardArrangementWidgetBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.viewmodel.DashboardWidgetEditViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener
import welratec.trakzee.widget.dragablerecycler.SimpleItemTouchHelperCallback
import welratec.trakzee.models.WidgetArrangementItem

class DashboardWidgetArrangementFragment :
    BaseFragment<FragmentDashboardArrangementWidgetBinding>(FragmentDashboardArrangementWidgetBinding::inflate),
    OnStartDragListener, DashboardWidgetArrangementOptionAdapter.OnRecyclerViewClickListener {

    /**
     * Stays null until populateUI builds it, so onStartDrag does nothing before then.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var mDashboardWidgetEditViewModel: DashboardWidgetEditViewModel
    private lateinit var mDashboardWidgetArrangementAdapter: DashboardWidgetArrangementAdapter
    private lateinit var mDashboardWidgetArrangementOptionAdapter: DashboardWidgetArrangementOptionAdapter

    override fun getFirebaseScreenName(): String {
        return "dashboard_arrangement_widget"
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        val title = requireActivity().getString(R.string.arrange_widget)
        setTitle(Utility.getLanguageWiseLabel("3015", title))
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity get this same view model instance.
        mDashboardWidgetEditViewModel =
            ViewModelProvider(requireActivity())[DashboardWidgetEditViewModel::class.java]
        mDashboardWidgetArrangementAdapter =
            DashboardWidgetArrangementAdapter(requireActivity(), this)

        // The callback wraps the arrangement adapter, so drag gestures on rvWidgetData act on that
        // adapter's items.
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(mDashboardWidgetArrangementAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(binding.rvWidgetData)

        binding.rvWidgetData.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvWidgetData.adapter = mDashboardWidgetArrangementAdapter

        mDashboardWidgetArrangementOptionAdapter =
            DashboardWidgetArrangementOptionAdapter(
                requireActivity(),
                this
            )
        binding.rvArrangeWidget.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvArrangeWidget.adapter = mDashboardWidgetArrangementOptionAdapter

        // Tied to the view lifecycle, so updates stop when the view is destroyed. For example,
        // items with index 2, 0, 1 are shown in the order 0, 1, 2. An item that is both checked
        // and a sub-category appears in both lists, and an item without rights appears in neither.
        mDashboardWidgetEditViewModel.getWidgetArrangementData().observe(viewLifecycleOwner) {
            val list = it.sortedBy { item -> item.index }
            // Checked widgets are arranged directly; widgets with sub-categories open a sub-screen
            mDashboardWidgetArrangementAdapter.addData(list.filter { item ->
                item.isCheck && item.isRights
            } as ArrayList<WidgetArrangementItem>)
            mDashboardWidgetArrangementOptionAdapter.addData(list.filter { item ->
                item.isSubCategory && item.isRights
            } as ArrayList<WidgetArrangementItem>)
        }
    }

    /**
     * The arrangement adapter gets this fragment as its listener and calls this method to hand a
     * row to the ItemTouchHelper for dragging.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Sends the item under the "widgetData" key and adds the transaction to the back stack, so
     * Back returns to this screen.
     */
    override fun onRecyclerViewClick(widgetArrangementItem: WidgetArrangementItem) {
        val bundle = Bundle()
        bundle.putSerializable("widgetData", widgetArrangementItem)
        val dashboardSubWidgetArrangementFragment = DashboardSubWidgetArrangementFragment()
        dashboardSubWidgetArrangementFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, dashboardSubWidgetArrangementFragment)
            .addToBackStack("DashboardWidgetArrangementFragment")
            .commit()
    }

}
