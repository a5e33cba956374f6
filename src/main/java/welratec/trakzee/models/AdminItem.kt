/*
 * Holds one admin's id, name and inventory flag, read by Gson from the admin_id, admin_name and
 * is_inventory keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdminItem(
    @SerializedName("admin_id")
    @Expose
    val adminId: String = "",

    @SerializedName("admin_name")
    @Expose
    val adminName: String = "",

    @SerializedName("is_inventory")
    @Expose
    val isInventory: Boolean

): Serializable
