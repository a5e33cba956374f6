/*
 * Serializable reseller id and name from JSON; as a data class, equality and hashing use both
 * values.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResellerItem(
  @SerializedName("reseller_id")
  @Expose
  val resellerId :String="",

  @SerializedName("reseller_name")
  @Expose
  val resellerName :String=""
) : Serializable
