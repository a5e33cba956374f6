/*
 * Renders one card per vehicle, each holding a nested list of its non-spare tire-pressure wheels,
 * and forwards wheel taps to the host. Each bind builds a new TPMSAdapter that uses this adapter
 * as its click listener. Taps from that inner adapter arrive at onRecyclerViewItemClick and are
 * passed to the listener given at construction. The vehicle number serves as the filter string.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.adapter.TPMSAdapter
import welratec.trakzee.databinding.LayTpmsObjectCardBinding
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.models.TPMSItem.Wheels
import welratec.trakzee.widget.BaseRecyclerAdapter

class TpmsObjectAdapter(
    val mContext: Context,
    recyclerViewClickListener: RecyclerViewClickListener
) :
    BaseRecyclerAdapter<TPMSItem, LayTpmsObjectCardBinding>(LayTpmsObjectCardBinding::inflate),
    TPMSAdapter.RecyclerViewClickListener {

    private var mRecyclerViewClickListener: RecyclerViewClickListener
    /**
     * Refers only to the inner adapter built by the latest populateItem call, because it is
     * reassigned on every bind, not to any particular card's list.
     */
    private lateinit var mTpmsAdapter: TPMSAdapter

    init {
        setFilterConsumer(object : FilterConsumer<TPMSItem> {
            override fun apply(item: TPMSItem): String {
                return item.vehicleNumber
            }
        })

        mRecyclerViewClickListener = recyclerViewClickListener
    }

    override fun populateItem(binding: LayTpmsObjectCardBinding, item: TPMSItem, position: Int) {
        binding.apply {
            tvVehicleNo.text = item.vehicleNumber
            // A fresh inner adapter is attached on each bind, so a recycled card cannot keep the
            // wheels of the vehicle it showed before.
            mTpmsAdapter = TPMSAdapter(mContext, this@TpmsObjectAdapter)
            rvTPMS.layoutManager = LinearLayoutManager(mContext)
            rvTPMS.adapter = mTpmsAdapter
            // An empty wheel list shows the no-data view and leaves the new inner list empty. If
            // every wheel is a spare, the no-data view stays hidden and the inner list is still
            // empty.
            if (item.tpmsWheels.size <= 0) {
                binding.noData.root.visibility = View.VISIBLE
            } else {
                binding.noData.root.visibility = View.GONE

                // Spare wheels are not shown in the wheel list
                val arrayListData = ArrayList<TPMSItem.TPMSWheel>()
                for (data in item.tpmsWheels) {
                    if (!data.isSpareWheel) {
                        arrayListData.add(data)
                    }
                }


                mTpmsAdapter.addData(arrayListData)
            }
        }
    }

    /**
     * Relays the tapped wheel's position and data unchanged to the host listener.
     */
    override fun onRecyclerViewItemClick(position: Int, wheelData: Wheels) {
        mRecyclerViewClickListener.onRecyclerViewItemClick(position, wheelData)
    }

    /**
     * Implemented by the host to receive wheel taps from any card.
     */
    interface RecyclerViewClickListener {
        fun onRecyclerViewItemClick(position: Int, wheelData: Wheels)
    }
}
