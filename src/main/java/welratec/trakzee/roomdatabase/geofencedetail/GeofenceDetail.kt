/*
 * Room entity for one geofence, keyed by geofenceId, holding its colors, type and category names,
 * contact details and an isCheck flag that the DAO reads and updates to mark selection.
 */
package welratec.trakzee.roomdatabase.geofencedetail

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "geofenceDetail")
data class GeofenceDetail(

        @PrimaryKey
        var geofenceId: Int = 0,
        var geoName: String = "",
        var geoType: Int = 0,
        var region: Double = 0.toDouble(),
        var fillColor: String = "",
        var strokeColor: String = "",
        var isCheck: Boolean = false,
        var geofenceTypeId: String = "",
        var geofenceTypeName: String = "",
        var contactNo: String = "",
        var address: String = "",
        var geofenceCategoryName: String = "",
        var description: String = ""
)
