package welratec.trakzee.reports.objectstatus

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ObjectStatusItem

/**
 * Where an object of the object status list is now: its marker in its status at the last known
 * position, with the time of that data, the location and the time in that status above the map.
 */
class ObjectStatusMapActivity :
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    private lateinit var item: ObjectStatusItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // The extra must hold an ObjectStatusItem; a missing extra makes this cast throw.
        // ObjectStatus.onItemClick passes it.
        item = intent.getSerializableExtra("dataItem") as ObjectStatusItem
        setToolbarTitle(item.vehicleNumber)

        // The same image is used for the map marker, so the header and the marker match.
        val vehicleImage = imageHelper.getMapVehicleImage(item.vehicleType, item.vehicleStatus)
        binding.layTop.ivStoppage.setImageResource(vehicleImage)
        binding.layTop.tvCount.text = item.vehicleStatus
        binding.layTop.tvDataTime.text = item.dataReceivedTime
        binding.layTop.tvDataLocation.text = item.location
        binding.layTop.tvDataDuration.text = item.duration
    }

    override fun onBaseMapReady() {
        // lat and lon are parsed as numbers, and a non-numeric value throws. The list opens this
        // screen only when the location is not "--".
        val latLng = LatLng(item.lat.toDouble(), item.lon.toDouble())
        addMarker(
            latLng,
            Utility.getMapMarker(
                this,
                imageHelper.getMapVehicleImage(item.vehicleType, item.vehicleStatus)
            ),
            0.5f,
            0.5f
        )
        moveCameraWithZoom(latLng)
    }

    override fun getMapLayoutResId(): Int = R.id.mapContainer
}
