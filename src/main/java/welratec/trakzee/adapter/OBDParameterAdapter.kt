/*
 * Binds OBD parameter name and value pairs into rows, leaving item storage, view holders and row
 * inflation to the base recycler adapter.
 */
package welratec.trakzee.adapter

import android.content.Context
import java.util.ArrayList
import welratec.trakzee.databinding.LayObdParameterBinding
import welratec.trakzee.models.ObdParameterData
import welratec.trakzee.widget.BaseRecyclerAdapter

class OBDParameterAdapter(private val mContext: Context) : BaseRecyclerAdapter<ObdParameterData, LayObdParameterBinding>(LayObdParameterBinding::inflate) {
    override fun populateItem(binding: LayObdParameterBinding, item: ObdParameterData, position: Int) {
        binding.apply {
            binding.tvOBDName.text = item.name
            binding.tvOBDValue.text = item.value
        }
    }

    /**
     * Hands the list to the base adapter's addAll, then redraws every row.
     */
    fun addData(arrayList: ArrayList<ObdParameterData>) {
        addAll(arrayList)
        notifyDataSetChanged()
    }
}
