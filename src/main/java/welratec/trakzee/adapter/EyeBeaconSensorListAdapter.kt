/*
 * Lists beacon items by name and namespace id, and forwards delete and row clicks to optional
 * callbacks. addData replaces the whole list and redraws every row. Each holder reads its item
 * from the adapter's list by binding position.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayEyeBeaconCalibrationListItemBinding
import welratec.trakzee.models.EYEBeaconItem

class EyeBeaconSensorListAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the item and its adapter position at the moment of the click.
     */
    var onDeleteClick: ((EYEBeaconItem, Int) -> Unit)? = null
    var onItemClick: ((EYEBeaconItem) -> Unit)? = null
    /**
     * addData stores the passed list itself, so a later change the caller makes to that list is
     * seen here only after a redraw.
     */
    private var alLoadSensorVoltage: ArrayList<EYEBeaconItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayEyeBeaconCalibrationListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoadSensorViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoadSensorViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alLoadSensorVoltage.size
    }

    /**
     * No difference is computed, so every visible row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(alLoadSensorVoltage: ArrayList<EYEBeaconItem>) {
        this.alLoadSensorVoltage = alLoadSensorVoltage
        notifyDataSetChanged()
    }

    inner class LoadSensorViewHolder(val binding: LayEyeBeaconCalibrationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val item = alLoadSensorVoltage[bindingAdapterPosition]
            binding.tvName.text = item.beaconName
            binding.tvNameSpaceId.text = item.nameSpaceId
            binding.ivDelete.setOnClickListener {
                // The position is read when the click happens, not captured at bind time, so it
                // matches the current list. It is NO_POSITION while the holder is detached or
                // being removed, and the click is then dropped.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClick?.invoke(alLoadSensorVoltage[pos], pos)
            }
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(alLoadSensorVoltage[pos])
            }
        }
    }
}
