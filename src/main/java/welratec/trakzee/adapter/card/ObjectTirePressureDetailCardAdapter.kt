/*
 * Binds each tire pressure detail record to one list card. BaseRecyclerAdapter inflates the card
 * through the passed inflate reference and calls populateItem for each row, which copies eight
 * item fields straight into text views. The init block registers a FilterConsumer that returns the
 * tire serial number.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayObjectTirePressureDetailCardItemBinding
import welratec.trakzee.models.TirePressureDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectTirePressureDetailCardAdapter :
    BaseRecyclerAdapter<TirePressureDetailItem, LayObjectTirePressureDetailCardItemBinding>(
        LayObjectTirePressureDetailCardItemBinding::inflate
    ) {
    override fun populateItem(
        binding: LayObjectTirePressureDetailCardItemBinding,
        item: TirePressureDetailItem,
        position: Int
    ) {

        // The view named tvVehicleNumber holds the tire serial number here, not a vehicle.
        binding.tvVehicleNumber.text = item.tireSerialNumber
        binding.tvAxle.text = item.axleNo
        binding.tvPosition.text = item.tirePosition
        binding.tvPressure.text = item.pressure
        binding.tvHighTemperature.text = item.temperature
        binding.tvLowBatteryVoltage.text = item.batterVoltage
        binding.tvSensorId.text = item.sensorId
        binding.tvDateTime.text = item.dateTime

    }

    init {
        setFilterConsumer(object : FilterConsumer<TirePressureDetailItem> {
            override fun apply(item: TirePressureDetailItem): String {
                return item.tireSerialNumber
            }
        })
    }

}
