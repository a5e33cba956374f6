/*
 * Holds one tracked object's status as Gson reads it from JSON and turns it into one row of a
 * report table. getTitleItems must run first: it fills the shared alTitleItem column list in the
 * order of the customized headers, and stores the session project id and the three state labels in
 * the companion. getTableRowData then builds every possible cell and keeps only the cells whose
 * keyItem matches a column, in column order. Because this state lives in the companion, all
 * instances share one column set and one set of labels. Before getTitleItems runs, every row comes
 * out empty.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility

/**
 * Each instance supplies the cells for one row of the report table.
 */
class ObjectStatusItem : ITableData, Serializable {
	/**
	 * When true, the name cell carries the expire label and the live-status cells are left blank.
	 */
	@SerializedName("is_expire")
	var isExpire: Boolean = false

	@Expose
	@SerializedName("is_private_mode")
	var isPrivateMode: Boolean = false

	@SerializedName("is_suspend")
	var isVehicleSuspend: Boolean = false

	@SerializedName("job_status")
	var jobStatus: Int = 0

	@Expose
	@SerializedName("duration")
	var duration: String = ""

	@Expose
	@SerializedName("output_scaling")
	var outputScaling: String = ""

	@Expose
	@SerializedName("speed")
	var speed: String = ""

	@Expose
	@SerializedName("gps_status")
	var gps: String = ""

	@Expose
	@SerializedName("power_status")
	var power: String = ""

	@Expose
	@SerializedName("ac_status")
	var ac: String = ""


	@Expose
	@SerializedName("ignition_status")
	var ignition: String = ""

	@Expose
	@SerializedName("location")
	var location: String = ""

	/**
	 * "NA" stays when the key is absent from the JSON, because every property has a default and
	 * the class has a no-arg constructor.
	 */
	@Expose
	@SerializedName("battery_percentage")
	var battery: String = "NA"

	@Expose
	@SerializedName("latitude")
	var lat: String = "0.0"

	@Expose
	@SerializedName("longitude")
	var lon: String = "0.0"

	@Expose
	@SerializedName("vehicle_type_1")
	var vehicleType: String = ""

	@Expose
	@SerializedName("status_hidden")
	var vehicleStatus: String = ""

	@Expose
	@SerializedName("last_data")
	var dataReceivedTime: String = ""

	/**
	 * Its key matches OBJECT_NAME, including the leading zero, so this value lands in the name
	 * column.
	 */
	@Expose
	@SerializedName("0bject_name")
	var vehicleNumber: String = ""

	@Expose
	@SerializedName("vehicle_id_pk")
	var vehicleIdPK: String = "0_running"

	@Expose
	@SerializedName("imei_no")
	var imeiNo: String = ""


	@SerializedName("model")
	var objectModel: String = ""

	@SerializedName("brand")
	var objectBrand: String = ""

	@SerializedName("external_battery_voltage")
	var externalBatteryVoltage: String = "NA"

	@SerializedName("gps_device_status")
	var gpsDeviceStatus: String = ""

	@SerializedName("gps_device_status_duration")
	var gpsDeviceStatusDuration: String = ""

	@SerializedName("expire_day_count")
	var validity: String = ""


	var expireDate: String =""


	@SerializedName("job_name")
	var jobName: String = ""

	@SerializedName("job_schedule")
	var jobTime: String = ""


	@SerializedName("sensor_port_data")
	var sensorPortList: ArrayList<SensorPortList> = ArrayList()


	/**
	 * Reorders the cells to follow alTitleItem. For example, columns [OBJECT_NAME, SPEED,
	 * LOCATION] give the name, speed and location cells in that order. Cells with no column, such
	 * as brand, are dropped. A column with no cell, such as AC when the project id is 48, is
	 * skipped.
	 */
	override fun getTableRowData(): ArrayList<TableRowData> {
		val tableRowData = ArrayList<TableRowData>()
		val alHeaderItemList = alTitleItem.map { it.keyItem }
		val createTableRowData = createTableRowData()
		val createTableDataList = createTableRowData.map { it.keyItem }
		alHeaderItemList.forEach {
			if (createTableDataList.contains(it)) {
				tableRowData.add(createTableRowData[createTableDataList.indexOf(it)])
			}
		}
		return tableRowData
	}

