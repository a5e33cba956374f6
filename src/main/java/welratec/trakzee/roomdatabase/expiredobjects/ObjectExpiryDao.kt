/*
 * Room data access for the object expiry table. A transactional delete-then-insert replaces the
 * whole table, and two LiveData queries expose either one row by vehicle id or every row.
 */
package welratec.trakzee.roomdatabase.expiredobjects

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao

interface ObjectExpiryDao {

    /**
     * Both steps run in one transaction, so the delete and the insert commit together.
     */
    @Transaction
    suspend fun deleteInsertTransaction(alObjectExpiry: ArrayList<ObjectExpiryItem>) {
        deleteObjectExpiryData()
        insertExpiredObjectData(alObjectExpiry)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExpiredObjectData(alObjectExpiry: ArrayList<ObjectExpiryItem>)

    @Query("Delete From object_expiry_table")
    suspend fun deleteObjectExpiryData(): Int

    /**
     * Emits null when no row matches the vehicle id.
     */
    @Query("Select * From object_expiry_table where vehicleId=(:vehicleId)")
    fun getObjectValidity(vehicleId: Int): LiveData<ObjectExpiryItem>

    @Query("SELECT * From object_expiry_table")
    fun getExpiredObjectsDetail(): LiveData<List<ObjectExpiryItem>>

}
