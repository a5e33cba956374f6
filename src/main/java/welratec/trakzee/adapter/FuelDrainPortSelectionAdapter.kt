/*
 * Lists FuelInfo entries by port name through a plain BaseAdapter, for widgets such as spinners
 * that take one. getView inflates a fresh ItemFuelDrainPortBinding on each call without reusing
 * convertView. addItem swaps in the given list reference and then refreshes.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import welratec.trakzee.databinding.ItemFuelDrainPortBinding
import welratec.trakzee.models.FuelInfo

class FuelDrainPortSelectionAdapter(val context: Context) : BaseAdapter() {

    var alData:ArrayList<FuelInfo> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding:ItemFuelDrainPortBinding = ItemFuelDrainPortBinding.inflate(
            LayoutInflater.from(context),parent,false)
        binding.tvPortName.text = alData[position].portName
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return alData[position]
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return alData.size
    }

    fun addItem(alData:ArrayList<FuelInfo>){
        this.alData = alData
        notifyDataSetChanged()
    }
}
