/*
 * Supplies Google Maps with one custom info window view, inflated once from the geofence layout
 * and reused for every marker; both callbacks refresh that shared view before returning it.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import welratec.trakzee.R

class MyInfoWindowAdapter(mContext: Context) : GoogleMap.InfoWindowAdapter {
    var mWindow: View = LayoutInflater.from(mContext).inflate(R.layout.lay_geofence_infowindow, null)

    /**
     * Sets the info icon on every call but copies the title only when it is non-empty, so a null
     * or empty title leaves the text from the previous marker.
     */
    private fun setInfoWindowText(marker: Marker) {

        val title = marker.title
        val textView: TextView = mWindow.findViewById(R.id.tvGeofence)
        val iv: ImageView = mWindow.findViewById(R.id.ivInfoIcon)
        iv.setImageResource(R.drawable.ic_analog_report_info)
        if (!TextUtils.isEmpty(title)) {
            textView.text = title
        }
    }

    override fun getInfoWindow(marker: Marker): View {
        setInfoWindowText(marker)
        return mWindow
    }

    override fun getInfoContents(marker: Marker): View {
        setInfoWindowText(marker)
        return mWindow
    }
}
