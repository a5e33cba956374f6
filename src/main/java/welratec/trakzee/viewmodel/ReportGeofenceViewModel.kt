/*
 * Holds the geofence form and map screen state as plain mutable fields on a ViewModel, so the
 * values outlive configuration changes; nothing here reads or changes them, so callers set and
 * reset each one.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import welratec.trakzee.models.GeofenceData

class ReportGeofenceViewModel : ViewModel() {
    var zoomLevel = 3.0
    var dialogState:Boolean = false
    var isEditAfterConfigurationChange:Boolean = false
    var isReset: Boolean = false
    var isResetFirstTime: Boolean = false
    var geofenceName: String = ""
    var description: String = ""
    var tolerance: String = ""
    var geofencePoint: ArrayList<GeofenceData.GeofencePoint> = arrayListOf()
    var region: String = "10.0"
    var company: String = ""
    var companyId: String = ""
    var category: String = ""
    var categoryId: String = ""
    var selectedGeoType: Int = 1
    /**
     * The fill color is the stroke color with an extra leading hex pair, in the #AARRGGBB form.
     */
    var fillColor: String = "#803388ff"
    var strokeColor: String = "#3388ff"
    var placeSearchLatLng: LatLng? = null
}
