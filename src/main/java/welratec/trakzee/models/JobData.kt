/*
 * Immutable Gson mapping of a scheduled job: its name, ids and start time, the total, visited and
 * upcoming point counts, whether point ETAs are required, and its checkpoint list.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The arrayListOf() default applies only to Kotlin constructor calls. Gson bypasses this
 * constructor, so a missing job_check_point_data key can still leave the list null.
 */
data class JobData(

    @SerializedName("job_actual_task_id")
    val jobActualTaskId: Int,

    @SerializedName("job_check_point_data")
    val jobCheckPointData: ArrayList<JobCheckPointData> = arrayListOf(),

    @SerializedName("job_name")
    val jobName: String,

    @SerializedName("job_point_eta_required")
    val jobPointEtaRequired: Boolean,

    @SerializedName("job_schedule_id")
    val jobScheduleId: Int,

    @SerializedName("job_start_date_time")
    val jobStartDateTime: String,

    @SerializedName("job_total_point")
    val jobTotalPoint: Int,

    @SerializedName("job_visited_point")
    val jobVisitedPoint: Int,

    @SerializedName("job_upcoming_point")
    val jobUpcomingPoint: Int
) : Serializable
