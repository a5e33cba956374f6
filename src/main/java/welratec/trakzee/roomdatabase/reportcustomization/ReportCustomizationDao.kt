/*
 * Stores per-screen report column headers, reading and writing Header objects against the
 * ReportCustomizationEntity table.
 */
package welratec.trakzee.roomdatabase.reportcustomization

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import welratec.trakzee.models.Header

@Dao
interface ReportCustomizationDao {

    /**
     * Rows for the given screen come back sorted by sequence.
     */
    @Query("SELECT * FROM report_customization_table WHERE screen_id =:screenId ORDER BY sequence")
    suspend fun getReportCustomizationByScreenId(screenId:Int):List<Header>

    @Insert(entity = ReportCustomizationEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportCustomization(alHeader: ArrayList<Header>)

    /**
     * Clears one screen's rows, leaving other screens untouched.
     */
    @Query("DELETE FROM report_customization_table WHERE screen_id == :screenId")
    suspend fun deleteScreenCustomizationByScreenId(screenId:Int)
}
