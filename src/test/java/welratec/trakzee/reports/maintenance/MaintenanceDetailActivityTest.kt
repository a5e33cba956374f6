package welratec.trakzee.reports.maintenance

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.returnResult
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.started

/**
 * Maintenance from the settings drawer: the overview's add item opens the maintenance screen, which
 * puts the branch's objects into maintenance on the server; they then show in the overview.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceDetailActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun objectsPutIntoMaintenanceShowInTheOverview() {
        val report = openOverview("001110", "maintenanceDetailTag").get()
        val overview = fragment(report, MaintenanceOverview::class.java)
        StandInSupport.waitUntil("the maintenance table") { overview.mTableAdapter != null }
        shadowOf(report).clickMenuItem(R.id.menu_maintenance_add)
        val intent = started(report)
        val screen = Robolectric.buildActivity(MaintenanceDetailActivity::class.java, intent).setup().get()
        // "0" and 0 mean not loaded yet, so the save waits until both have changed.
        StandInSupport.waitUntil("the objects and modes") { screen.mVehicleId != "0" && screen.mMaintenanceModeId != 0 }

        shadowOf(screen).clickMenuItem(R.id.menu_save)
        returnResult(report, intent, screen)

        // The copy is taken under the store's lock; single() fails on zero or several records.
        val saved = synchronized(server.store.lock) { server.store.records("maintenance").single().deepCopy() }
        // "0" is the put-into-maintenance mode; the recovery test expects "1".
        assertEquals("0", saved.str("maintenance_mode"))
        assertEquals(screen.mVehicleId, saved.str("vehicle_ids"))
        StandInSupport.waitUntil("the objects in the overview") {
            // Both sides are sorted, since row order need not follow the id list: "7,3" and rows
            // 3, 7 both give [3, 7].
            rows(overview).map { it.vehicleId.toString() }.sorted() == screen.mVehicleId.split(',').sorted()
        }
    }
}
