/*
 * Provides an osmdroid info window for a geofence that shows the geofence name and a fixed info
 * icon. Tapping the layout constructs a GeofenceInfoBottomSheetDialog for the bound geofence. Call
 * setContent before the window opens; otherwise the title stays empty and taps do nothing.
 */
package welratec.trakzee.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import welratec.trakzee.R
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.widget.geofence.GeofenceInfoBottomSheetDialog

class MyInfoWindow(val mContext: Context, layoutResId: Int, mapView: MapView?) :
    InfoWindow(layoutResId, mapView) {
    val layout: ConstraintLayout
    private val txtTitle: TextView
    private val markerImage: ImageView
    var geofenceDataBean: GeofenceDataBean? = null

    init {
        // mView is the view InfoWindow inflated from layoutResId, so that layout must contain
        // these three ids.
        layout = mView.findViewById<ConstraintLayout>(R.id.layoutGeofence)
        txtTitle = mView.findViewById<TextView>(R.id.tvGeofence)
        markerImage = mView.findViewById<ImageView>(R.id.ivInfoIcon)
    }

    override fun onOpen(arg0: Any?) {
        // Closes info windows already open on this map, so earlier windows do not stay open
        // alongside this one.
        closeAllInfoWindowsOn(mapView)
        txtTitle.text = geofenceDataBean?.geoname
        var icon = R.drawable.ic_analog_report_info
        markerImage.setImageResource(icon);
        // The listener only constructs the bottom sheet and makes no show call itself.
        layout.setOnClickListener {
            geofenceDataBean?.let { geofence ->

                GeofenceInfoBottomSheetDialog(mContext, geofence)

            }
        }
    }

    override fun onClose() {

    }

    fun setContent(geofenceDataBean: GeofenceDataBean) {
        this.geofenceDataBean = geofenceDataBean
    }
}
