/*
 * Charts one vehicle's cost per distance, per day and per hour across three periods, taken from a
 * summary passed in the intent. onCreate reads the summary, date range and duration type, then
 * collects each metric's three slot values into its own list. It passes each reversed list,
 * together with the period titles, to setChartData, which picks the target chart by a string key.
 * getTitles names the periods by month or by week, depending on whether durationType matches the
 * monthly id.
 */
package welratec.trakzee.reports.expense

import android.os.Bundle
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityVehicleCostCardDetailsBinding
import welratec.trakzee.models.VehicleCostSummaryItem
import welratec.trakzee.widget.BaseActivity

class VehicleCostCardDetail : BaseActivity<ActivityVehicleCostCardDetailsBinding>(ActivityVehicleCostCardDetailsBinding::inflate) {
	private var vehicleNo: String = ""
	private var itemSummary: VehicleCostSummaryItem? = null
	private var durationType: String? = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bindToolBar()
		displayHomeButton()
		intent?.let {
			// The cast is to a non-null type, so a missing extra throws here rather than leaving
			// itemSummary null.
			itemSummary = it.getSerializableExtra("vehicleCostDetails") as VehicleCostSummaryItem
			vehicleNo = itemSummary?.vehicleInfo.toString()
			calFrom.timeInMillis = it.getLongExtra("from", 0L)
			calTo.timeInMillis = it.getLongExtra("to", 0L)
			// This is null when the extra is absent, and orEmpty() below hands getTitles a
			// non-null string.
			durationType = it.getStringExtra("duration_type")
		}
		title = vehicleNo

		// Slots are added in the order 1, 2, 3. A null slot is charted as 0, so the list
		// always holds one value per title and each bar lines up with its label.
		alPerDistanceChartData.add(itemSummary?.costPerDistance1?.toFloat() ?: 0f)
		alPerDistanceChartData.add(itemSummary?.costPerDistance2?.toFloat() ?: 0f)
		alPerDistanceChartData.add(itemSummary?.costPerDistance3?.toFloat() ?: 0f)

		alPerDayChartData.add(itemSummary?.costPerDay1?.toFloat() ?: 0f)
		alPerDayChartData.add(itemSummary?.costPerDay2?.toFloat() ?: 0f)
		alPerDayChartData.add(itemSummary?.costPerDay3?.toFloat() ?: 0f)

		alPerHourChartData.add(itemSummary?.costPerHour1?.toFloat() ?: 0f)
		alPerHourChartData.add(itemSummary?.costPerHour2?.toFloat() ?: 0f)
		alPerHourChartData.add(itemSummary?.costPerHour3?.toFloat() ?: 0f)

		// Only the values are reversed, not the titles. So [slot1, slot2, slot3] becomes [slot3,
		// slot2, slot1] and lines up with ["Last week - 1", "Last week", "This week"]: slot 3 is
		// the oldest period and slot 1 the current one.
		setChartData(getTitles(durationType.orEmpty()), ArrayList(alPerDistanceChartData.reversed()), "Distance")
		setChartData(getTitles(durationType.orEmpty()), ArrayList(alPerDayChartData.reversed()), "Days")
		setChartData(getTitles(durationType.orEmpty()), ArrayList(alPerHourChartData.reversed()), "Hours")
	}

	/**
	 * The key s chooses the chart, and any key other than the three listed draws nothing. Any
	 * exception from the chart calls is printed and swallowed, so one failing chart does not stop
	 * onCreate from going on to the next one.
	 */
	private fun setChartData(
		alChartLabel: ArrayList<String> = ArrayList<String>(),
		alChartData: ArrayList<Float> = ArrayList<Float>(),
		s: String
	) {
		try {
			when (s) {
				"Distance" -> {
					binding.barChartDistanceDetail.setFormatterArray(alChartLabel.toTypedArray<String>())
					binding.barChartDistanceDetail.setBarChartData(
						alChartData, ContextCompat.getColor(
							this,
							R.color.color_vehicle_per_distance_chart
						), 0, null, true, true
					)
					binding.barChartDistanceDetail.legend.setWordWrapEnabled(true)
				}
				"Days" -> {
					binding.barChartPerDayDetail.setFormatterArray(alChartLabel.toTypedArray<String>())
					binding.barChartPerDayDetail.setBarChartData(
						alChartData, ContextCompat.getColor(
							this,
							R.color.color_vehicle_chart_per_day
						), 0, null, true, true
					)
					binding.barChartPerDayDetail.legend.setWordWrapEnabled(true)
				}
				"Hours" -> {
					binding.barChartPerHoursDetail.setFormatterArray(alChartLabel.toTypedArray<String>())
					binding.barChartPerHoursDetail.setBarChartData(
						alChartData, ContextCompat.getColor(
							this,
							R.color.color_vehicle_hour
						), 0, null, true, true
					)
					binding.barChartPerHoursDetail.legend.setWordWrapEnabled(true)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun getTitles(durationType: String): ArrayList<String> {
		// Only an exact match with the monthly id string gives month labels; every other value
		// falls back to week.
		val week_month_label = if (durationType == getString(R.string.monthly_id)) {
			getString(R.string.month)
		} else {
			getString(R.string.week)
		}
		// Titles run from oldest to newest, built from localized strings, for example last label +
		// " week - 1", then last label + " week", then this label + " week".
		return arrayListOf(
			getString(R.string.last_label) + " " + week_month_label + " - 1",
			getString(R.string.last_label) + " " + week_month_label,
			getString(R.string.this_label) + " " + week_month_label
		)
	}

	/**
	 * These lists are filled only in onCreate, with three values each, in slot order 1, 2, 3.
	 */
	private val alPerDistanceChartData: ArrayList<Float> = arrayListOf()
	private val alPerDayChartData: ArrayList<Float> = arrayListOf()
	private val alPerHourChartData: ArrayList<Float> = arrayListOf()
}
