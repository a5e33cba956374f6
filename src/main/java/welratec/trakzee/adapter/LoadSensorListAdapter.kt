/*
 * Lists load and voltage calibration pairs and passes row taps back to the owner through the
 * onItemClick and onDeleteClick callbacks. addData keeps the given list by reference and rebinds
 * every row, so the owner removes items and refreshes the adapter itself.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.databinding.LayLoadCalibrationListItemBinding
import welratec.trakzee.models.LoadSensorVoltageItem

class LoadSensorListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both callbacks are optional; while one is null, its taps are ignored.
     */
    var onItemClick: ((LoadSensorVoltageItem) -> Unit)? = null
    var onDeleteClick:((LoadSensorVoltageItem,Int) -> Unit)?=null

    private var alLoadSensorVoltage = arrayListOf<LoadSensorVoltageItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LoadSensorViewHolder(
            LayLoadCalibrationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns LoadSensorViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoadSensorViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alLoadSensorVoltage.size
    }

    /**
     * Inner, so the holder can read the adapter's current list and callbacks.
     */
    inner class LoadSensorViewHolder(val binding: LayLoadCalibrationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Reads the item by bindingAdapterPosition, which is valid during onBindViewHolder;
            // load and voltage are shown with plain toString.
            val item = alLoadSensorVoltage[bindingAdapterPosition]
            binding.apply {
                tvLoadValue.text = item.load.toString()
                tvVoltageValue.text = item.voltage.toString()
                ivDelete.setOnClickListener {
                    // The position is read again at click time; after a removal it may be
                    // NO_POSITION (-1), and then the click is ignored.
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The adapter removes nothing itself; the position is passed so the owner can
                    // delete from its list and notify.
                    onDeleteClick?.invoke(alLoadSensorVoltage[pos], pos)
                }
                root.setOnClickListener {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemClick?.invoke(alLoadSensorVoltage[pos])
                }
            }
        }
    }

    fun addData(alLoadSensorVoltage: ArrayList<LoadSensorVoltageItem>) {
        this.alLoadSensorVoltage = alLoadSensorVoltage
        notifyDataSetChanged()
    }
}
