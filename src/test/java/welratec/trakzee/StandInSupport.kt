package welratec.trakzee

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import standin.StandInServer
import welratec.trakzee.base.Result
import welratec.trakzee.extra.DashboardWidgetsUtility
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.OutsideHosts
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.viewmodel.LoginViewModel

/**
 * What the app tests share: the app pointed at a fresh stand-in server (stubs/server/README.md)
 * on a validated network, and a wait that runs the main looper while the app's calls finish.
 * The app keeps its session and database in static singletons, which would outlive the
 * application of a test; they are dropped so that each test starts as a fresh install.
 */
object StandInSupport {

    fun connect(): StandInServer {
        forgetSingletons()
        val context = RuntimeEnvironment.getApplication()
        // The records of "today" sit at fixed clock times (data.json's "@D0 08:36", the tests' own
        // at 07:00), so the tests run in a zone where it is now the afternoon, whatever the
        // machine's hour: the stand-in resolves its times in it, and its users log in with it.
        val zone = TimeZone.getTimeZone(ZoneOffset.ofHours(14 - ZonedDateTime.now(ZoneOffset.UTC).hour))
        // The offset runs from +14 at 00 UTC down to -9 at 23 UTC, well within ZoneOffset's ±18
        // hours. At 20:00 UTC it is -6, so local time is 14:00.
        TimeZone.setDefault(zone)
        val server = StandInServer.start()
        // The store is shared with the server's threads, so it is edited only while holding its
        // lock.
        synchronized(server.store.lock) {
            server.store.records("users").forEach { it.getAsJsonObject("login").addProperty("TIME_ZONE", zone.id) }
        }
        // A device has an ANDROID_ID, which the login sends as its imei_no; Robolectric's has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
        SessionHelper.getInstance(context).setBaseUrl(server.baseUrl)
        // The outside services (ticket id and tickets, place search, routing) to the stand-in too.
        System.setProperty(OutsideHosts.PROPERTY, server.baseUrl)
        // With a token stored, the login skips the messaging service, which has no server here.
        SessionHelper.getInstance(context).addFCMToken("robolectric")
        MyRetrofit.resetSession()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Marks the active network as having internet and as validated, so a check for a working
        // connection passes.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return server
    }

    /**
     * Clearing the property and the singletons here keeps the next test from seeing this server's
     * URL or session.
     */
    fun disconnect(server: StandInServer) {
        server.stop()
        System.clearProperty(OutsideHosts.PROPERTY)
        forgetSingletons()
    }

    /**
     * These are private static fields, reached by reflection. The open database is closed before
     * its reference is dropped; if no database was opened yet, the field is null and the close is
     * skipped.
     */
    private fun forgetSingletons() {
        SessionHelper::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val db = AppDatabase::class.java.getDeclaredField("SINGLETON_INSTANCE").apply { isAccessible = true }
        (db.get(null) as AppDatabase?)?.close()
        db.set(null, null)
        // FileProvider keeps the paths of the first app's files folder it served, another test's.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        MyRetrofit.resetSession()
    }

    /**
     * Logs [user] in as the login screen does: LoginViewModel stores the session, then the
     * dashboard widget rights it loads next are stored.
     */
    fun logIn(user: String, password: String) {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = LoginViewModel()
        viewModel.doLogin(user, password, Utility(context))
        // The rights are loaded only after the login answer, so each is awaited in turn. A failed
        // login stops here with the server's message.
        waitUntil("the login") { viewModel.mLoginData.value != null }
        val result = viewModel.mLoginData.value
        check(result is Result.Success) { "login failed: " + (result as? Result.Error)?.message }
        waitUntil("the widget rights") { viewModel.mUserWidgetRightsData.value != null }
        (viewModel.mUserWidgetRightsData.value as? Result.Success)?.let {
            DashboardWidgetsUtility.setDashboardWidgetRights(context, it.data)
        }
    }

    /** Runs the main looper until [done] holds; fails after [seconds]. */
    fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        // The deadline is in wall time. Each pass runs what the app's background calls have posted
        // to the main looper, then sleeps so those threads can progress. If the condition already
        // holds, the wait returns after a single idle.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // Throws an AssertionError, which fails the test with the given text.
        fail("Timed out waiting for $what")
    }

    /**
     * Waits until each widget of the dashboard's [panel] is filled: its progress panel
     * (lay_progress_widget, whose retry button shows while the widget loads or has failed) hidden.
     */
    fun waitForDashboardWidgets(panel: ViewGroup) = waitUntil("the widgets' data") {
        // isShown is false when any ancestor is hidden, so a retry button inside a hidden progress
        // panel does not count.
        fun shown(view: View): Boolean = view.id == R.id.btnRetry && view.isShown ||
            view is ViewGroup && (0 until view.childCount).any { shown(view.getChildAt(it)) }
        // An empty panel means the widgets have not been added yet, so it does not count as
        // filled.
        panel.childCount > 0 && !shown(panel)
    }
}
