/*
 * Shows image strings that Glide can load as rounded, centre-cropped thumbnails in a RecyclerView,
 * each with a delete button. addData swaps in the caller's list object and refreshes everything.
 * bindView loads the entry at the holder's position, and a delete tap removes that entry from the
 * same list, so the caller's list shrinks too.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import welratec.trakzee.databinding.LayVehicleInspectionRemarkAttachmentBinding

class AttachmentAdapter(val context: Context) :
    RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    private var alAttachment: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayVehicleInspectionRemarkAttachmentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: AttachmentAdapter.ViewHolder, position: Int) {
        holder.bindView()
    }

    override fun getItemCount(): Int {
        return alAttachment.size
    }

    fun addData(remarkImages: ArrayList<String>) {
        // Keeps a reference, not a copy, so later deletions also change the list held by the
        // caller.
        alAttachment = remarkImages
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayVehicleInspectionRemarkAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {

            val options =
                RequestOptions().transform(CenterCrop(), RoundedCorners(20))

            binding.ivRemarkAttachment.let {
                Glide.with(context).load(alAttachment[adapterPosition])
                    .apply(options).into(it)
            }

            binding.ivAttachmentDelete.setOnClickListener {
                // Reads the position when tapped rather than when bound, so the index reflects any
                // earlier removals.
                alAttachment.removeAt(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }
}
