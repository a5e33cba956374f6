package welratec.trakzee.main

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonElement
import org.junit.After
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
import welratec.trakzee.fragment.dashboard.DashboardFragment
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
}
