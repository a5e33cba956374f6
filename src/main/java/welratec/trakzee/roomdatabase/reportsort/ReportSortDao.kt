package welratec.trakzee.roomdatabase.reportsort

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * ReportSort database which is used for report sort for per menu
 */

@Dao
interface ReportSortDao {

    /**
     * Null for a screen that has never been sorted.
     */
    @Query("SELECT * FROM report_sort_table WHERE screen_id = :screenId")
    fun getReportSortFromScreenId(screenId: Int): ReportSort?

    /**
     * Replaces the saved sort for the same screen.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reportSort: ReportSort)
}
