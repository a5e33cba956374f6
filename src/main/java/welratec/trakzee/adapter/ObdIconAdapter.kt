/*
 * Shows OBD status icons, each drawn from its icon key and tinted by its on/off value. addData
 * takes the caller's list and redraws everything, and each holder reads its item by its current
 * adapter position when bound.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.databinding.LayObdIconBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.ObdParametersIcon

class ObdIconAdapter(private val context: Context) : RecyclerView.Adapter<ObdIconAdapter.ViewHolder>() {

    private var list = arrayListOf<ObdParametersIcon>()

    private val imageHelper = ImageHelper(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayObdIconBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView()
    }

    override fun getItemCount() = list.size

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    fun addData(list: ArrayList<ObdParametersIcon>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayObdIconBinding) : RecyclerView.ViewHolder(binding.root)  {

        val ivObd = binding.ivObd

        /**
         * The item is looked up by bindingAdapterPosition. A null value becomes an empty string,
         * which falls through to the critical tint.
         */
        fun bindView() = with(binding) {
            val item = list[bindingAdapterPosition]
            binding.ivObd.setImageResource(imageHelper.getObdParameterImage(item.icon))
            ivObd.setColorFilter(getColors(item.value ?: ""), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Only the exact string "on" gives the good colour; "off", an empty string and any other value
     * give the critical colour.
     */
    private fun getColors(type: String): Int {
        return when {
            type == "off" -> ContextCompat.getColor(context, R.color.colorHealthCritical)
            type == "on" -> ContextCompat.getColor(context, R.color.colorHealthGood)
            else -> ContextCompat.getColor(context, R.color.colorHealthCritical)
        }
    }
}
