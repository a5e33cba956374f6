/*
 * Holds one vehicle's cost figures, read by Gson from snake_case JSON keys, and turns them into
 * report table cells whose columns come from the shared companion list alTitleItem. A caller first
 * fills that list with getTitleItems or getTitles. Both keep only the header names that match a
 * known key, and both force the vehicle column first. getTableRowData on each item then emits its
 * values in that same column order.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class VehicleCostSummaryItem : Serializable, ITableData {

	@SerializedName("cost_per_dist_1")
	var costPerDistance1: String = ""

	@SerializedName("cost_per_day_1")
	var costPerDay1: String = ""

	@SerializedName("cost_per_hour_1")
	var costPerHour1: String = ""

	@SerializedName("cost_per_dist_2")
	var costPerDistance2: String = ""

	@SerializedName("cost_per_day_2")
	var costPerDay2: String = ""

	@SerializedName("cost_per_hour_2")
	var costPerHour2: String = ""

	@SerializedName("cost_per_dist_3")
	var costPerDistance3: String = ""

	@SerializedName("cost_per_day_3")
	var costPerDay3: String = ""

	@SerializedName("cost_per_hour_3")
	var costPerHour3: String = ""

	@SerializedName("vehicle_info")
	var vehicleInfo: String = ""

	@SerializedName("currency_unit")
	var currencyUnit: String = "INR"

	// Returns the rows in the order of the currently selected title columns
	override fun getTableRowData(): ArrayList<TableRowData> {
		val alRequiredData = ArrayList<TableRowData>()
		// alTitleItem is shared by every instance, so all items use the columns set by the latest
		// getTitleItems or getTitles call.
		val alTitle = alTitleItem.map { it.keyItem }
		val alDynamicData = createTableRowData()
		val alDynamicTitle = alDynamicData.map { it.keyItem }
		// The loop walks the title keys rather than the data, so alTitleItem decides both which
		// columns appear and their order. A key with no matching row is skipped, and an empty
		// alTitleItem, before any title builder runs, gives an empty list.
		alTitle.forEach {
			if (alDynamicTitle.contains(it)) {
				// indexOf takes the first match, which is enough because each key appears once in
				// createTableRowData; for example, titles [vehicle_info, cost_per_hour_2] give
				// rows [vehicleInfo, costPerHour2].
				alRequiredData.add(alDynamicData[alDynamicTitle.indexOf(it)])
			}
		}

		return alRequiredData
	}


	/**
	 * Pairs every value with its key in a fixed order; getTableRowData reorders the result, so
	 * this order does not reach the output.
	 */
	private fun createTableRowData(): ArrayList<TableRowData> {
		val alTableRowData = arrayListOf<TableRowData>()

		alTableRowData.apply {
			add(TableRowData(vehicleInfo, keyItem = VEHICLE))
			add(TableRowData(costPerDistance1, keyItem = DIST_COST_1))
			add(TableRowData(costPerDay1, keyItem = DAY_COST_1))
			add(TableRowData(costPerHour1, keyItem = HOUR_COST_1))
			add(TableRowData(costPerDistance2, keyItem = DIST_COST_2))
			add(TableRowData(costPerDay2, keyItem = DAY_COST_2))
			add(TableRowData(costPerHour2, keyItem = HOUR_COST_2))
			add(TableRowData(costPerDistance3, keyItem = DIST_COST_3))
			add(TableRowData(costPerDay3, keyItem = DAY_COST_3))
			add(TableRowData(costPerHour3, keyItem = HOUR_COST_3))
		}

		return alTableRowData
	}

	companion object {
		const val DIST_COST_1 = "cost_per_dist_1"
		const val DAY_COST_1 = "cost_per_day_1"
		const val HOUR_COST_1 = "cost_per_hour_1"

		const val DIST_COST_2 = "cost_per_dist_2"
		const val DAY_COST_2 = "cost_per_day_2"
		const val HOUR_COST_2 = "cost_per_hour_2"

		const val DIST_COST_3 = "cost_per_dist_3"
		const val DAY_COST_3 = "cost_per_day_3"
		const val HOUR_COST_3 = "cost_per_hour_3"

		const val VEHICLE = "vehicle_info"

		/**
		 * This is the shared column selection read by getTableRowData. Both title builders clear
		 * and refill this same list and return it, so a list returned earlier changes on the next
		 * call.
		 */
		var alTitleItem: ArrayList<TitleItem> = ArrayList()

		fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
			// Clearing first stops the list from growing across calls, and the vehicle column then
			// always sits at index 0.
			alTitleItem.clear()
			alTitleItem.add(
				TitleItem(
					context.getString(R.string.master_object), keyItem = VEHICLE
				)
			)
			val customAL = alCustomizedReportItem.map { it.name }.toMutableList()
			// remove drops only the first VEHICLE name, so the fixed vehicle column is not
			// repeated; a second VEHICLE header would still add it again.
			customAL.remove(VEHICLE)
			val dynamicAl = createTitleItem(context)
			val dynamicTitle = dynamicAl.map { it.keyItem }
			// Header order sets column order; names with no matching key are dropped, and a
			// repeated name adds the same TitleItem twice.
			customAL.forEach {
				if (dynamicTitle.contains(it)) {
					alTitleItem.add(dynamicAl[dynamicTitle.indexOf(it)])
				}
			}

			return alTitleItem
		}

		/**
		 * Builds the full set of plain-labelled titles keyed by the companion constants, from
		 * which getTitleItems picks by key.
		 */
		private fun createTitleItem(context: Context): ArrayList<TitleItem> {
			val alTitle = arrayListOf<TitleItem>()

			alTitle.apply {
				add(
					TitleItem(
						context.getString(R.string.master_object), keyItem = VEHICLE
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_day), keyItem = DAY_COST_1
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_distance),
						160,
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = DIST_COST_1
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_hour),
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = HOUR_COST_1
					)
				)

				add(
					TitleItem(
						context.getString(R.string.cost_per_distance),
						160,
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = DIST_COST_2
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_day),
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = DAY_COST_2
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_hour),
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = HOUR_COST_2
					)
				)

				add(
					TitleItem(
						context.getString(R.string.cost_per_distance),
						160,
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = DIST_COST_3
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_day),
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = DAY_COST_3
					)
				)
				add(
					TitleItem(
						context.getString(R.string.cost_per_hour),
						fieldDataType = FieldDataType.DOUBLE,
						keyItem = HOUR_COST_3
					)
				)
			}

			return alTitle
		}

		/**
		 * Selects columns the same way as getTitleItems but prefixes each cost label with its
		 * period. The first set uses the this-label and duration, the second the last-label and
		 * duration, and the third the last-label, duration and " - 1". For example, duration
		 * "Week" labels cost_per_dist_3 as "<last label> Week - 1" above the cost-per-distance
		 * text.
		 */
		fun getTitles(
			context: Context,
			mHeaders: List<Header> = arrayListOf(),
			duration: String
		): ArrayList<TitleItem> {
			// This local list is rebuilt on every call because its labels depend on duration; only
			// matching entries are copied into alTitleItem.
			val alTitle = arrayListOf<TitleItem>()
			alTitle.apply {
				add(
					TitleItem(
						context.getString(R.string.master_object), keyItem = VEHICLE
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.this_label)} $duration\n${context.getString(
							R.string.cost_per_distance
						)}", 160, fieldDataType = FieldDataType.DOUBLE, keyItem = DIST_COST_1
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.this_label)} $duration\n${context.getString(
							R.string.cost_per_day
						)}", fieldDataType = FieldDataType.DOUBLE, keyItem = DAY_COST_1
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.this_label)} $duration\n${context.getString(
							R.string.cost_per_hour
						)}", fieldDataType = FieldDataType.DOUBLE, keyItem = HOUR_COST_1
					)
				)

				add(
					TitleItem(
						"${context.getString(R.string.last_label)} $duration\n${context.getString(
							R.string.cost_per_distance
						)}", 160, fieldDataType = FieldDataType.DOUBLE, keyItem = DIST_COST_2
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.last_label)} $duration\n${context.getString(
							R.string.cost_per_day
						)}", fieldDataType = FieldDataType.DOUBLE, keyItem = DAY_COST_2
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.last_label)} $duration\n${context.getString(
							R.string.cost_per_hour
						)}", fieldDataType = FieldDataType.DOUBLE, keyItem = HOUR_COST_2
					)
				)

				add(
					TitleItem(
						"${context.getString(R.string.last_label)} $duration - 1\n${context.getString(
							R.string.cost_per_distance
						)}", 160, fieldDataType = FieldDataType.DOUBLE, keyItem = DIST_COST_3
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.last_label)} ${duration} - 1\n${context.getString(
							R.string.cost_per_day
						)}", fieldDataType = FieldDataType.DOUBLE, keyItem = DAY_COST_3
					)
				)
				add(
					TitleItem(
						"${context.getString(R.string.last_label)} ${duration} - 1\n${context.getString(
							R.string.cost_per_hour
						)}", fieldDataType = FieldDataType.DOUBLE, keyItem = HOUR_COST_3
					)
				)
			}
			alTitleItem.clear()
			alTitleItem.add(
				TitleItem(
					context.getString(R.string.master_object), keyItem = VEHICLE
				)
			)
			// With the default empty mHeaders, only the vehicle column is selected.
			val customAL = mHeaders.map { it.name }.toMutableList()
			// As in getTitleItems, removing VEHICLE keeps the fixed first column from repeating.
			customAL.remove(VEHICLE)
			val dynamicTitle = alTitle.map { it.keyItem }
			customAL.forEach {
				if (dynamicTitle.contains(it)) {
					alTitleItem.add(alTitle[dynamicTitle.indexOf(it)])
				}
			}

			return alTitleItem
		}

	}
}
