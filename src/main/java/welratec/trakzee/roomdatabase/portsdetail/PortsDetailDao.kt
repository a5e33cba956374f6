/*
 * Replaces the stored port list wholesale and reads it back as PortDataBean objects instead of the
 * PortDetail entity.
 */
package welratec.trakzee.roomdatabase.portsdetail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import welratec.trakzee.models.PortDataBean

@Dao
interface PortsDetailDao {

    /**
     * Both steps run in one transaction, so a failed insert also undoes the delete.
     */
    @Transaction
    suspend fun deleteInsertTransaction(alPortsDetail: ArrayList<PortDataBean>) {
        deletePortsData()
        insertPortsDetail(alPortsDetail)
    }

    @Query("DELETE FROM ports_table")
    suspend fun deletePortsData():Int

    @Query("SELECT * FROM ports_table")
    suspend fun getPortsDetail() :List<PortDataBean>

    @Insert(entity = PortDetail::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPortsDetail(alPortsDetail: ArrayList<PortDataBean>)
}