	/**
	 * Builds the name cell with a priority of expire, then suspend, then private mode. With no
	 * flag set, it still passes the expire label, but with isExpire false.
	 */
	private fun createTableRowData(): ArrayList<TableRowData> {
		val tableRowData = ArrayList<TableRowData>()
		if (isExpire) {
			tableRowData.add(TableRowData(vehicleNumber, isExpire, expireLabel, OBJECT_NAME))
		} else if (isVehicleSuspend) {
			tableRowData.add(TableRowData(vehicleNumber, isVehicleSuspend, suspendLabel, OBJECT_NAME))
		} else if (isPrivateMode) {
			tableRowData.add(TableRowData(vehicleNumber, isPrivateMode, privateModeLabel, OBJECT_NAME))
		} else {
			tableRowData.add(TableRowData(vehicleNumber, isExpire, expireLabel, OBJECT_NAME))
		}
		// If any flag is set, only the status cell keeps its value, and the remaining status cells
		// are blank strings.
		if(isExpire || isVehicleSuspend || isPrivateMode) {
			tableRowData.add(TableRowData(vehicleStatus, keyItem = STATUS))
			tableRowData.add(TableRowData("", keyItem = SPEED))
			tableRowData.add(TableRowData("", keyItem = IGN))
			tableRowData.add(TableRowData("", keyItem = PWR))
			// Leaves out AC under the same project-id test createTitleItem uses, so cells and
			// columns stay matched.
			if(selectedProjectId!= 48) {
				tableRowData.add(TableRowData("", keyItem = AC))
			}
			tableRowData.add(TableRowData("", keyItem = GPS))
			tableRowData.add(TableRowData("", keyItem = BATTERY))
			tableRowData.add(TableRowData("", keyItem = DATETIME))
			tableRowData.add(TableRowData("", keyItem = DURATION))
			tableRowData.add(TableRowData("", "" , keyItem = LOCATION))
		} else {
			tableRowData.add(TableRowData(vehicleStatus, keyItem = STATUS))
			tableRowData.add(TableRowData(speed, keyItem = SPEED))
			tableRowData.add(TableRowData(ignition, keyItem = IGN))
			tableRowData.add(TableRowData(power, keyItem = PWR))
			if(selectedProjectId!= 48) {
				tableRowData.add(TableRowData(ac, keyItem = AC))
			}
			tableRowData.add(TableRowData(gps, keyItem = GPS))
			tableRowData.add(TableRowData(battery, keyItem = BATTERY))
			tableRowData.add(TableRowData(dataReceivedTime, keyItem = DATETIME))
			tableRowData.add(TableRowData(duration, keyItem = DURATION))
			// The location cell gets the address text plus a link from Utility built from the
			// parsed coordinates. For example, lat "abc" is sent as 0.0.
			tableRowData.add(
				TableRowData(
					location,
					Utility.getLocationHyperLink(location, lat.toDoubleOrNull() ?: 0.0, lon.toDoubleOrNull() ?: 0.0),
					LOCATION
				)
			)
		}
		// Model and brand cells are added whatever the flags are. They show only if the headers
		// include those columns.
		tableRowData.add(TableRowData(objectModel, keyItem = OBJECT_MODEL))
		tableRowData.add(TableRowData(objectBrand, keyItem = OBJECT_BRAND))
		return tableRowData
	}

	class SensorPortList(
		@Expose
		@SerializedName("port_id")
		var portId: Int = 0,


		var portImage: Int = 0,


		@Expose
		@SerializedName("port_name")
		var portName: String = "",


		@Expose
		@SerializedName("port_value")
		var portStatus: String = "",


		var portValue: String = "",
		var portUnit: String = ""
	) : Serializable


