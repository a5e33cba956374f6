/*
 * Drives LoginActivity's form through its view binding against a local StandInServer, then checks
 * what the screen did: the activity it started, the toast it showed and what its session helper
 * now reports. Each test gets a freshly set-up activity from setUp. logIn fills both fields and
 * clicks the connect button. The click only starts the request, so each test waits on a visible
 * outcome before asserting.
 */
package welratec.trakzee.main

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import welratec.trakzee.StandInSupport

/**
 * The login form against the stand-in: a good password stores the session and opens the
 * main screen, a wrong one shows the server's message and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<LoginActivity>

    @Before
    fun setUp() {
        // The server is connected before the activity is built, so it is already in place when the
        // activity is created and set up.
        server = StandInSupport.connect()
        controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        // The activity is taken down before the server goes, in the reverse order of setUp.
        controller.pause().stop().destroy()
        StandInSupport.disconnect(server)
    }

    /**
     * Returns the activity the controller holds, so callers can wait on it and read its helper
     * after the click.
     */
    private fun logIn(user: String, password: String): LoginActivity {
        val activity = controller.get()
        activity.binding.edUserName.setText(user)
        activity.binding.edPassword.setText(password)
        activity.binding.btnLoginConnect.performClick()
        return activity
    }

    @Test
    fun loginStoresTheSessionAndOpensTheDashboard() {
        val activity = logIn("demo", "demo@123")
        // The screen finishing is the sign the response was handled; only after that is the
        // started activity read.
        StandInSupport.waitUntil("the dashboard") { activity.isFinishing }

        // nextStartedActivity takes the earliest intent the shadow recorded as started from this
        // activity.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, next.component?.className)
        assertTrue(activity.helper.checkLogin())
        assertEquals("demo", activity.helper.getUserName())
        // The id and the unexpired payment come from the server's record for this user, not from
        // the form.
        assertEquals(1, activity.helper.getUserId())
        assertFalse(activity.helper.isPaymentExpire())
    }

    @Test
    fun wrongPasswordShowsTheFailure() {
        val activity = logIn("demo", "wrong")
        // Any toast ends the wait; its text is checked only afterwards.
        StandInSupport.waitUntil("the failure") { ShadowToast.getLatestToast() != null }

        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast())
        // The screen stays open and checkLogin stays false, so the refusal left no session behind.
        assertFalse(activity.isFinishing)
        assertFalse(activity.helper.checkLogin())
    }

    @Test
    fun passwordFieldLeavesOutRestrictedCharactersOfPastedText() {
        val field = controller.get().binding.edPassword
        // setText passes through the field's input filters as a paste does, so "ab%cd" comes back
        // as "abcd", with the other characters kept in order.
        field.setText("ab%cd")
        assertEquals("abcd", field.text.toString())
    }
}
