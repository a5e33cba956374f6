/*
 * Holds a company's id and name from JSON, accepting either the snake_case keys or the upper-case
 * alternates; absent keys leave empty strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompanyDataItem(

	@field:SerializedName(value = "company_id", alternate = ["COMPANYID"])
	@field:Expose
	val companyId: String = "",

	@field:SerializedName(value = "company_name", alternate = ["COMPANYNAME"])
	@field:Expose
	val companyName: String = ""

) : Serializable
