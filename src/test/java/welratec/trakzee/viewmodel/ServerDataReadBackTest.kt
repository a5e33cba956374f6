/*
 * Robolectric tests that log in against a StandInServer and compare what the app's view models
 * deliver with the records in the server's store. Results are read through await, which observes a
 * LiveData until its first non-null Result and fails on an error. Report queries go through
 * BaseReportViewModel.rows, which also clears the report LiveData so that the next query on the
 * same view model waits for a fresh answer. Date windows come from day, built on the app's TODAY
 * range. Some tests send a change first and then query again to see it.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.dbl
import standin.num
import standin.str
import welratec.trakzee.StandInSupport
import welratec.trakzee.base.Result
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.AddExpenseItem
import welratec.trakzee.models.ExpenseOverViewItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.ReminderStatusItem
import welratec.trakzee.models.ScreenRightsItem
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.models.TodaysJobWasteSummaryItem
import welratec.trakzee.models.TripListItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.reports.alertstatus.AlertStatusItem
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * What the tracking server holds for a user, read back through the view models the screens use:
 * the projects and rights of the login, the live vehicles, trips with their history points and
 * stops, alerts, geofences and POIs, expenses, reminders and jobs. Expected values are taken from
 * the stand-in's data for the user (stubs/server/resources/standin/data.json); a change the app
 * sends (project, alert comment, job end) is read back the same way.
 */
@RunWith(RobolectricTestRunner::class)
class ServerDataReadBackTest {

    private lateinit var server: StandInServer
    /**
     * Getters rather than stored values, so each use reads the current Robolectric application and
     * its SessionHelper.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val helper get() = SessionHelper.getInstance(app)

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun records(name: String) = server.store.records(name)

    /**
     * Fails unless exactly one user record is named "demo".
     */
    private fun demo() = records("users").single { it.str("user_name") == "demo" }

    /** The demo user's vehicles whose plan is paid up (103 has expired). */
    private fun paidVehicles() = records("vehicles").filter { v ->
        v.num("vehicle_id")!!.toInt() in demo().getAsJsonArray("vehicle_ids").map { it.asInt } && !server.store.isExpired(v)
    }

    /** Waits for [live] to post a result (some view models clear it at once) and returns its data, failing on an error. */
    private fun <T> await(what: String, live: LiveData<out Result<T>?>): T {
        var result: Result<T>? = null
        // Keeps only the first non-null result, so a later null or repeat post cannot replace it.
        val observer = Observer<Result<T>?> { if (it != null && result == null) result = it }
        live.observeForever(observer)
        StandInSupport.waitUntil(what) { result != null }
        // The observer is removed so it does not stay attached and keep collecting after this
        // wait.
        live.removeObserver(observer)
        val r = result
        // Anything but Success fails here, with the Error's exception in the message when there is
        // one.
        check(r is Result.Success) { "$what failed: " + (r as? Result.Error)?.exception }
        return r.data
    }

