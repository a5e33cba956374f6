package welratec.trakzee.main

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonElement
import org.junit.After
import android.view.View
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.base.Result
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.fragment.LiveTracking
import welratec.trakzee.fragment.ReportDrawerFragment
import welratec.trakzee.fragment.SettingDrawerFragment
import welratec.trakzee.fragment.dashboard.DashboardFragment
import welratec.trakzee.models.DashboardStatusBean
import welratec.trakzee.reports.objectstatus.ObjectStatus
import welratec.trakzee.widget.dashboard.FleetStatusWidget
import welratec.trakzee.main.payment.PaymentActivity
import welratec.trakzee.viewmodel.DashboardViewModel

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
        StandInSupport.logIn("demo", "demo@123")
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val dashboard = navHost.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
        val answers = HashMap<Int, Result<JsonElement>>()
        ViewModelProvider(dashboard)[DashboardViewModel::class.java].mWidgetData.observeForever { (id, result) ->
            answers[id] = result
        }
        val widgets = dashboard.binding.dashboardPanel.childCount
        assertTrue(widgets > 0)

        StandInSupport.waitUntil("the widgets' data") { answers.size == widgets }
        assertEquals(emptyList<Int>(), answers.filterValues { it !is Result.Success }.keys.toList())
        assertTrue(PaymentActivity::class.java.name !in startedActivities(activity))
    }

    @Test
    fun expiredUserIsSentToPayment() {
        StandInSupport.logIn("expired", "expired@123")
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        assertTrue(PaymentActivity::class.java.name in startedActivities(activity))
    }

    private fun openMain(): Pair<BottomNavigationActivity, NavHostFragment> {
        StandInSupport.logIn("demo", "demo@123")
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
    }

    private fun fleetStatusWidget(navHost: NavHostFragment): FleetStatusWidget {
        val dashboard = navHost.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
        val panel = dashboard.binding.dashboardPanel
        return (0 until panel.childCount).map { panel.getChildAt(it) }.filterIsInstance<FleetStatusWidget>().single()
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
}
