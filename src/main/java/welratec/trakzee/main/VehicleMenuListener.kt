/*
 * Chooses and starts a camera screen for a vehicle when one of its menu items is picked. The
 * screen depends on both the item and the camera type: live and snapshot exist for DASHCAM and
 * MDVR, and recording exists only for DASHCAM. The chosen activity receives the tooltip model,
 * vehicle id and IMEI as extras.
 */
package welratec.trakzee.main

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.d0
import com.welratec.trakzee.R
import welratec.trakzee.extra.LocationShareSettings
import welratec.trakzee.main.livecamera.dashcam.DashCamRecordActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamSnapshotActivity
import welratec.trakzee.main.livecamera.dashcam.DashCamVideoActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.trakzee.main.livecamera.mdvr.LiveVideoSnapshotActivity
import welratec.trakzee.models.OptionMenuItem
import welratec.trakzee.models.VehicleInfo

class VehicleMenuListener(
    private val type: String,
    private val info: VehicleInfo,
    private val activity: SingleVehicleActivity,
    item: OptionMenuItem
) : d0.d {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any item or type with no matching screen returns true at once, so the click counts as
        // handled but nothing opens. For example, menu_recording on an MDVR vehicle starts
        // nothing.
        val cls: Class<out Activity> = when (item.itemId) {
            R.id.menu_live -> {
                if (type == LocationShareSettings.CameraType.DASHCAM.value) {
                    DashCamVideoActivity::class.java
                } else if (type == LocationShareSettings.CameraType.MDVR.value) {
                    LiveVideoPortraitActivity::class.java
                } else return true
            }
            R.id.menu_snap -> {
                if (type == LocationShareSettings.CameraType.DASHCAM.value) {
                    DashCamSnapshotActivity::class.java
                } else if (type == LocationShareSettings.CameraType.MDVR.value) {
                    LiveVideoSnapshotActivity::class.java
                } else return true
            }
            R.id.menu_recording -> {
                if (type == LocationShareSettings.CameraType.DASHCAM.value) {
                    DashCamRecordActivity::class.java
                } else return true
            }
            else -> return true
        }
        // The extras are read at click time, so the tooltip model reflects the activity's state at
        // that moment.
        activity.startActivity(
            Intent(activity, cls)
                .putExtra("toolTipModel", activity.vehicleTooltip.getToolTipModel())
                .putExtra("vehicleId", info.vehicleId)
                .putExtra("imeiNo", info.imeiNo)
        )
        return true
    }
}
