/*
 * Shows a sortable, searchable table of fault codes for one vehicle. The rows come from a list
 * handed over in the launching intent, not from a fetch. init reads the title and the list,
 * creates the table adapter with no rows, and wires header taps to sorting and row taps to the
 * detail screen. It then loads the list into the adapter. onCreateOptionsMenu later binds the
 * search box to that same adapter, so init must have run first.
 */
package welratec.trakzee.reports.dashboardsreport.dtc

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import app.core.adapter.DtcErrorListAdapter
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.trakzee.R
import welratec.trakzee.main.DtcErrorDetailActivity
import welratec.trakzee.models.DtcVehicleItem.DtcData
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MySearchView

class MasterDtcErrorListActivity : BaseActivity() {

    private lateinit var adapter: DtcErrorListAdapter

    /**
     * Stays empty when the activity starts without extras, so the table then shows no rows.
     */
    private var dtcSecondLevels = arrayListOf<DtcData.DtcSecondLevel>()

    fun init() {
        setupToolbar()
        showBackButton()
        if (intent.extras != null) {
            setTitle(intent.getStringExtra("toolbarTitle"))
            dtcSecondLevels =
                intent.getSerializableExtra("dtcSecondLevel") as ArrayList<DtcData.DtcSecondLevel>
        }
        findViewById<CustomToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        adapter = DtcErrorListAdapter(findViewById(R.id.fixTableLayout), DtcData.DtcSecondLevel.getTitleItems(this), arrayListOf(), getString(R.string.master_fault_code))
        adapter.setSelectListener(DtcErrorSelectListener())
        // Tapping a column header sorts the table by that column
        adapter.setOnHeaderClickListener { column, _, _ ->
            adapter.sortByColumn(column, CellKey(column))
        }
        // Each row opens the detail screen with that row's third-level data. The screen is titled
        // by the row's port id, under the same toolbarTitle key this screen reads.
        adapter.setOnRowClickListener { _, data ->
            startActivity(
                Intent(this, DtcErrorDetailActivity::class.java)
                    .putExtra("dtcThirdLevel", data.thirdLevel)
                    .putExtra("toolbarTitle", data.portId)
            )
        }
        adapter.setData(dtcSecondLevels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dtc_error_list)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vor_search, menu)
        (menu?.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(adapter)
        return super.onCreateOptionsMenu(menu)
    }
}
