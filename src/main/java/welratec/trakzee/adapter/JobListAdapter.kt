/*
 * Shows job tracking records in a filterable list, each with a status label, colour and icon,
 * checkpoint counts and a nested vehicle list. addData points both the displayed list aljob and
 * the search source alSearch at the caller's list, and the filter then replaces aljob with matches
 * drawn from alSearch. Binding and clicks read aljob by adapter position, and taps go to the
 * optional onItemClick and onItemVehicleClick callbacks.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobItemBinding
import welratec.trakzee.extra.JobStatus
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobDetailItem
import welratec.trakzee.models.JobTrackingModel

class JobListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private lateinit var mVehicleAdapter: VehicleJobListAdapter

    private var aljob = ArrayList<JobTrackingModel>()
    /**
     * This is the source for searching, so each new query filters the full set rather than the
     * previous result.
     */
    private var alSearch = ArrayList<JobTrackingModel>()
    var onItemClick: ((Int, JobTrackingModel) -> Unit)? = null
    var onItemVehicleClick: ((Int, JobDetailItem.VehicleDetail, JobTrackingModel) -> Unit)? = null
    var searchingText = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayJobItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return JobItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JobItemViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return aljob.size
    }

    /**
     * The list is taken by reference, not copied, so aljob and alSearch are the same list until a
     * filter publishes a new one.
     */
    fun addData(alJob: ArrayList<JobTrackingModel>) {
        aljob = alJob
        alSearch = alJob
        notifyDataSetChanged()
    }

    fun clear() {
        aljob.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }

    fun getAll(): ArrayList<JobTrackingModel> {
        return aljob
    }

    /**
     * An unrecognised status, including TOTAL, gets the running icon.
     */
    fun getStatusIcon(status: String) = when (status) {
        JobStatus.COMPLETED.toString() -> {
            R.drawable.ic_visited_job
        }

        JobStatus.IN_PROGRESS.toString() -> {
            R.drawable.ic_running_job
        }

        JobStatus.UPCOMING.toString() -> {
            R.drawable.ic_upcoming_job
        }

        JobStatus.FAILED.toString() -> {
            R.drawable.ic_failed_job
        }

        else -> R.drawable.ic_running_job
    }

    /**
     * Any status other than the four listed, TOTAL included, falls back to the total label.
     */
    fun getStatusName(status: String) = when (status) {
        JobStatus.COMPLETED.toString() -> {
            context.getString(R.string.completed)
        }

        JobStatus.IN_PROGRESS.toString() -> {
            context.getString(R.string.inprocess)
        }

        JobStatus.UPCOMING.toString() -> {
            context.getString(R.string.upcoming)
        }

        JobStatus.FAILED.toString() -> {
            context.getString(R.string.failed)
        }

        else -> {
            context.getString(R.string.total)
        }
    }

    /**
     * Unlike the two lookups above, this one lists TOTAL explicitly, and an unrecognised status
     * gets colorTotalSelected.
     */
    fun getTextColor(status: String) = ContextCompat.getColor(
        context, when (status) {
            JobStatus.TOTAL.toString() -> R.color.colorTotalText
            JobStatus.COMPLETED.toString() -> R.color.colorCompleteText
            JobStatus.IN_PROGRESS.toString() -> R.color.colorProgressText
            JobStatus.UPCOMING.toString() -> R.color.colorUpcomingText
            JobStatus.FAILED.toString() -> R.color.colorFailedText
            else -> R.color.colorTotalSelected
        }
    )

    inner class JobItemViewHolder(val binding: LayJobItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val model = aljob[bindingAdapterPosition]

            binding.root.setOnClickListener {
                // The position is looked up again on click rather than captured at bind, since
                // rows can move after binding. NO_POSITION means the holder no longer maps to an
                // item, so the tap is ignored.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(pos, aljob[pos])
            }

            binding.tvJobName.text = model.jobName
            binding.tvJobStatus.text = getStatusName(Utility.getStatus(model.status))
            binding.tvJobStatus.setTextColor(getTextColor(Utility.getStatus(model.status)))
            binding.tvTotal.text = model.totalCheckpoint.toString()
            binding.tvMissed.text = model.missedCheckpoint.toString()
            binding.tvUpcoming.text = model.upcomingCheckpoint.toString()
            binding.tvVisited.text = model.visitedCheckpoint.toString()
            binding.ivJobStatus.setImageResource(getStatusIcon(Utility.getStatus(model.status)))

            // A fresh nested adapter is built on every bind so each row shows only its own job's
            // vehicles. The list is hidden when the job has none.
            mVehicleAdapter = VehicleJobListAdapter(context)
            mVehicleAdapter.addData(model.vehicles)
            binding.rvVehicle.adapter = mVehicleAdapter
            binding.rvVehicle.isVisible = model.vehicles.isNotEmpty()

            // The vehicle tap is forwarded with the job model captured at this bind, so the
            // callback knows which job the vehicle belongs to.
            mVehicleAdapter.onItemClick = { position, item ->
                onItemVehicleClick?.invoke(position, item, model)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This runs on Filter's worker thread. Matching is a case-insensitive substring test
             * on jobName in the default locale: the query "Ab" becomes "ab" and keeps a job named
             * "LAB Run" (lowercased "lab run"). An empty query returns all of alSearch.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                this@JobListAdapter.searchingText = constraint.toString()
                val filterResults = FilterResults()
                if (constraint.isNotEmpty()) {
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                    val tempList = alSearch.filterIndexed { index, _ ->
                        alSearch[index].jobName.lowercase(Locale.getDefault()).contains(
                            filterPattern
                        )
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                } else {
                    filterResults.count = alSearch.size
                    filterResults.values = alSearch
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // This runs on the main thread: the displayed list becomes the filter's result and
                // the whole list is redrawn.
                aljob = results?.values as ArrayList<JobTrackingModel>
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Every row uses the same layout, so a single constant view type is returned.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE
    }

    companion object {
        private const val ITEM_VIEW_TYPE = 1
    }
}
