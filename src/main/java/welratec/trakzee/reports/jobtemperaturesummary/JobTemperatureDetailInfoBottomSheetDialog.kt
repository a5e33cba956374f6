/*
 * Shows a bottom sheet with one checkpoint's arrival, departure and halt figures. The init block
 * does the whole job: it inflates the layout, copies the item's fields into the text views and
 * calls show(), so constructing the dialog is enough to display it. The four arrival and departure
 * times are reformatted onto two lines. The difference and halt values are shown as given, and the
 * close icon hides the sheet.
 */
package welratec.trakzee.reports.jobtemperaturesummary

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobTemperatureDetailInfoBottomSheetBinding
import welratec.trakzee.models.JobTemperatureDetailItem

class JobTemperatureDetailInfoBottomSheetDialog(private val mContext : Context, private val item: JobTemperatureDetailItem)
    : BottomSheetDialog(mContext, R.style.ReportBottomSheetDialog) {

    init {
        val mBinding = LayJobTemperatureDetailInfoBottomSheetBinding.inflate(LayoutInflater.from(mContext))
        setContentView(mBinding.root)
        mBinding.ivClose.setOnClickListener {
            hide()
        }
        mBinding.tvCheckPoint.text = item.checkPoint
        // Date on the first line, time and the remaining part on the second
        mBinding.tvEstimatedArrivalTime.text = if(item.estimatedArrival=="--")item.estimatedArrival else item.estimatedArrival.split(" ")[0]+"\n"+item.estimatedArrival.split(" ")[1]+" "+item.estimatedArrival.split(" ")[2]
        // The "--" placeholder is shown as it is. Any other value is split on spaces and only its
        // first three parts are kept, so "A B C D" shows as "A", a line break, then "B C".
        mBinding.tvActualArrivalTime.text = if(item.actualArrival=="--")item.actualArrival else item.actualArrival.split(" ")[0]+"\n"+item.actualArrival.split(" ")[1]+" "+item.actualArrival.split(" ")[2]
        mBinding.tvActualDifferenceTime.text = item.difference

        mBinding.tvDepartureEstimatedTime.text= if(item.estimatedDeparture=="--")item.estimatedDeparture else item.estimatedDeparture.split(" ")[0]+"\n"+item.estimatedDeparture.split(" ")[1]+" "+item.estimatedDeparture.split(" ")[2]
        mBinding.tvDepartureActualTime.text = if(item.actualDeparture=="--")item.actualDeparture else item.actualDeparture.split(" ")[0]+"\n"+item.actualDeparture.split(" ")[1]+" "+item.actualDeparture.split(" ")[2]
        mBinding.tvDepartureDifferenceTime.text= item.differenceDeparture
        mBinding.tvPermissibleHalt.text = item.permissibleHalt
        mBinding.tvActualHalt.text = item.actualHalt
        mBinding.tvDifferenceHalt.text = item.haltDifference
        // show() is the last step, so the sheet appears only after every view has been filled.
        show()
    }
}
