/*
 * Gson-mapped, Serializable reminder type; id, name and type fall back to zero or empty text when
 * absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReminderTypeItem(): Serializable
{
  @SerializedName("id")
  @Expose
  var id:Int = 0

  @SerializedName("name")
  @Expose
  var name = ""

  @SerializedName("type")
  @Expose
  var type = ""
}