	/**
	 * These key strings pair each column with its cell and are compared against Header names.
	 * STATUS and AC differ from the JSON names of their fields.
	 */
	companion object {
		const val OBJECT_BRAND = "brand"
		const val OBJECT_MODEL = "model"
		const val OBJECT_NAME = "0bject_name"
		const val DURATION = "duration"
		const val STATUS = "status"
		const val GPS = "gps_status"
		const val SPEED = "speed"
		const val IGN = "ignition_status"
		const val PWR = "power_status"
		const val AC = "ac"
		const val LOCATION = "location"
		const val DATETIME = "last_data"
		const val VEHICLE_TYPE = "vehicle_type_1"
		const val BATTERY = "battery_percentage"
		const val JOB_NAME = "job_name"
		const val JOB_TIME= "job_schedule"
		const val JOB_STATUS= "job_status"
		/**
		 * Rebuilt by each getTitleItems call and read by every instance's getTableRowData, so a
		 * new call changes the columns of all rows.
		 */
		var alTitleItem: ArrayList<TitleItem> = arrayListOf()
		/**
		 * Stays 37 until createTitleItem reads the session value.
		 */
		private  var selectedProjectId = 37
		/**
		 * These labels stay empty until getTitleItems runs, so rows built before that show blank
		 * state labels.
		 */
		private var expireLabel : String = ""
		private var suspendLabel : String = ""
		private var privateModeLabel : String = ""

		fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {

			// Clearing first keeps repeated calls from stacking columns.
			alTitleItem.clear()

			alTitleItem.add(
				TitleItem(
					context.getString(R.string.object_name), keyItem = OBJECT_NAME,
				)
			)
			// Object name is always the first column, so it is skipped among the customized headers
			val alHeaderItemList = ArrayList(alCustomizedReportItem.map { it.name })
			// Removes only the first OBJECT_NAME, because the name column has already been added
			// at the front.
			alHeaderItemList.remove(OBJECT_NAME)
			// createTitleItem also refreshes selectedProjectId, which the AC filter in
			// createTableRowData relies on.
			val alTitleValueList = createTitleItem(context)
			val alTitleValueItemList = alTitleValueList.map { it.keyItem }

			// Header names with no matching title are skipped. A name given twice gives two
			// columns, and each one pulls the same cell.
			alHeaderItemList.forEach {
				if (alTitleValueItemList.contains(it)) {
					alTitleItem.add(alTitleValueList[alTitleValueItemList.indexOf(it)])
				}
			}
			// The labels are set here, so rows must be built after this call for the state text to
			// show.
			expireLabel = context.getString(R.string.expired)
			suspendLabel= context.getString(R.string.object_suspend)
			privateModeLabel= context.getString(R.string.private_mode)
			return alTitleItem
		}

		private fun createTitleItem(context: Context): ArrayList<TitleItem> {
			selectedProjectId = SessionHelper.getInstance(context).selectedProjectId
			val tableHeaderItem = ArrayList<TitleItem>()
			// The name title is included so the full set of possible columns is known, but
			// getTitleItems never picks it from here, because OBJECT_NAME was removed from the
			// header list.
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.object_name), keyItem = OBJECT_NAME,
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_status), 120, keyItem = STATUS
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_speed),
					valueGravity = Gravity.END, keyItem = SPEED,
					fieldDataType = FieldDataType.INT
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_ign), 80, keyItem =
					IGN
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_pwr), 80, keyItem =
					PWR
				)
			)
			// When the project id is 48, no AC column exists. Any AC header is then dropped in
			// getTitleItems.
			if(selectedProjectId!= 48) {
				tableHeaderItem.add(
					TitleItem(
						context.getString(R.string.master_ac), 80, keyItem = AC
					)
				)
			}
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_gps), 80, keyItem =
					GPS
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.battery_with_percentage), 80, keyItem = BATTERY,
					fieldDataType = FieldDataType.INT
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_date_time), 200, keyItem =
					DATETIME
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.duration), 200, keyItem =
					DURATION
				)
			)
			tableHeaderItem.add(
				TitleItem(
					context.getString(R.string.master_location), 200, valueGravity = Gravity.START,
					keyItem = LOCATION)
			)
			tableHeaderItem.add(
				TitleItem(context.getString(R.string.object_brand),keyItem = OBJECT_BRAND,
				)
			)
			tableHeaderItem.add(
				TitleItem(context.getString(R.string.object_model),keyItem = OBJECT_MODEL,
				)
			)
			return tableHeaderItem
		}

	}
}
