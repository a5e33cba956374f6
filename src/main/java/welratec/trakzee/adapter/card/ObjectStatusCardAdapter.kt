/*
 * Renders each ObjectStatusItem as a status card showing vehicle icon, status-coloured background
 * and validity, GPS device state, up to six port readings, a job row and a timeline button.
 * getLabelColorByStatus and getCardBgColor share one rule: expired, suspended or private items
 * take the stop colours, otherwise the upper-cased status picks the colour. populateItem writes
 * placeholder values into the item itself for those masked items, so the masking block must run
 * before the field texts are set from the item. getPortsData turns one configured port id into a
 * SensorPortList that the port views display.
 */
package welratec.trakzee.adapter.card

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemObjectStatusCardBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extension.toSpeedUnit
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.main.TimeLineWidgetActivity
import welratec.trakzee.models.ObjectStatusItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * helper supplies portIdList, the comma-separated port ids that decide which readings fill the six
 * port views.
 */
class ObjectStatusCardAdapter(val helper:SessionHelper) : BaseRecyclerAdapter<ObjectStatusItem, ItemObjectStatusCardBinding>(ItemObjectStatusCardBinding::inflate) {
    init {
        // Items are filtered by their vehicle number text.
        filterConsumer = object : FilterConsumer<ObjectStatusItem> {
            override fun apply(item: ObjectStatusItem) = item.vehicleNumber
        }
    }

