/*
 * Room data-access interface for the apilog table, used to record API requests, fetch unsynced
 * ones and delete them in batches.
 */
package welratec.trakzee.roomdatabase.apilog

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ApiLogDao {
    /**
     * Newest first. SQLite ignores case in column names, so timemillis matches timeMillis.
     */
    @Query("SELECT * FROM apilog WHERE isSync  = 0 ORDER By timemillis DESC")
    suspend fun getUnSyncApiRequest(): List<ApiLogItem?>?

    @Insert
    suspend fun insertApiRequest(apiLogItem: ApiLogItem?)

    @Delete
    suspend fun deleteApiRequest(apiLogItem: List<ApiLogItem?>?): Int
}
