/*
 * Holds a geofence under upper-case keys such as GEONAME, REGION and GEOPOINT, with the vertices
 * stored as LAT/LON pairs. It implements Serializable so it can be passed whole through Java
 * serialization. The nested GEOPOINT implements it too, since every element of geopoint is written
 * along with the bean.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GeofenceDataBean : Serializable{

    @SerializedName("geofence_id")
    @Expose
    var geofenceId: Int = 0

    @SerializedName("GEOTYPE")
    @Expose
    var geotype: Int = 0

    @SerializedName("REGION")
    @Expose
    var region: Double = 0.0

    @SerializedName("GEONAME")
    @Expose
    var geoname: String = ""

    /**
     * Unlike the other geofence models, the colours start non-empty, so a bean without fill_color
     * or stroke_color still has a colour string.
     */
    @SerializedName("fill_color")
    @Expose
    var fillColor: String = "#803388ff"

    @SerializedName("stroke_color")
    @Expose
    var strokeColor: String = "#3388ff"

    @SerializedName("GEOPOINT")
    @Expose
    var geopoint: ArrayList<GEOPOINT> = arrayListOf()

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

    @SerializedName("geofence_category_id")
    @Expose
    var geofenceCategoryId: String = ""

    @SerializedName("geofence_category_name")
    @Expose
    var geofenceCategoryName: String = ""

    @SerializedName("description")
    @Expose
     var description: String = "--"
     class GEOPOINT : Serializable {
        @SerializedName("LAT")
        @Expose
        var lat=  0.0

        @SerializedName("LON")
        @Expose
        var lon= 0.0
    }

}
