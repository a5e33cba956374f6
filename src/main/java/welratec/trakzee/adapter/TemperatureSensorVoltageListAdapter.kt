/*
 * RecyclerView adapter listing voltage-from, voltage-to and temperature rows. Taps are passed out
 * through two optional callbacks. The delete callback gets the item and its position, so the
 * screen owning the list removes the row and refreshes; the adapter never changes its own data.
 * Data is swapped in whole through addData.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.databinding.LayTemperatureSensorVoltageListItemBinding
import welratec.trakzee.models.TemperatureVoltage

class TemperatureSensorVoltageListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var alTemperatureVoltage: ArrayList<TemperatureVoltage> =
        ArrayList<TemperatureVoltage>()
    /**
     * Null until the host assigns it; taps on the delete icon do nothing while it is unset.
     */
    var onDeleteClick: ((TemperatureVoltage, Int) -> Unit)? = null
    var onItemClick: ((TemperatureVoltage) -> Unit)? = null

    inner class TemperatureSensorVoltageViewHolder(val binding: LayTemperatureSensorVoltageListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // The item is read through bindingAdapterPosition rather than a passed-in position,
            // which is valid here because bindView runs only from onBindViewHolder.
            val item: TemperatureVoltage = alTemperatureVoltage[bindingAdapterPosition]

            binding.tvVoltageFromValue.text = item.voltageFrom.toString()
            binding.tvVoltageToValue.text = item.voltageTo.toString()
            binding.tvTemperatureValue.text = item.temperature.toString()

            // The position is read again when clicked, so a delete after earlier removals still
            // targets the current row; a click after the row leaves the adapter gets NO_POSITION
            // (-1) and is ignored.
            binding.ivDelete.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClick?.invoke(alTemperatureVoltage[position], position)
            }

            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(alTemperatureVoltage[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemperatureSensorVoltageViewHolder(LayTemperatureSensorVoltageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemperatureSensorVoltageViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alTemperatureVoltage.size
    }

    /**
     * Stores the caller's list reference, so a removal the caller makes on that list is seen by
     * getItemCount once it is notified.
     */
    fun addData(alTemperatureVoltage: ArrayList<TemperatureVoltage>) {
        this.alTemperatureVoltage = alTemperatureVoltage
        notifyDataSetChanged()
    }
}
