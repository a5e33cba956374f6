/*
 * Gson result telling whether a vehicle is on a job, with that job's data when present.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JobDetailBean(

    @SerializedName("is_vehicle_on_job")
    val isVehicleOnJob: Boolean,

    @SerializedName("job_data")
    val jobData: JobData? = null
) : Serializable
