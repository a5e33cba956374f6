/*
 * Maps an alert record from JSON and turns it into one table row whose cells follow a shared
 * column list. getTitleItems fills the companion's alTitleItem from a header selection, and
 * getTableRowData reads that same list, so titles must be built before rows or each row comes back
 * empty. Because the list is static, the latest getTitleItems call sets the column order for every
 * item at once.
 */
package welratec.trakzee.reports.alertstatus

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.models.Header

class AlertStatusItem: Serializable, ITableData {

	// Returns the row cells in the order of the current title columns
	override fun getTableRowData(): ArrayList<TableRowData> {
		// For each title key in order, the first cell with that key is taken and keys with no cell
		// are skipped; for example, titles [alert_date_time, vehicle, x] give cells [alertTime,
		// vehicleNo].
		val tableRowData = arrayListOf<TableRowData>()
		val keyList = alTitleItem.map { item ->
			item.keyItem
		}
		val rowData = createTableRowData()
		val rowKeyList = rowData.map { item -> item.keyItem }
		keyList.forEach {
			if (rowKeyList.contains(it))
				tableRowData.add(rowData[rowKeyList.indexOf(it)])
		}
		return tableRowData
	}

	/**
	 * Each field keeps its initial value when its JSON key is absent, since Gson can use the
	 * class's no-argument constructor.
	 */
	@SerializedName("alert_time")
	val alertTime = ""

	@SerializedName("vehicle_no")
	val vehicleNo = ""

	@SerializedName("alert_type")
	val alertType = ""

	@SerializedName("duration")
	val duration = ""

	@SerializedName("driver")
	val driver = ""

	@SerializedName("alert_id")
	val alertId = ""

	@SerializedName("company")
	val company = ""

	@SerializedName("location")
	val location = ""

	@SerializedName("comment")
	val comment = ""

	@SerializedName("alert_closure_time")
	val alertClosureTime = ""

	@SerializedName("latlng")
	val latlng = Latlng()

	@SerializedName("alert_info")
	val alertInfo = ""

	@SerializedName("status")
	val status = ""

	@SerializedName("reason")
	val reason = ""

	@SerializedName("alert_closure_by")
	val alertClosureBy = ""

	@Expose
	@SerializedName("severity")
	var severity: String = ""

	@SerializedName("reason_id")
	val reasonId = -1

	@SerializedName("company_id")
	val companyId = 0

	@SerializedName("consider_comment")
	val considerComment = false

	@Expose
	@SerializedName("severity_type_id")
	var severityTypeId = 0

	/**
	 * These two start as "--" rather than empty, so their cells show "--" when the JSON omits
	 * them.
	 */
	@SerializedName("employee_number")
	var employeeId = "--"

	@SerializedName("mobile_number")
	var mobileNumber = "--"

	/**
	 * Coordinates are kept as strings and are not placed in any row cell.
	 */
	class Latlng(
		@SerializedName("lng")
		val lng: String = "",
		@SerializedName("lat")
		val lat: String = ""
	)

	/**
	 * The order of cells here does not matter, because getTableRowData reorders them by title key;
	 * each keyItem must equal a title keyItem for the cell to show.
	 */
	private fun createTableRowData(): ArrayList<TableRowData> {
		val tableRowData = arrayListOf<TableRowData>().apply {
			add(TableRowData(alertTime, keyItem = ALERTDATETIME))
			add(TableRowData(vehicleNo, keyItem = VEHICLE))
			add(TableRowData(driver, keyItem = DRIVERNAME))
			add(TableRowData(alertType, keyItem = ALERTTYPE))
			add(TableRowData(alertInfo, keyItem = ALERTINFO))
			add(TableRowData(duration, keyItem = DURATION))
			add(TableRowData(location, keyItem = LOCATION))
			add(TableRowData(alertClosureBy, keyItem = ALERTCLOSUREBY))
			add(TableRowData(alertClosureTime, keyItem = ALERTCLOSURETIME))
			add(TableRowData(comment, keyItem = COMMENT))
			add(TableRowData(reason, keyItem = REASON))
			add(TableRowData(severity, keyItem = SEVERITY))
			add(TableRowData(reason, keyItem = REASON))
			add(TableRowData(employeeId, keyItem = EMPLOYEE_ID))
			add(TableRowData(mobileNumber, keyItem = MOBILE_NUMBER))
		}
		return tableRowData
	}

