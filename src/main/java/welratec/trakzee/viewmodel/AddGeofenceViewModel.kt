/*
 * Holds the geofence form's state in plain mutable fields, so that a screen which is recreated can
 * restore the names, the chosen company, category, group and type, the drawn points, the colours
 * and the map zoom. None of the fields are observable, so changes must be read back explicitly.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.models.GeofenceBean

class AddGeofenceViewModel : ViewModel() {

    var isEditAfterConfigurationChange = false
    var geofenceName: String = ""
    var description: String = ""
    var tolerance: String = ""
    var geofencePoint: ArrayList<GeofenceBean.GeofencePoint> = ArrayList<GeofenceBean.GeofencePoint>()
    var region: String = "10.0"
    var company: String = ""
    var companyId: String = ""
    var category: String = ""
    var categoryId: String = ""
    var selectedGeoType: Int = 1
    var strokeColor: String = "#3388ff"
    /**
     * Same RGB as strokeColor with alpha 0x80, about half opacity.
     */
    var fillColor: String = "#803388ff"
    var zoomLevel: Double = 3.0
    var groupId: String = ""
    var groupName: String = ""
    var geofenceTypeId: String = ""
    var geofenceType: String = ""
    var contactNo: String = ""
    var address: String = ""
    var resellerId: String = "0"
    var geofenceAccess: String = "Public"
    var isReset: Boolean = false
    // place search dialog state and the searched location
    var dialogState = false
    var placeSearchLatLng: LatLng? = null
    var isResetFirstTime: Boolean = false
}
