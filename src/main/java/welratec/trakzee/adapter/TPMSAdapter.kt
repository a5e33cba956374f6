/*
 * Draws a vehicle's axles as a vertical list with one row per axle, and each row holds four fixed
 * tyre panels that are tinted by alarm flags and report clicks. addData replaces the whole axle
 * list and redraws. Each bind sets the connector and panel look for the axle, then routes every
 * wheel to the panel named by its position in the axle. A tyre click stores the tyre's id, calls
 * the listener with the row and wheel, and redraws all rows.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTpmsTyreFirstItemBinding
import welratec.trakzee.models.TPMSItem

class TPMSAdapter(val context: Context, recyclerViewClickListener: RecyclerViewClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alWheelData = ArrayList<TPMSItem.TPMSWheel>()
    private var selectedTyreId: String = "-1"
    private var mRecyclerViewClickListener: RecyclerViewClickListener = recyclerViewClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayTpmsTyreFirstItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TPMSFirstTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as TPMSFirstTypeViewHolder).bindView()

    override fun getItemCount(): Int = alWheelData.size

    fun addData(alWheelData: ArrayList<TPMSItem.TPMSWheel>) {
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after another notify.
        this.alWheelData = alWheelData
        notifyDataSetChanged()
    }

    inner class TPMSFirstTypeViewHolder(val binding: LayTpmsTyreFirstItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Only the last axle row hides its vertical connector; with three axles, positions 0
            // and 1 show it and position 2 hides it.
            if (bindingAdapterPosition == alWheelData.size - 1) {
                binding.verticalAxel.visibility = View.GONE
            } else {
                binding.verticalAxel.visibility = View.VISIBLE
            }
            val wheel: TPMSItem.TPMSWheel = alWheelData[bindingAdapterPosition]
            // Axles reporting two or fewer supported tyres fade the first and fourth panels to 10%
            // opacity. Each branch sets all four panels, so a recycled row never keeps the
            // previous axle's look.
            if (wheel.supportTires <= 2) {
                binding.panelFourthTyre.alpha= 0.1f
                binding.panelSecondTyre.visibility= View.VISIBLE
                binding.panelThirdTyre.visibility= View.VISIBLE
                binding.panelFirstTyre.alpha= 0.1f
            } else {
                binding.panelFourthTyre.alpha= 1f
                binding.panelSecondTyre.visibility= View.VISIBLE
                binding.panelThirdTyre.visibility= View.VISIBLE
                binding.panelFirstTyre.alpha= 1f
            }
            // Wheels whose position is not 1 to 4 match no branch and are not drawn. A panel with
            // no matching wheel keeps whatever its recycled view last showed, including its click
            // listener.
            for (axleWheel in wheel.wheels) {
                when (axleWheel.wheelPositionInAxle) {
                    FIRST_WHEEL_POSITION_IN_AXEL -> { //Create First Tyre
                        bindDataToUI(axleWheel,binding.panelFirstTyre, bindingAdapterPosition)
                    }
                    SECOND_WHEEL_POSITION_IN_AXEL -> { //Create Second Tyre
                        bindDataToUI(axleWheel,binding.panelSecondTyre, bindingAdapterPosition)
                    }
                    THIRD_WHEEL_POSITION_IN_AXEL -> { //Create Third Tyre
                        bindDataToUI(axleWheel,binding.panelThirdTyre, bindingAdapterPosition)
                    }
                    FOURTH_WHEEL_POSITION_IN_AXEL -> { //Create Fourth Tyre
                        bindDataToUI(axleWheel,binding.panelFourthTyre, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Finds the tyre image inside the given panel and tints it with the alarm colour if any of the
     * four flags is set, otherwise with the normal tyre colour. adapterPosition is captured at
     * bind time for the click callback.
     */
    private fun bindDataToUI(wheel: TPMSItem.Wheels, panelTyre: ViewGroup, adapterPosition: Int){
        val appCompatImageViewTyre: AppCompatImageView = panelTyre.findViewById(R.id.ivTyre)
        appCompatImageViewTyre.visibility = View.VISIBLE
        //Check for Tyre Color
        if (wheel.isLowPressure || wheel.isHighPressure || wheel.isHighTemperature || wheel.isLowBattery) {
            appCompatImageViewTyre.setColorFilter(ContextCompat.getColor(context, R.color.color_drain))
        } else {
            appCompatImageViewTyre.setColorFilter(ContextCompat.getColor(context, R.color.colorTyre))
        }
        //Set Click Listener
        panelTyre.setOnClickListener {
            selectedTyreId = wheel.wheelTireId
            mRecyclerViewClickListener.onRecyclerViewItemClick(adapterPosition,wheel)
            // Every row is rebound after the selection changes, not just the clicked one.
            notifyDataSetChanged()
        }
    }

    interface RecyclerViewClickListener {
        fun onRecyclerViewItemClick(position: Int, wheelData: TPMSItem.Wheels)
    }

    companion object {
        /**
         * These are the values of wheelPositionInAxle that map to the four panels of a row.
         */
        private const val FIRST_WHEEL_POSITION_IN_AXEL = 1
        private const val SECOND_WHEEL_POSITION_IN_AXEL = 2
        private const val THIRD_WHEEL_POSITION_IN_AXEL = 3
        private const val FOURTH_WHEEL_POSITION_IN_AXEL = 4
    }
}
