/*
 * Binds trailer attachment activity into cards and gives each card an info dialog. populateItem
 * writes the vehicle, distance, attach and detach times and locations, running, idle and stop
 * hours, average and maximum speed, the over-speed count and the alert count. It then wires the
 * info icon to showDialog, which builds a titleless dialog with a transparent window that shows
 * shift, driver and allocation. The vehicle name is the filter string.
 */
package welratec.trakzee.adapter.card

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import androidx.appcompat.widget.AppCompatTextView

import welratec.trakzee.R
import welratec.trakzee.databinding.LayTrailerActivityDetailCardItemBinding
import welratec.trakzee.models.TrailerActivityDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TrailerActivityDetailCardAdapter :
    BaseRecyclerAdapter<TrailerActivityDetailItem, LayTrailerActivityDetailCardItemBinding>(
        LayTrailerActivityDetailCardItemBinding::inflate
    ) {



    init {
        setFilterConsumer(object : FilterConsumer<TrailerActivityDetailItem> {
            override fun apply(item: TrailerActivityDetailItem): String {
                return item.vehicle
            }
        })
    }

    override fun populateItem(
        binding: LayTrailerActivityDetailCardItemBinding,
        item: TrailerActivityDetailItem,
        position: Int
    ) {

        binding.apply {
            tvVehicleName.text = item.vehicle
            tvDistance.text = "${item.distance} ${item.distanceUnit}"
            tvAttachTime.text = item.attachmentTime
            tvAttachLocation.text = item.attachLocation
            tvDetachTime.text = item.detachTime
            tvDetachLocation.text = item.detachLocation
            // Hours get the R.string.hrs text resolved through context, so a running value of 2.5
            // shows as "2.5 " followed by that string.
            tvRunning.text = item.running.toString() + " " + context.resources.getString(R.string.hrs)
            tvIdle.text = item.idle.toString() + " " + context.resources.getString(R.string.hrs)
            tvStop.text = item.stop.toString() + " " + context.resources.getString(R.string.hrs)
            tvAvg.text = item.avg.toString() + " " + item.speedUnit
            tvMax.text = item.max.toString() + " " + item.speedUnit
            tvOverSpeed.text = item.overSpeed.toString()
            tvAlerts.text = item.totalAlert.toString()


            // The listener is replaced on every bind, so a recycled card opens the dialog for the
            // item bound to it now.
            ivVehicleInfo.setOnClickListener {
                showDialog(context, item)
            }
        }
    }

    /**
     * Builds a new dialog on each tap rather than reusing one, filled from the tapped item.
     */
    private fun showDialog(mContext: Context,item:TrailerActivityDetailItem) {

        val dialog = Dialog(mContext, R.style.Theme_Dialog)
        // The title feature has to be removed before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.trailer_activity_detail_vehicle_info_dialog)

        val window = dialog.window
        // Replaces the default window background with transparency, so only what the layout draws
        // itself is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each lookup is a nullable cast, and each write below uses ?., so if an id is missing
        // from the layout that field is simply left unset.
        val tvShift = dialog.findViewById(R.id.tvShift) as AppCompatTextView?
        val tvDriver = dialog.findViewById(R.id.tvDriver) as AppCompatTextView?
        val tvAllocationVia = dialog.findViewById(R.id.tvAllocationVia) as AppCompatTextView?
        tvShift?.text = item.shiftName
        tvDriver?.text = item.driver
        tvAllocationVia?.text = item.allocationVia

        if (!dialog.isShowing) {
            dialog.show()
        }
        dialog.setOnDismissListener {
            dialog.dismiss()
        }

    }
}
