package welratec.trakzee.reports.add

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.welratec.report.utils.RenameLabelUtility
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.fragment.setting.SettingsItemSupport.tapOnBar
import welratec.trakzee.models.AddObjectOverview
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.reports.addobject.AddObjectDetailActivity

/**
 * Objects (vehicles) from the settings drawer: one added on the object screen reaches the server
 * and shows in the overview, with its columns on the screen; an existing one is renamed from its
 * row; a save without a name is refused with the screen's message. The screen's form starts below
 * its toolbar, whose Save it uses, with its QR scan button drawn. The screen offers no delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddObjectTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    private fun vehicles() = server.store.records("vehicles")

    /** The overview, as the drawer opens it, once its rows have loaded. */
    private fun overview(): ReportActivity {
        val report = AddScreens.openOverview("2253", "addObjectTag").get()
        StandInSupport.waitUntil("the objects") { AddScreens.rows<AddObjectOverview>(report).size == 3 }
        // Its columns are on the screen beside the objects' names.
        val table = (report.supportFragmentManager.findFragmentById(R.id.container) as BaseReportFragment<*>)
            .binding.panelTableView.fixTableLayout.binding
        StandInSupport.waitUntil("the columns") { table.titleView.height > 0 && table.recyclerView.width > 0 }
        return report
    }

    /** The object screen of [request], once the user's company and its first branch are chosen. */
    private fun objectScreen(request: android.content.Intent): AddObjectDetailActivity {
        val screen = Robolectric.buildActivity(AddObjectDetailActivity::class.java, request).setup().get()
        StandInSupport.waitUntil("the company and branch") {
            screen.binding.panelObjectGeneral.rdTvBranch.getValueText() == "East Yard"
        }
        return screen
    }

    @Test
    fun addedObjectShowsInTheOverview() {
        val report = overview()
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val request = AddScreens.started(report)!!
        val screen = objectScreen(request)
        StandInSupport.waitUntil("the device models") { screen.mAddObjectViewModel.getGPSDeviceModeList().isNotEmpty() }

        screen.binding.panelObjectGeneral.apply {
            rdEtName.setValueText("GJ01XY7777")
            AddScreens.pickValue(rdTvDeviceType, 0)
            rdEtImeiNumber.setValueText("359632100000777")
            rdEtSimNumber.setValueText("899100000000000777")
            rdEtLbsRadius.setValueText("100")
        }
        // The form scrolls in the space below the toolbar.
        val bar = screen.findViewById<android.view.View>(R.id.toolbar)
        val barAt = IntArray(2).also { bar.getLocationOnScreen(it) }
        val formAt = IntArray(2).also { screen.binding.nestedScrollView.getLocationOnScreen(it) }
        assertTrue("form at ${formAt[1]}, toolbar at ${barAt[1]}", formAt[1] >= barAt[1] + bar.height && screen.binding.nestedScrollView.height > 0)
        assertTrue(screen.binding.panelObjectGeneral.ivQrCode.let { it.isShown && it.width > 0 && it.height > 0 })
        tapOnBar(screen, R.id.menu_save)
        StandInSupport.waitUntil("the save") { screen.isFinishing }

        val added = vehicles().single { it.str("vehicle_no") == "GJ01XY7777" }
        assertEquals("359632100000777", added.str("imei_no"))
        assertEquals("899100000000000777", added.str("sim_card_no"))
        assertEquals("1", added.str("company_id"))
        assertEquals("11", added.str("branch_id"))
        assertEquals("FMB920", added.str("device_model"))
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the new row") {
            AddScreens.rows<AddObjectOverview>(report).any { it.vehicleNumber == "GJ01XY7777" }
        }
    }

    @Test
    fun objectIsEditedFromItsRow() {
        val report = overview()
        AddScreens.tapRow(report, AddScreens.rows<AddObjectOverview>(report).indexOfFirst { it.vehicleId == "101" })
        val request = AddScreens.started(report)!!
        val screen = objectScreen(request)
        val general = screen.binding.panelObjectGeneral
        StandInSupport.waitUntil("the object's data") { general.rdEtName.getValueText() == "GJ01AB1234" }
        assertEquals("359632100000101", general.rdEtImeiNumber.getValueText())

        val count = vehicles().size
        general.rdEtName.setValueText("GJ01AB9999")
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the edit") { screen.isFinishing }

        val edited = vehicles().single { it.str("vehicle_id") == "101" }
        assertEquals("GJ01AB9999", edited.str("vehicle_no"))
        assertEquals("359632100000101", edited.str("imei_no"))
        assertEquals(count, vehicles().size)
        AddScreens.returnResult(report, request, screen)
        StandInSupport.waitUntil("the renamed row") {
            AddScreens.rows<AddObjectOverview>(report).any { it.vehicleId == "101" && it.vehicleNumber == "GJ01AB9999" }
        }
    }

    @Test
    fun objectWithoutNameIsRefused() {
        val report = overview()
        shadowOf(report).clickMenuItem(R.id.menu_add)
        val screen = objectScreen(AddScreens.started(report)!!)
        StandInSupport.waitUntil("the device models") { screen.mAddObjectViewModel.getGPSDeviceModeList().isNotEmpty() }
        screen.binding.panelObjectGeneral.apply {
            AddScreens.pickValue(rdTvDeviceType, 0)
            rdEtImeiNumber.setValueText("359632100000778")
            rdEtLbsRadius.setValueText("100")
        }
        val before = vehicles().toString()
        ShadowToast.reset()
        shadowOf(screen).clickMenuItem(R.id.menu_save)
        StandInSupport.waitUntil("the message") { ShadowToast.getTextOfLatestToast() != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(RenameLabelUtility.setLabel(screen.getString(R.string.add_object_name_validation)), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals(before, vehicles().toString())
    }
}
