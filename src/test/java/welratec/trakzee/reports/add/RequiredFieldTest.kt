package welratec.trakzee.reports.add

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import com.welratec.report.utils.RenameLabelUtility
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.models.POIItem
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.addalert.AddAlertActivity
import welratec.trakzee.reports.addannouncement.AddAnnouncementActivity
import welratec.trakzee.reports.addgeofence.AddGeofenceActivity
import welratec.trakzee.reports.addpoi.AddPOIActivity

/**
 * A save with a required field left empty: each add screen of the settings drawer shows its own
 * message, stays open, and the server's data is unchanged.
 */
// A tall screen: the map sits below the form and must have room to fit a drawn shape.
@Config(qualifiers = "w800dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class RequiredFieldTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // Set before any screen opens, so map screens build the MapView that tapMap casts to.
        AddScreens.chooseOsmMap()
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /** The add screen the overview [screenId] opens from its add menu. */
    private fun <A : Activity> openAddScreen(screenId: String, tag: String, type: Class<A>): A {
        val report: ReportActivity = AddScreens.openOverview(screenId, tag).get()
        StandInSupport.waitUntil("the overview's add menu") {
            // Clicking throws until the menu is inflated, hence runCatching; the started intent is
            // kept in [request] as a side effect.
            runCatching { shadowOf(report).clickMenuItem(R.id.menu_add) }.isSuccess &&
                AddScreens.started(report)?.also { request = it } != null
        }
        // Fails here if the add item opened some other screen.
        assertEquals(type.name, request!!.component!!.className)
        // The add screen is built from the same intent the overview started.
        return Robolectric.buildActivity(type, request).setup().get()
    }

    /**
     * JUnit creates a new instance for each test, so this starts null in every test.
     */
    private var request: android.content.Intent? = null

    /** Saves and checks the screen's own [message] is shown, the screen stays and [collection] is as it was. */
    private fun saveIsRefused(screen: Activity, message: Int, collection: String) {
        // Compared by string form, so any change in the collection's records shows up.
        val before = server.store.records(collection).toString()
        // Cleared so that a toast left over from earlier cannot satisfy the wait.
        ShadowToast.reset()
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the message") { ShadowToast.getTextOfLatestToast() != null }
        // Pending main-thread work runs first, so a toast posted after the first one is the one
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(RenameLabelUtility.setLabel(screen.getString(message)), ShadowToast.getTextOfLatestToast())
        // The screen did not close on the refused save.
        assertFalse(screen.isFinishing)
        assertEquals(before, server.store.records(collection).toString())
    }

    @Test
    fun poiWithoutName() {
        val screen = openAddScreen("3193", "AddPoiTag", AddPOIActivity::class.java)
        // The POI types must be loaded, or pickValue finds no rows.
        StandInSupport.waitUntil("the POI types") { (screen.poiTypeDialog?.adapter?.all?.size ?: 0) > 0 }
        // Location and type are filled, so the name is the field left empty.
        AddScreens.tapMap(screen, GeoPoint(23.05, 72.60))
        AddScreens.pickValue(screen.binding.rdTvPOIType, 0)
        saveIsRefused(screen, R.string.error_place_name, "pois")
    }

    @Test
    fun geofenceWithoutName() {
        val screen = openAddScreen("3194", "GeoFenceTag", AddGeofenceActivity::class.java)
        StandInSupport.waitUntil("the categories and groups") {
            (screen.geofenceCategoryDialog?.adapter?.all?.size ?: 0) > 0 && screen.mViewModel.groupId.isNotEmpty()
        }
        AddScreens.tapMap(screen, GeoPoint(23.01, 72.55))
        AddScreens.pickValue(screen.binding.rdTvGeofenceCategory, 0)
        saveIsRefused(screen, R.string.error_geofence_name, "geofences")
    }

    @Test
    fun alertWithoutName() {
        val screen = openAddScreen("2258", "AddAlertTag", AddAlertActivity::class.java)
        // Waits for the company value, so the save is not refused for want of it.
        StandInSupport.waitUntil("the companies") { screen.binding.rdTvCompany.getValueText().orEmpty().isNotEmpty() }
        saveIsRefused(screen, R.string.please_enter_alert_name, "alert_rules")
    }

    @Test
    fun announcementWithoutSubject() {
        val screen = openAddScreen("2910", "announcementDetailTag", AddAnnouncementActivity::class.java)
        // The recipients default to all the user's levels once they have loaded, the branches last.
        StandInSupport.waitUntil("the recipients") {
            !screen.binding.rdTvAnnouncementFor.getValueText().isNullOrEmpty() &&
                !screen.binding.rdTvSubLevel.getValueText().isNullOrEmpty()
        }
        // The message is filled, so the subject is the field left empty.
        screen.binding.rdEtMessage.setValueText("The depot is closed on Sunday.")
        saveIsRefused(screen, R.string.please_enter_subject, "announcements")
    }
}
