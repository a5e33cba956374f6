/*
 * Runs the e-lock unlock flow from the settings drawer under Robolectric against the
 * StandInServer, logged in as demo. setUp puts the phone in the state the flow runs in: both
 * permissions granted, the Bluetooth adapter on and the GPS provider enabled. The test picks
 * vehicle 101, presses request, and hands a location fix to the screen's private callback. It then
 * checks the server's elock_requests record, waits for the approval text and taps unlock. Every
 * read of the server store holds store.lock, since the server writes to it from its own threads.
 */
package welratec.trakzee.fragment.setting

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.str
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.extra.LocationUtility
import welratec.trakzee.fragment.SettingDrawerFragment
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.models.DrawerItem
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Unlocking an e-lock from the settings drawer: the user picks the vehicle, the screen signs in to
 * the lock maker's SDK, sends the unlock request with the phone's position, waits for the approval
 * from the server and then asks the lock to open. The lock SDK stand-in never reaches a lock, so the
 * flow ends with the SDK's own message and no unlock is logged.
 */
@RunWith(RobolectricTestRunner::class)
class ELockFragmentTest {

    /**
     * Connected in setUp, read for e-lock records, and closed in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        val app = RuntimeEnvironment.getApplication()
        // Grants the permissions on the application's shadow, so permission checks anywhere in the
        // app see them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setState(android.bluetooth.BluetoothAdapter.STATE_ON)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    /**
     * Returns every fragment in the nav host's child manager, not only the primary one, so the
     * `.single()` calls fail if two fragments of one type are present.
     */
    private fun shown(activity: BottomNavigationActivity): List<Fragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment).childFragmentManager.fragments

    @Test
    fun approvedUnlockRequestReachesTheLock() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // Navigates straight to the drawer instead of clicking through the bottom bar.
        activity.findNavController(R.id.mainNavHost).navigate(R.id.settingDrawerFragment)
        StandInSupport.waitUntil("the settings drawer") { shown(activity).any { it is SettingDrawerFragment } }
        val drawer = shown(activity).filterIsInstance<SettingDrawerFragment>().single()
        // The drawer click is repeated on each poll until the vehicle list dialog is the latest
        // one shown, so a click made before the list can appear is retried.
        StandInSupport.waitUntil("the e-lock vehicles") {
            drawer.onSettingDrawerItemClick(DrawerItem("000011", "elockUnlockTag"), 0)
            ShadowDialog.getLatestDialog() is SingleSelectionDialog
        }
        val vehicles = ShadowDialog.getLatestDialog() as SingleSelectionDialog
        // Finds the row whose spinnerId is "101". If there is none, the index is -1 and the lookup
        // on the next line throws.
        val van = vehicles.adapter.all.indexOfFirst { it.spinnerId == "101" }
        // Calls the adapter's callback as a row tap would. If no callback is set, the safe call
        // does nothing and the next wait fails.
        vehicles.adapter.onItemClick?.invoke(van, vehicles.adapter.all[van])
        StandInSupport.waitUntil("the e-lock screen") { shown(activity).any { it is ELockFragment } }
        val eLock = shown(activity).filterIsInstance<ELockFragment>().single()
        // The picked spinnerId is a string, while the screen holds the vehicle id as the Int 101.
        assertEquals(101, eLock.vehicleId)

        // The request first needs the phone's position, which arrives through the callback set up
        // by this click.
        eLock.binding.btnRequest.performClick()
        // The phone's position comes from Play services' fused provider: one fix is handed to the
        // screen's location request as the provider would.
        val utility = ELockFragment::class.java.getDeclaredField("mLocationUtility").apply { isAccessible = true }.get(eLock) as LocationUtility
        // Both the utility and its callback are private, so they are reached by reflection after
        // the click has set the callback up.
        val callback = LocationUtility::class.java.getDeclaredField("mLocationCallback").apply { isAccessible = true }.get(utility) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.0735; longitude = 72.6325
        })))
        // Waits for any record, then asserts there is exactly one and that it names vehicle 101 as
        // a string.
        StandInSupport.waitUntil("the unlock request") { synchronized(server.store.lock) { server.store.records("elock_requests").isNotEmpty() } }
        val request = synchronized(server.store.lock) { server.store.records("elock_requests").single() }
        assertEquals("101", request.str("vehicle_id"))
        // The approval arrives from the server after the request, and the message text switches to
        // the unlock prompt once it does.
        StandInSupport.waitUntil("the approval") {
            eLock.binding.tvMessage.text.toString() == activity.getString(R.string.click_button_to_unlock_the_vehicle)
        }

        eLock.binding.ivUnlock.performClick()
        // The lock SDK reports through a toast; the wait ends at the first toast whose text starts
        // with "0 - ".
        StandInSupport.waitUntil("the lock's answer") { ShadowToast.getTextOfLatestToast()?.startsWith("0 - ") == true }
        // Nothing reached a lock, so no unlock entry may be logged on the server.
        assertTrue(synchronized(server.store.lock) { server.store.records("elock_logs").isEmpty() })
    }
}
