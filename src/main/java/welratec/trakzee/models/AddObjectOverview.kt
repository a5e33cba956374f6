/*
 * Backs an object overview table: Gson fills each instance from server JSON, and the companion
 * builds the table's column headers from a customized list of report headers. Call getTitleItems
 * first, because it fills the shared alTitleItem list. Each getTableRowData call then reads that
 * list, so every row's cells line up with the chosen columns. The key constants tie the two sides
 * together. Each title and each row cell carries the same keyItem, and both sides are matched only
 * by that string.
 */
package welratec.trakzee.models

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
import welratec.trakzee.extra.VTSApplication

class AddObjectOverview : Serializable, ITableData {
    /**
     * Gson maps the "kyc_status" JSON name onto this Int. In the table row it is shown as its
     * decimal text, so 0 becomes "0".
     */
    @Expose
    @SerializedName("kyc_status")
    var kycStatus: Int = 0
    @Expose
    @SerializedName("vehicle_id")
    var vehicleId = "0"

    @Expose
    @SerializedName("object_name")
    var vehicleNumber = ""

    @Expose
    @SerializedName("plate_number")
    var plateNumber = ""

    @Expose
    @SerializedName("imei_no")
    var imeiNumber = ""

    @Expose
    @SerializedName("sim_no")
    var simNumber = ""

    @Expose
    @SerializedName("gps_device_type")
    var deviceType = ""

    @Expose
    @SerializedName("time_zone")
    var timeZone = ""

    @Expose
    @SerializedName("created_date")
    var createdDate = ""

    @Expose
    @SerializedName("installation_date")
    var installationDate = ""

    @Expose
    @SerializedName("sensor")
    var sensor = ""

    @Expose
    @SerializedName("device_id")
    var deviceId = ""

