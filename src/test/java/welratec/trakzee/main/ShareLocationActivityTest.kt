package welratec.trakzee.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import welratec.trakzee.StandInSupport
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Sharing a vehicle's location, as its screen opens the share screen: the server sends the link
 * by SMS and email, and the screen shows how each went, in the server's words, and the link.
 */
@RunWith(RobolectricTestRunner::class)
class ShareLocationActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * This is depth-first with each parent before its children, so last{} finds the last text in
     * layout order.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /** The value cell of a field (the last text of its row), which opens its choices when tapped. */
    private fun valueCell(field: ViewGroup): View = descendants(field).last { it is TextView }

    @Test
    fun sharedLocationShowsHowTheSmsAndEmailWent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareLocationActivity::class.java)
            .putExtra("vehicleId", 101).putExtra("vehicleNumber", "GJ01AB1234")
        val activity = Robolectric.buildActivity(ShareLocationActivity::class.java, intent).setup().get()
        activity.binding.rdEtMobileNumber.setValueText("9000000123")
        activity.binding.rdEtEmail.setValueText("owner@fleet.example")
        // Tapping the validity value opens its choices as a SingleSelectionDialog.
        valueCell(activity.binding.rdTvValidity).performClick()
        val validity = ShadowDialog.getLatestDialog() as SingleSelectionDialog
        // If no choice has id "15", this gives -1, and all[-1] below throws.
        val fifteen = validity.adapter.all.indexOfFirst { it.spinnerId == "15" }
        // This calls the adapter's click handler directly, with the same position and item a tap
        // on that row would pass.
        validity.adapter.onItemClick?.invoke(fifteen, validity.adapter.all[fifteen])

        activity.binding.btnShareLocation.performClick()
        // The answer comes asynchronously. The link appearing marks its arrival.
        StandInSupport.waitUntil("the shared link") { activity.binding.tvShareLink.isVisible }
        // Two toasts come, one for SMS and one for email. showedToast checks every toast shown,
        // not only the latest.
        assertTrue(ShadowToast.showedToast("SMS sent to 9000000123"))
        assertTrue(ShadowToast.showedToast("Email sent to owner@fleet.example"))
        // last() is the share this test just made, the newest record.
        val share = server.store.records("shares").last()
        assertEquals(share.get("link").asString, activity.binding.tvShareLink.text.toString())
    }
}
