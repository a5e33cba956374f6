/*
 * Logs the demo user in on this phone, then logs the same user in again straight over HTTP, and
 * checks how the app's Retrofit client reacts to the refusals that follow. awaitLogin drains every
 * activity the application started and waits for both the login screen and an idle dispatcher, so
 * the assertions run after every refused request has been handled. setUp stores a server's details
 * first, and they must survive the logout. The last test points a copy of the client at a closed
 * port instead.
 */
package welratec.trakzee.remote

import java.io.IOException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import okhttp3.OkHttpClient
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
import org.robolectric.shadows.ShadowToast
import standin.Credentials
import standin.StandInServer
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.main.AnnouncementsActivity
import welratec.trakzee.main.LoginActivity

/**
 * A login of the same user on another device ends this phone's session: the server refuses the
 * phone's next requests with 401, and the phone goes back to its login screen, keeping the server
 * it was connected to, however many requests are refused at once. A request that no server answers
 * fails for its caller.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndedElsewhereTest {

    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks SessionHelper.getInstance again instead of keeping a reference
     * from before setUp.
     */
    private val helper get() = SessionHelper.getInstance(app)

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        // The server the server-connect screen stored.
        helper.addServerDetail("standin", "Stand-in", "127.0.0.1", server.baseUrl)
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The same user logs in on another device. */
    private fun logInElsewhere() {
        // The credentials go through Credentials.encode, and the result is URL-encoded for the
        // query string.
        fun enc(s: String) = URLEncoder.encode(Credentials.encode(s), "UTF-8")
        val url = URL("${server.baseUrl}mobileservice?method=doLogin&user_name=${enc("demo")}&password=${enc("demo@123")}")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Reading responseCode sends the request; a 200 means the second login was accepted.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    /** Waits until the app has started its login screen and no request of its client is running. */
    private fun awaitLogin() {
        // The OkHttpClient behind the app's Retrofit for the current base URL, user and project,
        // whose dispatcher tells when its calls are done.
        val client = MyRetrofit.getInstance(helper.baseUrl, helper.userId, helper.selectedProjectId).callFactory() as OkHttpClient
        var login = false
        StandInSupport.waitUntil("the login screen") {
            // Takes started intents until none are left, so the login screen is found even when
            // other activities were started before it.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                if (it.component?.className == LoginActivity::class.java.name) login = true
            }
            // Both must hold: the login screen started, and no call still running whose handler
            // could change the session afterwards.
            login && client.dispatcher.runningCallsCount() == 0
        }
    }

    private fun assertLoggedOutWithTheServerKept() {
        assertFalse(helper.checkLogin())
        assertEquals(server.baseUrl, helper.baseUrl)
        assertEquals("Stand-in", helper.getServerName())
        assertEquals("standin", helper.getActivationKey())
    }

    @Test
    fun aLoginElsewhereSendsThePhoneBackToLogin() {
        logInElsewhere()
        // Opening a screen that talks to the server is what makes the phone meet the refusal.
        Robolectric.buildActivity(AnnouncementsActivity::class.java).setup()
        awaitLogin()
        assertLoggedOutWithTheServerKept()
        StandInSupport.waitUntil("the server's message") { ShadowToast.showedToast("This account has logged in on another device") }
    }

    @Test
    fun requestsRefusedAtOnceKeepTheServer() {
        logInElsewhere()
        // Several screens' requests (as the dashboard's widgets send them) run on the client's
        // threads at once, and each gets its 401.
        val remote = MyRetrofit.getInstance(helper.baseUrl, helper.userId, helper.selectedProjectId).create(VtsService::class.java)
        val userId = helper.userId
        val start = CountDownLatch(1)
        // Sixteen threads each block on the latch, so their requests go out together; runCatching
        // keeps each failure inside its thread.
        val requests = (1..16).map {
            Thread { start.await(); runCatching { remote.getAlertFilterData(userId).blockingFirst() } }.apply { start() }
        }
        // Releases every waiting thread at once.
        start.countDown()
        // Joining first ensures every request has finished before the wait for the login screen
        // starts.
        requests.forEach { it.join() }
        awaitLogin()
        assertLoggedOutWithTheServerKept()
    }

    @Test
    fun aRequestNoServerAnswersFailsForItsCaller() {
        // The app's client, sent to a port that nothing listens on.
        val port = ServerSocket(0).use { it.localPort }
        // newBuilder keeps the app's client and settings but changes only the base URL.
        val remote = MyRetrofit.getInstance(helper.baseUrl, helper.userId, helper.selectedProjectId).newBuilder()
            .baseUrl("http://127.0.0.1:$port/").build().create(VtsService::class.java)
        val failure = runCatching { remote.getAlertFilterData(helper.userId).blockingFirst() }.exceptionOrNull()
        // blockingFirst wraps a checked exception such as IOException in a RuntimeException, so
        // the test looks at the cause.
        assertTrue("$failure", failure?.cause is IOException)
    }
}
