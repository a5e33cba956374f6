package welratec.trakzee.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.obj
import welratec.trakzee.StandInSupport

/**
 * The user's announcements, a page at a time as the list is scrolled to its end: each shows once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AnnouncementsActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun scrolledToItsEndTheListHoldsEachAnnouncementOnce() {
        // Twelve for the user (the data file's one and eleven more): two pages of ten.
        for (id in 2..12) server.store.coll("announcements").add(obj(
            "announcement_id" to id, "user_id" to 1, "millis" to System.currentTimeMillis() - id * 60_000L,
            "subject" to "Notice $id", "summary" to "Notice $id", "message" to "Message $id: the yard is closed for resurfacing, so park at the east gate until further notice.", "message_url" to "", "is_read" to false
        ))
        val activity = Robolectric.buildActivity(AnnouncementsActivity::class.java).setup().get()
        val list = activity.binding.rvAnnouncement
        val layout = list.layoutManager as LinearLayoutManager
        // Scrolled down until the last row shows whole and no further page is loading.
        StandInSupport.waitUntil("the end of the list") {
            // The count is read before the scroll, so a page that starts loading during this pass
            // is checked on a later pass.
            val count = activity.adapter.itemCount
            // Each pass scrolls by one list height. Reaching the end makes the activity fetch the
            // next page, and passes repeat until all twelve are in.
            list.scrollBy(0, list.height)
            // The progress bar must be hidden as well, so that no page still loading can add rows
            // after the check.
            count >= 12 && layout.findLastCompletelyVisibleItemPosition() == count - 1 && activity.binding.progress.visibility != View.VISIBLE
        }

        // Ids 1 to 12 exactly once each and in this order. A page added twice would repeat ids.
        assertEquals((1..12).toList(), activity.adapter.all.map { it.announcementId })
        // Once the list is scrolled to its end, the last child is the last row, and it must be
        // drawn with a height.
        val row = list.getChildAt(list.childCount - 1)
        assertTrue(row.height > 0 && row.visibility == View.VISIBLE)
    }
}