    // Row cells ordered like the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // The row is rebuilt from the current field values on every call. A property change shows
        // up the next time the row is requested.
        val returnTableRowData = ArrayList<TableRowData>()
        var listOfTitleKeys = alTitleItem.map { it.keyItem }
        val tableRowData = createTableRowData()
        var listOfCreatedItemKeys = tableRowData.map { it.keyItem }
        // The title order drives the result, and any title key with no matching cell is skipped.
        // If getTitleItems has never run, alTitleItem is empty and the row has no cells.
        for (key in listOfTitleKeys) {
            if (listOfCreatedItemKeys.contains(key)) {
                val index = listOfCreatedItemKeys.indexOf(key)
                returnTableRowData.add(tableRowData[index])
            }
        }
        return returnTableRowData
    }

    /**
     * Builds one cell per known column, whatever the selection is. getTableRowData then filters
     * and reorders these cells by key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val tableRowDataList = ArrayList<TableRowData>()
        tableRowDataList.add(TableRowData(vehicleNumber, keyItem = DEVICE_NAME))
        tableRowDataList.add(TableRowData(plateNumber, keyItem = PLATE_NUMBER))
        tableRowDataList.add(TableRowData(imeiNumber, keyItem = IMEI_NO))
        tableRowDataList.add(TableRowData(simNumber, keyItem = SIM_CARD_NO))
        tableRowDataList.add(TableRowData(deviceType, keyItem = DEVICE_TYPE))
        tableRowDataList.add(TableRowData(timeZone, keyItem = INPUT_TIMEZONE))
        tableRowDataList.add(TableRowData(createdDate, keyItem = CREATED_DATE))
        tableRowDataList.add(TableRowData(installationDate, keyItem = INSTALLATION_DATE))
        // The sensor value is filed under TOTAL_PORT, the same key as the sensor title column.
        // Changing either side alone would drop this cell from rows.
        tableRowDataList.add(TableRowData(sensor, keyItem = TOTAL_PORT))
        tableRowDataList.add(TableRowData(deviceId, keyItem = DEVICE_ID))
        // This cell is always built, but it only reaches a row when a KYC title exists. That title
        // appears only when createTitleItem added it.
        tableRowDataList.add(TableRowData(kycStatus.toString(), keyItem = KYC))
        return tableRowDataList
    }

    companion object {
        const val DEVICE_NAME = "device_name"
        const val PLATE_NUMBER = "plate_number"
        const val IMEI_NO = "imei_no"
        const val SIM_CARD_NO = "sim_card_no"
        const val DEVICE_TYPE = "device_type"
        const val INPUT_TIMEZONE = "input_timezone"
        const val CREATED_DATE = "createddate"
        const val INSTALLATION_DATE = "installation_date"
        const val TOTAL_PORT = "total_port"
        const val DEVICE_ID = "device_id"
        const val KYC = "kyc"

        /**
         * This list is shared across all instances and is rewritten in place by getTitleItems.
         * Each row's layout therefore depends on the most recent call.
         */
        var alTitleItem = ArrayList<TitleItem>()

        // The object column always comes first, the rest follow the customized report order
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is cleared so that repeated calls do not pile up columns from earlier
            // selections.
            alTitleItem.clear()
            val context = VTSApplication.instance
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = DEVICE_NAME
                )
            )
            // The list is copied into a mutable ArrayList so the object key can be removed without
            // touching the caller's headers.
            val listFromResponse =
                ArrayList(alCustomizedReportItem.map { it.name })
            // The object column was already added above, so it is removed here to keep it from
            // appearing twice. remove drops only its first occurrence.
            listFromResponse.remove(DEVICE_NAME)
            val titleItems = createTitleItem()
            val listOfTitleKeys = titleItems.map { it.keyItem }
            // Header names with no matching key are ignored. For example, headers ["imei_no",
            // "device_name", "sim_card_no", "foo"] give the titles object, IMEI, SIM, and rows
            // then hold vehicleNumber, imeiNumber, simNumber.
            for (key in listFromResponse) {
                if (listOfTitleKeys.contains(key)) {
                    val index = listOfTitleKeys.indexOf(key)
                    alTitleItem.add(titleItems[index])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every possible column with its width, gravity and data type. getTitleItems uses it
         * only as a lookup table by key, so the order here does not affect column order.
         */
        private fun createTitleItem(): ArrayList<TitleItem> {
            val context = VTSApplication.instance
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = DEVICE_NAME,
                    fieldDataType = FieldDataType.STRING
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_plate_number),
                    keyItem = PLATE_NUMBER,
                    fieldDataType = FieldDataType.STRING,
                    valueGravity = Gravity.START,
                )
            )
            // The IMEI and SIM columns are typed INT and right-aligned, even though the values are
            // held as strings.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_imei_number),
                    width = 160,
                    keyItem = IMEI_NO,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_sim_number),
                    width = 160,
                    keyItem = SIM_CARD_NO,
                    fieldDataType = FieldDataType.INT,
                    valueGravity = Gravity.END,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_gps_device_type),
                    width = 160,
                    keyItem = DEVICE_TYPE,
                    valueGravity = Gravity.START,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_time_zone),
                    keyItem = INPUT_TIMEZONE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_created_date),
                    keyItem = CREATED_DATE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_installtion_date),
                    keyItem = INSTALLATION_DATE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_sensor),
                    width = 80,
                    valueGravity = Gravity.CENTER,
                    keyItem = TOTAL_PORT,
                    fieldDataType = FieldDataType.INT,
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.device_id),
                    width = 160,
                    valueGravity = Gravity.END,
                    keyItem = DEVICE_ID,
                    fieldDataType = FieldDataType.STRING
                )
            )
            // The KYC column is a candidate only when the session reports KYC enabled. Otherwise a
            // "kyc" header from the server is silently dropped.
            if (SessionHelper.getInstance(context).kycEnable()) {
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.master_kyc),
                        keyItem = KYC,
                        fieldDataType = FieldDataType.INT,
                        valueGravity = Gravity.CENTER
                    )
                )
            }
            return alTitleItem
        }
    }
}
