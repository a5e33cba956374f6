/*
 * Shows a sortable table of TextualGraphItem rows handed over in the launching intent, with
 * headers and sort rules chosen by the tab position. onCreate calls init, which reads the extras,
 * derives both column titles from tabPosition, builds the adapter around the fixed table layout
 * with those header items, fills it with the passed list and then wires header taps to column
 * sorting. The comparator reads tabPosition when each tap sorts, so the titles and the sort rules
 * come from the same tab value.
 */
package welratec.trakzee.reports.dashboardsreport.textualgraph

import android.os.Bundle
import app.core.adapter.TextualGraphAdapter
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.report.overview.FixTableLayout
import com.welratec.trakzee.R
import welratec.trakzee.models.TextualGraphItem
import welratec.trakzee.widget.BaseActivity

class DashboardTextualGraphActivity : BaseActivity() {

    private lateinit var adapter: TextualGraphAdapter
    /**
     * Stays 0 when the intent carries no extras, so the titles and sorting then follow tab 0.
     */
    private var tabPosition = 0
    /**
     * Left empty when there are no extras, and the empty text is then passed to the header items.
     */
    private var firstColumnTitle = ""
    private var valueTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_textual_graph)
        init()
    }

    private fun init() {
        initBaseViews()
        initBaseListeners()

        if (intent.extras != null) {
            val title = intent.getStringExtra("toolbarTitle") ?: ""
            setToolbarTitle(title)
            tabPosition = intent.getIntExtra("tabPosition", 0)
            // Each loader also writes its field as a side effect, and its return value is assigned
            // back to the same field.
            firstColumnTitle = loadColumnTitle(tabPosition)
            valueTitle = loadValueTitle(tabPosition)
        }
        findViewById<CustomToolbar>(R.id.toolbar)!!
            .setNavigationOnClickListener { onBackPressed() }

        val fixTableLayout = findViewById<FixTableLayout>(R.id.fixTableLayout)
        val titleItems =
            TextualGraphItem.getTitleItems(this, firstColumnTitle, valueTitle, tabPosition)
        adapter = TextualGraphAdapter(fixTableLayout, titleItems, ArrayList(), getString(R.string.master_index))

        // When the extra is missing, the adapter keeps the empty ArrayList passed to its
        // constructor.
        intent.getSerializableExtra("textualGraphList")?.let { adapter.setItems(it as ArrayList<TextualGraphItem>) }

        adapter.setOnHeaderClickListener { position, _, _ ->
            adapter.sortColumn(position, object : Comparator<TextualGraphItem> {
                override fun compare(o1: TextualGraphItem, o2: TextualGraphItem): Int {
                    return when (position) {
                        // Indices are compared as integers, so "10" sorts after "9" rather than
                        // before it as text would; a non-numeric index throws.
                        0 -> o1.index.toInt().compareTo(o2.index.toInt())
                        1 -> {
                            // Tabs 6 and 7 compare names case-sensitively, so "Zeta" sorts before
                            // "alpha"; every other tab ignores case.
                            if (tabPosition == 6 || tabPosition == 7)
                                o1.vehicleName.compareTo(o2.vehicleName)
                            else o1.vehicleName.compareTo(o2.vehicleName, ignoreCase = true)
                        }
                        2 -> {
                            // Tabs 0 and 4 compare values as doubles ("9" before "12.5") and tab 5
                            // as integers. Every other tab compares the text ignoring case.
                            if (tabPosition == 0 || tabPosition == 4)
                                o1.value.toDouble().compareTo(o2.value.toDouble())
                            else if (tabPosition == 5)
                                o1.value.toInt().compareTo(o2.value.toInt())
                            else o1.value.compareTo(o2.value, ignoreCase = true)
                        }
                        else -> -1
                    }
                }
            })
        }
    }

    /**
     * Maps tabs 0 to 7 to a value header, e.g. 3 gives inactive duration. Any other tab leaves
     * valueTitle unchanged and returns it.
     */
    private fun loadValueTitle(tabPosition: Int): String {
        when (tabPosition) {
            0 -> valueTitle = getString(R.string.distance)
            1 -> valueTitle = getString(R.string.idle_duration)
            2 -> valueTitle = getString(R.string.stop_duration)
            3 -> valueTitle =
                getString(R.string.inactive_duration)
            4 -> valueTitle = getString(R.string.speed)
            5 -> valueTitle = getString(R.string.alert)
            6 -> valueTitle = getString(R.string.distance_with_km)
            7 -> valueTitle = getString(R.string.drain_with_ltr)
        }
        return valueTitle
    }

    /**
     * Only tabs 6 and 7 get litre headings (consumption and refill); all other tabs label the
     * first column with master_object.
     */
    private fun loadColumnTitle(tabPosition: Int): String {
        firstColumnTitle = when (tabPosition) {
            6 -> {
                getString(R.string.consumption_with_ltr)
            }
            7 -> {
                getString(R.string.refill_with_ltr)
            }
            else -> getString(R.string.master_object)
        }

        return firstColumnTitle
    }
}