	/**
	 * Header names passed to getTitleItems must equal these keys for a column to appear.
	 */
	companion object {
		const val ALERTDATETIME = "alert_date_time"
		const val VEHICLE = "vehicle"
		const val DRIVERNAME = "driver_name"
		const val ALERTTYPE = "alert"
		const val ALERTINFO = "alert_info"
		const val DURATION = "duration"
		const val LOCATION = "location"
		const val ALERTCLOSUREBY = "alert_closure_by"
		const val ALERTCLOSURETIME = "alert_closure_time"
		const val COMMENT = "comment"
		const val REASON = "reason"
		const val SEVERITY = "severity"
		const val EMPLOYEE_ID = "employee_number"
		const val MOBILE_NUMBER = "mobile_number"

		/**
		 * The same list object is cleared and refilled on every getTitleItems call, so a reference
		 * returned earlier changes with it.
		 */
		var alTitleItem = arrayListOf<TitleItem>()

		fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
			alTitleItem.clear()
			// The date-time column is always first, and this copy, with its fieldName, is the one
			// used.
			alTitleItem.add(
				TitleItem(
					context.getString(R.string.alert_date_time),
					keyItem = ALERTDATETIME,
					fieldName = "alertTime",
				)
			)
			val titleNameList = arrayListOf<String>()
			titleNameList.addAll(alCustomizedReportItem.map { it.name })
			// Drops one date-time name so the column added above is not added a second time.
			titleNameList.remove(ALERTDATETIME)
			val titleList = createTitleItem(context)
			val itemList = titleList.map { item -> item.keyItem }
			// Header order sets column order, and names with no matching title are dropped; for
			// example, names [alert, alert_date_time, vehicle] give columns [alert_date_time,
			// alert, vehicle].
			titleNameList.forEach {
				if (itemList.contains(it))
					alTitleItem.add(titleList[itemList.indexOf(it)])
			}
			return alTitleItem
		}

		/**
		 * Holds every column that can be chosen, and a fresh list with newly read strings is built
		 * on each call.
		 */
		private fun createTitleItem(context: Context): ArrayList<TitleItem> {
			val listItem: ArrayList<TitleItem> = ArrayList()
			listItem.add(
				TitleItem(
					context.getString(R.string.alert_date_time),
					keyItem = ALERTDATETIME
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.master_object),
					keyItem = VEHICLE,
					fieldName = "vehicleNo",
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.driver),
					keyItem = DRIVERNAME
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.alert),
					keyItem = ALERTTYPE,
					fieldName = "alertType",
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.alert_info),
					keyItem = ALERTINFO
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.duraion),
					keyItem = DURATION
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.location),
					keyItem = LOCATION
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.alert_closure_by),
					keyItem = ALERTCLOSUREBY
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.alert_closure_time),
					keyItem = ALERTCLOSURETIME
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.comment),
					keyItem = COMMENT
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.reason),
					keyItem = REASON
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.severity),
					keyItem = SEVERITY
				)
			)
			// The employee and mobile columns get a fixed width of 200 and start-aligned values,
			// while the others keep TitleItem's defaults.
			listItem.add(
				TitleItem(
					context.getString(R.string.employee_id),
					width = 200,
					valueGravity = Gravity.START,
					keyItem = EMPLOYEE_ID
				)
			)
			listItem.add(
				TitleItem(
					context.getString(R.string.mobile_number),
					width = 200,
					valueGravity = Gravity.START,
					keyItem = MOBILE_NUMBER
				)
			)
			return listItem
		}
	}
}
