/*
 * Carries one geofence as Gson reads it from JSON, much like GeofenceBean but with geofence_type
 * as text, geofence_type_id as a number and an extra path list of TripListItem.Path entries.
 * Missing keys leave the defaults in place, so region reads "0.0" instead of empty. The nested
 * GeofencePoint is its own type, separate from GeofenceBean.GeofencePoint, and converts each
 * vertex for Google Maps or osmdroid.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.osmdroid.util.GeoPoint
import welratec.trakzee.models.TripListItem.Path

class GeofenceData {

    @SerializedName("geofence_category_id")
    @Expose
    var geofenceCategoryId: Int = 0

    @SerializedName("geofence_type_id")
    @Expose
    var geofenceTypeId: Int = 0

    @SerializedName("fence_category")
    @Expose
    var fenceCategory: String = ""

    @SerializedName("fence_type")
    @Expose
    var fenceType: String = ""

    @SerializedName("consider_for_trip")
    @Expose
    var considerForTrip: String = ""

    @SerializedName("geofence_point")
    @Expose
    var geofencePoint: ArrayList<GeofencePoint> = arrayListOf()

    @SerializedName("region")
    @Expose
    var region: String ="0.0"

    @SerializedName("geofence_type")
    @Expose
    var geofenceType: String = ""

    @SerializedName("tolerance")
    @Expose
    var tolerance: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("branch_id")
    @Expose
    var branchId: String = ""

    @SerializedName("company_id")
    @Expose
    var companyId: String = ""

    @SerializedName("reseller_id")
    @Expose
    var resellerId: String = ""

    @SerializedName("geofence_name")
    @Expose
    var geofenceName: String = ""

    @SerializedName("geofence_id")
    @Expose
    var geofenceId: String = ""

    @SerializedName("fill_color")
    var fillColor: String = ""

    @SerializedName("stroke_color")
    var strokeColor: String = ""

    @SerializedName("path")
    var path: ArrayList<Path> = arrayListOf()

     /**
      * Arguments run longitude then latitude; both getters swap them back to latitude-first for
      * LatLng and GeoPoint, and build a new object on each read.
      */
     class GeofencePoint(longitude: Double, latitude: Double) {

         @SerializedName("longitude")
         @Expose
         var longitude: Double = longitude

         @SerializedName("latitude")
         @Expose
         var latitude: Double = latitude

         val points: LatLng
            get() = LatLng(latitude, longitude)
         val pointsOsm: GeoPoint
             get() = GeoPoint(latitude,longitude)
    }

}
