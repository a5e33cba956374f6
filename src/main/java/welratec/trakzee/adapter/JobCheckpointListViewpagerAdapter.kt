/*
 * Shows job checkpoints as pages or rows with no tap handling. A checkpoint list is handed in
 * through addData, and each holder fetches its item by adapter position when bound. The status
 * code chooses the pin colour, the status text colour, the background tint and whether visit
 * details appear. Colours come from resource ids resolved against the constructor's context.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobCheckpointListViewpagerBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.JobDetailItem

class JobCheckpointListViewpagerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 and nothing binds until addData is called.
     */
    private var alCheckpoint: ArrayList<JobDetailItem.Checkpoint> = arrayListOf()

    inner class JobCheckpointViewHolder(val binding: LayJobCheckpointListViewpagerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // The holder looks up its own item through absoluteAdapterPosition, so the position
            // argument of onBindViewHolder is ignored.
            alCheckpoint[absoluteAdapterPosition].also { item ->
                binding.ivCheckpointBin.setImageBitmap(
                    ImageHelper(binding.root.context).getPointImageWithNumber(
                        binding.root.context,
                        item.seqNo,
                        getCheckpointStatusColor(item.status)
                    )
                )
                binding.tvCheckpointStatus.setTextColor(ContextCompat.getColor(context, getCheckpointStatusColor(item.status)))
                binding.tvCheckpointStatus.text = item.statusLabel
                // A colour filter tints the existing background drawable rather than replacing it.
                binding.viewCheckpointBackground.setColorFilter(
                    ContextCompat.getColor(context, getCheckpointStatusBackgroundColor(item.status))
                )
                binding.tvCheckPointName.text = item.name
                binding.tvQrcode.text = item.pointVisitedVia
                binding.tvCheckPointLocation.text = item.location
                binding.tvVehicleNumber.text = item.vehicleNumber
                binding.tvCollector.text = item.collectorName
                // Halt values are shown raw with the hrs string appended, e.g. actualHalt 1.5
                // gives "1.5 " plus that text.
                binding.tvPermissibleHalt.text = "${item.permissibleHalt} ${context.getString(R.string.hrs)}"
                binding.tvActualHalt.text = "${item.actualHalt} ${context.getString(R.string.hrs)}"
                // Visit details appear only for status 1; codes 0, 2 and any other value hide
                // them.
                binding.groupVisit.visibility = if (item.status == 1) View.VISIBLE else View.GONE
            }
        }

        // Maps 0, 1 and 2 to their own colour ids and any other code to colorCheckpointDefault.
        // For example, -1 gives the default.
        private fun getCheckpointStatusColor(checkpointStatus: Int): Int {
            return when (checkpointStatus) {
                0 -> R.color.colorCheckpointMissed
                1 -> R.color.colorCheckpointVisited
                2 -> R.color.colorCheckpointUpcoming
                else -> R.color.colorCheckpointDefault
            }
        }

        // The background palette differs from the text palette, and unknown codes use plain white.
        private fun getCheckpointStatusBackgroundColor(checkpointStatus: Int): Int {
            return when (checkpointStatus) {
                0 -> R.color.colorCheckpointMissedBackground
                1 -> R.color.colorCheckpointVisitedBackground
                2 -> R.color.colorCheckpointUpcomingBackground
                else -> R.color.colorWhite
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated unattached, with parent given only for its layout params.
        return JobCheckpointViewHolder(LayJobCheckpointListViewpagerBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return alCheckpoint.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JobCheckpointViewHolder).bindView()
    }

    fun addData(alCheckpoint: ArrayList<JobDetailItem.Checkpoint>) {
        // Keeps the caller's list reference and redraws everything. Passing an empty list clears
        // the view.
        this.alCheckpoint = alCheckpoint
        notifyDataSetChanged()
    }
}
