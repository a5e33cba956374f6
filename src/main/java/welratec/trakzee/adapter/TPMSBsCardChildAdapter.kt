/*
 * Binds one wheel's tire-pressure readings into a child row of a TPMS card, with one row per wheel
 * record. Each reading is shown as its value and unit joined by a space, so a pressure of 32 with
 * unit psi becomes "32 psi". The item's status flags then pick either an alert palette or a normal
 * palette for the pressure chip, the temperature chip, the wheel label and the half-wheel icon.
 * Each if/else sets the same properties in both branches, so a row view bound again for another
 * wheel never keeps the previous wheel's colours.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTpmsBsCardItemChildBinding
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TPMSBsCardChildAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TPMSItem.Wheels, LayTpmsBsCardItemChildBinding>(
        LayTpmsBsCardItemChildBinding::inflate
    ) {
    override fun populateItem(
        binding: LayTpmsBsCardItemChildBinding,
        item: TPMSItem.Wheels,
        position: Int
    ) {
        binding.apply {
            Log.e("TAG", "populateItem: ${item.wheelPositionName}")
            tvWheelPosition.text = item.wheelPositionName
            tvPsi.text = "${item.pressure} ${item.pressureUnit}"
            tvTemperature.text = "${item.temperature} ${item.temperatureUnit}"
            tvDistance.text = "${item.distance} ${item.distanceUnit}"
            tvVoltage.text = "${item.battery} ${item.batteryUnit}"
            // The update time is appended straight after the localized label with no separator, so
            // any spacing has to come from the string resource.
            tvLastUpdatedDataTime.text = context.getString(R.string.last_update_time)+ item.dataUpdatedTime

            // The delay flag only recolours the timestamp text; the other fields still show the
            // last values received.
            if (item.isDataUpdateDelay) {
                tvLastUpdatedDataTime.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
            } else {
                tvLastUpdatedDataTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorTooltipSubText))
            }

            // Hides the divider under the last row only; with four wheels, position 3 hides it and
            // positions 0 to 2 show it.
            if (position == all.size - 1) {
                dividerBottom.visibility = View.GONE
            } else {
                dividerBottom.visibility = View.VISIBLE
            }

            // High and low pressure share one alert style, so the chip cannot show which limit was
            // crossed.
            if (item.isHighPressure || item.isLowPressure) {
                tvPsi.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.colorObjectStatusStopBackground)
                )
                tvPsi.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
                tvPsi.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_tpms_psi), null, null, null
                )
            } else {
                tvPsi.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.color_fill_barChart_bg)
                )
                tvPsi.setTextColor(ContextCompat.getColor(mContext, R.color.colorDashboardRunning))
                tvPsi.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_tpms_psi_normal),
                    null,
                    null,
                    null
                )
            }

            // Only a high-temperature flag is checked here; no low-temperature state changes this
            // chip.
            if (item.isHighTemperature) {
                tvTemperature.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.colorObjectStatusStopBackground)
                )
                tvTemperature.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
                tvTemperature.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_tpms_temperature_high),
                    null, null, null
                )
            } else {
                tvTemperature.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.color_fill_barChart_bg)
                )
                tvTemperature.setTextColor(ContextCompat.getColor(mContext, R.color.colorDashboardRunning))
                tvTemperature.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_tpms_temperature_normal),
                    null, null, null
                )
            }

            // The wheel label and half-wheel icon go to the alert style when any one of the three
            // flags is set. A wheel with only high temperature still turns its label red, even
            // though its pressure chip stays normal.
            if (item.isHighPressure || item.isLowPressure || item.isHighTemperature) {
                tvWheelPosition.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.colorObjectStatusStopBackground)
                )
                tvWheelPosition.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
                ivHalfWheel.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.colorTpmsHalfWheelRed)
                )
            } else {
                tvWheelPosition.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.color_fill_barChart_bg)
                )
                tvWheelPosition.setTextColor(ContextCompat.getColor(mContext, R.color.colorDashboardRunning))
                ivHalfWheel.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(mContext, R.color.colorTpmsHalfWheelGreen)
                )
            }
        }
    }
}
