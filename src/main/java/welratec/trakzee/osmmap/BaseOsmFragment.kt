/*
 * Shows an osmdroid map that is set up only if a caller has registered a ready-callback
 * beforehand. populateUI first attaches a zoom listener that keeps the scale bar in step with the
 * map. Then, only when a callback is stored, it picks a tile source from the map-provider JSON in
 * the session and adds a tile overlay whose colours are inverted in night mode. It hides the zoom
 * buttons and hands the map to the callback. getMapAsync must therefore run before populateUI,
 * since a callback stored later is never invoked. The lifecycle overrides forward pause and resume
 * to the map view.
 */
package welratec.trakzee.osmmap

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.TilesOverlay
import welratec.trakzee.databinding.LayOsmMapViewBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.MapTileSourceUtil
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.widget.BaseFragment

class BaseOsmFragment : BaseFragment<LayOsmMapViewBinding>(LayOsmMapViewBinding::inflate) {
    override fun getFirebaseScreenName(): String = ""
    /**
     * Set by getMapAsync and read once in populateUI, where its presence decides whether the map
     * gets configured at all.
     */
    private var callback: OnOsmMapReadyCallback? = null

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        binding.mapView.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                return false
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                event?.let {
                    // Passes the new zoom and the visible latitude span so the scale bar redraws
                    // for the current view; a null event is skipped.
                    binding.mapScaleView.update(event.zoomLevel.toFloat(), event.source.latitudeSpanDouble)
                }
                return false
            }

        })

        val mapView = binding.mapView
        // Inside apply the receiver is the callback, so onOsmMapReady below calls it, while
        // context still resolves to the fragment's context.
        callback?.apply {
            // The posted zoom runs after this block finishes, so minZoomLevel is already 3.0 by
            // then and the map starts fully zoomed out.
            mapView.post {
                mapView.controller.setZoom(mapView.minZoomLevel)
            }
            mapView.tileProvider.clearTileCache()
            mapView.setMinZoomLevel(3.0)
            mapView.setMaxZoomLevel(18.0)
            val mProvider = MapTileProviderBasic(context)

            val gson = Gson()
            val mapProviderData = SessionHelper(requireContext()).mapProviderData
            // A missing preference yields a null bean here, which leaves the default welratec
            // source in place.
            val mapTypeBean = gson.fromJson(mapProviderData, MapTypeBean::class.java)
            var tileSource: ITileSource = MapTileSourceUtil.welratecTileSource
            mapTypeBean?.mapId?.let {
                tileSource = when (it) {
                    Constants.MAP_TILE_WELRATEC -> MapTileSourceUtil.welratecTileSource
                    Constants.MAP_TILE_HERE_V1 -> MapTileSourceUtil.getHereMapTileSource(context)
                    Constants.MAP_TILE_HERE_V2 -> MapTileSourceUtil.getHereMapTileSourceV2(context)
                    // The V8 id reuses the V2 tile source; any id not listed falls back to the
                    // welratec source.
                    Constants.MAP_TILE_HERE_V8 -> MapTileSourceUtil.getHereMapTileSourceV2(context)
                    Constants.MAP_TILE_TOMTOM -> MapTileSourceUtil.getTomTomTileSource(context)
                    Constants.MAP_TILE_LOCATION_IQ -> MapTileSourceUtil.getLocationIqTileSource(context)

                    else -> MapTileSourceUtil.welratecTileSource
                }
            }
            mProvider.setTileSource(tileSource)

            val mTileOverlay = TilesOverlay(mProvider, context)
            // Only the night bits of uiMode are compared: undefined and "no" keep the original
            // tile colours, and "yes" inverts them.
            when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    mTileOverlay.setColorFilter(null)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    mTileOverlay.setColorFilter(null)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    mTileOverlay.setColorFilter(TilesOverlay.INVERT_COLORS)
                }
            }

            // The chosen source is drawn as an extra overlay above the map's own tile layer.
            mapView.overlays.add(mTileOverlay)
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            onOsmMapReady(mapView)
        }
    }

    override fun onPause() {
        // The map is paused before the fragment and resumed after it, so the map is active only
        // while the fragment is.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    fun getMapAsync(onMapReadyCallback: OnOsmMapReadyCallback) {
        callback = onMapReadyCallback
    }

    /**
     * The cast requires the scale view to sit in a ConstraintLayout, or it throws
     * ClassCastException. Reassigning the params afterwards makes the view lay itself out again
     * with the new margins.
     */
    fun updateMapScaleMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val frameLayoutParams: ConstraintLayout.LayoutParams =
            binding.mapScaleView.layoutParams as ConstraintLayout.LayoutParams
        frameLayoutParams.setMargins(left, top, right, bottom)
        binding.mapScaleView.layoutParams = frameLayoutParams
    }


    companion object {
        const val TAG = "osmBaseFrag"
    }
}
