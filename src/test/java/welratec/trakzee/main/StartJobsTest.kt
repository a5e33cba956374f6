/*
 * Tests the start screens against a StandInServer under Robolectric. They cover SplashActivity's
 * choice of next screen as the session gains a server and a login, region choice and activation
 * key on ServerConnectActivity, LoginActivity's forgot-password dialog, and two data pushes handed
 * to FireBaseMessagingReceiver. State passes between steps through SessionHelper, so each test
 * first stores what the screen under test reads. Server answers arrive after the taps, so each
 * check waits on its visible result.
 */
package welratec.trakzee.main

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.notification.FireBaseMessagingReceiver
import welratec.trakzee.reports.ReportMapActivity

/**
 * The start screens' jobs against the stand-in: the launcher's choice of the next screen, choosing
 * a server, the forgotten password, and a push that opens the screen it names. (Login is
 * LoginActivityTest, logout ProfileFragmentTest; StartTheApp runs the whole start.)
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private lateinit var server: StandInServer
    /**
     * A getter, so every read returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Login is left to each test, because the splash test needs the logged-out state first.
        server = StandInSupport.connect()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun splashOpensServerConnectThenLoginThenTheMainScreen() {
        // Each call builds a fresh splash and lets two seconds of main-looper time pass so the
        // splash's timed step runs. It then returns the class of the screen the splash started.
        fun nextAfterSplash(): String? {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertTrue(splash.isFinishing)
            return shadowOf(splash).nextStartedActivity?.component?.className
        }
        // With no server stored, the splash goes to server choice.
        assertEquals(ServerConnectActivity::class.java.name, nextAfterSplash())
        // Storing a server detail is what moves the next splash on to login.
        SessionHelper.getInstance(context).addServerDetail("STANDIN", "Stand-in server", "127.0.0.1", server.baseUrl)
        assertEquals(LoginActivity::class.java.name, nextAfterSplash())
        StandInSupport.logIn("demo", "demo@123")
        // Once logged in, the splash goes straight to the main screen.
        assertEquals(BottomNavigationActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun chosenRegionStoresItsServerAndOpensLogin() {
        // A fresh install asks its default server for the regions; the stand-in stands for it
        // under another name, so the base URL stored after connecting is the one the answer gave.
        SessionHelper.getInstance(context).setBaseUrl("http://localhost:${server.port}/")
        val activity = Robolectric.buildActivity(ServerConnectActivity::class.java).setup().get()
        val region = activity.binding.atRegion
        // The adapter fills only when the regions answer arrives, and a missing adapter or a count
        // of 0 keeps the wait going.
        StandInSupport.waitUntil("the regions") { (region.adapter?.count ?: 0) > 0 }

        // showDropDown shows the popup, and idling the main looper lays out its list so item 0 has
        // a view to click.
        region.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the private mPopup field by reflection to reach the list the drop-down shows.
        val list = ReflectionHelpers.getField<ListPopupWindow>(region, "mPopup").listView!!
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        activity.binding.btnConnect.performClick()
        // The screen finishes once the server has answered, so finishing is the signal to check
        // the stored values.
        StandInSupport.waitUntil("the server") { activity.isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val helper = activity.helper
        assertEquals(server.baseUrl, helper.getBaseUrl())
        assertEquals("STANDIN", helper.getActivationKey())
        assertEquals("Stand-in server", helper.getServerName())
        assertEquals("Local stand-in", helper.getGetConnectedTo())
    }

    @Test
    fun unknownActivationKeyShowsTheServersMessage() {
        val activity = Robolectric.buildActivity(ServerConnectActivity::class.java).setup().get()
        StandInSupport.waitUntil("the regions") { (activity.binding.atRegion.adapter?.count ?: 0) > 0 }
        // Selecting tab 1 makes the typed key, rather than a region, the thing that is sent.
        activity.binding.rgActivationKey.getTabAt(1)!!.select()
        activity.binding.edServerConnect.setText("NOSUCHKEY")
        activity.binding.btnConnect.performClick()
        StandInSupport.waitUntil("the answer") { ShadowToast.getLatestToast() != null }

        assertEquals("Activation key NOSUCHKEY is not known", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // After the refusal, the stored activation key stays empty.
        assertEquals("", activity.helper.getActivationKey())
    }

    @Test
    fun forgotPasswordSendsTheUserNameAndShowsTheAnswer() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.tvForgotPassword.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val userName = dialog.findViewById<EditText>(R.id.etUserName)!!

        userName.setText("nobody")
        dialog.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        StandInSupport.waitUntil("the refusal") { ShadowToast.getLatestToast() != null }
        assertEquals("No user nobody", ShadowToast.getTextOfLatestToast())
        // The dialog stays open after a refusal, so the name can be typed again.
        assertTrue(dialog.isShowing)

        // reset clears the first toast, so the wait below ends only on the second answer.
        ShadowToast.reset()
        userName.setText("demo")
        dialog.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        StandInSupport.waitUntil("the answer") { ShadowToast.getLatestToast() != null }
        assertEquals("The password has been sent to the user's email", ShadowToast.getTextOfLatestToast())
        // A successful answer closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun alertPushOpensItsPlaceOnTheMap() {
        StandInSupport.logIn("demo", "demo@123")
        // As FCM hands a data message to the app's messaging service.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(android.os.Bundle().apply {
            putString("google.message_id", "0:1")
            putString("title", "Overspeed")
            putString("body", "GJ01AB1001 is over the speed limit")
            putString("alert_type", "5")
            putString("vehicle_id", "101")
            putString("vehicle_no", "GJ01AB1001")
            putString("latitude", "23.0225")
            putString("longitude", "72.5714")
            putString("alert_address", "Ashram Road, Ahmedabad")
            putString("alert_name", "Overspeed")
        })
        // create() alone builds the service, and handleIntent is then given the push intent
        // directly.
        val service = Robolectric.buildService(FireBaseMessagingReceiver::class.java).create().get()
        service.handleIntent(push)

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() requires the push to post exactly one notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Overspeed", notification.extras.getString("android.title"))
        // savedIntent is the intent held by the notification's PendingIntent, and starting the
        // main screen with it stands for tapping the notification.
        val opened = shadowOf(notification.contentIntent).savedIntent
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, opened).setup().get()

        // generateSequence takes started activities until none are left, because the main screen
        // may start several, and only the map screen is checked.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val map = started.single { it.component?.className == ReportMapActivity::class.java.name }
        // The map data is latitude and longitude joined by a comma, then "---", then the address,
        // all taken from the push fields.
        assertEquals("23.0225,72.5714---Ashram Road, Ahmedabad", map.getStringExtra("reportMapData"))
        assertEquals("Overspeed", map.getStringExtra("reportMapTitle"))
    }

    @Test
    fun serverMigrationPushStoresTheNewAddress() {
        StandInSupport.logIn("demo", "demo@123")
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(android.os.Bundle().apply {
            putString("google.message_id", "0:2")
            // With alert_type -1 the push carries a base_url, which the test expects the session
            // to take over.
            putString("alert_type", "-1")
            putString("base_url", "http://127.0.0.1:1/moved/")
        })
        Robolectric.buildService(FireBaseMessagingReceiver::class.java).create().get().handleIntent(push)

        // The base URL is read right after handleIntent returns, with no wait, so it must be
        // stored during that call.
        assertEquals("http://127.0.0.1:1/moved/", SessionHelper.getInstance(context).baseUrl)
    }
}
