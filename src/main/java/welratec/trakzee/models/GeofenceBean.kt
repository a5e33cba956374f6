/*
 * Describes one geofence as Gson reads it from JSON. Each property is bound to a snake_case key
 * and keeps its empty or zero default when that key is absent. The nested GeofencePoint holds one
 * vertex and turns it into coordinates for both Google Maps and osmdroid, so the same point list
 * can be drawn on either map.
 */
package welratec.trakzee.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.osmdroid.util.GeoPoint

class GeofenceBean{

    @SerializedName("geofence_category_id")
    @Expose
    var geofenceCategoryId: Int = 0

    @SerializedName("geofence_type")
    @Expose
    var geofenceType: Int = 0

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
    var region: String =""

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

    /**
     * Starts at -1 rather than 0, so a bean whose JSON has no group_id keeps -1.
     */
    @SerializedName("group_id")
    @Expose
    var groupId: Int = -1

    @SerializedName("group_name")
    @Expose
    var groupName: String = ""

    @SerializedName("geofence_type_id")
    @Expose
    var geofenceTypeId: String = ""

    @SerializedName("geofence_type_name")
    @Expose
    var geofenceTypeName: String = ""

    @SerializedName("contact_no")
    @Expose
    var contactNo: String = ""

    @SerializedName("address")
    @Expose
    var address: String = ""

    @SerializedName("geofence_category_name")
    @Expose
    var geofenceCategoryName: String = ""
     /**
      * The constructor takes longitude before latitude, the reverse of LatLng and GeoPoint; for
      * example GeofencePoint(72.5, 23.0) gives LatLng(23.0, 72.5).
      */
     class GeofencePoint(longitude: Double, latitude: Double) {

         @SerializedName("longitude")
         @Expose
         var longitude: Double = longitude

         @SerializedName("latitude")
         @Expose
         var latitude: Double = latitude

         /**
          * Builds a new object on every read, so it follows later edits to latitude or longitude.
          */
         val points: LatLng
            get() = LatLng(latitude, longitude)
         val pointsOsm: GeoPoint
             get() = GeoPoint(latitude,longitude)
    }

}
