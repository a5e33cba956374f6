/*
 * Shows fuel calibration points, each a fuel amount in liters and a voltage, in a RecyclerView.
 * Row taps and delete taps are reported through two optional lambdas. addData replaces the whole
 * backing list and redraws every row. Each view holder reads its item from that list by adapter
 * position, once when bound and again when tapped.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import welratec.trakzee.databinding.LayFuelManualCalibrationListItemBinding
import welratec.trakzee.models.FuelManualCalibrationItem

class FuelManualCalibrationListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * addData assigns the caller's list here by reference; it is not copied.
     */
    private var alFuelManualCalibrationData = ArrayList<FuelManualCalibrationItem>()
    var onItemClick: ((FuelManualCalibrationItem) -> Unit)? = null
    /**
     * Also gets the position so the caller can remove the row; this adapter never removes anything
     * itself.
     */
    var onDeleteClick: ((FuelManualCalibrationItem, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TemperatureSensorVoltageViewHolder(
            LayFuelManualCalibrationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemperatureSensorVoltageViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alFuelManualCalibrationData.size
    }

    fun addData(alTemperatureVoltage: ArrayList<FuelManualCalibrationItem>) {
        alFuelManualCalibrationData = alTemperatureVoltage
        // Redraws all rows with no diffing, even when only one point changed.
        notifyDataSetChanged()
    }

    inner class TemperatureSensorVoltageViewHolder(val binding: LayFuelManualCalibrationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Position is read at bind time to fill the two values.
            val item = alFuelManualCalibrationData[bindingAdapterPosition]
            binding.apply {
                tvFuelLiterValue.text = item.fuelLiter.toString()
                tvVoltageValue.text = item.voltage.toString()
                ivDelete.setOnClickListener {
                    // The position is read again at tap time instead of being captured at bind, so
                    // a row that has moved still reports its current item. NO_POSITION, such as
                    // while the row is being removed, ignores the tap.
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onDeleteClick?.invoke(alFuelManualCalibrationData[pos], pos)
                }
                root.setOnClickListener {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemClick?.invoke(alFuelManualCalibrationData[pos])
                }
            }
        }
    }

}
