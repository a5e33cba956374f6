package welratec.trakzee.fragment.setting

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.LoginActivity

/**
 * Logging out from the profile settings: after the user confirms and the server agrees, the
 * session is gone (the server address stays) and the login screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun logoutClearsTheSession() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        assertTrue(activity.helper.checkLogin())
        activity.findNavController(R.id.mainNavHost).navigate(R.id.profileFragment)
        StandInSupport.waitUntil("the profile") { activity.findViewById<View>(R.id.view_logout) != null }

        activity.findViewById<View>(R.id.view_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSupport.waitUntil("the logout") { activity.isFinishing }

        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertFalse(activity.helper.checkLogin())
        assertEquals("", activity.helper.getUserName())
        assertEquals(server.baseUrl, activity.helper.getBaseUrl())
    }
}
