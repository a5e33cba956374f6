/*
 * Drives the announcement add screens against the server that StandInSupport connects and logs
 * into before each test. The first test starts from the overview. It clicks the add menu until an
 * intent starts, builds the add screen from that intent and waits for the recipients. It then
 * saves, checks the stored record and passes the result back so the overview reloads. The second
 * test builds the waste screen directly and checks the ids stored for each citizen receiver. Each
 * wait polls its condition through StandInSupport.waitUntil, so loads can finish before the test
 * reads or taps.
 */
package welratec.trakzee.reports.add

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.seenWhole
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity
import welratec.trakzee.reports.addannouncement.AddAnnouncementWasteActivity

/**
 * Announcements from the settings drawer: one written on the add screen reaches the server, to
 * the recipients the screen chose, and shows in the overview with the time it was sent. Save is on
 * the screen's action bar.
 * (The screen offers no edit or delete.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddAnnouncementTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // connect comes first because the login is made against the server it returns.
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    /**
     * Disconnecting after each test keeps one test's server from answering the next.
     */
    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun addedAnnouncementShowsInTheOverview() {
        val report = AddScreens.openOverview("2910", "announcementDetailTag").get()
        // The also block in the wait below sets this, and the later !! relies on it holding the
        // add screen's intent.
        var request: android.content.Intent? = null
        StandInSupport.waitUntil("the overview's add menu") {
            // The click is wrapped in runCatching because it can fail on early tries, and the wait
            // repeats until a click succeeds and a started activity is seen.
            runCatching { shadowOf(report).clickMenuItem(R.id.menu_add) }.isSuccess &&
                AddScreens.started(report)?.also { request = it } != null
        }
        val screen = Robolectric.buildActivity(AddAnnouncementActivity::class.java, request).setup().get()
        // The recipients default to all the user's levels once they have loaded, the branches last.
        StandInSupport.waitUntil("the recipients") {
            // The sub-level field fills last, so the save waits until it has text as well.
            !screen.binding.rdTvAnnouncementFor.getValueText().isNullOrEmpty() &&
                !screen.binding.rdTvSubLevel.getValueText().isNullOrEmpty()
        }
        assertTrue(seenWhole(screen.binding.rdTvSubLevel))
        screen.binding.rdEtSubject.setValueText("Yard closed on Sunday")
        screen.binding.rdEtMessage.setValueText("The east yard is closed this Sunday for resurfacing.")
        tapOnBar(screen, R.id.menu_save)
        // isFinishing turns true once the screen closes itself after the save.
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        // single fails if the subject matches no record or more than one, so a duplicate save
        // would show here.
        val added = server.store.records("announcements").single { it.str("subject") == "Yard closed on Sunday" }
        assertEquals("The east yard is closed this Sunday for resurfacing.", added.str("message"))
        val receivers = added.getAsJsonArray("receiver_data").map { it.asJsonObject.str("receiver") }
        // Both receiver kinds the screen filled must appear, and the list's text is the failure
        // message.
        assertTrue(receivers.toString(), "announcement_for" in receivers && "sub_level" in receivers)
        // Passing the finished screen's result back is what makes the overview load its rows
        // again.
        AddScreens.returnResult(report, request!!, screen)
        StandInSupport.waitUntil("the new row") {
            // A non-empty announcementTime shows that the row came back with its send time.
            AddScreens.rows<AnnouncementOverViewItem>(report).any { it.subject == "Yard closed on Sunday" && it.announcementTime.isNotEmpty() }
        }
        assertTrue(AddScreens.firstRowSeen(report))
    }

    @Test
    fun wasteAnnouncementReachesTheCitizensOfTheChosenCompanies() {
        // No intent is passed, so the screen opens as a new announcement with no overview behind
        // it.
        val screen = Robolectric.buildActivity(AddAnnouncementWasteActivity::class.java).setup().get()
        // The citizens' towns, zones, wards and jobs come from the server's citizen tree, all chosen.
        StandInSupport.waitUntil("the recipients and the citizens") {
            !screen.binding.rdTvAnnouncementFor.getValueText().isNullOrEmpty() &&
                !screen.binding.rdTvSubLevel.getValueText().isNullOrEmpty() &&
                screen.binding.rdTvJob.getValueText() == screen.getString(R.string.all)
        }
        screen.binding.rdEtMessage.setValueText("Bins are collected on Saturday this week.")
        tapOnBar(screen, R.id.menu_save)
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        // No subject is set on this screen, so the record is found by its message.
        val added = server.store.records("announcements").single { it.str("message") == "Bins are collected on Saturday this week." }
        // associate maps each receiver kind to its ids string, and a kind listed twice keeps its
        // last entry.
        val receivers = added.getAsJsonArray("receiver_data").associate { it.asJsonObject.str("receiver") to it.asJsonObject.str("ids") }
        // A missing kind reads as null, which fails the comparison against "1".
        assertEquals(receivers.toString(), listOf("1", "1", "1", "1"), listOf("town", "zone", "ward", "job").map { receivers[it] })
    }
}
