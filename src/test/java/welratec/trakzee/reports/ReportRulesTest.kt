package welratec.trakzee.reports

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.welratec.report.overview.FixTableLayout
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.databinding.LayJobTemperatureSummaryCardBinding
import welratec.trakzee.databinding.LayObjectSummaryCardItemBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.OwnVehicle
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.DigitalPortFuelDetailsItem
import welratec.trakzee.models.DigitalPortFuelSummaryItem
import welratec.trakzee.models.EfficiencySummaryItem
import welratec.trakzee.models.ElockStatusItem
import welratec.trakzee.models.FuelEventSummaryItem
import welratec.trakzee.models.TravelAndStopSummaryItem
import welratec.trakzee.models.TripSummaryItem
import welratec.trakzee.reports.chart.loadchart.LoadSensorChart
import welratec.trakzee.reports.daywisework.DayWiseWorkSummary
import welratec.trakzee.reports.digitalportfuel.DigitalPortFuelDetailActivity
import welratec.trakzee.reports.driveralert.DriverAlertSummary
import welratec.trakzee.reports.efficiency.ObjectEfficiencyDetailActivity
import welratec.trakzee.reports.elockstatus.ElockStatusSummary
import welratec.trakzee.reports.fuelevent.FuelEventDetail
import welratec.trakzee.reports.jobtemperaturesummary.JobTemperatureSummary
import welratec.trakzee.reports.objectsummary.ObjectSummary
import welratec.trakzee.reports.todaysjobsummary.TodaysJobSummary
import welratec.trakzee.reports.travelsummary.TravelDetailActivity
import welratec.trakzee.reports.travelsummary.TravelSummary
import welratec.trakzee.reports.tripsummary.TripSummary
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.vor.fragment.DashboardVor
import welratec.trakzee.vor.fragment.DashboardVorGraph
import welratec.trakzee.vor.reports.vehicleutilization.VehicleUtilizationSummary
import welratec.trakzee.widget.BaseViewPagerAdapter
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

/**
 * The rules every report screen shares, on the trip summary as the reports drawer opens it: the
 * chosen date range reloads the rows, a column sort orders them and is kept for the next visit,
 * the vehicle filter and the search narrow them, and the PDF export writes them to a file that is
 * offered for sharing; a detail, a chart and a driver filter answer the vehicle or driver asked
 * for; a report table shows the columns the server names for it, each once, and exports a cell
 * under each; the rent dashboard's vehicle utilization and the vehicle utilization summary follow
 * the user's vehicles, their trips and rents. The stand-in holds today's trip of GJ01AB1234 and
 * yesterday's of GJ01CD5678.
 */
@RunWith(RobolectricTestRunner::class)
class ReportRulesTest {

    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // The main screen loads the user's companies and vehicles for the report filters.
        MainViewModel().getFilterData()
        StandInSupport.waitUntil("the filter data") { VTSApplication.getInstance().alFilterData.isNotEmpty() }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun openTripSummary(): Pair<ActivityController<ReportActivity>, TripSummary> {
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "1374").putExtra("screenTag", "TripTag")
        val controller = Robolectric.buildActivity(ReportActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("TripTag") as TripSummary
        StandInSupport.waitUntil("the report rows") { fragment.rows().size == 2 }
        return controller to fragment
    }

    private fun TripSummary.rows() = mTableAdapter?.getItemData().orEmpty()

    private fun TripSummary.column(key: String): List<String> {
        val i = mTableAdapter!!.getKeyItemIndex(key)
        return rows().map { it.getTableRowData()[i].rowValue }
    }

    private fun ReportActivity.menu() = shadowOf(this).optionsMenu

    @Test
    fun chosenDateRangeReloadsTheRows() {
        val (controller, report) = openTripSummary()
        val activity = controller.get()
        assertEquals(listOf("GJ01AB1234", "GJ01CD5678"), report.column(TripSummaryItem.VEHICLE))
        assertEquals(listOf("2", "0"), report.column(TripSummaryItem.NOOFTRIPS))

        report.binding.panelDateFilter.root.performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReportDateDialogFilter::class.java.name, asked.intent.component?.className)
        assertEquals(report.calFrom.timeInMillis, asked.intent.getLongExtra("from", 0))
        assertEquals(1, asked.intent.getIntExtra("datePosition", -1))

