/*
 * Binds one card per fuel dashboard item, showing vehicle details, refill and drain totals with
 * counts, distance, work hours, mileage, a fuel gauge and a vehicle icon. The init block gives the
 * inherited filter each item's vehicle number as its match text. The gauge is scaled to the tank
 * capacity, with range bands from Utility.getRangeListArray, and the tank text shows the current
 * level followed by a smaller capacity suffix. Tapping the location opens ReportMapActivity with
 * the item's map data, unless the location is the "--" placeholder.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import welratec.trakzee.R
import welratec.trakzee.databinding.LayFuelDashboardCardBinding
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toFuelUnit
import welratec.trakzee.extension.toSpeedUnit
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelDashboardItem
import welratec.trakzee.reports.ReportMapActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelDashboardCardAdapter(context: Context) :
    BaseRecyclerAdapter<FuelDashboardItem, LayFuelDashboardCardBinding>(LayFuelDashboardCardBinding::inflate) {


    init {
        // Supplies vehicleNo as the text the inherited filter matches against.
        this.setFilterConsumer(object :FilterConsumer<FuelDashboardItem>{
            override fun apply(item: FuelDashboardItem): String {
                return item.vehicleNo
            }
        })
        setIsRecyclable(false)
    }

    private val imageHelper = ImageHelper(context)
    override fun populateItem(
        binding: LayFuelDashboardCardBinding,
        item: FuelDashboardItem,
        position: Int
    ) {
        binding.tvVehicleNo.text="${item.vehicleNo} - ${item.vehicleName}"
        // The drawable is mutated before tinting so other views using the same drawable keep their
        // own colour.
        binding.ivVehicleStatus.drawable.mutate().setTint(
            ContextCompat.getColor(
                context,
                imageHelper.getStatusColor(item.vehicleStatus)
            )
        )
        binding.tvDate.text=item.dataReceiveTime
        binding.tvSpeed.text="${item.currentSpeed} ${item.speedUnit.toSpeedUnit()}"
        binding.tvRefill.text="${item.totalRefill} ${item.fuelUnit.toFuelUnit()}"
        binding.tvRefillCount.text="(${item.totalRefillCount} times)"
        binding.tvPilferage.text="${item.totalDrain} ${item.fuelUnit.toFuelUnit()}"
        binding.tvPilferageCount.text="(${item.totalDrainCount} times)"
        binding.tvDistance.text="${item.totalDistance} ${item.distanceUnit.toDistanceUnit()}"
        binding.tvDuration.text="${item.totalWorkHors} hrs"
        binding.tvFuelConsumption.text="${item.consumptionBasedOnDistance} ${item.fuelUnit}"
        binding.tvMileageDistance.text="${item.mileageBasedOnDistance}"
        binding.tvMileageDuration.text="${item.mileageBasedOnDuration}"
        binding.tvLocation.text=item.currentLocation
        binding.tvFuelType.text=item.fuelType
        binding.gaugeSpeedView.targetValue = item.endFuelLevel.toFloat()
        // The suffix is built on its own so that its length marks where the smaller text begins.
        val strTotalTankCapacityPostFix = "/" + item.totalTankCapacity + item.fuelUnit.toFuelUnit()
        val strTotalTankCapacity = item.endFuelLevel.toString() + strTotalTankCapacityPostFix
        val strTotalTankCapacitySpannable = SpannableString(strTotalTankCapacity)
        // Only the suffix is shrunk to 60% size; e.g. level 45 and capacity 60 give "45" followed
        // by the suffix, so the span runs from index 2 to the end.
        strTotalTankCapacitySpannable.setSpan(
            RelativeSizeSpan(0.6f),
            strTotalTankCapacity.length - strTotalTankCapacityPostFix.length,
            strTotalTankCapacity.length,
            0
        )
        binding.tvTotalTankCapacity.text=strTotalTankCapacitySpannable
        // A zero capacity falls back to 100, so the gauge scale and range bands are never built on
        // a zero maximum.
        val iTotalTankCapacity = if (item.totalTankCapacity == 0) 100 else item.totalTankCapacity
        binding.gaugeSpeedView.rangeValues =
            Utility(context).getRangeListArray(iTotalTankCapacity)
        binding.gaugeSpeedView.scaleEndValue = iTotalTankCapacity.toFloat()
        binding.gaugeSpeedView.setShowRangeValues(true)
        // Assigned again after the scale end and ranges are updated, so the needle is set against
        // the current tank capacity.
        binding.gaugeSpeedView.targetValue = item.endFuelLevel.toFloat()

        binding.viewLocation.setOnClickListener {
            // A location of "--" means there is no position, so a toast is shown instead of
            // opening the map.
            if(item.currentLocation == "--") {
                Toast.makeText(context, context.getString(R.string.no_data_available),Toast.LENGTH_SHORT).show()
            }
            else {
                context.startActivity(
                    Intent(context, ReportMapActivity::class.java)
                        .putExtra("reportMapData", item.map)
                        .putExtra("reportMapTitle", item.vehicleName)
                )
            }
        }

        binding.ivVehicleType.loadImageUrl(
            item.vehicleIcon,
            object : RequestListener<Bitmap> {
                // On failure the car drawable is shown; returning false leaves Glide's own failure
                // handling in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivVehicleType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_object_car
                        )
                    )
                    return false
                }

                // The bitmap is set directly; returning false lets Glide also deliver it to its
                // target as usual.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivVehicleType.setImageBitmap(resource)
                    return false
                }

            },
            R.drawable.ic_object_car
        )

    }
}
