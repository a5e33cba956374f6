/*
 * Shows one e-lock status record on a map. Once the base map is ready, it reads the item
 * serialized into the launching intent, centres the camera on it and drops a marker there. It then
 * fills the top panel with the location, battery percentage, date and time, and an icon for the
 * lock state. Any failure along the way is caught and only printed.
 */
package welratec.trakzee.reports.elockstatus

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.ElockStatusItem

class ElockStatusMapActivity :
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var elockStatusItem: ElockStatusItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.location))
    }

    override fun onBaseMapReady() {
        try {
            // The "elockStatusItem" extra is put by ElockStatusSummary.onItemClick. If it is
            // absent, the cast throws, the catch below prints the error, and the map and panel
            // stay unfilled.
            elockStatusItem =
                intent.getSerializableExtra("elockStatusItem") as ElockStatusItem
            moveCameraWithZoom(elockStatusItem.lat, elockStatusItem.lon)

            addMarker(
                LatLng(elockStatusItem.lat, elockStatusItem.lon),
                ImageHelper(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon)
            )

            binding.layTop.tvDataLocation.text = elockStatusItem.location
            // This layout's duration label and value carry the battery text. For example, 80 is
            // shown as "<battery status> - " followed by "80 % ".
            binding.layTop.tvDurationLabel.text =
                "${getString(R.string.battery_status)} - "
            binding.layTop.tvDataDuration.text =
                "${elockStatusItem.batteryStatus} % "
            binding.layTop.tvDataTime.text = elockStatusItem.date + " " + elockStatusItem.time
            binding.layTop.ivStoppage.setVisible(true)
            // A lockStatus of 0 shows the locked icon and 1 shows the unlock icon. Any other value
            // clears the image but leaves the view visible.
            when (elockStatusItem.lockStatus) {
                0 -> {
                    binding.layTop.ivStoppage.setImageResource(R.drawable.ic_elock_detail_lock)
                }

                1 -> {
                    binding.layTop.ivStoppage.setImageResource(R.drawable.ic_unlock_status)
                }

                else -> {
                    binding.layTop.ivStoppage.setImageBitmap(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }
}
