/*
 * Handles the job live-tracking response for LiveTrackingWaste. It stores the returned items on
 * the fragment, then shows job data or the empty state. Finally it refreshes each status row's
 * count from the response and redraws the status adapter.
 */
package welratec.trakzee.fragment

import welratec.trakzee.adapter.StatusItemAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.JobLiveTrackingItems
import welratec.trakzee.models.StatusItem
import welratec.trakzee.remote.ApiResponse

class LiveTrackingWasteJobDetailObserver(private val waste: LiveTrackingWaste) :
    BaseObserver<ApiResponse<JobLiveTrackingItems>>(waste) {
    override fun onSuccess(response: ApiResponse<JobLiveTrackingItems>) {
        try {
            // A null data payload leaves the fragment and the adapter untouched.
            response.data?.let { jobList ->
                waste.jobTrackingItems = jobList
                if (jobList.jobList.isNotEmpty()) {
                    waste.setJobData(LiveTrackingWaste.JOB_STATUS)
                } else {
                    waste.showNoData(true, false)
                }
                // Counts are set on the adapter's existing status rows, so no rows are added or
                // removed here.
                for (status in waste.jobStatusAdapter.all) {
                    status.statusCount =
                        jobList.getJobCountByStatus(status.status).toInt()
                }
                waste.jobStatusAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            waste.hideLoading()
            e.printStackTrace()
        }
    }
}
