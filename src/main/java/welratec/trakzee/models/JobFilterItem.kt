/*
 * Holds one company's jobs as parsed by Gson: the company's name and id, plus a list of nested Job
 * entries, each with its own name and id.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JobFilterItem : Serializable {
    @SerializedName("company_name")
    var companyName: String = ""

    @SerializedName("company_id")
    var companyId: Int = 0

    @SerializedName("job")
    var job: ArrayList<Job> = ArrayList()

    class Job : Serializable {

        @SerializedName("job_name")
        var jobName: String = ""

        @SerializedName("job_id")
        var jobId: Int = 0

    }
}
