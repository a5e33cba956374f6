/*
 * Holds one reminder record that Gson reads from JSON through the @SerializedName fields, along
 * with its allocated vehicles and drivers, and presents it as one row of an overview table. The
 * companion's getTitleItems must run first. It rebuilds the shared static alTitleItem column list
 * from the chosen headers. getTableRowData later orders this item's cells by the keys in that
 * list. Columns and cells are matched only by key strings, and because alTitleItem is shared,
 * every instance renders against the most recent column set.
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
import welratec.trakzee.extra.VTSApplication

class ReminderOverviewItem : Serializable, ITableData {

    /**
     * Walks alTitleItem in order and, for each key, appends the cell from createTableRowData with
     * the same key, skipping keys that have no cell. For example, columns [REMINDER_TYPE,
     * EVERY_MONTH] give [reminderType cell, repeatEveryMonth cell]. If getTitleItems has not
     * filled the list yet, the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val customizedKeys = alTitleItem.map { it.keyItem }
        val titleAndData = createTableRowData()
        val titles = titleAndData.map { it.keyItem }

        val dataWithHeaderAccordingly: ArrayList<TableRowData> = arrayListOf()
        for (item in customizedKeys) {
            if (titles.contains(item)) {
                // indexOf takes the first match; the keys in createTableRowData are distinct, so
                // each column key selects exactly one cell.
                dataWithHeaderAccordingly.add(titleAndData[titles.indexOf(item)])
            }
        }
        return dataWithHeaderAccordingly

    }

    /**
     * Each cell's third argument is its key, and only keys that also appear in alTitleItem reach
     * the table; numeric fields are turned into text here.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(reminderType, "", REMINDER_TYPE),
            TableRowData(scheduleType, "", SCHEDULE_TYPE),
            TableRowData(totalVehicle.toString(), "", VEHICLE),
            TableRowData(repeatEveryMonth.toString(), "", EVERY_MONTH),
            TableRowData(repeatEveryDistance.toString(), "", EVERY_DISTANCE),
            TableRowData(repeatEveryHour.toString(), "", EVERY_ENGINE_HOUR),
        )
    }

    @SerializedName("admin_id")
    @Expose
    var adminId: Int = 0

    @SerializedName("company_id")
    @Expose
    var companyId: Int = 0

    @SerializedName("is_email_notification")
    @Expose
    var isEmailNotification: Boolean = false

    @SerializedName("is_notify")
    @Expose
    var isNotify: Boolean = false

    @SerializedName("is_push_notification")
    @Expose
    var isPushNotification: Boolean = false

    @SerializedName("is_sms_notification")
    @Expose
    var isSmsNotification: Boolean = false

    @SerializedName("location_id")
    @Expose
    var locationId: Int = 0

    @SerializedName("notify_before_days")
    @Expose
    var notifyBeforeDays: Int = 0

    @SerializedName("notify_before_distance")
    @Expose
    var notifyBeforeDistance: Int = 0

    @SerializedName("notify_before_engine_hour")
    @Expose
    var notifyBeforeEngineHour: Int = 0

    @SerializedName("reminder_id")
    @Expose
    var reminderId: Int = 0

    @SerializedName("reminder_type_id")
    @Expose
    var reminderTypeId: Int = 0

    @SerializedName("repeat_every_distance")
    @Expose
    var repeatEveryDistance: Int = 0

    @SerializedName("repeat_every_hour")
    @Expose
    var repeatEveryHour: Int = 0

    @SerializedName("repeat_every_month")
    @Expose
    var repeatEveryMonth: Int = 0

    @SerializedName("reseller_id")
    @Expose
    var resellerId: Int = 0

    @SerializedName("schedule_type_id")
    @Expose
    var scheduleTypeId: Int = 0

    var adminName: String = ""
    var resellerName: String = ""
    var companyName: String = ""

    @SerializedName("total_driver")
    @Expose
    var totalDriver: Int = 0

    @SerializedName("total_vehicle")
    @Expose
    var totalVehicle: Int = 0

    @SerializedName("reminder_type")
    @Expose
    var reminderType: String = ""

    @SerializedName("allocated_vehicle")
    @Expose
    var allocatedVehicles: ArrayList<AllocatedVehicle> = arrayListOf()

    @SerializedName("repeat_every_distance_unit")
    @Expose
    var repeatEveryDistanceUnit: String = ""

    @SerializedName("based_on")
    @Expose
    var basedOn: String = ""

    @SerializedName("notify_email")
    @Expose
    var email: String = ""

    @SerializedName("notify_mobile_no")
    @Expose
    var mobileNo: String = ""

    @SerializedName("notify_to")
    @Expose
    var userId: String = ""

    @SerializedName("schedule_type")
    @Expose
    var scheduleType: String = ""

    var deleteVehicles = arrayListOf<AllocatedVehicle>()
    var deleteDrivers = arrayListOf<AllocatedDriver>()

    @SerializedName("allocated_driver")
    @Expose
    var allocatedDriver: ArrayList<AllocatedDriver> = arrayListOf()

    class AllocatedVehicle : Serializable {

        // These flags are not mapped to JSON keys, so they stay false after deserialization until
        // code sets them.
        var isAdded: Boolean = false
        var isUpdate: Boolean = false

        @SerializedName("distance_cover_after_last_reminder")
        @Expose
        var distanceCoverAfterLastReminder: Int = 0

        @SerializedName("last_reminder_date")
        @Expose
        var lastReminderDate: Long = 0

        @SerializedName("vehicle_id")
        @Expose
        var vehicleId: Int = 0

        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String = ""

        @SerializedName("vehicle_type")
        @Expose
        var vehicleType: String = ""
    }

    class AllocatedDriver : Serializable {

        var isAdded: Boolean = false
        var isUpdate: Boolean = false

        @SerializedName("driver_id")
        @Expose
        var driverId: Int = 0

        @SerializedName("expire_date")
        @Expose
        var expireDate: Long = 0

        @SerializedName("issue_date")
        @Expose
        var issueDate: Long = 0

        @SerializedName("driver_name")
        @Expose
        var driverName: String = ""

    }

    companion object {
        /**
         * Mutated by getTitleItems and read by every instance's getTableRowData, so the column
         * setup must happen before rows are built.
         */
        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        /**
         * The result always starts with a REMINDER_TYPE column labelled master_object, followed by
         * each requested header name found in createTitleItem, in header order. For example,
         * headers named [x_month, reminder_type, foo] leave keys [x_month, foo], giving columns
         * [object, month]; foo has no title and is dropped.
         */
        fun getTitleItems(alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first keeps repeated calls from piling up columns; the same list instance
            // is returned, so a caller holding it sees later rebuilds.
            alTitleItem.clear()

            // Reads the label through VTSApplication.instance, so the application object must
            // already exist.
            val objectLabel = VTSApplication.instance.getString(R.string.master_object)
            alTitleItem.add(TitleItem(objectLabel, keyItem = REMINDER_TYPE, isSearchable = true))

            //Create list of customized title
            val customizedKeys = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first REMINDER_TYPE entry; it stops that column, already added
            // above, from appearing twice.
            customizedKeys.remove(REMINDER_TYPE)

            //List of all title items
            val titleAndData = createTitleItem()
            //List of all title
            val titles = titleAndData.map { it.keyItem }

            for (item in customizedKeys) {
                if (titles.contains(item)) {
                    alTitleItem.add(titleAndData[titles.indexOf(item)])
                }
            }
            return alTitleItem
        }

        /**
         * Catalog of every column this report can show. The four numeric ones are 120 wide,
         * end-aligned and typed INT, while the two text ones are searchable.
         */
        private fun createTitleItem(): ArrayList<TitleItem> {
            val context = VTSApplication.instance
            return arrayListOf(
                TitleItem(context.getString(R.string.reminder_type), keyItem = REMINDER_TYPE, isSearchable = true),
                TitleItem(context.getString(R.string.schedule), keyItem = SCHEDULE_TYPE, isSearchable = true),
                TitleItem(
                    context.getString(R.string.vehicle_driver),
                    width = 120,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT,
                    keyItem = VEHICLE
                ),
                TitleItem(
                    context.getString(R.string.reminder_repeat_month),
                    width = 120,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT,
                    keyItem = EVERY_MONTH
                ),
                TitleItem(
                    context.getString(R.string.reminder_repeat_distance),
                    width = 120,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT,
                    keyItem = EVERY_DISTANCE
                ),
                TitleItem(
                    context.getString(R.string.reminder_repeat_engine_hour_label),
                    width = 120,
                    valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.INT,
                    keyItem = EVERY_ENGINE_HOUR
                ),
            )
        }

        /**
         * Column keys shared by titles and cells and compared with Header.name; some differ from
         * the JSON names, for example SCHEDULE_TYPE versus schedule_type.
         */
        const val REMINDER_TYPE = "reminder_type"
        const val SCHEDULE_TYPE = "reminder_schedule"
        const val VEHICLE = "vehicle_count"
        const val EVERY_MONTH = "x_month"
        const val EVERY_DISTANCE = "x_distance"
        const val EVERY_ENGINE_HOUR = "x_hour"

    }
}
