package welratec.trakzee.main

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.skydoves.progressview.ProgressView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer
import standin.Store
import standin.obj
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.adapter.MoreObjectAlertAdapter
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.fragment.LiveTracking
import welratec.trakzee.fragment.ReportDrawerFragment
import welratec.trakzee.fragment.SettingDrawerFragment
import welratec.trakzee.fragment.dashboard.DashboardFragment
import welratec.trakzee.fragment.dashboard.DashboardTableActivity
import welratec.trakzee.models.DashboardStatusBean
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.objectstatus.ObjectStatus
import welratec.trakzee.widget.SingleSelectionDialog
import welratec.trakzee.widget.WorkEfficiencyWidget
import welratec.trakzee.widget.dashboard.ActiveElockWidget
import welratec.trakzee.widget.dashboard.AdasDmsEventDistributionWidget
import welratec.trakzee.widget.dashboard.AdasEventWidget
import welratec.trakzee.widget.dashboard.AlertDashboardWidget
import welratec.trakzee.widget.dashboard.AverageDriveTimeWidget
import welratec.trakzee.widget.dashboard.CostDistributionWidget
import welratec.trakzee.widget.dashboard.DistanceClassificationWidget
import welratec.trakzee.widget.dashboard.DriverBehaviourWidget
import welratec.trakzee.widget.dashboard.ElockBatteryStatusWidget
import welratec.trakzee.widget.dashboard.ElockViolationWidget
import welratec.trakzee.widget.dashboard.FleetFuelWidget
import welratec.trakzee.widget.dashboard.FleetIdleWidget
import welratec.trakzee.widget.dashboard.FleetStatusWidget
import welratec.trakzee.widget.dashboard.FuelPriceWidget
import welratec.trakzee.widget.dashboard.FuelVsDistanceWidget
import welratec.trakzee.widget.dashboard.HorizontalBarChartWidget
import welratec.trakzee.widget.dashboard.InactiveDevicesWidgets
import welratec.trakzee.widget.dashboard.InspectionSubmissionWidget
import welratec.trakzee.widget.dashboard.InspectionSummaryWidget
import welratec.trakzee.widget.dashboard.JobInformationWidget
import welratec.trakzee.widget.dashboard.JobStatusWidget
import welratec.trakzee.widget.dashboard.JobWithMostMissedPointsWidgets
import welratec.trakzee.widget.dashboard.LoadInTransitWidget
import welratec.trakzee.widget.dashboard.MoreDashboardAlertWidgets
import welratec.trakzee.widget.dashboard.ObjectAlertCountWidget
import welratec.trakzee.widget.dashboard.ObjectLoadWidget
import welratec.trakzee.widget.dashboard.ObjectModeWidget
import welratec.trakzee.widget.dashboard.OnOffJobDistanceWidget
import welratec.trakzee.widget.dashboard.OnOffJobWidget
import welratec.trakzee.widget.dashboard.ParentLoginStatusWidget
import welratec.trakzee.widget.dashboard.ReminderDashboardWidget
import welratec.trakzee.widget.dashboard.RunningTripStatusWidget
import welratec.trakzee.widget.dashboard.SOCWidget
import welratec.trakzee.widget.dashboard.UnwantedFleetUsageWidget
import welratec.trakzee.widget.dashboard.UsageWidget
import welratec.trakzee.widget.dashboard.VehicleHaltAreaWidget
import welratec.trakzee.widget.dashboard.VehicleRuntimeWidget
import welratec.trakzee.widget.dashboard.VehicleStatusAndAttendanceWidget
import welratec.trakzee.main.payment.PaymentActivity

