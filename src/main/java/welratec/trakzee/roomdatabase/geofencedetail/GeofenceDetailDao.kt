/*
 * Room access for stored geofences. Inserts replace by geofenceId, and all rows can be observed as
 * LiveData; the isCheck flag can be read, set for a list of ids or set for every row.
 */
package welratec.trakzee.roomdatabase.geofencedetail

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao

interface GeofenceDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGeofenceData(geofenceData: GeofenceDetail)

    @Query("Select * from geofenceDetail")
    fun getAllGeofenceDetail(): LiveData<List<GeofenceDetail>>

    @Query("Delete from geofenceDetail")
    suspend fun deteleAllGeofenceDetailData()

    @Query("Select * from geofenceDetail where isCheck = 1")
    suspend fun getCheckedGeofenceDetailId(): List<GeofenceDetail>

    /**
     * Runs the same query as the suspend version but blocks, so it must not run on the main
     * thread.
     */
    @Query("Select * from geofenceDetail where isCheck = 1")
    fun getCheckedGeofenceId(): List<GeofenceDetail>

    /**
     * The ids are passed as strings and bound into the IN list.
     */
    @Query("Update geofenceDetail set isCheck = :isCheck where geofenceId IN (:geofenceId)")
    fun updateGeofenceCheckDetail(isCheck: Boolean, geofenceId: List<String>)

    @Query("DELETE FROM geofenceDetail where geofenceId = :geoFenceId")
    fun deleteGeofenceData(geoFenceId: Int)

    @Query("Update geofenceDetail set isCheck = :isCheck")
    fun checkUncheckAllGeofence(isCheck: Boolean)
}
