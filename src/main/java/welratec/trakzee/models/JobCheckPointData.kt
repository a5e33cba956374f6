/*
 * Immutable Gson mapping of one job checkpoint. It holds estimated and actual arrival times and
 * halt duration as raw strings, plus the location and the status as text and as a numeric id.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson does not enforce these non-null types, so absent keys can still leave fields null.
 */
data class JobCheckPointData(

    @SerializedName("point_actual_arrivale_date_time")
    val pointActualArrivalDateTime: String,

    @SerializedName("point_estimated_arrivale_date_time")
    val pointEstimatedArrivalDateTime: String,

    @SerializedName("point_estimated_halt_duration")
    val pointEstimatedHaltDuration: String,

    @SerializedName("point_id")
    val pointId: Int,

    @SerializedName("point_location")
    val pointLocation: String,

    @SerializedName("point_status")
    val pointStatus: String,

    @SerializedName("point_status_id")
    val pointStatusId: Int
) : Serializable
