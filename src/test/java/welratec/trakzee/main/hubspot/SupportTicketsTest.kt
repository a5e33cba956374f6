/*
 * Checks the support-ticket flows for a level-2 user against a test server, both through the
 * screens and through the ticket view model. setUp changes the stored login before logging in,
 * then blocks until the session holds the company's ticket id, and every test relies on that id.
 * Reads and writes of the server's store happen inside its lock. The upload test puts its own
 * Retrofit into the singleton through reflection, so that a client can record the multipart folder
 * ids, and clears the field afterwards.
 */
package welratec.trakzee.main.hubspot

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.objects
import standin.str
import welratec.trakzee.StandInSupport
import welratec.trakzee.base.Result
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.remote.MyRetrofitTikcket
import welratec.trakzee.viewmodel.HubspotTicketViewModel

/**
 * Support tickets of a level-2 user (with CRM on): the login gets the company's ticket id from
 * the outside service, the Support screen lists the company's tickets from the ticket service, a
 * ticket written on the add screen reaches it, and a file uploaded for a ticket names its folder.
 * The outside services are the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SupportTicketsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        // The change is made under the store's lock, as every store access in this class is, and
        // before logIn, so that the login reply carries the new level.
        synchronized(server.store.lock) {
            server.store.userByName("demo")!!.getAsJsonObject("login").apply {
                addProperty("user_level", 2)
                addProperty("admin_short_name", "northwind")
            }
        }
        StandInSupport.logIn("demo", "demo@123")
        // waitUntil polls the condition, so setUp returns only once the session's id has arrived.
        StandInSupport.waitUntil("the company's ticket id") {
            SessionHelper.getInstance(RuntimeEnvironment.getApplication()).hubspotId == 5001L
        }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Collects texts depth-first. A TextView adds its own text, a ViewGroup adds its children's
     * texts in order, and any other view adds nothing. For example, a row with a title and a
     * layout holding two labels gives three strings.
     */
    private fun texts(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun companyTicketsAreListedAndOneIsAdded() {
        val support = Robolectric.buildActivity(SupportMainActivity::class.java).setup().get()
        StandInSupport.waitUntil("the ticket tab") { support.supportFragmentManager.fragments.any { it is TicketFragment } }
        val tickets = support.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().single()
        val list = tickets.binding.rvTicketList
        // The test waits for a shown, measured first row and not just for a child count, because
        // texts() reads the row's views.
        StandInSupport.waitUntil("the company's ticket on the screen") {
            list.childCount > 0 && list.getChildAt(0).isShown && list.getChildAt(0).height > 0
        }
        assertTrue(texts(list.getChildAt(0)).toString(), "GPS not updating on Van 1" in texts(list.getChildAt(0)))

        tickets.binding.btnAdd.performClick()
        // The add screen is built from the intent the Support activity recorded as started, so it
        // gets the same extras a real tap passes.
        val add = Robolectric.buildActivity(AddTicketActivity::class.java, shadowOf(support).nextStartedActivity).setup().get()
        add.binding.rdEtEmail.setValueText("fleet@northwind.example")
        add.binding.rdEtTicketName.setValueText("Van 2 door sensor")
        add.binding.rdEtTicketDetail.setValueText("The door sensor of van 2 reports open while it is shut.")
        add.binding.btnAdd.performClick()
        // The add screen finishing marks that its request has completed.
        StandInSupport.waitUntil("the ticket to be added") { add.isFinishing }

        // The match is deep-copied inside the lock, so the checks below read a snapshot and not
        // the live store.
        val added = synchronized(server.store.lock) {
            server.store.root.getAsJsonObject("tickets").getAsJsonArray("items").objects().single {
                it.getAsJsonObject("properties").str("subject") == "Van 2 door sensor"
            }.deepCopy()
        }
        assertEquals("The door sensor of van 2 reports open while it is shut.", added.getAsJsonObject("properties").str("content"))
        // The new ticket must be linked to the same id that setUp waited for.
        assertTrue(added.getAsJsonArray("associations").map { it.asLong }.contains(5001L))
    }

    @Test
    fun searchFindsTheTicketsWithTheText() {
        val model = HubspotTicketViewModel()
        val found = mutableListOf<List<String?>>()
        model.mSearchTicketList.observeForever { r ->
            if (r is Result.Success) found.add(r.data.results.map { it.properties.subject })
            if (r is Result.Error) found.add(listOf(r.message))
        }
        // The list's first page is loaded first, as the Support screen does; that moves its paging on.
        model.searchTicketsForCompany(5001)
        // A pageNo above zero shows that the first page's reply has been handled.
        StandInSupport.waitUntil("the first page") { model.pageNo > 0 }
        model.searchTickets(5001, "GPS")
        // Each Success or Error adds one entry, so the count pairs each search with its reply.
        StandInSupport.waitUntil("the search") { found.size == 1 }
        model.searchTickets(5001, "door")
        StandInSupport.waitUntil("the second search") { found.size == 2 }
        assertEquals(listOf(listOf("GPS not updating on Van 1"), emptyList()), found)
    }

    @Test
    fun anUploadedFileNamesItsFolderAsPlainText() {
        // The folder id as the upload's request carries it, read on its way to the stand-in.
        val folderIds = mutableListOf<String>()
        // The private static field is made accessible so that the test can replace the instance.
        val instance = MyRetrofitTikcket::class.java.getDeclaredField("SINGLETON_INSTANCE").apply { isAccessible = true }
        val retrofit = MyRetrofitTikcket.getInstance()
        // The interceptor keeps only the parts whose Content-Disposition names folderId, reads
        // each body as UTF-8 through a Buffer, and then passes the request on unchanged.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            (chain.request().body as? MultipartBody)?.parts.orEmpty()
                .filter { it.headers?.get("Content-Disposition")?.contains("name=\"folderId\"") == true }
                .forEach { folderIds.add(Buffer().also { b -> it.body.writeTo(b) }.readUtf8()) }
            chain.proceed(chain.request())
        }.build()
        // The field is static, so the receiver is null.
        instance.set(null, retrofit.newBuilder().client(client).build())
        try {
            val model = HubspotTicketViewModel()
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "door.log").apply { writeText("door open 07:00") }
            var id: String? = null
            model.viewModelScope.launch { id = model.uploadFile(file, "146395360839") }
            StandInSupport.waitUntil("the upload") { id != null }
            assertTrue(id != "0")
            assertEquals(listOf("146395360839"), folderIds)
        } finally {
            // The field is cleared in finally, so the recording client does not stay behind for
            // other tests even when an assertion fails.
            instance.set(null, null)
        }
    }
}