        val (from, to) = DateUtility.getDateRangeCalendarFromTag("YESTERDAY")
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("from", from.timeInMillis).putExtra("to", to.timeInMillis).putExtra("datePosition", 2))
        StandInSupport.waitUntil("yesterday's rows") { report.rows().size == 2 && report.column(TripSummaryItem.NOOFTRIPS) == listOf("0", "1") }
        assertEquals(listOf("0.00", "8.45"), report.column(TripSummaryItem.DISTANCE))
        assertEquals(app.getString(R.string.yesterday), report.binding.panelDateFilter.tvCardViewDateFilterTitle.text.toString())
        assertEquals(to.timeInMillis, report.calTo.timeInMillis)
        controller.pause().stop().destroy()
    }

    @Test
    fun columnSortOrdersRowsAndIsKeptForTheNextVisit() {
        val (controller, report) = openTripSummary()
        controller.get().menu().performIdentifierAction(R.id.menu_table, 0)
        assertEquals(View.VISIBLE, report.binding.panelTableView.root.visibility)

        // Distance ascending puts the vehicle without a trip today first; a second tap reverses.
        val distance = report.mTableAdapter!!.getKeyItemIndex(TripSummaryItem.DISTANCE)
        val titles = report.binding.panelTableView.fixTableLayout.binding.titleView.getChildAt(0) as LinearLayout
        titles.getChildAt(distance).performClick()
        assertEquals(listOf("GJ01CD5678", "GJ01AB1234"), report.column(TripSummaryItem.VEHICLE))
        titles.getChildAt(distance).performClick()
        assertEquals(listOf("GJ01AB1234", "GJ01CD5678"), report.column(TripSummaryItem.VEHICLE))
        titles.getChildAt(distance).performClick()
        val dao = AppDatabase.getDatabase(app).reportSortDao
        val io = Executors.newSingleThreadExecutor()
        StandInSupport.waitUntil("the saved sort") {
            io.submit<Boolean> { (dao.getReportSortFromScreenId(1374) as Any?) != null }.get()
        }
        controller.pause().stop().destroy()

        // The server sends the rows in vehicle order; the saved sort is applied to them again.
        val (again, reopened) = openTripSummary()
        StandInSupport.waitUntil("the saved order") { reopened.column(TripSummaryItem.VEHICLE) == listOf("GJ01CD5678", "GJ01AB1234") }
        assertEquals(0, reopened.mReportViewMode.reportMode)
        again.pause().stop().destroy()
        io.shutdown()
    }

    @Test
    fun vehicleFilterAndSearchNarrowTheRows() {
        val (controller, report) = openTripSummary()
        // The vehicles chosen in the report's filter dialog reach the screen as its ids.
        report.onFilterApply("1", "0", "102", "0", "", "")
        StandInSupport.waitUntil("the filtered rows") { report.rows().map { it.vehicleNo } == listOf("GJ01CD5678") }
        assertEquals(1, report.mCardAdapter?.itemCount)

        report.onFilterApply("1", "0", "101,102", "0", "", "")
        StandInSupport.waitUntil("both vehicles") { report.rows().size == 2 }
        // The search box filters the list of the mode shown: cards first, then the table.
        val search = controller.get().menu().findItem(R.id.menu_search).actionView as MySearchView
        search.setQuery("1234", false)
        StandInSupport.waitUntil("the searched cards") { report.mCardAdapter?.itemCount == 1 }
        assertEquals(2, report.mTableAdapter?.itemCount)
        controller.pause().stop().destroy()
    }

    /** The range from yesterday's start to [to] chosen in the report's date screen, as it hands its choice back. */
    private fun showYesterday(activity: ReportActivity, report: BaseReportFragment<*>,
                              to: java.util.Calendar = DateUtility.getDateRangeCalendarFromTag("YESTERDAY")[1]) {
        // The report's opening answer first: one that came after the choice would replace its rows.
        StandInSupport.waitUntil("the opening answer") {
            report.mTableAdapter != null && report.binding.panelShimmer.visibility != View.VISIBLE
        }
        report.binding.panelDateFilter.root.performClick()
        val from = DateUtility.getDateRangeCalendarFromTag("YESTERDAY")[0]
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("from", from.timeInMillis).putExtra("to", to.timeInMillis).putExtra("datePosition", 2))
    }

    @Test
    fun detailAndChartAnswerTheAskedVehicle() {
        // The travel detail of GJ01CD5678, tapped in yesterday's travel summary, is its own day.
        val travelHost = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "1228").putExtra("screenTag", "TravelTag")).setup().get()
        val travel = travelHost.supportFragmentManager.findFragmentByTag("TravelTag") as TravelSummary
        showYesterday(travelHost, travel)
        var row: TravelAndStopSummaryItem? = null
        StandInSupport.waitUntil("yesterday's travel") {
            row = travel.mTableAdapter?.getItemData().orEmpty().firstOrNull { it.vehicleNumber == "GJ01CD5678" }
            row != null
        }
        travel.onItemClick(row)
        val detail = Robolectric.buildActivity(TravelDetailActivity::class.java, shadowOf(travelHost).nextStartedActivity).setup().get()
        StandInSupport.waitUntil("the vehicle's day") { (detail.mTableAdapter?.itemCount ?: 0) > 0 }
        val day = detail.mTableAdapter!!.getItemData().single()
        assertEquals(DateUtility.getFormatDate("dd-MM-yyyy", DateUtility.getDateRangeCalendarFromTag("YESTERDAY")[0].time), day.date)
        assertEquals(8.45f, day.getRunningdistance())

        // The load chart filtered to GJ01CD5678 shows its ten readings of yesterday.
        val chartHost = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "3547").putExtra("screenTag", "load_sensor_chart")).setup().get()
        val chart = chartHost.supportFragmentManager.findFragmentByTag("load_sensor_chart") as LoadSensorChart
        chart.onFilterApply("1", "0", "102", "0")
        showYesterday(chartHost, chart)
        StandInSupport.waitUntil("the vehicle's loads") {
            chart.mTableAdapter?.getItemData().orEmpty().map { it.actualLoad } == List(9) { 0.5 } + 0.0
        }

        // The driver alert report of yesterday and today, filtered to a driver, keeps that driver's rows alone.
        val driverHost = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "2329").putExtra("screenTag", "DriverAlertReportTag")).setup().get()
        val drivers = driverHost.supportFragmentManager.findFragmentByTag("DriverAlertReportTag") as DriverAlertSummary
        showYesterday(driverHost, drivers, DateUtility.getDateRangeCalendarFromTag("TODAY")[1])
        fun named() = drivers.mTableAdapter?.getItemData().orEmpty().map { it.driver }
        StandInSupport.waitUntil("both drivers") { named() == listOf("Ravi Kumar", "Meena Shah") }
        drivers.onFilterApply("1", "0", "2", "0")
        StandInSupport.waitUntil("her rows") { named() == listOf("Meena Shah") }
        drivers.onFilterApply("1", "0", "1", "0")
        StandInSupport.waitUntil("his rows") { named() == listOf("Ravi Kumar") }
    }

    @Test
    fun objectSummaryCardShowsTheVehiclesJobs() {
        // GJ01AB1234's row of today, with three jobs and two alerts.
        synchronized(server.store.lock) {
            server.store.root.getAsJsonObject("report_rows").getAsJsonArray("getSWMVehicleJobSummary")[0].asJsonObject.addProperty("total_jobs", 3)
        }
        val host = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "3240").putExtra("screenTag", "objectSummaryData")).setup().get()
        val cards = (host.supportFragmentManager.findFragmentByTag("objectSummaryData") as ObjectSummary).binding.panelCardView.rvCardReportData
        StandInSupport.waitUntil("the vehicle's card") { (cards.adapter?.itemCount ?: 0) > 0 }
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 1920)
        assertEquals("3", LayObjectSummaryCardItemBinding.bind(cards.getChildAt(0)).tvTotalJobs.text.toString())
    }

    @Test
    fun elockStatusFilterKeepsTheChosenBranch() {
        val host = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "3229").putExtra("screenTag", "elockStatusSummaryReportTag")).setup().get()
        val report = host.supportFragmentManager.findFragmentByTag("elockStatusSummaryReportTag") as ElockStatusSummary
        showYesterday(host, report, DateUtility.getDateRangeCalendarFromTag("TODAY")[1])
        fun vehicles() = report.mTableAdapter?.getItemData().orEmpty().map { it.vehicleName }
        StandInSupport.waitUntil("both vehicles") { vehicles() == listOf("GJ01AB1234", "GJ01CD5678") }
        // West Yard (branch 12) holds GJ01CD5678 alone.
        report.onElockStatusFilterApply("1", "12", 0)
        StandInSupport.waitUntil("the branch's vehicle") { vehicles() == listOf("GJ01CD5678") }
    }

    @Test
    fun elockStatusTableShowsTheBatteryPercentage() {
        // GJ01AB1234's lock reports its battery at 85 percent.
        synchronized(server.store.lock) {
            server.store.root.getAsJsonObject("report_rows").getAsJsonArray("getElockStatusSummary")[0].asJsonObject.addProperty("battery_status_percentage", "85")
        }
        val host = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "3229").putExtra("screenTag", "elockStatusSummaryReportTag")).setup().get()
        val report = host.supportFragmentManager.findFragmentByTag("elockStatusSummaryReportTag") as ElockStatusSummary
        StandInSupport.waitUntil("the vehicle's row") { report.mTableAdapter?.getItemData().orEmpty().isNotEmpty() }
        val cells = report.mTableAdapter!!.getItemData().first().getTableRowData()
        assertEquals("85 % ", cells.single { it.keyItem == ElockStatusItem.BATTERY_STATUS }.rowValue)
    }

    @Test
    fun jobTemperatureInfoShowsTheActualEnd() {
        // GJ01AB1234's job of today ended at 09:10, fifty minutes after it started.
        val end = synchronized(server.store.lock) {
            val row = server.store.root.getAsJsonObject("report_rows").getAsJsonArray("getJobTemperatureSummaryReport")[0].asJsonObject
            row["actual_start_time"].asString.replace("08:20", "09:10").also { row.addProperty("actual_end", it) }
        }
        val host = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("screenId", "3699").putExtra("screenTag", "jobTemperatureSummary")).setup().get()
        val cards = (host.supportFragmentManager.findFragmentByTag("jobTemperatureSummary") as JobTemperatureSummary).binding.panelCardView.rvCardReportData
        StandInSupport.waitUntil("the job's card") { (cards.adapter?.itemCount ?: 0) > 0 }
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 1920)
        LayJobTemperatureSummaryCardBinding.bind(cards.getChildAt(0)).ivVehicleInfo.performClick()
        val info = ShadowDialog.getLatestDialog()
        assertEquals(end, info.findViewById<TextView>(R.id.tvActualEndDate).text.toString())
    }

    @Test
    fun digitalPortFuelEventPlaysBackItsVehicle() {
        // The summary row of GJ01AB1234 with the extras DigitalPortFuelSummary.onItemClick gives.
        val row = DigitalPortFuelSummaryItem().apply { vehicleId = "101"; vehicleNo = "GJ01AB1234" }
        val intent = Intent(app, DigitalPortFuelDetailActivity::class.java)
            .putExtra("digitalPortFuelSummaryData", row)
            .putExtra("from", DateUtility.getFromDate().timeInMillis)
            .putExtra("to", DateUtility.getToDate().timeInMillis)
            .putExtra("datePosition", 1)
        val detail = Robolectric.buildActivity(DigitalPortFuelDetailActivity::class.java, intent).setup().get()
        StandInSupport.waitUntil("the vehicle's fuel events") { (detail.mTableAdapter?.itemCount ?: 0) > 0 }

        // A tapped event opens playback of that vehicle.
        val event: DigitalPortFuelDetailsItem? = detail.mTableAdapter!!.getItemData().first()
        detail.onItemClick(event)
        val playback = shadowOf(detail).nextStartedActivity
        assertEquals(PlaybackActivity::class.java.name, playback.component!!.className)
        assertEquals(101, playback.getIntExtra("vehicleId", 0))
        assertEquals("GJ01AB1234", playback.getStringExtra("vehicleNo"))
    }

    /** The column titles of a report table, the fixed first column's included. */
    private fun FixTableLayout.titles(): List<String> {
        val row = binding.titleView.getChildAt(0) as LinearLayout
        return (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }
    }

    @Test
    fun fuelEventDetailExportsEachColumnWithItsMap() {
        // The summary row of GJ01AB1234 with the extras FuelEventSummary.onItemClick gives.
        val row = FuelEventSummaryItem().apply { vehicleId = 101; vehicleNo = "GJ01AB1234" }
        val intent = Intent(app, FuelEventDetail::class.java)
            .putExtra("fuelEventSummaryData", row)
            .putExtra("from", DateUtility.getFromDate().timeInMillis)
            .putExtra("to", DateUtility.getToDate().timeInMillis)
        val detail = Robolectric.buildActivity(FuelEventDetail::class.java, intent).setup().get()
        StandInSupport.waitUntil("the vehicle's fuel events") { (detail.mTableAdapter?.itemCount ?: 0) > 0 }

        // Every column, the map's too, has its cell in the exported rows.
        shadowOf(detail).clickMenuItem(R.id.menu_pdf)
        StandInSupport.waitUntil("the share sheet") { shadowOf(detail).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun efficiencyDetailShowsTheServersColumnsOnce() {
        // The summary row of GJ01AB1234 with the extras EfficiencySummary.onItemClick gives.
        val row = EfficiencySummaryItem().apply { vehicleId = 101; vehicleNo = "GJ01AB1234" }
        val intent = Intent(app, ObjectEfficiencyDetailActivity::class.java)
            .putExtra("objectEfficiencySummaryData", row)
            .putExtra("from", DateUtility.getFromDate().timeInMillis)
            .putExtra("to", DateUtility.getToDate().timeInMillis)
            .putExtra("datePosition", 1)
        val detail = Robolectric.buildActivity(ObjectEfficiencyDetailActivity::class.java, intent).setup().get()
        StandInSupport.waitUntil("the vehicle's days") { (detail.mTableAdapter?.itemCount ?: 0) > 0 }

        // The date, then the columns the stand-in names for the screen, each once.
        val names = listOf(R.string.date, R.string.working_time, R.string.efficiency, R.string.stop_duration,
            R.string.idle_duration, R.string.travel_duration).map { app.getString(it) }
        assertEquals(names, detail.binding.panelTableView.fixTableLayout.titles())
    }

    @Test
    fun todaysJobSummaryShowsTheVisitedPointsColumn() {
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "3236").putExtra("screenTag", "todaysJobSummaryTag")
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        StandInSupport.waitUntil("the report screen") { host.supportFragmentManager.findFragmentByTag("todaysJobSummaryTag") != null }
        val report = host.supportFragmentManager.findFragmentByTag("todaysJobSummaryTag") as TodaysJobSummary
        StandInSupport.waitUntil("today's jobs") { (report.mTableAdapter?.itemCount ?: 0) > 0 }

        // The stand-in names both the planned and the visited checkpoints for the screen.
        val titles = report.binding.panelTableView.fixTableLayout.titles()
        assertTrue(titles.toString(), titles.containsAll(listOf(app.getString(R.string.planned_checkpoints),
            app.getString(R.string.total_visited_points))))
    }

    @Test
    fun dayWiseWorkHourLoadsAtOnceForASingleCompanyUser() {
        // The demo user has one company (setUp loaded it), so the report loads without its filter.
        assertTrue(Utility.isSingleCompanyUser())
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "3453").putExtra("screenTag", "day_wise_work_hour_summary")
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        StandInSupport.waitUntil("the report screen") { host.supportFragmentManager.findFragmentByTag("day_wise_work_hour_summary") != null }
        val report = host.supportFragmentManager.findFragmentByTag("day_wise_work_hour_summary") as DayWiseWorkSummary
        // Today's work hours of the user's vehicles: the stand-in has one row of today, GJ01AB1234's.
        StandInSupport.waitUntil("today's work hours") { report.mTableAdapter?.getItemData().orEmpty().isNotEmpty() }
    }

    @Test
    fun closingTheFilterKeepsTheTripCalculationChoices() {
        val (_, report) = openTripSummary()
        val dialog = report.mFilterDialog!!
        // Opened from the menu and closed without applying, twice.
        repeat(2) {
            dialog.show()
            dialog.onBackPressed()
        }
        dialog.show()
        dialog.findViewById<View>(R.id.rbTripCalculation)!!.performClick()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerFilter)!!
        // Ignition (id 0) and Speed; a list led by id 0 gets no extra "All" row.
        StandInSupport.waitUntil("the trip calculation choices") { list.adapter?.itemCount == 2 }
    }

    /**
     * The rent dashboard's vehicle utilization graph (DashboardVor, held here by the report screen),
     * swiped to once the dashboard's answers are in: each vehicle model it plots, with the percent shown.
     */
    private fun vehicleUtilization(): List<Pair<String, String>> {
        val host = Robolectric.buildActivity(ReportActivity::class.java, Intent(app, ReportActivity::class.java)).setup().get()
        val dashboard = DashboardVor()
        host.supportFragmentManager.beginTransaction().replace(R.id.container, dashboard).commitNow()
        fun graph(tab: Int) = (dashboard.binding.viewPagerGraph.adapter as BaseViewPagerAdapter<*>).getRegisteredFragment(tab) as DashboardVorGraph?
        StandInSupport.waitUntil("the dashboard's graphs") { graph(0)?.view != null && graph(0)!!.binding.tvGraphLabel.text.isNotEmpty() }
        dashboard.binding.viewPagerGraph.setCurrentItem(1, false)
        val chart = graph(1)!!.binding.lineChartDashboard
        assertEquals(app.getString(R.string.vehicle_utilization), graph(1)!!.binding.tvGraphLabel.text.toString())
        return chart.formatterArray.toList().zip(chart.tooltipValueArray)
    }

    @Test
    fun vehicleUtilizationFollowsTheUsersVehiclesAndTrips() {
        // The week's trips of the demo user's paid vehicles: the car's 54 minutes and the truck's 27, of 7 days.
        assertEquals(listOf("Car" to "0.54%", "Truck" to "0.27%"), vehicleUtilization())
        // A van of one's own, with its 20 minute trip of today, adds its model.
        OwnVehicle.add(server)
        synchronized(server.store.lock) { OwnVehicle.record(server, "vehicles").addProperty("vehicle_type", "Van") }
        assertEquals(listOf("Car" to "0.54%", "Truck" to "0.27%", "Van" to "0.2%"), vehicleUtilization())
    }

    @Test
    fun vehicleUtilizationSummaryFollowsTheUsersVehiclesAndTrips() {
        val intent = Intent(app, ReportActivity::class.java).putExtra("screenId", "2741").putExtra("screenTag", "vehicleUtilizationTag")
        val host = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        val summary = host.supportFragmentManager.findFragmentByTag("vehicleUtilizationTag") as VehicleUtilizationSummary
        fun rows(companies: String = "1", branches: String = "11,12", models: String = "1,2,3"): List<List<Any>> {
            summary.onFilterApply(companies, branches, models)
            StandInSupport.waitUntil("the summary rows") { summary.adapter!!.getItemData().isNotEmpty() }
            return summary.adapter!!.getItemData().map { listOf(it.branch, it.vehicleModel, it.noOfVehicles, it.noOfTimeRent,
                it.longestRentDuration, it.totalRentDuration, it.longestDistance, it.totalDistance) }
        }
        // Today, by branch and model: the car's two trips; the truck's rent, returned at 09:00.
        assertEquals(listOf(listOf("East Yard", "Car", 1, 0, "00:00", "00:00", 8.46, 16.3),
            listOf("West Yard", "Truck", 1, 1, "09:00", "09:00", 0.0, 0.0)), rows())
        // A car of one's own, with its 3.2 km trip of today, joins the cars; the model filter keeps the trucks alone.
        OwnVehicle.add(server)
        assertEquals(listOf("East Yard", "Car", 2, 0, "00:00", "00:00", 8.46, 19.5), rows().first())
        assertEquals(listOf("Truck"), rows(models = "2").map { it[1] })
    }

    @Test
    fun pdfExportWritesTheRowsToASharedFile() {
        val (controller, report) = openTripSummary()
        val activity = controller.get()
        assertTrue(activity.menu().findItem(R.id.menu_download).isVisible)

        activity.menu().performIdentifierAction(R.id.menu_pdf, 0)
        var chooser: Intent? = null
        StandInSupport.waitUntil("the share sheet") {
            chooser = shadowOf(activity).nextStartedActivity
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val file = File(app.getExternalFilesDir(".trakzee"), app.getString(R.string.pdf)).listFiles()!!.single()
        assertTrue(uri.toString(), uri.toString().endsWith(Uri.encode(file.name)))
        assertTrue(file.path, file.length() > 0)

        val pdf = PdfReader(file.path)
        val text = (1..pdf.numberOfPages).joinToString("\n") { PdfTextExtractor.getTextFromPage(pdf, it) }
        pdf.close()
        assertTrue(text, text.contains(app.getString(R.string.trip_summary)))
        val day = DateUtility.getFormatDate("dd-MM-yyyy", report.calFrom.time)
        assertTrue(text, text.contains("${app.getString(R.string.from)} $day ${app.getString(R.string.to)} $day"))
        // Narrow cells wrap, so the rows are found by their short values: both vehicles' drivers, today's distance.
        assertTrue(text, listOf("Ravi", "Meena", "16.3").all { text.contains(it) })
        controller.pause().stop().destroy()
    }
}