    /**
     * The status is upper-cased before comparison, so only upper-case statusName values can match;
     * any unmatched status, including an empty string, falls through to the no-data colour.
     */
    private fun getLabelColorByStatus(status: String, item: ObjectStatusItem): Int {
        var colorRes = R.color.colorObjectStatusStop
        // Masking flags override the reported status, so an expired vehicle that reports running
        // still gets the stop colour.
        if (item.isExpire || item.isVehicleSuspend || item.isPrivateMode) {
            colorRes = R.color.colorObjectStatusStop
        } else {
            when (status.uppercase()) {
                EnumVehicleStatus.RUNNING.statusName -> colorRes = R.color.colorObjectStatusRunning
                EnumVehicleStatus.STOP.statusName -> colorRes = R.color.colorObjectStatusStop
                EnumVehicleStatus.IDLE.statusName -> colorRes = R.color.colorObjectStatusIdle
                EnumVehicleStatus.INACTIVE.statusName -> colorRes = R.color.colorObjectStatusInactive
                EnumVehicleStatus.NODATA.statusName -> colorRes = R.color.colorObjectStatusNoData
                else -> colorRes = R.color.colorObjectStatusNoData
            }
        }
        // The resource id is resolved to an actual colour int here, because setTextColor needs a
        // colour and not a resource id.
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Uses the same status rule as getLabelColorByStatus, but picks background colours for the
     * card.
     */
    private fun getCardBgColor(status: String, item: ObjectStatusItem): Int {
        var colorRes = R.color.colorObjectStatusStopBackground
        if (item.isExpire || item.isVehicleSuspend || item.isPrivateMode) {
            colorRes = R.color.colorObjectStatusStopBackground
        } else {
            when (status.uppercase()) {
                EnumVehicleStatus.RUNNING.statusName -> colorRes = R.color.colorObjectStatusRunningBackground
                EnumVehicleStatus.STOP.statusName -> colorRes = R.color.colorObjectStatusStopBackground
                EnumVehicleStatus.IDLE.statusName -> colorRes = R.color.colorObjectStatusIdleBackground
                EnumVehicleStatus.INACTIVE.statusName -> colorRes = R.color.colorObjectStatusInactiveBackground
                EnumVehicleStatus.NODATA.statusName -> colorRes = R.color.colorObjectStatusNoData
                else -> colorRes = R.color.colorObjectStatusNoData
            }
        }
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Only the vehicle number view is returned, which matches the field the filter consumer reads.
     */
    override fun getSpannableViews(itemView: ItemObjectStatusCardBinding) = arrayListOf<TextView>(itemView.tvVehicleNumber)

    override fun populateItem(binding: ItemObjectStatusCardBinding, item: ObjectStatusItem, position: Int) {
        SessionHelper.getInstance(context).selectedProjectId
        binding.tvVehicleNumber.text = item.vehicleNumber
        val imageHelper = ImageHelper(context)

        // The result is a pair: first is a bitmap, and second is a drawable resource id.
        val vehicleStatus =
                imageHelper.getVehicleListIcon(
            context,
                SessionHelper.getInstance(context).isLoadMarkerFromUrl,
            item.vehicleType,
            item.vehicleStatus
        )
        // A non-zero resource id wins; the bitmap is used only when no resource id came back.
        if (vehicleStatus.second != 0) {
            binding.ivVehicle.setImageResource(vehicleStatus.second)
        } else {
            binding.ivVehicle.setImageBitmap(vehicleStatus.first)
        }
        val cardBackgroundColor = getCardBgColor(item.vehicleStatus, item)
        binding.cvObjectDetailCard.setCardBackgroundColor(cardBackgroundColor)

        binding.lblValidity.setTextColor(getLabelColorByStatus(item.vehicleStatus, item))
        binding.tvValidity.setTextColor(getLabelColorByStatus(item.vehicleStatus, item))

        // For example, status "Stop" and duration "5 min" give "Stop", the lower-cased since
        // string, then "5 min"; the masking branch below may overwrite this text.
        binding.tvStatusSince.text = "${item.vehicleStatus} ${context.getString(R.string.since).lowercase()} ${item.duration}"

        // The match ignores case, and any other value, including an empty string, gets the red
        // disconnected look.
        val (color, icon) = if (item.gpsDeviceStatus.equals("connected", true)) R.color.colorGreen to R.drawable.ic_gps_device_connected
                                else R.color.colorRed to R.drawable.ic_gps_device_dis_connected
        binding.tvGpsDeviceStatus.setTextColor(ContextCompat.getColor(context, color))
        binding.ivGpsDeviceStatus.setImageResource(icon)

        // Mask the data when vehicle is Expire, Suspend or Private
        if (item.isExpire || item.isVehicleSuspend || item.isPrivateMode) {
            // These writes change the list item itself, so later binds and any other reader of
            // this item see the placeholders instead of the real values.
            item.ignition = "NA"
            item.power = "NA"
            item.ac = "NA"
            item.gps = "NA"
            // Battery becomes "0" rather than "NA", so getPortsData still appends the " %" unit,
            // because "0" does not contain "--".
            item.battery = "0"
            item.externalBatteryVoltage = "0"
            item.gpsDeviceStatusDuration = "xoxo"
            item.location = "xoxoxoxooxoxoxoxooxoxoxoxoxoxoxoxoxo"
            item.speed = "xo"
            item.dataReceivedTime = "xoxoxoxooxoxoxo"
            // Only one message is shown, and expiry takes precedence over suspension, which takes
            // precedence over private mode.
            if (item.isExpire) {
                binding.tvValidity.text = "0"
                binding.tvStatusSince.text = context.getString(R.string.expired) + " " + item.validity + " " + context.getString(R.string.ago)
            } else if (item.isVehicleSuspend) {
                binding.tvStatusSince.text = context.getString(R.string.object_suspend)
            } else if (item.isPrivateMode) {
                binding.tvStatusSince.text = context.getString(R.string.private_mode)
            }
        } else {
            binding.tvValidity.text = item.validity
        }
        // INVISIBLE hides the text but keeps its space in the layout.
        binding.tvStatusSince.visibility = if (item.vehicleStatus.equals(EnumVehicleStatus.NODATA.statusName, true)) View.INVISIBLE else View.VISIBLE
        // A validity of exactly "--", in any case, hides the whole validity group.
        binding.groupValidity.visibility = if (item.validity.equals("--", true)) View.GONE else View.VISIBLE
        binding.tvLocation.text = item.location
        // Only the first space-separated token is kept, so "45 km/h" shows "45", and the unit
        // comes from outputScaling instead.
        binding.tvSpeed.text = item.speed.split(" ")[0]
        binding.tvSpeedUnit.text = item.outputScaling.toSpeedUnit()
        binding.tvDataReceiveTime.text = item.dataReceivedTime
        binding.tvGpsDeviceStatus.text = item.gpsDeviceStatus
        binding.tvGpsDeviceStatusDuration.text = item.gpsDeviceStatusDuration

        //Port Details
        val selectedPortId = helper.portIdList.split(",").map { it.trim() }
        // With fewer than six ids, the port views are left as they were. With more than six, only
        // the first six are used. Each trimmed id must parse as an Int, or toInt throws; for
        // example, "1, 2,3,4,5,6" works.
        if (selectedPortId.size >= 6) {
            //Six Port Id
            val poDetailOne = getPortsData(selectedPortId[0].toInt(), item)
            val poDetailTwo = getPortsData(selectedPortId[1].toInt(), item)
            val poDetailThree = getPortsData(selectedPortId[2].toInt(), item)
            val poDetailFour = getPortsData(selectedPortId[3].toInt(), item)
            val poDetailFive = getPortsData(selectedPortId[4].toInt(), item)
            val poDetailSix = getPortsData(selectedPortId[5].toInt(), item)
            binding.tvPortOne.setPortData(selectedPortId[0].toInt(), poDetailOne.portName, poDetailOne.portStatus, poDetailOne.portValue, poDetailOne.portUnit, poDetailOne.portImage)
            binding.tvPortTwo.setPortData(selectedPortId[1].toInt(), poDetailTwo.portName, poDetailTwo.portStatus, poDetailTwo.portValue, poDetailTwo.portUnit, poDetailTwo.portImage)
            binding.tvPortThree.setPortData(selectedPortId[2].toInt(), poDetailThree.portName, poDetailThree.portStatus, poDetailThree.portValue, poDetailThree.portUnit, poDetailThree.portImage)
            binding.tvPortFour.setPortData(selectedPortId[3].toInt(), poDetailFour.portName, poDetailFour.portStatus, poDetailFour.portValue, poDetailFour.portUnit, poDetailFour.portImage)
            binding.tvPortFive.setPortData(selectedPortId[4].toInt(), poDetailFive.portName, poDetailFive.portStatus, poDetailFive.portValue, poDetailFive.portUnit, poDetailFive.portImage)
            binding.tvPortSix.setPortData(selectedPortId[5].toInt(), poDetailSix.portName, poDetailSix.portStatus, poDetailSix.portValue, poDetailSix.portUnit, poDetailSix.portImage)
        }

        // The job row is shown only when jobStatus is exactly 2.
        if (item.jobStatus != 2) {
            binding.groupJob.visibility = View.GONE
        } else {
            binding.groupJob.visibility = View.VISIBLE
            binding.tvJobName.text = item.jobName
            binding.tvJobTime.text = item.jobTime
        }

        // Only the part of vehicleIdPK before the first underscore is passed, so "123_4" sends
        // "123".
        binding.ivTimeline.setOnClickListener {
            context.startActivity(
                Intent(context, TimeLineWidgetActivity::class.java)
                    .putExtra("vehicleId", item.vehicleIdPK.split("_")[0])
            )
        }
    }

    /**
     * Built-in port ids map to fixed item fields. Any other id is looked up in
     * item.sensorPortList, and an unknown id returns a SensorPortList with default fields. Only
     * the external-battery and sensor-list cases set portId on the result.
     */
    private fun getPortsData(portId: Int, item: ObjectStatusItem): ObjectStatusItem.SensorPortList {
        val sensorPortList = ObjectStatusItem.SensorPortList()
        when (portId) {
            Constants.PORT_GPS -> {
                sensorPortList.portName = "gps"
                sensorPortList.portStatus = item.gps
            }
            Constants.PORT_IGNITION -> {
                sensorPortList.portName = "ignition"
                sensorPortList.portStatus = item.ignition
            }
            Constants.PORT_AC -> {
                sensorPortList.portName = "ac"
                sensorPortList.portStatus = item.ac
            }
            Constants.PORT_POWER -> {
                sensorPortList.portName = "power"
                sensorPortList.portStatus = item.power
            }
            Constants.PORT_BATTERY -> {
                sensorPortList.portImage = R.drawable.ic_battery_object_status
                sensorPortList.portValue = item.battery
                // The " %" unit is dropped when the battery value contains "--".
                sensorPortList.portUnit = " %".takeIf { !item.battery.contains("--") } ?: ""
            }
            Constants.PORT_EXTERNAL_BATTERY -> {
                sensorPortList.portId = portId
                sensorPortList.portImage = R.drawable.ic_external_battery
                // An "NA" voltage, in any case, yields an empty value and an empty unit, so
                // nothing is shown.
                sensorPortList.portValue = item.externalBatteryVoltage.takeIf { !item.externalBatteryVoltage.equals("NA", true) } ?: ""
                sensorPortList.portUnit = " V".takeIf { !item.externalBatteryVoltage.equals("NA", true) } ?: ""
            }
            else -> {
                // The loop does not stop at the first match, so if ids repeat, the last matching
                // entry wins.
                for (data in item.sensorPortList) {
                    if (portId == data.portId) {
                        sensorPortList.portId = data.portId
                        sensorPortList.portStatus = data.portStatus
                        sensorPortList.portName = data.portName
                        sensorPortList.portImage = 0
                    }
                }
            }
        }
        return sensorPortList
    }
}
