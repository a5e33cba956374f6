/*
 * Spinner-style adapter that shows the port name of each temperature graph port, with data
 * replaced as a whole through addItem.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import welratec.trakzee.databinding.ItemFuelDrainPortBinding
import welratec.trakzee.models.TemperatureGraphModel

class TemperaturePortSelectionAdapter(val context: Context) : BaseAdapter() {
    var alData = ArrayList<TemperatureGraphModel.PortDetail>()

    override fun getCount(): Int {
        return alData.size
    }

    override fun getItem(position: Int): Any {
        return alData[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell ports apart; callers should look ports up by
     * position instead.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * A new binding is inflated on every call and convertView is not used.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = ItemFuelDrainPortBinding.inflate(LayoutInflater.from(context), parent, false)
        itemView.tvPortName.text = alData[position].portName
        return itemView.root
    }

    /**
     * Keeps the caller's list itself, not a copy, and then redraws.
     */
    fun addItem(alData: ArrayList<TemperatureGraphModel.PortDetail>) {
        this.alData = alData
        notifyDataSetChanged()
    }
}
