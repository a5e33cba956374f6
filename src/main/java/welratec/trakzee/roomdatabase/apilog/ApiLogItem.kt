/*
 * Room entity for one logged API request, holding the user, project, method and time plus app and
 * device details.
 */
package welratec.trakzee.roomdatabase.apilog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "apilog")
class ApiLogItem {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var userId = 0
    var projectId = 0
    var method: String = ""
    var time: String = ""
    var timeMillis: Long = 0
    /**
     * Room stores this Boolean as 0 or 1, and the DAO selects rows where it is 0.
     */
    var isSync: Boolean = false
    var packageName: String = ""
    var appVersion: String = ""
    var manufacturer: String = ""
    var model: String = ""
    var apiLevel: Int = 0
}
