/*
 * Shows one driver's eco-driving violations in a sortable table and exports them to Excel or PDF.
 * Setup reads the summary and the date range from the launching intent, builds the table adapter
 * with no rows, and fills it with the summary's violations after a short delay. The export menu
 * later reuses the driver name and those dates for the report title and writes out the rows the
 * adapter holds, so it depends on that setup having run.
 */
package welratec.trakzee.reports.ecodriving

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.TableAdapter
import welratec.trakzee.R
import core.common.export.ExcelExporter
import core.common.export.PdfExporter
import welratec.trakzee.extra.DateFilterProvider
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.widget.BaseActivity

class EcoDrivingViolationActivity : BaseActivity() {

    private var violations: ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary.Violations> = arrayListOf()

    private lateinit var ecoDrivingSummary: EcoDrivingSummaryItem.EcoDrivingSummary

    private lateinit var adapter: TableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary.Violations>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_report_detail_with_toolbar)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let { setMenuItemDrawable(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds "<driver> - <from> <date> <to> <date>", with both dates formatted as dd-MM-yyyy
        // and the connecting words taken from string resources.
        val title: String =
            "${ecoDrivingSummary.driverName} - ${getString(R.string.from)} ${DateFilterProvider.formatDate("dd-MM-yyyy", dateFrom.time)} ${
                getString(R.string.to)
            } ${DateFilterProvider.formatDate("dd-MM-yyyy", dateTo.time)}"
        val fileName = "driver_violation"
        val titleColumn = getString(R.string.violation)
        when (item.itemId) {
            // Both exporters get the same column headers and the adapter's current items, which
            // are still empty during the first 200 ms after setup.
            R.id.menu_excel -> ExcelExporter<EcoDrivingSummaryItem.EcoDrivingSummary.Violations>(this)
                .export(
                    titleColumn,
                    title,
                    fileName,
                    EcoDrivingSummaryItem.EcoDrivingSummary.Violations.getTitleItems(this),
                    adapter.getItems()
                )
            R.id.menu_pdf -> PdfExporter<EcoDrivingSummaryItem.EcoDrivingSummary.Violations>(this).export(
                titleColumn,
                title,
                fileName,
                EcoDrivingSummaryItem.EcoDrivingSummary.Violations.getTitleItems(this),
                adapter.getItems()
            )
        }
        // The inherited result is returned for every item, whether or not it triggered an export.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        initView()
        setupUi()
        if (intent != null) {
            // The extra must be a serializable EcoDrivingSummary, because a missing or different
            // value makes this cast throw.
            ecoDrivingSummary = intent.getSerializableExtra("ecoDrivingSummary") as EcoDrivingSummaryItem.EcoDrivingSummary
            // A missing extra leaves the time at 0, the epoch start.
            dateFrom.timeInMillis = intent.getLongExtra("from", 0)
            dateTo.timeInMillis = intent.getLongExtra("to", 0)
            violations = ecoDrivingSummary.violations
        }

        setToolbarTitle(getString(R.string.violations))

        adapter = TableAdapter(
            findViewById<FixTableLayout>(R.id.fixTableLayout),
            EcoDrivingSummaryItem.EcoDrivingSummary.Violations.getTitleItems(this),
            arrayListOf(),
            getString(R.string.violation)
        ).apply {
            // Tapping a column title sorts the rows by that column
            setOnTitleClickListener { position, _, _ ->
                sortColumn(position, compareBy { it.getColumnValue(position) })
            }
        }
        // The adapter starts with an empty list, and the rows arrive 200 ms later on the creating
        // thread's looper, so the headers show first.
        Handler().postDelayed({
            adapter.setItems(violations)
        }, 200)
    }
}
