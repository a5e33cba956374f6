/*
 * Shows one loading or unloading event on a map. The event item comes in as a serializable intent
 * extra, and the work waits for onBaseMapReady: the camera moves to the event's coordinates, a
 * marker is placed there, and the detail text views are filled. One bitmap serves as both the
 * marker icon and the header image. Any failure, such as a missing or mistyped extra, is caught
 * and only printed, which leaves the map without a marker.
 */
package welratec.trakzee.reports.loadingunloading

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityLoadingUnloadingDetailMapBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.LoadingUnloadingDetailItem

class LoadingUnLoadingMapActivity :
    BaseMapActivity<ActivityLoadingUnloadingDetailMapBinding>(ActivityLoadingUnloadingDetailMapBinding::inflate) {

    override fun getMapLayoutResId() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
    }

    override fun onBaseMapReady() {
        try {
            // If the extra is absent or of another type, this cast throws and control jumps to the
            // catch block.
            val loadingUnloadingDetailItem =
                intent.getSerializableExtra("loadingUnloadingDetail") as LoadingUnloadingDetailItem
            setToolbarTitle(getString(R.string.loading_unloading_detail_label))
            // The icon choice is a boolean that is true only when the event, lowercased with the
            // English locale, equals "loading". For example, "LOADING" gives true and "Unloading"
            // gives false. The fixed locale keeps the result independent of the device's language
            // rules for case.
            val loadImage = ImageHelper(this).getLoadEventBitmapImage(
                loadingUnloadingDetailItem.event.lowercase(
                    Locale.ENGLISH
                ) == "loading"
            )
            moveCameraWithZoom(loadingUnloadingDetailItem.lat, loadingUnloadingDetailItem.lon)
            addMarker(LatLng(loadingUnloadingDetailItem.lat, loadingUnloadingDetailItem.lon), loadImage)
            binding.tvDataTime.text = loadingUnloadingDetailItem.eventStart
            binding.tvDataLocation.text = loadingUnloadingDetailItem.location
            binding.tvEvent.text = loadingUnloadingDetailItem.event
            binding.ivLoadEvent.setImageBitmap(loadImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
