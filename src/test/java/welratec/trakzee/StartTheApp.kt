package welratec.trakzee

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import welratec.trakzee.fragment.dashboard.DashboardFragment
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity
import welratec.trakzee.main.SplashActivity

/**
 * Runs the app as a new user starts it (README "Run the app"): the launcher, then server connect,
 * login as the stand-in's user demo, and the main screen, each opened with the Intent the screen
 * before it started. The stand-in server stands for the app's default server (the one that lists
 * the regions) and, through its getToConnectStatus answer, for the tracking server it connects to.
 * A picture of each screen's window goes to target/screens (or -Dscreens.dir=...).
 *
 *     mvn -B test -Dtest=StartTheApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTheApp {

    private val screens = File(System.getProperty("screens.dir", "target/screens"))

    @Test
    fun run() {
        val server = StandInSupport.connect()
        println("Stand-in tracking server: ${server.baseUrl}")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
            picture(splash, "01-splash")
            // Advances the main looper's clock by 2 seconds, so tasks the splash posted with a
            // delay of up to 2 seconds run now, without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            val connect = open(splash, ServerConnectActivity::class.java)
            // The regions come from the server, so the adapter fills later than the screen opens.
            StandInSupport.waitUntil("the regions") { (connect.binding.atRegion.adapter?.count ?: 0) > 0 }
            pickFirst(connect.binding.atRegion)
            picture(connect, "02-server-connect")
            connect.binding.btnConnect.performClick()
            // The screen finishes after it starts the next one, so isFinishing marks the point
            // where the login Intent is waiting.
            StandInSupport.waitUntil("the server") { connect.isFinishing }

            val login = open(connect, LoginActivity::class.java)
            login.binding.edUserName.setText("demo")
            login.binding.edPassword.setText("demo@123")
            picture(login, "03-login")
            login.binding.btnLoginConnect.performClick()
            StandInSupport.waitUntil("the login") { login.isFinishing }

            val main = open(login, BottomNavigationActivity::class.java)
            val navHost = main.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
            // single() fails the test if there is no dashboard, or more than one.
            val dashboard = navHost.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
            StandInSupport.waitForDashboardWidgets(dashboard.binding.dashboardPanel)
            picture(main, "04-main")
            println("Screens: ${screens.absolutePath}")
        } finally {
            StandInSupport.disconnect(server)
        }
    }

    private fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)

    /** Opens the screen [from] started, with its Intent, and checks it is the one expected. */
    private fun <T : Activity> open(from: Activity, screen: Class<T>): T {
        // nextStartedActivity takes the Intent off the shadow's queue. If nothing was started it
        // is null, and the check below then fails on a null class name.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Opens the drop-down list of [field] and taps its first row, as the user picks a region. */
    private fun pickFirst(field: AutoCompleteTextView) {
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        // mPopup is a private field of AutoCompleteTextView. Its list exists only after
        // showDropDown, and the idle lays out the rows so that row 0 is present.
        val list = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").listView!!
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun picture(activity: Activity, name: String) {
        // The idle runs the pending layout. Bitmap.createBitmap throws on a zero width or height,
        // so the window must be laid out first.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        screens.mkdirs()
        val file = File(screens, "$name.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
    }
}
