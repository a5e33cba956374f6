/*
 * Sign-up payload that maps snake_case JSON keys onto typed properties. No parameter has a
 * default, so every value must be passed, and only projects may be null.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SignUpItem(

	@Expose
	@SerializedName("admin_entity_id") var adminEntityId: Int,

	@Expose
	@SerializedName("country")
	var country: Int,

	@Expose
	@SerializedName("gps_device_model_id")
	var gpsDeviceModelId: Int,

	@Expose
	@SerializedName("reseller_entity_id")
	var resellerEntityId: Int,

	@Expose
	@SerializedName("sim_card")
	var simCard: Long,

	@Expose
	@SerializedName("state")
	var state: Int,

	@Expose
	@SerializedName("themeid")
	var themeid: String,

	@Expose
	@SerializedName("user_id")
	var userId: Int,

	@Expose
	@SerializedName("zone_name")
	var zoneName: String,

	@Expose
	@SerializedName("device_type")
	var deviceType: String,

	@Expose
	@SerializedName("is_kyc_enable")
	var isKycEnable: Boolean,

	@Expose
	@SerializedName("projects")
	var projects: ArrayList<ProjectsItem>?,
	var imeiNumber: Long
): Serializable
