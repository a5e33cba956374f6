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
import standin.num
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.fragment
import welratec.trakzee.reports.add.AddScreens.openOverview
import welratec.trakzee.fragment.setting.SettingsItemSupport.returnResult
import welratec.trakzee.fragment.setting.SettingsItemSupport.rows
import welratec.trakzee.fragment.setting.SettingsItemSupport.started

/**
 * Taking objects out of maintenance: after the branch's objects were put into maintenance, the
 * overview's recovery item opens the maintenance screen on the objects in maintenance, from the date
 * they went in; saving recovers them on the server and the overview shows them recovered.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceRecoveryTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Copied under the store's lock so the server cannot change the records while they are read.
     */
    private fun saves() = synchronized(server.store.lock) { server.store.records("maintenance").map { it.deepCopy() } }

    /** Opens the maintenance screen from the overview's [item] and saves it once it has its objects. */
    private fun save(report: android.app.Activity, item: Int, ready: (MaintenanceDetailActivity) -> Boolean): MaintenanceDetailActivity {
        shadowOf(report).clickMenuItem(item)
        val intent = started(report)
        val screen = Robolectric.buildActivity(MaintenanceDetailActivity::class.java, intent).setup().get()
        // [ready] adds the condition specific to each menu item.
        StandInSupport.waitUntil("the objects") { screen.mVehicleId != "0" && ready(screen) }
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        returnResult(report, intent, screen)
        return screen
    }

    @Test
    fun recoveredObjectsShowRecoveredInTheOverview() {
        val report = openOverview("001110", "maintenanceDetailTag").get()
        val overview = fragment(report, MaintenanceOverview::class.java)
        StandInSupport.waitUntil("the maintenance table") { overview.mTableAdapter != null }
        val added = save(report, R.id.menu_maintenance_add) { it.mMaintenanceModeId != 0 }
        // Every object must be in maintenance before recovery is opened.
        StandInSupport.waitUntil("the objects in maintenance") { rows(overview).isNotEmpty() && rows(overview).all { it.isVehicleInMaintenance } }
        val wentIn = saves().single().num("maintenance_date")!!.toLong()

        // The recovery screen must start exactly at the date the objects went in, compared in
        // milliseconds.
        val recovery = save(report, R.id.menu_recovery) { it.calendarRecovery.timeInMillis == wentIn }

        // The recovery is the second record, after the one made by the add.
        val saved = saves().last()
        assertEquals("1", saved.str("maintenance_mode"))
        assertEquals(added.mVehicleId, saved.str("vehicle_ids"))
        assertEquals(recovery.mVehicleId, saved.str("vehicle_ids"))
        StandInSupport.waitUntil("the objects recovered in the overview") {
            // One row for each recovered object, and none left in maintenance.
            rows(overview).size == added.mVehicleId.split(',').size && rows(overview).none { it.isVehicleInMaintenance }
        }
    }
}
