/*
 * Holds the job counts per status and the job list from a live tracking response, with every count
 * kept as the string the JSON delivers. Callers read the counts either all at once in a fixed
 * order or one at a time by status name.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import welratec.trakzee.extra.JobStatus

class JobLiveTrackingItems {
    @Expose
    @SerializedName("total")
    var total: String = ""

    @Expose
    @SerializedName("upcoming")
    var upcoming: String = ""

    @Expose
    @SerializedName("in_progress")
    var inProgress: String = ""

    @Expose
    @SerializedName("failed")
    var failed: String = ""

    @Expose
    @SerializedName("completed")
    var completed: String = ""

    @Expose
    @SerializedName("job_list")
    var jobList: ArrayList<JobTrackingModel> = arrayListOf()

    /**
     * The order is fixed: total, completed, failed, inProgress, upcoming. Callers that index into
     * the array depend on it.
     */
    fun getJobCountByStatus(): Array<String> {
        return arrayOf(total, completed, failed, inProgress, upcoming)
    }

    /**
     * Matches status against the string form of each JobStatus constant. Any other value,
     * including an empty one, falls back to total.
     */
    fun getJobCountByStatus(status: String): String {
        return when (status) {
            JobStatus.UPCOMING.toString() -> {
                upcoming
            }
            JobStatus.TOTAL.toString() -> {
                total
            }
            JobStatus.IN_PROGRESS.toString() -> {
                inProgress
            }
            JobStatus.COMPLETED.toString() -> {
                completed
            }
            JobStatus.FAILED.toString() -> {
                failed
            }
            else -> {
                total
            }
        }
    }
}