/**
 * The main screen after login: the dashboard tab builds the widgets the user has rights to and
 * fills each from the server; a user whose plan has expired is sent to the payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun startedActivities(activity: BottomNavigationActivity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun dashboardShowsWidgetsFromTheServer() {
        val (activity, navHost) = openMain()
        // The demo user's rights (data file) grant 60 widgets. A first login checks those of
        // DashboardWidgetsUtility's defaults until its count is reached, and the reminders and
        // violations, whose cells each share one holder; the others (the vehicles with more alerts
        // (18), average drive time (20), ADAS DMS event distribution (307), DMS events (122) ...)
        // are listed unchecked.
        assertEquals(18, widgets(navHost).size)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        assertTrue(PaymentActivity::class.java.name !in startedActivities(activity))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun usageTripAndAttendanceWidgetsCountAVehicleOfTheUsersOwnAndATapListsIt() {
        addOwnTripsAndAttendance()
        // Fleet usage (37) and unwanted fleet usage (120) are checked on first login; the others are ticked.
        val (activity, navHost) = openMain(134, 138, 141)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        val widgets = widgets(navHost)
        val usage = widgets.filterIsInstance<UsageWidget>().single()
        val unwanted = widgets.filterIsInstance<UnwantedFleetUsageWidget>().single()
        val trips = widgets.filterIsInstance<RunningTripStatusWidget>().single()
        val (attendance, status) = listOf("Attendance", "Vehicle Status")
            .map { title -> widgets.filterIsInstance<VehicleStatusAndAttendanceWidget>().single { text(it, R.id.tvTitle) == title } }
        for (w in listOf(usage, unwanted, trips, attendance, status)) assertTrue(w.javaClass.simpleName, w.height > 0)

        // Today 101 and 401 drove, 102 did not.
        assertEquals(listOf("2", "1"), listOf(R.id.tvValueOne, R.id.tvValueTwo).map { text(usage, it) })
        // Outside the working hours (09:00 to 18:00): 101's trip at 08:00 and 401's since midnight, not 401's at noon.
        assertEquals("2", text(unwanted, R.id.tvValueOne))
        assertEquals(1, tableOpenedBy(activity, unwanted, R.id.tvValueThree).count { it.startsWith("GJ01ZZ0401") })

        // Today's trips of the paid vehicles, 401's since midnight running now.
        val now = System.currentTimeMillis()
        val today = server.store.records("trips").filter {
            it.get("vehicle_id").asInt in listOf(101, 102, 401) && it.get("start_millis").asLong in Store.dayTime(0) until Store.dayTime(1)
        }
        val running = today.filter { now in it.get("start_millis").asLong until it.get("end_millis").asLong }
        assertEquals(listOf(today.size, running.size).map { it.toString() }, listOf(R.id.tvTotalValue, R.id.tvValueOne).map { text(trips, it) })
        assertTrue(tableOpenedBy(activity, trips, R.id.btnOne).any { it.startsWith("GJ01ZZ0401") })
        assertEquals(listOf("3", running.map { it.get("vehicle_id").asInt }.toSet().size.toString()),
            listOf(R.id.tvTotalValue, R.id.tvValueOne).map { text(status, it) })
        assertTrue(tableOpenedBy(activity, status, R.id.viewOne).any { it.startsWith("GJ01ZZ0401") })

        // Today's attendance: 101's two present and one absent, 102's one absent, 401's two present and one absent.
        assertEquals(listOf("7", "4", "3"), listOf(R.id.tvTotalValue, R.id.tvValueOne, R.id.tvValueTwo).map { text(attendance, it) })
        assertTrue(tableOpenedBy(activity, attendance, R.id.viewOne).any { it.startsWith("GJ01ZZ0401 | Neha Iyer") })
    }

    /**
     * A bus of the demo user's own, 401, running: today a trip since midnight that runs on, a trip
     * at noon, and three pupils' attendance (two present, one absent).
     */
    private fun addOwnTripsAndAttendance() = synchronized(server.store.lock) {
        val store = server.store
        val now = System.currentTimeMillis()
        addOwnVehicle(401, "Bus", "RUNNING", Store.dayTime(0))
        for ((id, from, to) in listOf(Triple(401, Store.dayTime(0), now + 3_600_000), Triple(402, Store.dayTime(0, 12), Store.dayTime(0, 12, 30))))
            store.coll("trips").add(obj("trip_id" to id, "vehicle_id" to 401, "start_millis" to from, "end_millis" to to,
                "total_distance" to 12.0, "driver_info" to "Asha Rao"))
        for ((id, name, status) in listOf(Triple(401, "Neha Iyer", "Present"), Triple(402, "Arjun Nair", "Present"), Triple(403, "Sara Khan", "Absent")))
            store.coll("attendance").add(obj("attendance_id" to id, "vehicle_id" to 401, "student_name" to name, "point" to "Ring Road",
                "millis" to Store.dayTime(0, 7, id - 400), "status" to status))
    }

    /**
     * The main screen left and opened again: the picture-in-picture window belongs to the new
     * screen, not to the one left.
     */
    @Test
    fun aSecondMainScreenGetsItsOwnPictureInPictureWindow() {
        StandInSupport.logIn("demo", "demo@123")
        val first = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()
        first.get().finish()
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        assertSame(second, ReflectionHelpers.getField<FragmentActivity>(VTSApplication.instance.popUpWindow, "activity"))
    }

    @Test
    fun expiredUserIsSentToPayment() {
        StandInSupport.logIn("expired", "expired@123")
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        assertTrue(PaymentActivity::class.java.name in startedActivities(activity))
    }

    /**
     * A vehicle of the user's own with an alert of each violation (two zone over stays), a harsh
     * acceleration, two forward collision warnings and a drowsiness today: each violation's cell
     * (all checked on a first login, as the ADAS events) counts and lists it, and the driver
     * behaviour, ADAS and DMS events (a tap lists it) and their distribution count its alerts.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun violationsDriverBehaviourAndAdasDmsEventsCountTheOwnVehiclesAlerts() {
        val violations = listOf("Zone Over Stay", "AC Misuse", "Stay Away From Zone", "Stay In Zone", "Temperature", "Night Driving",
            "Non Stop Driving", "Seat Belt", "Address Book Over Stay", "Zone Over Speed", "SOS", "Inactive")
        val (fcw, drowsiness) = "Forward Collision Warning" to "Drowsiness"
        addOwnVehicleWithAlerts(violations + listOf("Zone Over Stay", "Harsh Acceleration", fcw, fcw, drowsiness))
        val (activity, navHost) = openMain(28, 122, 307)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        val widgets = widgets(navHost)
        val today = Store.dayTime(0) until Store.dayTime(1)
        fun count(type: String) = server.store.records("alerts").count {
            it.get("vehicle_id").asInt in listOf(101, 102, 304) && it.get("millis").asLong in today && it.get("type").asString == type
        }
        for (type in listOf(AlertDashboardWidget::class.java, DriverBehaviourWidget::class.java, AdasEventWidget::class.java,
            AdasDmsEventDistributionWidget::class.java)) assertTrue(type.simpleName, widgets.filterIsInstance(type).all { it.height > 0 })

        // The holder's grid is scrolled to each cell in turn: a violation's cell counts today's alerts of its type, and a tap lists 304's.
        val cells = widgets.filterIsInstance<AlertDashboardWidget>().single().findViewById<RecyclerView>(R.id.rvSubWidget)
        val drawn = (0 until cells.adapter!!.itemCount).map { p ->
            cells.scrollToPosition(p)
            StandInSupport.waitUntil("violation cell $p") { cells.findViewHolderForAdapterPosition(p)?.itemView?.let { text(it, R.id.tvAlertTitle) }.orEmpty().isNotEmpty() }
            val cell = cells.findViewHolderForAdapterPosition(p)!!.itemView
            text(cell, R.id.tvAlertTitle).also { type ->
                if (type in violations) {
                    assertEquals(type, count(type).toString(), text(cell, R.id.tvAlertCount))
                    assertTrue(type, "GJ01ZZ0304 | ${if (type == "Zone Over Stay") 2 else 1}" in tableOpenedBy(activity, cell, R.id.panelMain))
                }
            }
        }
        assertTrue(drawn.toString(), drawn.containsAll(violations))

        // Driver behaviour by alert type; ADAS and DMS events by event, a tap lists 304's; their distribution.
        val behaviour = widgets.filterIsInstance<DriverBehaviourWidget>().single().findViewById<RecyclerView>(R.id.rvMoreAlert).adapter as MoreObjectAlertAdapter
        for (type in listOf("Harsh Acceleration", "Night Driving", "Seat Belt"))
            assertEquals(type, count(type).toFloat(), behaviour.all.single { it.vehicleName == type }.value)
        val events = widgets.filterIsInstance<AdasEventWidget>().associateBy { it.binding.tvTitle.text.toString() }
        for ((title, event) in listOf("ADAS Events" to fcw, "DMS Events" to drowsiness)) {
            val widget = events.getValue(title)
            assertEquals(count(event).toFloat(), (widget.binding.rvMoreAlert.adapter as MoreObjectAlertAdapter).all.single { it.vehicleName == event }.value)
            assertTrue(tableOpenedBy(activity, widget, R.id.viewNextLevel).any { it.startsWith("GJ01ZZ0304 | $event") })
        }
        val distribution = widgets.filterIsInstance<AdasDmsEventDistributionWidget>().single().adapter.all
        assertEquals(listOf(fcw, drowsiness).associateWith { count(it) }, distribution.associate { it.event to it.count })
    }

    /** A running vehicle of the demo user's own, 304, with an alert of each of [types] today, a minute apart. */
    private fun addOwnVehicleWithAlerts(types: List<String>) = synchronized(server.store.lock) {
        val now = System.currentTimeMillis()
        addOwnVehicle(304, "Car", "RUNNING", now - 1_800_000)
        types.forEachIndexed { i, type -> server.store.coll("alerts").add(obj("alert_id" to 400 + i, "vehicle_id" to 304,
            "millis" to Store.dayTime(0) + (i + 1) * 60_000L, "type" to type, "driver_info" to "Asha Rao")) }
    }

    private fun openMain(vararg ticked: Int): Pair<BottomNavigationActivity, NavHostFragment> {
        StandInSupport.logIn("demo", "demo@123")
        if (ticked.isNotEmpty()) tick(*ticked)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
    }

    /**
     * Ticks the granted widgets [ids] in the dashboard's arrangement kept in the session, where the
     * widget edit screen (DashboardWidgetArrangementTest) saves it.
     */
    private fun tick(vararg ids: Int) {
        val helper = SessionHelper.getInstance(RuntimeEnvironment.getApplication())
        val arrangement: ArrayList<WidgetArrangementItem> = Gson().fromJson(helper.dashboardWidgetData,
            object : TypeToken<ArrayList<WidgetArrangementItem>>() {}.type)
        val granted = arrangement.filter { it.widgetId in ids }
        assertEquals(ids.sorted(), granted.filter { it.isRights && !it.isCheck }.map { it.widgetId }.sorted())
        granted.forEach { it.isCheck = true }
        helper.dashboardWidgetData = Gson().toJson(arrangement)
    }

    private fun panel(navHost: NavHostFragment) =
        navHost.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single().binding.dashboardPanel

    private fun widgets(navHost: NavHostFragment): List<View> = panel(navHost).let { p -> (0 until p.childCount).map { p.getChildAt(it) } }

    private fun fleetStatusWidget(navHost: NavHostFragment): FleetStatusWidget =
        widgets(navHost).filterIsInstance<FleetStatusWidget>().single()

    private fun text(widget: View, id: Int) = widget.findViewById<TextView>(id).text.toString()

    /** The rows of the table a tap on [id] of [widget] opens, cell texts joined by " | ". */
    private fun tableOpenedBy(activity: BottomNavigationActivity, widget: View, id: Int) =
        tableOpened(activity) { widget.findViewById<View>(id).performClick() }

    /** The rows of the table [tap] opens, cell texts joined by " | ". */
    private fun tableOpened(activity: BottomNavigationActivity, tap: () -> Unit): List<String> {
        Constants.table = null
        tap()
        assertEquals(DashboardTableActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        return Constants.table!!.tableData.map { row -> row.joinToString(" | ") { it.value } }
    }

    /**
     * A vehicle [id] of the demo user's own (number GJ01ZZ0[id]) added to the stand-in's store, paid
     * for 90 days, in [status] since [since], with the [extra] keys.
     */
    private fun addOwnVehicle(id: Int, type: String, status: String, since: Long, vararg extra: Pair<String, Any?>) {
        server.store.coll("vehicles").add(obj("vehicle_id" to id, "vehicle_no" to "GJ01ZZ0$id", "vehicle_type" to type, "company_id" to 1,
            "branch_id" to 11, "latitude" to 23.05, "longitude" to 72.6, "speed" to (if (status == "RUNNING") 40 else 0),
            "vehicle_status" to status, "location" to "Ring Road", "status_since" to since,
            "expiry_millis" to System.currentTimeMillis() + 90 * Store.DAY, "imei_no" to "3596321000$id", "device_model" to "FMB920", *extra))
        server.store.user(1)!!.getAsJsonArray("vehicle_ids").add(id)
    }

    /**
     * Vehicles of the demo user's own added to the stand-in's store: 301 running with an e-lock,
     * with a trip, an overspeed and a tamper alert, a running job, eight completed rounds (round n
     * missed n points), a 40 L refill and 35 % charge today, an overdue service and a due insurance
     * renewal; 302 idle for the last hour; 303 inactive for two days.
     */
    private fun addOwnVehicles() = synchronized(server.store.lock) {
        val store = server.store
        val now = System.currentTimeMillis()
        val today = Store.dayTime(0)
        for ((id, status, since) in listOf(Triple(301, "RUNNING", now - 1_800_000), Triple(302, "IDLE", now - 3_600_000),
            Triple(303, "INACTIVE", now - 2 * Store.DAY))) {
            addOwnVehicle(id, "Car", status, since, "is_elock" to (id == 301))
        }
        store.coll("trips").add(obj("trip_id" to 301, "vehicle_id" to 301, "start_millis" to today, "end_millis" to today + 3_600_000,
            "total_distance" to 30.0, "driver_info" to "Asha Rao"))
        store.coll("alerts").add(obj("alert_id" to 301, "vehicle_id" to 301, "millis" to today + 600_000, "type" to "Overspeed"))
        store.coll("alerts").add(obj("alert_id" to 302, "vehicle_id" to 301, "millis" to today + 900_000, "type" to "Tamper"))
        store.coll("history").add(obj("vehicle_id" to 301, "millis" to today + 1_200_000, "speed" to 0, "battery_percent" to 35))
        store.coll("jobs").add(obj("job_id" to 301, "job_name" to "Evening run", "vehicle_id" to 301, "company_id" to 1,
            "status_id" to 2, "status" to "Running", "millis" to today))
        for (n in 1..8) store.coll("jobs").add(obj("job_id" to 310 + n, "job_name" to "Round $n", "vehicle_id" to 301, "company_id" to 1,
            "status_id" to 3, "status" to "Completed", "millis" to today + n * 60_000, "missed_checkpoints" to n, "total_checkpoints" to 10))
        store.coll("expenses").add(obj("expense_id" to 301, "vehicle_id" to 301, "company_id" to 1, "expense_type" to "Fuel",
            "filled_liter" to 40.0, "millis" to today + 60_000))
        for ((type, status) in listOf("Service" to "Overdue", "Insurance renewal" to "Due")) store.coll("reminder_status").add(obj(
            "reminder_id" to 301, "vehicle_id" to 301, "reminder_type" to type, "rm_status" to status, "days_remaining" to "--"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun eachWidgetCountsAVehicleOfTheUsersOwnAndATapListsIt() {
        addOwnVehicles()
        val (activity, navHost) = openMain(18, 20, 87, 89, 100, 101, 102)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        val widgets = widgets(navHost)
        fun <W : View> widget(type: Class<W>) = widgets.filterIsInstance(type).single()

        // Five paid vehicles: 101 and 102 stopped, and the three added.
        val fleet = widget(FleetStatusWidget::class.java).getBinding()
        assertEquals(listOf("1 (20%)", "1 (20%)", "1 (20%)"),
            listOf(fleet.tvRunningValue, fleet.tvIdleValue, fleet.tvInactiveValue).map { it.text.toString() })

        val idle = widget(FleetIdleWidget::class.java)
        assertEquals(listOf("GJ01ZZ0302"), tableOpenedBy(activity, idle, R.id.viewNextLevel).map { it.substringBefore(" |") })

        // 101 and 301 drove today.
        val drive = widget(AverageDriveTimeWidget::class.java)
        assertEquals("2 Vehicles", text(drive, R.id.tvVehicles))
        assertTrue(tableOpenedBy(activity, drive, R.id.panelAverageDrive).any { it.startsWith("GJ01ZZ0301 | 01:00 | 1 | Asha Rao") })

        // 101's refill was yesterday.
        val fuel = widget(FleetFuelWidget::class.java)
        assertEquals("40.0 L", text(fuel, R.id.tvTotalFuelRefillValue))
        assertEquals(listOf("GJ01ZZ0301"), tableOpenedBy(activity, fuel, R.id.panelTotalFuelRefill).map { it.substringBefore(" |") })

        val inactive = widget(InactiveDevicesWidgets::class.java).binding.rvMoreAlert.adapter as MoreObjectAlertAdapter
        assertEquals(listOf("GJ01ZZ0303"), inactive.all.map { it.vehicleName })

        // 101's delivery run and 301's job are running.
        val jobs = widget(JobInformationWidget::class.java)
        assertEquals("2", text(jobs, R.id.tvRunningValue))
        assertTrue(tableOpenedBy(activity, jobs, R.id.btnRunning).any { it.startsWith("Evening run | GJ01ZZ0301 | Running") })

        val efficiency = widget(WorkEfficiencyWidget::class.java)
        assertTrue(tableOpenedBy(activity, efficiency, R.id.clNextLevel).any { it.startsWith("GJ01ZZ0301 | 01:00") })

        // Today's alerts of the paid vehicles, 301's among them; a tap opens the alert report.
        val today = Store.dayTime(0) until Store.dayTime(1)
        val alerts = server.store.records("alerts").count { it.get("vehicle_id").asInt in listOf(101, 102, 301) && it.get("millis").asLong in today }
        val alertCount = widget(ObjectAlertCountWidget::class.java)
        assertEquals(alerts.toString(), text(alertCount, R.id.tvValueOne))
        alertCount.findViewById<View>(R.id.viewNextLevel).performClick()
        assertEquals(ReportActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Ticked in the arrangement: 301's overspeed and tamper alerts put it first.
        val moreAlerts = widget(MoreDashboardAlertWidgets::class.java).binding.rvMoreAlert.adapter as MoreObjectAlertAdapter
        assertEquals("GJ01ZZ0301" to 2f, moreAlerts.all.first().let { it.vehicleName to it.value })
        // 301 alone is charged below 40 %; 101 is at 77 %.
        val soc = widget(SOCWidget::class.java).binding.rvMoreAlert.adapter as MoreObjectAlertAdapter
        assertEquals(listOf("20-40%" to 1f, "60-80%" to 1f), soc.all.filter { it.value > 0 }.map { it.vehicleName to it.value })
        // 301 is the e-lock vehicle with a tamper alert.
        val elock = widget(ElockViolationWidget::class.java).findViewById<RecyclerView>(R.id.rvMoreAlert).adapter as MoreObjectAlertAdapter
        assertEquals(listOf("Tamper" to 1f), elock.all.filter { it.value > 0 }.map { it.vehicleName to it.value })

        // The violations' holder has a cell for each granted violation; today's overspeeds of the
        // paid vehicles count 301's, and a tap on the cell lists it.
        val violations = widget(AlertDashboardWidget::class.java)
        val cells = violations.findViewById<RecyclerView>(R.id.rvSubWidget)
        fun cell(title: String) = (0 until cells.childCount).map { cells.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvAlertTitle).text.toString() == title }
        StandInSupport.waitUntil("the violations' cells") { cell("Overspeed") != null && cell("Idle") != null }
        val overspeeds = server.store.records("alerts").count {
            it.get("vehicle_id").asInt in listOf(101, 102, 301) && it.get("millis").asLong in today && it.get("type").asString == "Overspeed"
        }
        assertEquals(overspeeds.toString(), text(cell("Overspeed")!!, R.id.tvAlertCount))
        assertTrue(tableOpenedBy(activity, cell("Overspeed")!!, R.id.panelMain).any { it.startsWith("GJ01ZZ0301 | 1") })
        assertEquals("0", text(cell("Idle")!!, R.id.tvAlertCount))

        // The widgets drawn for the ids of Constants, each with its height on a small screen.
        for (type in listOf(AverageDriveTimeWidget::class.java, ReminderDashboardWidget::class.java, ObjectModeWidget::class.java,
            DistanceClassificationWidget::class.java, FuelVsDistanceWidget::class.java, ActiveElockWidget::class.java,
            ElockBatteryStatusWidget::class.java, VehicleHaltAreaWidget::class.java, JobStatusWidget::class.java,
            JobWithMostMissedPointsWidgets::class.java, VehicleRuntimeWidget::class.java)) assertTrue(type.simpleName, widget(type).height > 0)

        // One holder for the reminders, a row for each: 301's service is overdue, its insurance renewal due.
        val reminders = widget(ReminderDashboardWidget::class.java).binding.rvSubWidget
        fun reminder(title: String) = (0 until reminders.childCount).map { reminders.getChildAt(it) }
            .firstOrNull { text(it, R.id.tvTitle) == title && it.height > 0 }
        StandInSupport.waitUntil("the reminders") { reminder("Maintenance Reminder") != null && reminder("Renewal Reminder") != null }
        assertEquals("1", text(reminder("Maintenance Reminder")!!, R.id.tvOverDueValue))
        assertEquals(listOf("GJ01ZZ0301"), tableOpenedBy(activity, reminder("Maintenance Reminder")!!, R.id.panelOverDue).map { it.substringBefore(" |") })
        assertEquals("1", text(reminder("Renewal Reminder")!!, R.id.tvDueValue))

        // 101's delivery run and 301's job put both on job.
        val modes = widget(ObjectModeWidget::class.java)
        assertEquals("2", text(modes, R.id.tvValueOnJob))
        assertTrue(tableOpenedBy(activity, modes, R.id.tvValueOnJob).any { it.startsWith("GJ01ZZ0301 | RUNNING") })

        // Today's trips, none classified: 101's 8.46 and 7.84 km and 301's 30 km.
        val distance = widget(DistanceClassificationWidget::class.java)
        assertEquals(listOf("46.3 km", "46.3"), listOf(text(distance, R.id.tvUnclassifiedValue), text(distance, R.id.tvTotalKMValue)))
        assertTrue(tableOpenedBy(activity, distance, R.id.panelUnclassified).any { it.startsWith("GJ01ZZ0301") })

        // 301 took 40 L and drove 30 km.
        val fuelVsDistance = widget(FuelVsDistanceWidget::class.java).binding.barChartObjectMode
        val at = (fuelVsDistance.xAxis.valueFormatter as IndexAxisValueFormatter).values.indexOf("GJ01ZZ0301")
        assertEquals(listOf(40f, 30f), fuelVsDistance.data.dataSets.map { it.getEntryForIndex(at).y })

        // The e-locks, 101 and 301, are unlocked; 301 is at 35 %, 101 at 77 %.
        assertEquals("2", text(widget(ActiveElockWidget::class.java), R.id.tvElockUnlockValue))
        val battery = widget(ElockBatteryStatusWidget::class.java)
        assertEquals(listOf("1", "1"), listOf(R.id.progress25to50, R.id.progress75to100).map { battery.findViewById<ProgressView>(it).labelText.toString() })

        // 301 drove and 101 last halted at a customer's site: in transit; 303 has no data.
        val halts = widget(VehicleHaltAreaWidget::class.java)
        assertEquals(listOf("2 (40%) ", "1 (20%) "), listOf(R.id.tvInTransitValue, R.id.tvNoDataValue).map { text(halts, it) })

        // Today's jobs by status: 101's and 301's running, 301's rounds completed; a tap on the
        // left of the ring (the completed slice, once drawn) lists the rounds.
        val jobStatus = widget(JobStatusWidget::class.java)
        assertEquals(listOf(0, 2, 8, 0), jobStatus.adapter.all.map { it.count })
        val pie = jobStatus.binding.pieChartDashboard
        pie.draw(Canvas(Bitmap.createBitmap(pie.width, pie.height, Bitmap.Config.ARGB_8888)))
        val rounds = tableOpened(activity) {
            val (x, y, now) = Triple(pie.width / 2f - minOf(pie.width, pie.height) * 0.4f, pie.height / 2f, System.currentTimeMillis())
            pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            pie.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        assertEquals((1..8).map { "Round $it | GJ01ZZ0301 | Completed" }, rounds.map { it.split(" | ").take(3).joinToString(" | ") })

        // 301's rounds by the points they missed, seven drawn; the arrow lists all eight.
        val missed = widget(JobWithMostMissedPointsWidgets::class.java)
        assertEquals("Round 8" to 8f, (missed.binding.rvMoreAlert.adapter as MoreObjectAlertAdapter).all.first().let { it.vehicleName to it.value })
        assertEquals((8 downTo 1).map { "Round $it | GJ01ZZ0301 | $it" },
            tableOpenedBy(activity, missed, R.id.viewNextLevel).map { it.split(" | ").take(3).joinToString(" | ") })

        // 101 and 301 are on a running job (the widget opens nothing).
        val runtime = widget(VehicleRuntimeWidget::class.java)
        assertEquals(listOf("5", "2", "3"), listOf(R.id.tvTotalValue, R.id.tvOnJobValue, R.id.tvOffJobValue).map { text(runtime, it) })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun batteryAndLoadWidgetsCountTheUsersOwnVehicleAndATapListsIt() {
        // 304, of the user's own (capacity 1 t), loaded 1.5 t then 0.3 t and driving at 45 % today;
        // 101 carried 0.8 t then 0.2 t and stopped at 77 % today.
        synchronized(server.store.lock) {
            val store = server.store
            val today = Store.dayTime(0)
            addOwnVehicle(304, "Truck", "RUNNING", today, "load_capacity" to 1.0)
            for ((at, speed, load) in listOf(Triple(30, 0, 1.5), Triple(40, 40, 0.3))) store.coll("history").add(obj("vehicle_id" to 304,
                "millis" to today + at * 60_000L, "speed" to speed, "battery_percent" to 85 - at, "load" to load))
        }
        val (activity, navHost) = openMain(158, 163, 164, 165, 166, 167)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        val widgets = widgets(navHost)
        val battery = widgets.filterIsInstance<HorizontalBarChartWidget>().single()
        val loads = widgets.filterIsInstance<ObjectLoadWidget>().associateBy { it.binding.tvTitle.text.toString() }
        val transit = widgets.filterIsInstance<LoadInTransitWidget>().single()
        for (w in listOf(battery, transit) + loads.values) assertTrue(w.javaClass.simpleName, w.height > 0 && w.findViewById<View>(R.id.btnRetry)?.isShown != true)

        assertEquals(listOf("40-60%" to 1f, "60-80%" to 1f),
            (battery.binding.rvMoreAlert.adapter as MoreObjectAlertAdapter).all.filter { it.value > 0 }.map { it.vehicleName to it.value })
        assertTrue(tableOpenedBy(activity, battery, R.id.viewNextLevel).any { it.startsWith("GJ01ZZ0304 | 45") })
        // Over 1.1 t: 304; loaded under 0.75 t: 101 and 304; most load 304's 1.5 t, least 101's 0.8 t.
        for ((title, shown, rows) in listOf(Triple("Over Weight Objects", "1 Objects Over weight", listOf("GJ01ZZ0304 | 1.5")),
            Triple("Under Weight Objects", "2 Objects Under weight", listOf("GJ01AB1234 | 0.2", "GJ01ZZ0304 | 0.3")),
            Triple("Object With Most Load", "1.5 t GJ01ZZ0304", listOf("GJ01ZZ0304 | 1.5", "GJ01AB1234 | 0.8")),
            Triple("Object With Least Load", "0.8 t GJ01AB1234", listOf("GJ01AB1234 | 0.8", "GJ01ZZ0304 | 1.5")))) {
            val w = loads.getValue(title)
            assertEquals(title, shown, listOf(R.id.tvValueOne, R.id.tvUnitOne, R.id.tvLabelOne).joinToString(" ") { text(w, it) })
            assertEquals(title, rows, tableOpenedBy(activity, w, R.id.viewNextLevel).map { it.split(" | ").take(2).joinToString(" | ") })
        }
        // 101 and 304 loaded, 304 in transit with 0.3 t.
        assertEquals(listOf("2", "1", "1", "0.3 t", "1 Vehicles"), listOf(R.id.tvValueOne, R.id.tvValueTwo, R.id.tvValueThree,
            R.id.tvTotalLoadValue, R.id.tvTotalLoadVehicle).map { text(transit, it) })
    }

    /** The status the object status tab opens with, read from its arguments as the tab reads them. */
    private fun openedStatus(navHost: NavHostFragment): EnumVehicleStatus {
        StandInSupport.waitUntil("the object status tab") { navHost.navController.currentDestination?.id == R.id.objectStatus }
        val args = navHost.navController.currentBackStackEntry!!.arguments!!
        assertTrue(args.getBoolean("isFromDashboard"))
        return EnumVehicleStatus.values().first { it.getStatusId() == args.getInt("vehicleStatus") }
    }

    @Test
    fun eachTabOfTheBottomBarOpensItsScreen() {
        val (activity, navHost) = openMain()
        val tabs = linkedMapOf(
            R.id.objectStatus to ObjectStatus::class.java,
            R.id.liveTracking to LiveTracking::class.java,
            R.id.reportDrawerFragment to ReportDrawerFragment::class.java,
            R.id.settingDrawerFragment to SettingDrawerFragment::class.java,
            R.id.dashboardFragment to DashboardFragment::class.java
        )
        val menu = activity.binding.bottomNavigationView.menu
        assertEquals(tabs.keys.toSet(), (0 until menu.size()).map { menu.getItem(it).itemId }.toSet())

        for ((tab, screen) in tabs) {
            activity.binding.bottomNavigationView.findViewById<View>(tab).performClick()
            StandInSupport.waitUntil("the tab ${screen.simpleName}") {
                navHost.childFragmentManager.primaryNavigationFragment?.javaClass == screen
            }
            assertEquals(View.VISIBLE, activity.binding.bottomNavigationView.visibility)
        }
    }

    /**
     * A vehicle of the user's own, 341, with a job done from 08:00 to 09:00, a 30 km trip in it and
     * a 12 km one after, two inspections today (one submitted) and one a week ago, and two
     * parents, one logged in today: the job, inspection and parent login widgets count them.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun jobInspectionAndParentWidgetsCountAVehicleOfTheUsersOwn() {
        val today = Store.dayTime(0)
        synchronized(server.store.lock) {
            val store = server.store
            addOwnVehicle(341, "Bus", "RUNNING", today)
            store.coll("jobs").add(obj("job_id" to 341, "job_name" to "School run", "vehicle_id" to 341, "company_id" to 1, "status_id" to 3,
                "status" to "Completed", "millis" to today + 8 * 3_600_000, "end_millis" to today + 9 * 3_600_000))
            for ((id, hour, km) in listOf(Triple(341, 8, 30.0), Triple(342, 10, 12.0))) store.coll("trips").add(obj("trip_id" to id,
                "vehicle_id" to 341, "start_millis" to today + hour * 3_600_000 + 600_000, "end_millis" to today + hour * 3_600_000 + 1_800_000, "total_distance" to km))
            for ((id, day, submitted) in listOf(Triple(341, 0, true), Triple(342, 0, false), Triple(343, -7, true))) store.coll("inspections").add(obj(
                "inspection_id" to id, "vehicle_id" to 341, "company_id" to 1, "millis" to Store.dayTime(day, 7),
                "submitted_millis" to if (submitted) Store.dayTime(day, 7, 15) else null))
            for ((id, login) in listOf(341 to today + 3_600_000, 342 to null)) store.coll("parent_logins").add(obj("parent_id" to id,
                "parent_name" to "Parent $id", "student_name" to "Student $id", "vehicle_id" to 341, "company_id" to 1, "login_millis" to login))
        }
        val (activity, navHost) = openMain(310, 311, 312, 313, 297)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        val widgets = widgets(navHost)
        fun <W : View> widget(type: Class<W>) = widgets.filterIsInstance(type).single().also { assertTrue(type.simpleName, it.height > 0) }
        fun bars(chart: BarLineChartBase<*>, x: String) =
            chart.data.dataSets.map { it.getEntryForIndex((chart.xAxis.valueFormatter as IndexAxisValueFormatter).values.indexOf(x)).y }

        // Today 101 (its running delivery run) and 341 were on a job, 102 off: on job, then off job.
        assertEquals(listOf(2f, 1f), bars(widget(OnOffJobWidget::class.java).binding.barChartOnOffJob, Store.format(today, "dd MMM")))
        assertEquals(listOf(30f, 12f), bars(widget(OnOffJobDistanceWidget::class.java).binding.barChartObjectMode, "GJ01ZZ0341"))
        // Today's inspections: 101's and 341's submitted, 102's and 341's other one not.
        val summary = widget(InspectionSummaryWidget::class.java)
        assertEquals(listOf("2", "2"), listOf(R.id.tvInspectionDoneValue, R.id.tvInspectionNotDoneValue).map { text(summary, it) })
        // Submitted today (101's, 341's) and the same day last week (101's, 102's, 341's): last week, then this week.
        assertEquals(listOf(3f, 2f), bars(widget(InspectionSubmissionWidget::class.java).binding.lineInspectionSubmission, Store.format(today, "EEE")))
        // Of the five parents of 101, 102 and 341, one of 102's and one of 341's logged in today; a tap lists them.
        val parents = widget(ParentLoginStatusWidget::class.java)
        assertEquals(listOf("5", "2"), listOf(R.id.tvTotalValue, R.id.tvValueOne).map { text(parents, it) })
        assertTrue(tableOpenedBy(activity, parents, R.id.viewOne).any { it.startsWith("Parent 341 | Student 341 | GJ01ZZ0341 | Logged In") })
    }

    @Test
    fun fleetStatusShowsTheServersFiguresAndATapOpensThatStatus() {
        val (_, navHost) = openMain()
        val widget = fleetStatusWidget(navHost)
        // The demo user's paid vehicles, 101 and 102, are both stopped.
        StandInSupport.waitUntil("the fleet status") { widget.getBinding().tvStoppedValue.text.isNotEmpty() }
        assertEquals("2 (100%)", widget.getBinding().tvStoppedValue.text.toString())
        assertEquals("0 (0%)", widget.getBinding().tvRunningValue.text.toString())

        widget.getBinding().viewStopped.performClick()
        assertEquals(EnumVehicleStatus.STOP, openedStatus(navHost))
    }

    /** The vehicles the object status tab lists, once they are [expected]. */
    private fun assertObjectStatusRows(navHost: NavHostFragment, expected: List<String>) {
        var rows = emptyList<String>()
        runCatching {
            StandInSupport.waitUntil("the object status rows") {
                val tab = navHost.childFragmentManager.primaryNavigationFragment as? ObjectStatus
                rows = tab?.mCardAdapter?.all?.map { it.vehicleNumber }.orEmpty().sorted()
                rows == expected
            }
        }
        assertEquals(expected, rows)
    }

    @Test
    fun objectStatusListsTheUsersVehiclesOfTheChosenStatus() {
        addOwnVehicles()
        val (activity, navHost) = openMain()
        activity.binding.bottomNavigationView.findViewById<View>(R.id.objectStatus).performClick()
        // 103's plan has expired.
        assertObjectStatusRows(navHost, listOf("GJ01AB1234", "GJ01CD5678", "GJ01ZZ0301", "GJ01ZZ0302", "GJ01ZZ0303"))

        activity.binding.bottomNavigationView.findViewById<View>(R.id.dashboardFragment).performClick()
        StandInSupport.waitUntil("the dashboard") { navHost.navController.currentDestination?.id == R.id.dashboardFragment }
        // The rows answer a tap once the widget has its server data.
        StandInSupport.waitUntil("the fleet status") {
            widgets(navHost).filterIsInstance<FleetStatusWidget>().singleOrNull()?.getBinding()?.viewRunning?.hasOnClickListeners() == true
        }
        fleetStatusWidget(navHost).getBinding().viewRunning.performClick()
        assertEquals(EnumVehicleStatus.RUNNING, openedStatus(navHost))
        assertObjectStatusRows(navHost, listOf("GJ01ZZ0301"))
    }

    @Test
    fun eachFleetStatusRowOpensObjectStatusOfItsOwnStatus() {
        val (activity, navHost) = openMain()
        val rows = linkedMapOf<EnumVehicleStatus, (FleetStatusWidget) -> View>(
            EnumVehicleStatus.RUNNING to { w: FleetStatusWidget -> w.getBinding().viewRunning },
            EnumVehicleStatus.IDLE to { w: FleetStatusWidget -> w.getBinding().viewIdle },
            EnumVehicleStatus.INACTIVE to { w: FleetStatusWidget -> w.getBinding().viewInactive },
            EnumVehicleStatus.NODATA to { w: FleetStatusWidget -> w.getBinding().viewNoData },
            EnumVehicleStatus.ALL to { w: FleetStatusWidget -> w.getBinding().panelTotal }
        )
        val oneOfEach = Gson().fromJson("""{"widget_header": "Fleet Status", "chart_data": {"total_vehicle": 4,
            "running_vehicle_count": 1, "idle_vehicle_count": 1, "stop_vehicle_count": 0,
            "inactive_vehicle_count": 1, "no_data_vehicle_count": 1}}""", DashboardStatusBean::class.java)
        for ((status, row) in rows) {
            val widget = fleetStatusWidget(navHost)
            widget.setData(oneOfEach)
            row(widget).performClick()
            assertEquals(status, openedStatus(navHost))
            activity.binding.bottomNavigationView.findViewById<View>(R.id.dashboardFragment).performClick()
            StandInSupport.waitUntil("the dashboard") { navHost.navController.currentDestination?.id == R.id.dashboardFragment }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun expenseAndFuelPriceWidgetsCountAVehicleOfTheUsersOwn() {
        // 304, of the user's own, has seven variable costs (running cost) and a fixed one today.
        val variable = listOf("Fuel", "Toll", "Parking", "Tyres", "Wash", "Repair", "Fine").mapIndexed { i, type -> type to 700f - i * 50 }
        synchronized(server.store.lock) {
            val now = System.currentTimeMillis()
            addOwnVehicle(304, "Truck", "STOP", now)
            (variable.map { (type, amount) -> Triple(4470, type, amount) } + Triple(4471, "Insurance", 1200f)).forEachIndexed { i, (category, type, amount) ->
                server.store.coll("expenses").add(obj("expense_id" to 340 + i, "vehicle_id" to 304, "company_id" to 1,
                    "expense_category_id" to category, "expense_type" to type, "amount" to amount, "millis" to Store.dayTime(0) + i * 60_000))
            }
        }
        val (activity, navHost) = openMain(40, 41, 42, 103)
        StandInSupport.waitForDashboardWidgets(panel(navHost))
        val widgets = widgets(navHost)
        val expenses = widgets.filterIsInstance<CostDistributionWidget>().associateBy { it.widgetData!!.widgetHeader }
        val fuel = widgets.filterIsInstance<FuelPriceWidget>().single()
        for (w in expenses.values + fuel) assertTrue(w.height > 0 && !w.findViewById<View>(R.id.btnRetry).isShown)
        fun bars(header: String) = (expenses.getValue(header).findViewById<RecyclerView>(R.id.rvMoreAlert).adapter as MoreObjectAlertAdapter)
            .all.map { it.vehicleName to it.value }

        // Today's costs are 304's alone (101's and 102's were yesterday): by type, and all by vehicle.
        assertEquals(variable, bars("Variable Expense"))
        assertEquals(listOf("Insurance" to 1200f), bars("Fixed Expense"))
        assertEquals(listOf("GJ01ZZ0304" to variable.sumOf { it.second.toDouble() }.toFloat() + 1200f), bars("Cost Distribution"))
        // Over six types, a tap lists the costs.
        assertEquals(variable.map { "GJ01ZZ0304 | Variable | ${it.first}" },
            tableOpenedBy(activity, expenses.getValue("Variable Expense"), R.id.viewNextLevel).map { it.split(" | ").take(3).joinToString(" | ") })

        // The data's two states share the pager's page, drawn with a height.
        val today = server.store.records("fuel_prices").filter { it.get("millis").asLong == Store.dayTime(0) }
        val states = today.map { it.get("state").asString }
        val page = (fuel.binding.viewpagerFuelPrice.getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(page.height > 0)
        assertEquals(states, listOf(text(page, R.id.tvFirstStateName), text(page, R.id.tvSecondStateName)))
        // Today's petrol and diesel prices of the first state are charted, under today's date; the
        // state filter lists both states, and choosing the second charts its prices.
        val chart = fuel.binding.fuelLineChart
        fun charted(state: Int) = assertEquals(listOf("petrol", "diesel").map { today[state].get(it).asFloat }, chart.data.dataSets.map { it.getEntryForIndex(0).y })
        charted(0)
        assertEquals(listOf(Store.format(Store.dayTime(0), "dd MMM")), (chart.xAxis.valueFormatter as IndexAxisValueFormatter).values.toList())
        fuel.binding.btnStateFilter.performClick()
        val choice = ShadowDialog.getLatestDialog() as SingleSelectionDialog
        assertEquals(states, choice.adapter.all.map { it.spinnerText })
        choice.adapter.onItemClick?.invoke(1, choice.adapter.all[1])
        charted(1)
        assertEquals(states[1], fuel.binding.btnStateFilter.text.toString())
    }

    @Test
    fun workEfficiencyWidgetTakesAPercentWithADecimalPart() {
        val widget = WorkEfficiencyWidget(RuntimeEnvironment.getApplication())
        val bean = Gson().fromJson(
            """{"widget_id":114,"widget_header":"Work Efficiency","widget_data":[{"value":"01:00","unit":"72.5%"}]}""",
            WidgetBean::class.java
        )
        widget.setData(bean)
        assertEquals("72.5%", widget.binding.tvPercentValue.text.toString())
        assertEquals("01:00", widget.binding.tvHrsValue.text.toString())
    }
}
