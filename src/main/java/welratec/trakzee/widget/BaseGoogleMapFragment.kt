/*
 * Hosts a SupportMapFragment inside the base map layout and sets up the GoogleMap from session
 * settings and the system night mode once the map is ready. It then hands the map to the
 * registered GoogleMapReadyCallBack. populateUI starts map creation. getMapAsync here only stores
 * the callback, so it must be set before onMapReady runs, since the callback is called just that
 * once. While the camera moves, the scale view is updated and onIdleClickIntegration fires.
 */
package welratec.trakzee.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions

import welratec.trakzee.R
import welratec.trakzee.databinding.LayBaseGoogleMapBinding
import welratec.trakzee.interfaces.GoogleMapReadyCallBack

class BaseGoogleMapFragment :
    BaseFragment<LayBaseGoogleMapBinding>(LayBaseGoogleMapBinding::inflate), OnMapReadyCallback {
    var callback: GoogleMapReadyCallBack? = null
    var onIdleClickIntegration: (() -> Unit)? = null
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        initMap()
    }

    override fun getFirebaseScreenName(): String {
        return ""
    }

    private fun initMap() {
        val supportMapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(R.id.baseMapContainer, supportMapFragment)
            .commit()
        // Passing this routes map readiness to onMapReady below.
        supportMapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isTrafficEnabled = helper.isTrafficLayerEnable
        googleMap.uiSettings.isMapToolbarEnabled = false
        try {
            val position = helper.mapTypePosition
            // Positions 1 to 4 select normal, satellite, hybrid and terrain. Any other value
            // leaves the map's default type unchanged.
            when (position) {
                1 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
                2 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
                3 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                4 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The mask keeps only the night bits. Only NIGHT_YES loads the dark raw style, while NO
        // and UNDEFINED reset the map to its default style.
        when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                googleMap.setMapStyle(null)
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.google_dark_map_style
                    )
                )
            }

            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                googleMap.setMapStyle(null)
            }
        }
        // Called after the traffic, type and style settings, so the receiver gets a map that is
        // already configured.
        callback?.onGoogleMapReady(googleMap)

        // Runs on every camera-move update. The scale view needs both the zoom and the target
        // latitude to work out its distance per pixel.
        googleMap.setOnCameraMoveListener {
            try {
                binding.baseMapScaleView.update(
                    googleMap.cameraPosition.zoom,
                    googleMap.cameraPosition.target.latitude
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Invoked on each camera move, after the scale update.
            onIdleClickIntegration?.invoke()
        }
    }

    /**
     * Only records the receiver; the map itself is requested in initMap.
     */
    fun getMapAsync(callback: GoogleMapReadyCallBack) {
        this.callback = callback
    }

    fun updateMapScaleMargin(left: Int, top: Int, right: Int, bottom: Int) {
        try {
            // The cast requires the scale view to sit in a ConstraintLayout. Otherwise the
            // exception is printed and the margins stay as they are.
            val params = binding.baseMapScaleView.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(left, top, right, bottom)
            binding.baseMapScaleView.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
