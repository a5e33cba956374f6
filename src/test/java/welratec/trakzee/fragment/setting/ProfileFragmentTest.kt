/*
 * Tests ProfileFragment and the screens it opens, under Robolectric on a w360dp-h640dp screen
 * against the StandInServer, logged in as demo. Activities are built through start, which records
 * each controller in started. tearDown then destroys them newest first, resets the process-wide
 * night mode and disconnects the server. A test opens the profile with openProfile and reaches a
 * sub-screen through openFromProfile or tapRow. It checks both the device's SessionHelper and the
 * demo user's server record, read as a deep copy under the store lock. A later start is a new
 * BottomNavigationActivity or ReportActivity built in the same process.
 */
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
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import standin.str
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.objectstatus.ObjectStatus
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.net.Uri
import org.junit.Assert.assertNotEquals
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.welratec.report.utils.RenameLabelUtility
import org.robolectric.annotation.Config
import standin.num
import welratec.trakzee.dialog.ChangePasswordBottomSheet
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * The profile settings: logging out (after the user confirms and the server agrees, the session
 * is gone, the server address stays, and the login screen opens), and the settings that are
 * stored and used when the app starts again: start-up screen, dark mode, language, map and
 * notifications. Each row is labelled and a tap on it opens what the profile's handler opens for it;
 * the support button and the map screen's traffic switch are drawn and labelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ProfileFragmentTest {

    /**
     * Connected in setUp, read through demoUser and the store, and closed in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    /** Every screen a test starts; AppCompat keeps live ones and would recreate them on a night-mode change. */
    private val started = ArrayList<ActivityController<out android.app.Activity>>()

    /**
     * setup() resumes the activity; its controller is recorded before the activity is returned, so
     * tearDown can take it down.
     */
    private fun <A : android.app.Activity> start(type: Class<A>): A =
        Robolectric.buildActivity(type).setup().also { started.add(it) }.get()

    @After
    fun tearDown() {
        // Newest first, so later screens go before those that started them. runCatching keeps one
        // failing or already finished controller, such as one ended by logout, from skipping the
        // rest and the disconnect.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The default night mode is static AppCompat state, so leaving it on after the dark mode
        // test would change later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        StandInSupport.disconnect(server)
    }

    @Test
    fun logoutClearsTheSession() {
        val activity = start(BottomNavigationActivity::class.java)
        // Precondition: setUp's login has left a session the activity sees.
        assertTrue(activity.helper.checkLogin())
        activity.findNavController(R.id.mainNavHost).navigate(R.id.profileFragment)
        StandInSupport.waitUntil("the profile") { activity.findViewById<View>(R.id.view_logout) != null }

        // Logout asks first; the confirmation's positive button starts the server call, and the
        // activity finishes once that succeeds.
        activity.findViewById<View>(R.id.view_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSupport.waitUntil("the logout") { activity.isFinishing }

        // Drains every started intent until the shadow returns null, collecting class names, so
        // LoginActivity is found even if other screens were started first. The list is the
        // assertion's message.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        assertFalse(activity.helper.checkLogin())
        // The stored user name is cleared to an empty string, while the server address stays as
        // the StandInServer's baseUrl.
        assertEquals("", activity.helper.getUserName())
        assertEquals(server.baseUrl, activity.helper.getBaseUrl())
    }

    /** The main screen started as on a new start, on the profile settings. */
    private fun openProfile(): Pair<BottomNavigationActivity, ProfileFragment> {
        // Goes straight to the profile through the nav controller, then waits until it is the nav
        // host's primary fragment.
        val activity = start(BottomNavigationActivity::class.java)
        activity.findNavController(R.id.mainNavHost).navigate(R.id.profileFragment)
        StandInSupport.waitUntil("the profile") { shown(activity) is ProfileFragment }
        return activity to shown(activity) as ProfileFragment
    }

    /**
     * The nav host's primary fragment, which is null before the first destination is set.
     */
    private fun shown(activity: BottomNavigationActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * reified keeps F at run time, so the wait can check `is F` for the screen the clicked row
     * opens.
     */
    private inline fun <reified F : Fragment> openFromProfile(activity: BottomNavigationActivity, item: View): F {
        item.performClick()
        StandInSupport.waitUntil("the ${F::class.java.simpleName}") { shown(activity) is F }
        return shown(activity) as F
    }

    /**
     * A deep copy taken under the lock, so later assertions see one fixed state of the record; the
     * `!!` fails once the user is deleted.
     */
    private fun demoUser() = synchronized(server.store.lock) { server.store.userByName("demo")!!.deepCopy() }

    @Test
    fun chosenStartUpScreenOpensOnTheNextStart() {
        val (activity, profile) = openProfile()
        val startUp = openFromProfile<StartUpScreenSelectionFragment>(activity, profile.binding.viewStartup)

        // The radio button saves the choice both in the session helper and on the server's user
        // record, as the two checks show.
        startUp.binding.rbObjectStatus.performClick()
        StandInSupport.waitUntil("the saved start-up screen") { activity.helper.startUpScreen == "2347" }
        assertEquals("2347", demoUser().str("selected_screen"))

        // The screen loads its report settings and rows on the next start without a crash.
        val next = start(BottomNavigationActivity::class.java)
        // The rows of ObjectStatus are loaded after the screen opens, so the wait ends only once
        // its table adapter holds data.
        StandInSupport.waitUntil("the object status rows") { (shown(next) as? ObjectStatus)?.mTableAdapter?.itemData?.isNotEmpty() == true }
        assertEquals(R.id.objectStatus, next.findNavController(R.id.mainNavHost).currentDestination?.id)
    }

    @Test
    fun darkModeIsUsedOnTheNextStart() {
        val (activity, profile) = openProfile()
        // The switch restarts the screen at once: the current activity is finishing and a new
        // BottomNavigationActivity is its next started intent.
        profile.binding.swDarkMode.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(SessionHelper.getInstance(RuntimeEnvironment.getApplication()).isDarkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val next = start(BottomNavigationActivity::class.java)
        // Masking uiMode keeps only the night bits; with dark mode on, the value is
        // UI_MODE_NIGHT_YES whatever the other bits hold.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun chosenLanguageIsUsedOnTheNextStart() {
        val (_, profile) = openProfile()
        profile.binding.viewChangeLanguage.performClick()
        StandInSupport.waitUntil("the languages") { ShadowDialog.getLatestDialog() is welratec.trakzee.widget.SingleSelectionDialog }
        val dialog = ShadowDialog.getLatestDialog() as welratec.trakzee.widget.SingleSelectionDialog

        // Finds the row with spinnerId "hi" and invokes the adapter's callback as a tap on that
        // row would.
        val hindi = dialog.adapter.all.indexOfFirst { it.spinnerId == "hi" }
        dialog.adapter.onItemClick?.invoke(hindi, dialog.adapter.all[hindi])
        StandInSupport.waitUntil("the saved language") { profile.helper.appLanguage == "hi" }
        assertEquals("hi", demoUser().str("language"))

        // A ReportActivity built afterwards must read the saved language into its configuration's
        // first locale.
        val next = start(ReportActivity::class.java)
        assertEquals("hi", next.resources.configuration.locales[0].language)
    }

    @Test
    fun chosenMapIsUsedOnTheNextStart() {
        val (activity, profile) = openProfile()
        val maps = openFromProfile<MapSettingFragment>(activity, profile.binding.viewMap)
        // The switch counts as drawn only when it is shown and laid out with a width above zero.
        StandInSupport.waitUntil("the traffic switch") { maps.binding.swTrafficLayer.let { it.isShown && it.width > 0 } }
        assertEquals(activity.getString(R.string.traffic_layer), maps.binding.swTrafficLayer.text.toString())
        // Picks the adapter row with mapId 2, the one whose choice is saved below as
        // MAP_PROVIDER_OSM.
        val osm = maps.mapProviderAdapter.all.indexOfFirst { it.mapId == 2 }

        maps.mapProviderAdapter.onItemClick?.invoke(osm, maps.mapProviderAdapter.all[osm])
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()

        start(ReportActivity::class.java)
        assertEquals(MapProvider.MAP_PROVIDER_OSM, SessionHelper.getInstance(RuntimeEnvironment.getApplication()).selectedMapProvider)
        // The choice is saved on the server too, under the map id the screen sends for OSM.
        StandInSupport.waitUntil("the saved map") { demoUser().num("map_id")?.toInt() == 3 }
    }

    /** Taps the profile row labelled [label] where the user sees it, as a finger does. */
    private fun tapRow(activity: BottomNavigationActivity, profile: ProfileFragment, label: Int) {
        // The row's label as displayed, after RenameLabelUtility.setLabel, is the text being
        // searched for.
        val text = RenameLabelUtility.setLabel(activity.getString(label))
        // findViewsWithText matches any view whose text contains the label, ignoring case, so the
        // next line keeps only the shown view with exactly that text; single fails on zero or
        // several.
        val found = ArrayList<View>().also { profile.requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        val row = found.single { it.isShown && (it as TextView).text.toString() == text }
        // Asks the scrolling parents to bring the row into view; idling the main looper lets the
        // scroll and the layout it triggers run before the row's position is read.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(text, row.height > 0)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // Centre of the row in window coordinates: a row at (16, 400), 300 wide and 48 high, is
        // tapped at (166, 424).
        val x = at[0] + row.width / 2f
        val y = at[1] + row.height / 2f
        val now = SystemClock.uptimeMillis()
        // Down and up at one point, 50 ms apart, sent to the decor view, so the touch passes
        // through the whole hierarchy to whichever view handles that spot.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A View posts its click after ACTION_UP, so the looper is idled again for the handler to
        // run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun everyRowIsLabelledAndOpensWhatItsHandlerOpens() {
        // Registered before the profile opens, since this test also visits the notification
        // screen, which loads that sound.
        playableNotificationSound()
        val (activity, profile) = openProfile()
        val nav = activity.findNavController(R.id.mainNavHost)
        // The support button the profile switches on is drawn.
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.fab).let { it.isShown && it.drawable != null && it.width > 0 })
        // Taps a row, waits for its destination, pops back, and waits until the same profile
        // instance is primary again, so the next tapRow searches views that are still on screen.
        fun opens(label: Int, destination: Int) {
            tapRow(activity, profile, label)
            StandInSupport.waitUntil("the screen of ${activity.getString(label)}") { nav.currentDestination?.id == destination }
            nav.popBackStack()
            StandInSupport.waitUntil("the profile again") { shown(activity) === profile && nav.currentDestination?.id == R.id.profileFragment }
        }
        opens(R.string.startup_screen, R.id.startUpScreenSelectionFragment)
        opens(R.string.notification, R.id.notificationSettingFragment)
        opens(R.string.map, R.id.mapSettingFragment)
        opens(R.string.about_us, R.id.aboutUsBottomSheetDialog)

        // The language dialog is only checked as shown and then dismissed, leaving the saved
        // language unchanged.
        tapRow(activity, profile, R.string.change_language)
        StandInSupport.waitUntil("the languages") { (ShadowDialog.getLatestDialog() as? SingleSelectionDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        tapRow(activity, profile, R.string.change_password)
        // tapRow has already idled the looper, so the bottom sheet is in the child manager under
        // the tag "ChangePassword" without waiting.
        assertTrue(profile.childFragmentManager.findFragmentByTag("ChangePassword") is ChangePasswordBottomSheet)
        (profile.childFragmentManager.findFragmentByTag("ChangePassword") as ChangePasswordBottomSheet).dismiss()
        // Pending intents are drained first, so the peek only sees what this tap starts.
        fun started(label: Int): android.content.Intent? {
            while (shadowOf(activity).nextStartedActivity != null) continue
            tapRow(activity, profile, label)
            StandInSupport.waitUntil("what ${activity.getString(label)} starts") { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }
        // Sharing goes through a chooser intent.
        assertEquals(android.content.Intent.ACTION_CHOOSER, started(R.string.share_app)?.action)
        assertEquals("https://portal.example/privacy_policy.html", started(R.string.drawer_9999)?.data?.toString())
        // Asserts the latest dialog's message equals [question] and returns the dialog, so the
        // caller can pick a button.
        fun asks(label: Int, question: Int): AlertDialog {
            tapRow(activity, profile, label)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(activity.getString(question), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
            return dialog
        }
        // The negative button cancels the logout, so the session stays for the remaining rows.
        asks(R.string.log_out, R.string.are_you_sure_want_to_log_out).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // The last row: the account goes once the user confirms, and the login screen opens.
        asks(R.string.delete_account, R.string.are_you_sure_want_to_delete_account).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSupport.waitUntil("the account to go") { activity.isFinishing }
        // The demo user is removed from the store, so demoUser would now fail on its `!!`.
        assertEquals(null, synchronized(server.store.lock) { server.store.userByName("demo") })
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The notification screen shows the title of the notification sound; the device's sound is one Robolectric can play. */
    private fun playableNotificationSound() {
        val context = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(SessionHelper.getInstance(context).customSound)),
            ShadowMediaPlayer.MediaInfo())
    }

    @Test
    fun notificationsSwitchedOffStayOffOnTheNextStart() {
        playableNotificationSound()
        val (activity, profile) = openProfile()
        val settings = openFromProfile<NotificationSettingFragment>(activity, profile.binding.viewNotification)
        // Notifications start on for the demo user.
        assertTrue(settings.binding.switchNotification.isChecked)

        // A click on the row turns the switch off.
        settings.binding.vgNotification.performClick()

        // A second main screen, built fresh, reads the stored setting again.
        val (nextActivity, nextProfile) = openProfile()
        val next = openFromProfile<NotificationSettingFragment>(nextActivity, nextProfile.binding.viewNotification)
        assertFalse(next.binding.switchNotification.isChecked)
        // With notifications off, the sound switch is disabled as well as the main switch being
        // off.
        assertFalse(next.binding.switchSound.isEnabled)
    }
}
