/*
 * Shows one job's checkpoints for a single status that comes from the fragment arguments, and
 * picks the title from that status. Job details come from a TooltipViewModel scoped to the
 * activity, so this fragment observes the same LiveData as other fragments of that activity. Each
 * Success result refills the adapter, and each Error result shows a toast.
 */
package welratec.trakzee.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.JobCheckPointAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentJobCheckpointsBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.JobCheckPointData
import welratec.trakzee.models.JobDetailBean
import welratec.trakzee.widget.BaseFragment

class JobCheckpointsFragment :
    BaseFragment<FragmentJobCheckpointsBinding>(FragmentJobCheckpointsBinding::inflate) {

    override fun getFirebaseScreenName(): String = "job_check_point"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // With no arguments the method returns early, leaving title and list unset; a missing key
        // falls back to 0.
        val pointStatus = arguments?.getInt("pointStatus", 0) ?: return
        // A point status of 1 marks visited checkpoints, anything else upcoming ones
        setTitle(getString(if (pointStatus == 1) R.string.visited else R.string.upcoming))
        binding.rvCheckPoints.layoutManager = LinearLayoutManager(requireActivity())
        val mAdapter = JobCheckPointAdapter()
        binding.rvCheckPoints.adapter = mAdapter
        ViewModelProvider(requireActivity()).get(TooltipViewModel::class.java)
            .mJobDetailData.observe(viewLifecycleOwner, {
                when (it) {
                    is Result.Success<JobDetailBean> -> {
                        val jobData = it.data.jobData
                        // A Success result with null jobData leaves the adapter as it was.
                        if (jobData != null) {
                            // Only checkpoints whose pointStatusId equals pointStatus are kept,
                            // passed with jobPointEtaRequired; for example, status 1 keeps only
                            // points with id 1.
                            mAdapter.addItem(jobData.jobPointEtaRequired, jobData.jobCheckPointData.filter { data -> data.pointStatusId == pointStatus } as ArrayList<JobCheckPointData>)
                        }
                    }
                    is Result.Error -> it.makeToastForServerException(requireActivity())
                    else -> {
                    }
                }
            })
    }
}
