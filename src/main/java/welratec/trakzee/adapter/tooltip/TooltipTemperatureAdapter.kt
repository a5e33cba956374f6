package welratec.trakzee.adapter.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayTooltipTemperatureItemBinding
import welratec.trakzee.models.Widgets

/*
 * Description: This class is used to set data to tooltip multi info temperature widget data item
 */
class TooltipTemperatureAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var alTemperatureData = arrayListOf<Widgets>()

    /*
     * Description: This method is used to create viewholder instance, required for recyclerview.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayTooltipTemperatureItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return TooltipTemperatureViewHolder(binding)
    }

    /*
     * Description : This method is used to bind data to recyclerview item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TooltipTemperatureViewHolder).bindView()
    }

    /*
     * Description: This method is used to get size of the items available in arraylist
     */
    override fun getItemCount() = alTemperatureData.size

    /**
     * Replaces the whole list and redraws every row; the caller's list is held by reference, not
     * copied.
     */
    fun addData(alTemperatureData: ArrayList<Widgets>) {
        this.alTemperatureData = alTemperatureData
        notifyDataSetChanged()
    }

    inner class TooltipTemperatureViewHolder(val binding: LayTooltipTemperatureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /*
         * Using this method to set the data to the widgets
         * */
        fun bindView() {
            // The holder looks up its item by adapter position when it is bound, so it always
            // shows the list that is current at bind time.
            val widgetBean = alTemperatureData[bindingAdapterPosition]
            binding.tvTemperatureLabel.text = widgetBean.label
            // The value and unit are joined with one space, so a value of 24 with unit °C reads
            // "24 °C".
            binding.tvTemperatureValue.text = widgetBean.value + " " + widgetBean.unit
        }
    }
}
