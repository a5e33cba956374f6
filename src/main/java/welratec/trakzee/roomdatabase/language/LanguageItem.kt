/*
 * One class serves as both a Gson-parsed language record and a Room row.
 */
package welratec.trakzee.roomdatabase.language

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "language_table")
class LanguageItem {

    /**
     * A nonzero id from JSON is kept; 0 lets Room generate one.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("id")
    var id = 0
    @Expose
    @SerializedName("googlecode")
    var googlecode: String = ""
    @Expose
    @SerializedName("code")
    var code: String = ""
    @Expose
    @SerializedName("name")
    var name: String = ""

}
