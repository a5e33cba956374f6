/*
 * Carries five boolean settings flags read from snake_case JSON keys, each false when its key is
 * absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConfigData(

	@field:SerializedName("is_immobilize")
	val isImmobilize: Boolean = false,

	@field:SerializedName("is_security")
	val isSecurity: Boolean = false,

	@field:SerializedName("is_email_config")
	val isEmailConfig: Boolean = false,

	@field:SerializedName("is_sms_config")
	val isSmsConfig: Boolean = false,

	@field:SerializedName("is_boot")
	val isBoot: Boolean = false
) : Serializable
