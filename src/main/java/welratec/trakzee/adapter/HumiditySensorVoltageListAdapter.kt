/*
 * Lists humidity voltage ranges, one row per HumidityVoltage, and reports deletes and taps back
 * through two optional callbacks. The caller replaces the whole list with addData, which redraws
 * every row. onCreateViewHolder inflates the temperature voltage row layout, and bindView fills it
 * from the entry at the holder's current position, relabelling the row for humidity.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTemperatureSensorVoltageListItemBinding
import welratec.trakzee.models.HumidityVoltage

class HumiditySensorVoltageListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alHumidityVoltage = arrayListOf<HumidityVoltage>()
    /**
     * Receives the entry and its adapter position. This adapter never removes the entry itself, so
     * a changed list has to come back through addData.
     */
    var onDeleteClick: ((HumidityVoltage, Int) -> Unit)? = null
    var onItemClick: ((HumidityVoltage) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemperatureSensorVoltageViewHolder(
            LayTemperatureSensorVoltageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemperatureSensorVoltageViewHolder).bindView()
    }

    override fun getItemCount(): Int = alHumidityVoltage.size

    /**
     * Keeps the passed list itself rather than a copy, then redraws every row because no finer
     * change notification is sent.
     */
    fun addData(alTemperatureVoltage: ArrayList<HumidityVoltage>) {
        alHumidityVoltage = alTemperatureVoltage
        notifyDataSetChanged()
    }

    inner class TemperatureSensorVoltageViewHolder(val binding: LayTemperatureSensorVoltageListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bindView() {
            // Reads the entry at bindingAdapterPosition, because onBindViewHolder does not pass
            // its position parameter on.
            val item = alHumidityVoltage[bindingAdapterPosition]

            with(binding) {
                tvTemperatureLabel.text = context.getString(R.string.alert_type_humidity)
                tvVoltageFromValue.text = item.voltageFrom.toString()
                tvVoltageToValue.text = item.voltageTo.toString()
                tvTemperatureValue.text = item.humidity.toString()
                ivDelete.setOnClickListener {
                    // The position is read when the click happens rather than captured at bind
                    // time, so a row that has moved still reports its current entry. NO_POSITION,
                    // seen while the holder is being removed or updates are pending, makes the
                    // click do nothing.
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onDeleteClick?.invoke(alHumidityVoltage[pos], pos)
                }
                root.setOnClickListener {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemClick?.invoke(alHumidityVoltage[pos])
                }
            }
        }
    }
}
