/*
 * Shows a drawer of report and chart screens the user has rights to. populateUI builds two
 * ReportDrawerAdapter instances from the application's reportsDrawerData and chartsDrawerData maps
 * and keeps only screen ids found in helper.allScreenRights. Report entries get localized names,
 * while chart entries keep the value they were built with. A toggle group swaps the list's adapter
 * and title, and the search menu filters reports. Tapping an entry opens ReportActivity with its
 * screen id and tag, or the settings dialog when offline.
 */
package welratec.trakzee.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.button.MaterialButtonToggleGroup
import welratec.trakzee.R
import welratec.trakzee.adapter.ReportDrawerAdapter
import welratec.trakzee.databinding.FragmentReportDrawerBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.DrawerItem
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.widget.BaseFragment

class ReportDrawerFragment :
    BaseFragment<FragmentReportDrawerBinding>(FragmentReportDrawerBinding::inflate),
    ReportDrawerAdapter.OnItemClickListener {
    private var mReportDrawerAdapter: ReportDrawerAdapter? = null
    private var mChartDrawerAdapter: ReportDrawerAdapter? = null

    /**
     * Resolves a display name by looking up a string resource named drawer_ plus the id. For
     * example, key 1694 becomes drawer_1258, and if that resource is missing the text "1258" is
     * returned instead of a label.
     */
    private fun getStringResourceByName(
        key: String
    ): String {
        var screenName = key
        // These screens share the label of screen 1258
        when (key) {
            "1258" -> screenName = "1258"
            "1694" -> screenName = "1258"
            "1697" -> screenName = "1258"
            "1749" -> screenName = "1258"
        }
        val stringKey = "drawer_$screenName"
        // getIdentifier returns 0 when no resource matches, which the return line treats as not
        // found.
        val resId = resources.getIdentifier(stringKey, "string", "com.welratec.trakzee")
        return if (resId != 0) (getString(resId)) else screenName
    }

    override val firebaseScreenName: String
        get() = ""

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        mReportDrawerAdapter = ReportDrawerAdapter(requireActivity(), this)
        mChartDrawerAdapter = ReportDrawerAdapter(requireActivity(), this)
        binding.rvReportDrawer.adapter = mReportDrawerAdapter
        val list = ArrayList<DrawerItem>()
        // Ids missing from the user's rights are skipped entirely; the list keeps the map's key
        // iteration order.
        for (screenId in VTSApplication.getInstance().reportsDrawerData.keys) {
            if (helper.allScreenRights.contains(screenId)) {
                val item = VTSApplication.getInstance().reportsDrawerData[screenId]?.let {
                    DrawerItem(
                        screenId,
                        it
                    )
                }
                item?.let {
                    // A null screenId is looked up as "0", i.e. the resource drawer_0.
                    val id = it.screenId ?: "0"
                    it.name = getStringResourceByName(id)
                    list.add(it)
                }
            }
        }
        mReportDrawerAdapter?.addDrawerData(list)

        // Unlike report items, chart items are added without being renamed.
        val chartList = ArrayList<DrawerItem>()
        for (screenId in VTSApplication.getInstance().chartsDrawerData.keys) {
            if (helper.allScreenRights.contains(screenId)) {
                val item = VTSApplication.getInstance().chartsDrawerData[screenId]?.let {
                    DrawerItem(
                        screenId,
                        it
                    )
                }
                item?.let {
                    chartList.add(it)
                }
            }
        }
        mChartDrawerAdapter?.addDrawerData(chartList)
        // Only the checked event acts; the unchecked event fired for the other button is ignored.
        binding.rbGroup.addOnButtonCheckedListener { group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean ->
            if (isChecked) {
                if (checkedId == R.id.rbReport) {
                    binding.rvReportDrawer.adapter = mReportDrawerAdapter
                    val title = getString(R.string.REPORTS)
                    setTitle(title)
                } else {
                    binding.rvReportDrawer.adapter = mChartDrawerAdapter
                    mChartDrawerAdapter?.notifyDataSetChanged()
                    val title = getString(R.string.chart)
                    setTitle(title)
                }
            }
        }
        // Visibility is decided once, after the chart list is loaded. With no permitted charts the
        // toggle stays hidden and the report adapter set earlier remains shown.
        binding.rbGroup.visibility = if (mChartDrawerAdapter?.itemCount == 0) View.GONE else View.VISIBLE

    }

    override fun onReportDrawerItemClick(drawerItem: DrawerItem, position: Int) {
        if (isInternetAvailable()) {
            // Set to "From Tree" before ReportActivity starts, the same value the live tracking
            // observer assigns.
            helper.subAction = "From Tree"
            startActivity(
                Intent(requireActivity(), ReportActivity::class.java)
                    .putExtra("screenId", drawerItem.screenId)
                    .putExtra("screenTag", drawerItem.tag)
            )
        } else {
            // Offline taps open the settings dialog instead of launching the report.
            openSettingDialog()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_search, menu)
        val menuItem = menu.findItem(R.id.menu_search)
        val searchView =
            menuItem.actionView as SearchView
        searchView.queryHint = requireActivity().getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Returning false leaves submit handling to SearchView, since filtering already
                // runs on every text change.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Only the report adapter is filtered, even while the chart list is displayed.
                mReportDrawerAdapter?.filter?.filter(s)
                return true
            }
        }
        )
    }
}
