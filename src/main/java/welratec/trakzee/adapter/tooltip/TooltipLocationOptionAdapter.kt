/*
 * Lists tooltip location options as tappable rows, each showing a name and an icon from
 * ImageHelper. addData replaces the list and redraws it. Each bound row reports its option id to
 * the OnLocationOptionClickListener given at construction.
 */
package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.databinding.LayTooltipOptionMenuItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.Options

class TooltipLocationOptionAdapter(
    private val context: Context,
    private val onLocationOptionClickListener: OnLocationOptionClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list from addData; the list is empty until then.
     */
    private var alOptionData = ArrayList<Options>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayTooltipOptionMenuItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return TooltipLocationOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as TooltipLocationOptionViewHolder
        mHolder.bindView()
    }

    override fun getItemCount(): Int {
        return alOptionData.size
    }

    fun addData(alOptionData: ArrayList<Options>) {
        this.alOptionData = alOptionData
        notifyDataSetChanged()
    }

    inner class TooltipLocationOptionViewHolder(val binding: LayTooltipOptionMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val data = alOptionData[bindingAdapterPosition]

            binding.apply {
                tvLabel.text = data.name
                // A null image name is passed as an empty string, so ImageHelper always receives a
                // non-null value.
                ivOption.setImageDrawable(
                    ImageHelper(context).getTooltipLocationOptionImage(data.image ?: "")
                )
                // The listener is set again on every bind, so a recycled row reports the id of the
                // item it now shows, not the previous one.
                root.setOnClickListener {
                    onLocationOptionClickListener.onLocationOptionClick(data.id)
                }
            }
        }
    }

    /**
     * Receives the id of a tapped option; the adapter calls it only from row clicks.
     */
    interface OnLocationOptionClickListener {
        fun onLocationOptionClick(optionId: Int)
    }
}
