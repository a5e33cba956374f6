/*
 * Shows the detail screen for one SMSEmailSummayModel record. onCreate inflates the shared
 * card-detail layout and hides the date-filter title and button. init then reads the record and
 * the from/to millis from the launching intent into the base-class calendars, titles the toolbar
 * with the object number and attaches an SMSEmailDetailAdapter to the list. The options menu
 * inflates the export menu and passes it to setUpExportMenu.
 */
package welratec.trakzee.reports.smsemail.card

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import app.common.adapter.report.SMSEmailDetailAdapter
import com.welratec.report.detail.widget.CustomTextView
import com.welratec.report.overview.widget.BaseRecyclerView
import com.welratec.trakzee.R
import welratec.trakzee.extra.DateFilterProvider
import welratec.trakzee.models.SMSEmailSummayModel
import welratec.trakzee.widget.BaseActivity

class SMSEmailCardDetailActivity : BaseActivity() {
    /**
     * Only read when building the duration label in init, and never reassigned here.
     */
    private var filterType = 1
    /**
     * Stays empty until init reads it from the intent; it becomes the toolbar title and the first
     * part of the export report name.
     */
    private var objectNumber: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_report_card_detail)

        findViewById<CustomTextView>(R.id.tvDateFilterTitle).visibility = View.GONE
        findViewById<AppCompatImageButton>(R.id.btnDateFilter).visibility = View.GONE

        init()
    }

    private fun init() {
        setUpToolbar()
        // The calendars are set up first because the intent's from/to millis are written into them
        // below.
        initCalendars()
        var vehicleId = ""
        if (intent != null) {
            // A cast to a non-null type, so this throws if the extra is missing or holds another
            // type.
            val businessGroupData = intent.getSerializableExtra("travelSummaryData") as SMSEmailSummayModel
            vehicleId = businessGroupData.vehicleId
            objectNumber = businessGroupData.objectNumber
            // A missing extra gives 0, so the calendar is set to the epoch.
            getFromCalendar().timeInMillis = intent.getLongExtra("from", 0)
            getToCalendar().timeInMillis = intent.getLongExtra("to", 0)

        }
        val tvDuration = findViewById<CustomTextView>(R.id.tvDateFilterTitle)
        // The label is filled even though onCreate has already hidden this view.
        tvDuration.text = getDateFilterText(filterType, getFromCalendar(), getToCalendar())
        setToolbarTitle(objectNumber)
        // Assigns the lateinit field declared below; reading it before this line would throw.
        adapter = SMSEmailDetailAdapter(this)
        val recyclerView = findViewById<BaseRecyclerView>(R.id.rvTripList)
        recyclerView.adapter = adapter

        placeholder()
    }

    private lateinit var adapter: SMSEmailDetailAdapter
    private fun placeholder() {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)

        // The export menu is only set up when the system supplies a menu; returning true still
        // asks for the menu to be shown.
        if (menu != null) {
            setUpExportMenu(menu)
        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val reportName = "$objectNumber ${getString(R.string.from)} ${DateFilterProvider.formatDate("dd-MM-yyyy", getFromCalendar().time)} ${getString(R.string.to)} ${DateFilterProvider.formatDate("dd-MM-yyyy", getToCalendar().time)}"

        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }
}
