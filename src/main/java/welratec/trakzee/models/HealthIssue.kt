/*
 * Holds a health-issue result from JSON: a nullable list of errors, a status string and a numeric
 * total.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HealthIssue(
    @SerializedName("errors")
    val errors: java.util.ArrayList<Error>? = java.util.ArrayList(),
    @SerializedName("status")
    val status: String,
    @SerializedName("total")
    val total: Double
) : Serializable
