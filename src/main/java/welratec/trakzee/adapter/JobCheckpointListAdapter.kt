/*
 * Renders a list of job checkpoints in a RecyclerView and reports row taps to a listener. The
 * caller hands in the list through addData, which swaps the reference and redraws every row. Each
 * holder reads its checkpoint by its current adapter position at bind time. The integer status
 * picks a pin and text colour, a background colour, and whether the visit group shows. A tap sends
 * the row position and its checkpoint to the listener given to the constructor.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobCheckpointListBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.JobDetailItem

class JobCheckpointListAdapter(val context: Context, val recyclerItemClickListener: OnRecyclerItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is replaced as a whole by addData, never merged. Because the reference is kept,
     * later changes the caller makes to that list show up only on the next bind or notify.
     */
    private var alCheckpoint: ArrayList<JobDetailItem.Checkpoint> = arrayListOf()

    inner class JobCheckpointViewHolder(val binding: LayJobCheckpointListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Uses absoluteAdapterPosition instead of a passed-in position, so onBindViewHolder
            // needs no argument. The position must be a valid index into alCheckpoint when the row
            // is bound.
            alCheckpoint[absoluteAdapterPosition].also { item ->
                binding.ivCheckpointBin.setImageBitmap(
                    ImageHelper(binding.root.context).getPointImageWithNumber(
                        binding.root.context,
                        item.seqNo,
                        getCheckpointStatusColor(item.status)
                    )
                )
                // The same colour resource already tints the numbered pin, so the pin and the
                // status text always match.
                binding.tvCheckpointStatus.setTextColor(ContextCompat.getColor(context, getCheckpointStatusColor(item.status)))
                binding.tvCheckpointStatus.text = item.statusLabel
                binding.viewCheckpointBackground.setColorFilter(
                    ContextCompat.getColor(context, getCheckpointStatusBackgroundColor(item.status))
                )
                binding.tvCheckPointName.text = item.name
                binding.tvQrcode.text = item.pointVisitedVia
                binding.tvCheckPointLocation.text = item.location
                binding.tvVehicleNumber.text = item.vehicleNumber
                binding.tvCollector.text = item.collectorName
                // The halt value is printed as stored, followed by a space and the hrs string,
                // e.g. permissibleHalt 2 gives "2 " plus that text.
                binding.tvPermissibleHalt.text = "${item.permissibleHalt} ${context.getString(R.string.hrs)}"
                binding.tvActualHalt.text = "${item.actualHalt} ${context.getString(R.string.hrs)}"
                // Only status 1 shows the visit details; every other code, including unknown ones,
                // hides them with GONE so they take no space.
                binding.groupVisit.visibility = if (item.status == 1) View.VISIBLE else View.GONE
                // The listener is reattached on every bind, so a recycled view never keeps the tap
                // target of its previous row.
                binding.root.setOnClickListener {
                    // The position is read when the tap happens, while item is the checkpoint
                    // captured at bind time.
                    recyclerItemClickListener.onRecyclerItemClick(absoluteAdapterPosition, item)
                }
            }
        }

        // Returns a colour resource id, not a resolved colour, so callers must run it through
        // ContextCompat.getColor. For example, 1 gives colorCheckpointVisited and 7 falls to
        // colorCheckpointDefault.
        private fun getCheckpointStatusColor(checkpointStatus: Int): Int {
            return when (checkpointStatus) {
                0 -> R.color.colorCheckpointMissed
                1 -> R.color.colorCheckpointVisited
                2 -> R.color.colorCheckpointUpcoming
                else -> R.color.colorCheckpointDefault
            }
        }

        // Unknown codes fall back to colorWhite rather than a checkpoint colour.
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
        // attachToParent is false because the RecyclerView adds the row view itself. The parent is
        // still passed so the layout params resolve.
        return JobCheckpointViewHolder(LayJobCheckpointListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return alCheckpoint.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JobCheckpointViewHolder).bindView()
    }

    fun addData(alCheckpoint: ArrayList<JobDetailItem.Checkpoint>) {
        this.alCheckpoint = alCheckpoint
        // A full dataset change makes every visible row rebind, since no item-level diff is
        // computed.
        notifyDataSetChanged()
    }

    interface OnRecyclerItemClickListener {
        /**
         * The checkpoint parameter is nullable in the signature, but this adapter passes the bound
         * item.
         */
        fun onRecyclerItemClick(position: Int, checkpoint: JobDetailItem.Checkpoint?)
    }
}