    /** A report's rows, as the report screens take them from BaseReportViewModel. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> BaseReportViewModel.rows(what: String): T {
        val data = await(what, mReportDataData).data
        // observeForever hands a new observer the current value straight away, so without this
        // reset the next rows call on the same view model would return the old rows at once.
        resetReportData()
        // Unchecked cast: the caller's declared type must match what the report posted, or the
        // failure only shows where the value is used.
        return data as T
    }

    private fun day(offset: Int): Pair<Calendar, Calendar> {
        // offset 0 gives today; -1 gives the same window moved back to yesterday.
        val (from, to) = DateUtility.getDateRangeCalendarFromTag("TODAY")
        from.add(Calendar.DAY_OF_MONTH, offset)
        to.add(Calendar.DAY_OF_MONTH, offset)
        // Stretches the end to the last second of that day, so records from any time of the day
        // fall inside the range.
        to.set(Calendar.HOUR_OF_DAY, 23); to.set(Calendar.MINUTE, 59); to.set(Calendar.SECOND, 59)
        return from to to
    }

    @Test
    fun loginKeepsProjectsAndRightsAndAChosenProjectIsReadBack() {
        // The session keeps the projects as a JSON string; it is parsed here and compared in store
        // order.
        val projects: List<ProjectsItem> = Gson().fromJson(helper.projects, object : TypeToken<List<ProjectsItem>>() {}.type)
        assertEquals(records("projects").map { it.num("project_id")!!.toInt() to it.str("name") }, projects.map { it.projectId to it.name })
        assertEquals(demo().num("selected_project")!!.toInt(), helper.selectedProjectId)
        val login = demo().getAsJsonObject("login")
        // containsAll, because the session may hold more rights than the login's SCREENINFO list.
        assertTrue(helper.getAllScreenRights().containsAll(login.getAsJsonArray("SCREENINFO").map { it.asString }))
        val rights: List<ScreenRightsItem> = Gson().fromJson(helper.restrictScreenRights, object : TypeToken<List<ScreenRightsItem>>() {}.type)
        assertEquals(login.getAsJsonArray("screen_rights").map { it.asJsonObject.num("screen_id")!!.toInt() }, rights.map { it.screenId })
        assertTrue(rights.all { it.isAddDelete })

        // The project screen of the settings saves the choice; the next login starts there.
        val settings = SettingViewModel()
        settings.changeScreenProject(2966, 2)
        await("the project change", settings.mChangeScreenProjectData)
        // Logs in again so the session is refilled from the server; the selected project and
        // start-up screen must come from the saved change.
        StandInSupport.logIn("demo", "demo@123")
        assertEquals(2, helper.selectedProjectId)
        assertEquals("2966", helper.getStartUpScreen())
    }

    @Test
    fun liveVehiclesCarryTheirPositions() {
        val main = MainViewModel()
        main.getLiveTrackingData()
        val live = await("the live vehicles", main.mLiveTrackingData)
        val paid = paidVehicles()
        // Compared as ordered lists, so the live list must keep the store's order of paid
        // vehicles.
        assertEquals(paid.map { it.str("vehicle_no") }, live.vehicleList.map { it.vehicleNumber })
        assertEquals(paid.map { it.dbl("latitude") to it.dbl("longitude") }, live.vehicleList.map { it.lat to it.lon })
        assertEquals(paid.map { it.str("location") }, live.vehicleList.map { it.location })
        // total is a String, hence the toString on the count.
        assertEquals(paid.size.toString(), live.total)

        // The report filters list the user's company with its vehicles.
        main.getFilterData()
        // Filter data lands in the VTSApplication singleton rather than a LiveData, so it is
        // polled; single() requires exactly one company.
        StandInSupport.waitUntil("the filter data") { VTSApplication.getInstance().alFilterData.isNotEmpty() }
        val company = VTSApplication.getInstance().alFilterData.single()
        assertEquals(demo().getAsJsonArray("company_ids")[0].asInt, company.companyId.toInt())
    }

    @Test
    fun tripsFollowTheirHistoryPointsAndStopsTheirPlaces() {
        val report = BaseReportViewModel()
        val (from, to) = day(0)
        report.getTripDetailData(101, from, to, "Open", "0")
        val days: ArrayList<TripListItem> = report.rows("the trip detail")
        // The car's first trip of the day; the second is its return from the customer.
        val trip = records("trips").filter { it.num("vehicle_id")!!.toInt() == 101 && it.num("start_millis")!!.toLong() in from.timeInMillis..to.timeInMillis }
            .minBy { it.num("start_millis")!!.toLong() }
        // Today's report must come back as one day; the trip is found inside it by its start
        // location.
        val data = days.single().tripData.single { it.startLocation == trip.str("start_location") }
        assertEquals(trip.str("start_location") to trip.str("end_location"), data.startLocation to data.endLocation)
        assertEquals(trip.dbl("total_distance"), data.travelDistance, 0.001)
        // History points between the trip's start and end millis, both ends included, must equal
        // the trip's path in order.
        val points = records("history").filter {
            it.num("vehicle_id")!!.toInt() == 101 && it.num("millis")!!.toLong() in trip.num("start_millis")!!.toLong()..trip.num("end_millis")!!.toLong()
        }
        // More than one point, so a path holding only a single position would not pass.
        assertTrue(points.size > 1)
        assertEquals(points.map { it.dbl("lat") to it.dbl("lon") }, data.path.map { it.lat to it.lon })

        // Yesterday's stop of the truck is its only one; today the car stopped at the customer.
        val (yFrom, yTo) = day(-1)
        report.getStoppageDetail(yFrom, yTo, 102, "Open")
        val stops: ArrayList<StoppageDetailItem> = report.rows("the truck's stops")
        val stop = records("stops").single { it.num("vehicle_id")!!.toInt() == 102 }
        // The yesterday query must return exactly that one stop, with its arrival millis
        // unchanged.
        assertEquals(listOf(stop.str("location") to stop.num("arrival_millis")!!.toLong()), stops.map { it.location to it.millisecond })
        report.getStoppageDetail(from, to, 101, "Open")
        val today: ArrayList<StoppageDetailItem> = report.rows("the car's stops")
        // The car's stop today is expected with a duration shown as "01:00".
        assertEquals(listOf("Customer Site, North Park" to "01:00"), today.map { it.location to it.duration })
    }

    @Test
    fun alertsOfTheDayAndACommentReadBack() {
        val report = BaseReportViewModel()
        val (from, to) = day(0)
        report.getAlertStatusSummary(from, to, "", "101,102")
        val alerts: ArrayList<AlertStatusItem> = report.rows("today's alerts")
        // The store must hold exactly one alert inside today's window.
        val alert = records("alerts").single { it.num("millis")!!.toLong() in from.timeInMillis..to.timeInMillis }
        assertEquals(listOf(alert.str("type") to alert.str("location")), alerts.map { it.alertType to it.location })
        assertEquals("GJ01AB1234", alerts.single().vehicleNo)

        // Closing the alert with a comment, as the alert screen does, changes what is read next.
        report.addAlertComment("Driver warned", alert.str("alert_id"), 1, 1, "Spoken to", false, true, "Closed")
        await("the comment", report.mAddAlertCommentData)
        // The same query as above, now expected to carry the comment and the Closed status.
        report.getAlertStatusSummary(from, to, "", "101,102")
        val again: ArrayList<AlertStatusItem> = report.rows("the closed alert")
        assertEquals("Driver warned" to "Closed", again.single().comment to again.single().status)
    }

    @Test
    fun theAlertsCommentColumnShowsTheComment() {
        val report = BaseReportViewModel()
        val (from, to) = day(0)
        val alert = records("alerts").single { it.num("millis")!!.toLong() in from.timeInMillis..to.timeInMillis }
        report.addAlertComment("Driver warned", alert.str("alert_id"), 1, 1, "Spoken to", false, true, "Closed")
        await("the comment", report.mAddAlertCommentData)
        report.getAlertStatusSummary(from, to, "", "101,102")
        val alerts: ArrayList<AlertStatusItem> = report.rows("the closed alert")
        // The COMMENT header is set up through getTitleItems before the row is asked for its
        // cells; the row must then yield a cell keyed by COMMENT.
        AlertStatusItem.getTitleItems(app, listOf(Header(id = 1, name = AlertStatusItem.COMMENT)))
        val cell = alerts.single().getTableRowData().single { it.keyItem == AlertStatusItem.COMMENT }
        assertEquals("Driver warned", cell.rowValue)
    }

    @Test
    fun geofencesAndPoisOfTheCompany() {
        val main = MainViewModel()
        main.getGeoFenceData()
        val db = AppDatabase.getDatabase(app)
        val geofences = db.geofenceDetailDao.getAllGeofenceDetail()
        // A Room LiveData only runs its query while it has an active observer; the empty observer
        // keeps it running so its value fills.
        geofences.observeForever { }
        StandInSupport.waitUntil("the stored geofences") { geofences.value?.size == records("geofences").size }
        val expected = records("geofences")
        // Sorted by geofenceId to line up with the store's order.
        assertEquals(expected.map { it.str("geofence_name") }, geofences.value!!.sortedBy { it.geofenceId }.map { it.geoName })
        // Plain Room DAO calls are refused on the main thread by default, so the point queries run
        // on a separate executor.
        val io = Executors.newSingleThreadExecutor()
        for (g in expected) {
            val points = io.submit<List<Pair<Double, Double>>> {
                db.geofencePointDao.getGeofencePoint(g.num("geofence_id")!!.toInt()).map { it.lat to it.lng }
            }.get()
            // Each stored point is a [lat, lng] pair.
            assertEquals(g.getAsJsonArray("points").map { it.asJsonArray[0].asDouble to it.asJsonArray[1].asDouble }, points)
        }
        io.shutdown()

        main.getPOISummaryData("0", "1", "0", "Open", "2316", "Overview", "", "0")
        val pois = await("the POIs", main.mPOISummaryData)
        assertEquals(records("pois").map { it.str("place_name") to it.str("poi_type") }, pois.map { it.placeName to it.poiType })
    }

    @Test
    fun expensesOfTheChosenDays() {
        val report = BaseReportViewModel()
        // Each call reuses the same view model; rows resets it, so successive calls do not see
        // each other's results.
        fun expenses(offset: Int): List<ExpenseOverViewItem.Expense> {
            val (from, to) = day(offset)
            // As the expense list screen asks for them: the user's project, no company, branch or vehicle chosen.
            report.getExpenseData(AddExpenseItem().also {
                it.userId = helper.userId; it.projectId = helper.selectedProjectId
                it.companyId = "0"; it.branchId = "0"; it.objectId = "0"
                it.fromDate = from.timeInMillis; it.toDate = to.timeInMillis
            })
            return report.rows<ExpenseOverViewItem>("the expenses").expense
        }
        val stored = records("expenses")
        // The store keeps the amount as a String, parsed here to match the item's Double.
        assertEquals(stored.map { it.str("vehicle") to it.str("amount").toDouble() }, expenses(-1).map { it.vehicleName to it.amount })
        assertEquals(stored.map { it.str("expense_type") }, expenses(-1).map { it.type })
        // Nothing was stored for today, so today's list must be empty, not missing.
        assertEquals(emptyList<Any>(), expenses(0))
    }

    @Test
    fun remindersAndJobsReadBack() {
        val report = BaseReportViewModel()
        report.getMiniReminder()
        val reminders: ArrayList<ReminderOverviewItem> = report.rows("the reminders")
        val reminder = records("reminders").single()
        assertEquals(listOf(reminder.str("reminder_type")), reminders.map { it.reminderType })
        // The single reminder must list exactly one allocated vehicle.
        assertEquals(listOf("GJ01AB1234"), reminders.single().allocatedVehicles.map { it.vehicleNo })
        val (from, to) = day(0)
        report.getReminderStatus(helper.userId, null, null, DateUtility.getReportDateString(from),
            DateUtility.getReportDateString(to), "101,102", "Open", "")
        val status: ArrayList<ReminderStatusItem> = report.rows("the reminder status")
        val stored = records("reminder_status").single()
        // Remaining mileage is compared as the stored String.
        assertEquals(listOf(stored.str("vehicle_number") to stored.str("rmn_mileage")), status.map { it.vehicleNumber to it.remainingMileage })

        // Today's jobs by status; ending the running job moves it to the completed ones.
        val job = records("jobs").single()
        // Queried with the job's own status_id, the list must hold exactly that job.
        report.getTodaysJobSummary("", "", "", job.str("status_id"))
        assertEquals(listOf(job.str("job_name")), report.rows<ArrayList<TodaysJobWasteSummaryItem>>("the running jobs").map { it.jobName })
        report.endRunningJob(job.str("job_id"))
        await("the job end", report.mCloseJobStatus)
        // After ending the job, status "3" must return one Completed row and status "2" none.
        report.getTodaysJobSummary("", "", "", "3")
        assertEquals(listOf("Completed"), report.rows<ArrayList<TodaysJobWasteSummaryItem>>("the completed jobs").map { it.status })
        report.getTodaysJobSummary("", "", "", "2")
        assertEquals(emptyList<Any>(), report.rows<ArrayList<TodaysJobWasteSummaryItem>>("no running job"))
    }
}
