/*
 * Shows a job's checkpoints, one row per JobCheckPointData, with the location, an arrival time,
 * the estimated halt and an icon for the checkpoint's status. addItem replaces both the list and a
 * flag that chooses between estimated and actual arrival times, then redraws everything. bindView
 * reads both values at bind time, so they are set together before the refresh.
 */
package welratec.trakzee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemCheckpointsDetailBinding
import welratec.trakzee.models.JobCheckPointData

class JobCheckPointAdapter :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var alData = ArrayList<JobCheckPointData>()
    /**
     * Set per list in addItem: true shows pointEstimatedArrivalDateTime and false shows
     * pointActualArrivalDateTime.
     */
    private var isEstimateTime = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckpointViewHolder(
            ItemCheckpointsDetailBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return alData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CheckpointViewHolder).bindView()
    }

    fun addItem(isEstimateTime: Boolean, alData: ArrayList<JobCheckPointData>) {
        // Both fields are assigned before notifyDataSetChanged, so every rebound row sees the new
        // flag and list together.
        this.isEstimateTime = isEstimateTime
        this.alData = alData
        notifyDataSetChanged()
    }

    inner class CheckpointViewHolder(val binding: ItemCheckpointsDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val item = alData[bindingAdapterPosition]

            with (binding) {
                tvCheckPointLocation.text = item.pointLocation
                // The ETA label prefixes whichever time is chosen, including when actual arrival
                // times are shown.
                tvDateTime.text = "${itemView.context.getString(R.string.eta)}${if (isEstimateTime) {
                    item.pointEstimatedArrivalDateTime
                } else {
                    item.pointActualArrivalDateTime
                }}"
                // Halt always uses the estimated duration, whatever isEstimateTime says.
                tvDuration.text = "${itemView.context.getString(R.string.halt)}${item.pointEstimatedHaltDuration}"

                // Status 1 shows the visited icon and 2 or 3 the upcoming icon; any other id sets
                // no image, leaving whatever the view already holds.
                when(item.pointStatusId) {
                    1 -> ivCheckpoint.setImageResource(R.drawable.ic_tooltip_job_visited)
                    2, 3 -> ivCheckpoint.setImageResource(R.drawable.ic_tooltip_job_upcoming)
                }
            }
        }
    }
}
