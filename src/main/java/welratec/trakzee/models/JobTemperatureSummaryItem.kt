/*
 * Holds one job's temperature-summary record, filled by Gson from JSON keys, and turns it into a
 * row of text cells for a report table whose columns come from a list of header names. The
 * companion builds the columns: getTitleItems puts a job-name column first, then adds, in header
 * order, each header name that matches a key among the columns createTitleItem builds, and stores
 * the result in the shared alTitleItem. getTableRowData on any instance reads that same list and,
 * for each selected key, picks the cell with that key from createTableRowData, so cells line up
 * with columns by key, not by position. getTitleItems must therefore run before rows are built,
 * and each new call changes the columns used by every instance.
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

/**
 * Every property has an initializer and there is no constructor parameter, so Gson can build the
 * object through the no-argument constructor; keys missing from the JSON then keep these defaults,
 * such as "--" for most time and status texts and 0.0 or 0 for numbers, and those defaults are
 * what the table cells show.
 */
class JobTemperatureSummaryItem : Serializable, ITableData {
    /**
     * Has no column in createTitleItem and no cell in createTableRowData, so it never reaches the
     * table.
     */
    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("job_name")
    var jobName: String = "--"

    /**
     * Read from the vehicle_load_state key; its column key OBJECT_LOAD_STATUS holds the same text,
     * which is what lets header, column and cell match.
     */
    @SerializedName("vehicle_load_state")
    var objectLoadStatus: String = "--"

    @SerializedName("status")
    var status: String = "--"

    @SerializedName("estimated_start")
    var plannedStartTime: String = "--"

    @SerializedName("actual_start_time")
    var actualStartTime: String = "--"

    /**
     * Default is a single dash, unlike the "--" of the other time texts, so a missing start
     * difference shows as "-" while a missing end difference shows as "--".
     */
    @SerializedName("start_diffrence")
    var difference: String = "-"

    /**
     * Shown through a string template, so the cell is the Double's own text: the default shows
     * "0.0" and 12345678.0 shows "1.2345678E7".
     */
    @SerializedName("start_odometer")
    var startOdometer: Double = 0.0

    @SerializedName("start_temperature")
    var startTemperature: Double = 0.0


    @SerializedName("estimated_end")
    var plannedEndTime: String = "--"

    @SerializedName("work_end_time")
    var workEndTime: String = "--"

    @SerializedName("actual_end")
    var actualEndTime: String = "--"

    @SerializedName("end_diffrence")
    var differenceEndTime: String = "--"

    @SerializedName("end_odometer")
    var endOdometer: Double = 0.0

    @SerializedName("end_temperature")
    var endTemperature: Double = 0.0

    @SerializedName("total_load")
    var totalLoad: Double = 0.0

    @SerializedName("avg_temperature")
    var averageTemperature: Double = 0.0

    @SerializedName("distance")
    var jobDistance: Double = 0.0

    /**
     * Kept as text with default "0.0", so it reaches its STRING column unchanged, unlike the
     * numeric fields that createTableRowData converts.
     */
    @SerializedName("duration")
    var jobDuration: String = "0.0"

    @SerializedName("job_cost")
    var jobCost: Double = 0.0

    /**
     * Int count shown as plain digits, so 12 allocated points give the cell "12".
     */
    @SerializedName("total_checkpoints")
    var allocatedPoints: Int = 0

    @SerializedName("visited_checkpoints")
    var visitedPoints: Int = 0

    @SerializedName("missed_checkpoints")
    var missedPoints: Int = 0

    /**
     * Read from the vehicle key and shown in the column keyed OBJECT, whose text is also
     * "vehicle".
     */
    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("vehicle_type")
    var objectType: String = ""

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("alerts")
    var alerts: Int = 0

    /**
     * Read from the preview key and shown under PLAYBACK, whose text is also "preview".
     */
    @SerializedName("preview")
    var playback: String = ""

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    @SerializedName("invoice_no")
    var invoiceNumber: String = ""

    @SerializedName("shipment_no")
    var shipmentNumber: String = ""

    @SerializedName("product")
    var product: String = ""

    @SerializedName("product_qty")
    var quantity: Int = 0

    /**
     * Read from the consignee_name key and shown under CONSIGNEE_NUMBER, which holds the same key
     * text.
     */
    @SerializedName("consignee_name")
    var consigneeNumber: String = ""

    /**
     * Declared val, so Kotlin code cannot reassign it; its value is the empty default unless
     * deserialization fills it, and createTableRowData adds its cell twice with this same value.
     */
    @SerializedName("temperature_unit")
    val temperatureUnit: String = ""

    /**
     * Text, not a number, so the expense reaches its STRING column exactly as the JSON gave it.
     */
    @SerializedName("total_expense")
    var totalExpense: String = ""

    /**
     * Falls back to "INR" when the key is missing; no column shows it.
     */
    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    /**
     * The DOCUMENT column does not show this text; its cell is the size of documentList instead.
     */
    @SerializedName("document")
    var document: String = ""

    /**
     * Its size becomes the DOCUMENT cell: three entries give "3", and an empty or absent array
     * gives "0".
     */
    @SerializedName("document_path")
    val documentList: ArrayList<DocumentItem> = ArrayList()

    /**
     * Shown in the column whose label comes from R.string.job_id.
     */
    @SerializedName("job_no")
    var jobNo: String = ""

    /**
     * No SerializedName here or on the next property, so Gson maps them to JSON keys spelled like
     * the property names; neither has a table column.
     */
    var temperaturePortTitle: String = ""
    var temperaturePortValue: String = ""

    /**
     * Long default 0 stays when the key is absent; like the end value below, it has no table
     * column.
     */
    @SerializedName("start_time_millis")
    var startMillis: Long = 0

    @SerializedName("end_time_millis")
    var endMillis: Long = 0

    /**
     * Int default 0 stays when the key is absent; it is not shown in the table.
     */
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    /**
     * No SerializedName, so Gson uses the key isCheck; it defaults to false and has no table
     * column.
     */
    var isCheck: Boolean = false

    /**
     * Each key constant repeats the SerializedName text of its property, so one string serves as
     * JSON key, column key and cell key; header names given to getTitleItems must equal these
     * strings exactly to be selected.
     */
    companion object {
        const val JOB_NAME = "job_name"
        const val OBJECT_LOAD_STATUS = "vehicle_load_state"
        const val STATUS = "status"
        const val PLANNED_START_TIME = "estimated_start"
        const val ACTUAL_START_TIME = "actual_start_time"
        const val DIFFERENCE = "start_diffrence"
        const val START_ODOMETER = "start_odometer"
        const val START_TEMPERATURE = "start_temperature"
        const val PLANNED_END_TIME = "estimated_end"
        const val WORK_END_TIME = "work_end_time"
        const val ACTUAL_END_TIME = "actual_end"
        const val DIFFERENCE_END_TIME = "end_diffrence"
        const val END_ODOMETER = "end_odometer"
        const val END_TEMPERATURE = "end_temperature"
        const val TOTAL_LOAD = "total_load"
        const val AVERAGE_TEMPERATURE = "avg_temperature"
        const val JOB_DISTANCE = "distance"
        const val JOB_DURATION = "duration"
        const val JOB_COST = "job_cost"
        const val ALLOCATED_POINTS = "total_checkpoints"
        const val VISITED_POINTS = "visited_checkpoints"
        const val MISSED_POINTS = "missed_checkpoints"
        const val OBJECT = "vehicle"
        const val OBJECT_TYPE = "vehicle_type"
        const val DRIVER = "driver"
        const val ALERTS = "alerts"
        const val PLAYBACK = "preview"
        const val INVOICE_NUMBER = "invoice_no"
        const val SHIPMENT_NUMBER = "shipment_no"
        const val PRODUCT = "product"
        const val QUANTITY = "product_qty"
        const val CONSIGNEE_NUMBER = "consignee_name"
        const val TEMPERATURE_UNIT = "temperature_unit"
        const val TOTAL_EXPENSE = "total_expense"
        const val CURRENCY_UNIT = "currency_unit"
        const val DOCUMENT = "document"
        const val DOCUMENT_PATH = "document_path"
        const val JOB_NO = "job_no"

        /**
         * Shared by every instance: getTitleItems clears and refills it and getTableRowData reads
         * it, so it stays empty, and rows have no cells, until getTitleItems has run. Being a
         * public var, it can also be replaced from outside.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        // Job name always comes first; the remaining columns follow the order of the customized report headers.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing keeps the same list object, so a caller still holding the list returned by
            // an earlier call sees it emptied and refilled.
            alTitleItem.clear()
            // Added before any header is looked at, so it is present even when the headers are
            // empty or do not name the job; it differs from the createTitleItem job-name entry
            // only in its seventh argument, true here.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    0,
                    false,
                    0,
                    JOB_NAME,
                    FieldDataType.STRING,
                    true,
                    JOB_NAME,
                    false
                )
            )

            // Only the header names matter; their order is kept and sets the order of the
            // remaining columns.
            val customizedReportItem = alCustomizedReportItem.map { it.name }.toMutableList()
            // MutableList.remove drops just the first JOB_NAME and does nothing if none is
            // present, so a single job_name header does not add the leading column a second time.
            customizedReportItem.remove(JOB_NAME)
            // Built fresh on each call, so labels are resolved through context.getString from that
            // context's resources.
            val titleItem = createTitleItem(context)

            // Keys sit at the same index as their TitleItem, so an index found here selects the
            // matching entry in titleItem.
            val title = titleItem.map { it.keyItem }

            // Example: headers [status, job_name, distance, foo] become [status, distance, foo]
            // after the removal, giving columns [job_name, status, distance]; foo matches no key
            // and is skipped, and a header named twice adds its column twice.
            for (key in customizedReportItem) {
                if (title.contains(key))
                    // indexOf returns the first entry with the key; for TOTAL_EXPENSE, which
                    // createTitleItem lists twice, the earlier entry is the one added.
                    alTitleItem.add(titleItem[title.indexOf(key)])
            }
            // Returns the shared list itself, not a copy.
            return alTitleItem
        }

        /**
         * Lists every column the report can offer; its order does not affect output, since
         * getTitleItems follows header order, but each key here needs a cell with the same key in
         * createTableRowData. Each entry passes a localized label and its key twice, and numeric
         * properties are tagged DOUBLE or INT to match their Kotlin type, the others STRING.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val arrayList: ArrayList<TitleItem> = ArrayList()
            // getTitleItems adds its own job-name column and removes the first JOB_NAME header, so
            // this entry is picked only when the headers name job_name again.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    0,
                    false,
                    0,
                    JOB_NAME,
                    FieldDataType.STRING,
                    false,
                    JOB_NAME,
                    false
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.object_load_status),
                    0,
                    false,
                    0,
                    OBJECT_LOAD_STATUS,
                    FieldDataType.STRING,
                    false,
                    OBJECT_LOAD_STATUS,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.status),
                    0,
                    false,
                    0,
                    STATUS,
                    FieldDataType.STRING,
                    false,
                    STATUS,
                    false
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.planned_start_time),
                    0,
                    false,
                    0,
                    PLANNED_START_TIME,
                    FieldDataType.STRING,
                    false,
                    PLANNED_START_TIME,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.actual_start_time),
                    0,
                    false,
                    0,
                    ACTUAL_START_TIME,
                    FieldDataType.STRING,
                    false,
                    ACTUAL_START_TIME,
                    false
                )
            )
            // Uses the same label resource as the end difference column, so both headings read the
            // same and differ only by key.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.difference),
                    80,
                    false,
                    0,
                    DIFFERENCE,
                    FieldDataType.STRING,
                    false,
                    DIFFERENCE,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.start_odometer),
                    80,
                    false,
                    0,
                    START_ODOMETER,
                    FieldDataType.DOUBLE,
                    false,
                    START_ODOMETER,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.start_temperature),
                    80,
                    false,
                    0,
                    START_TEMPERATURE,
                    FieldDataType.DOUBLE,
                    false,
                    START_TEMPERATURE,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.planned_end_time),
                    0,
                    false,
                    0,
                    PLANNED_END_TIME,
                    FieldDataType.STRING,
                    false,
                    PLANNED_END_TIME,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.work_end_time),
                    0,
                    false,
                    0,
                    WORK_END_TIME,
                    FieldDataType.STRING,
                    false,
                    WORK_END_TIME,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.actual_end_time),
                    0,
                    false,
                    0,
                    ACTUAL_END_TIME,
                    FieldDataType.STRING,
                    false,
                    ACTUAL_END_TIME,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.difference),
                    80,
                    false,
                    0,
                    DIFFERENCE_END_TIME,
                    FieldDataType.STRING,
                    false,
                    DIFFERENCE_END_TIME,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.end_odometer),
                    80,
                    false,
                    0,
                    END_ODOMETER,
                    FieldDataType.DOUBLE,
                    false,
                    END_ODOMETER,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.end_temperature),
                    80,
                    false,
                    0,
                    END_TEMPERATURE,
                    FieldDataType.DOUBLE,
                    false,
                    END_TEMPERATURE,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.total_load),
                    80,
                    false,
                    0,
                    TOTAL_LOAD,
                    FieldDataType.DOUBLE,
                    false,
                    TOTAL_LOAD,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.master_average_temperature),
                    0,
                    false,
                    0,
                    AVERAGE_TEMPERATURE,
                    FieldDataType.DOUBLE,
                    false,
                    AVERAGE_TEMPERATURE,
                    false
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.job_distance),
                    80,
                    false,
                    0,
                    JOB_DISTANCE,
                    FieldDataType.DOUBLE,
                    false,
                    JOB_DISTANCE,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.job_duration),
                    0,
                    false,
                    0,
                    JOB_DURATION,
                    FieldDataType.STRING,
                    false,
                    JOB_DURATION,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.job_cost),
                    80,
                    false,
                    0,
                    JOB_COST,
                    FieldDataType.DOUBLE,
                    false,
                    JOB_COST,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.allocated_points),
                    80,
                    false,
                    0,
                    ALLOCATED_POINTS,
                    FieldDataType.INT,
                    false,
                    ALLOCATED_POINTS,
                    false
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.visited_points),
                    80,
                    false,
                    0,
                    VISITED_POINTS,
                    FieldDataType.INT,
                    false,
                    VISITED_POINTS,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.missed_points),
                    80,
                    false,
                    0,
                    MISSED_POINTS,
                    FieldDataType.INT,
                    false,
                    MISSED_POINTS,
                    false
                )
            )

            // Backticks are needed because object is a Kotlin keyword; the column key OBJECT holds
            // "vehicle".
            arrayList.add(
                TitleItem(
                    context.getString(R.string.`object`),
                    0,
                    false,
                    0,
                    OBJECT,
                    FieldDataType.STRING,
                    false,
                    OBJECT,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.object_type),
                    0,
                    false,
                    0,
                    OBJECT_TYPE,
                    FieldDataType.STRING,
                    false,
                    OBJECT_TYPE,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.driver),
                    0,
                    false,
                    0,
                    DRIVER,
                    FieldDataType.STRING,
                    false,
                    DRIVER,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.alerts),
                    80,
                    false,
                    0,
                    ALERTS,
                    FieldDataType.INT,
                    false,
                    ALERTS,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.playback),
                    0,
                    false,
                    0,
                    PLAYBACK,
                    FieldDataType.STRING,
                    false,
                    PLAYBACK,
                    false
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.invoice_number),
                    0,
                    false,
                    0,
                    INVOICE_NUMBER,
                    FieldDataType.STRING,
                    false,
                    INVOICE_NUMBER,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.shipment_number),
                    0,
                    false,
                    0,
                    SHIPMENT_NUMBER,
                    FieldDataType.STRING,
                    false,
                    SHIPMENT_NUMBER,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.product),
                    0,
                    false,
                    0,
                    PRODUCT,
                    FieldDataType.STRING,
                    false,
                    PRODUCT,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.quantity),
                    0,
                    false,
                    0,
                    QUANTITY,
                    FieldDataType.INT,
                    false,
                    QUANTITY,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.consignee_number),
                    0,
                    false,
                    0,
                    CONSIGNEE_NUMBER,
                    FieldDataType.STRING,
                    false,
                    CONSIGNEE_NUMBER,
                    false
                )
            )

            arrayList.add(
                TitleItem(
                    context.getString(R.string.temperature_unit_label),
                    0,
                    false,
                    0,
                    TEMPERATURE_UNIT,
                    FieldDataType.STRING,
                    false,
                    TEMPERATURE_UNIT,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    0,
                    false,
                    0,
                    TOTAL_EXPENSE,
                    FieldDataType.STRING,
                    false,
                    TOTAL_EXPENSE,
                    false
                )
            )

            // Typed STRING although its cell is the document count taken from documentList.
            arrayList.add(
                TitleItem(
                    context.getString(R.string.document),
                    0,
                    false,
                    0,
                    DOCUMENT,
                    FieldDataType.STRING,
                    false,
                    DOCUMENT,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    0,
                    false,
                    0,
                    TOTAL_EXPENSE,
                    FieldDataType.STRING,
                    false,
                    TOTAL_EXPENSE,
                    false
                )
            )
            arrayList.add(
                TitleItem(
                    context.getString(R.string.job_id),
                    0,
                    false,
                    0,
                    JOB_NO,
                    FieldDataType.STRING,
                    false,
                    JOB_NO,
                    false
                )
            )
            // A new list on each call, so the shared alTitleItem never holds entries from an
            // earlier build.
            return arrayList
        }
    }

    // Rows are returned in the same order as the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Collects the cells in column order.
        val arrayList2: ArrayList<TableRowData> = ArrayList()
        // Reads the shared companion list, so the columns are those from the latest getTitleItems
        // call, whoever made it; before any call it is empty and so is the returned row.
        val titleKey = alTitleItem.map { it.keyItem }
        // Built from the current field values on each call, so field changes show up the next time
        // rows are requested.
        val arrayList = createTableRowData()
        // Keys share indexes with their cells, so indexOf here locates the cell to copy.
        val arrayKey = arrayList.map { it.keyItem }

        // Example: columns [job_name, status, distance] with jobName "Run 4", status missing from
        // the JSON and jobDistance 12.5 give the cells "Run 4", "--", "12.5".
        for (key in titleKey) {
            // Every key createTitleItem builds has a cell below, so columns chosen through
            // getTitleItems each get one; this check only drops keys put into alTitleItem some
            // other way, leaving the row shorter than the column list.
            if (arrayKey.contains(key))
                // indexOf takes the first cell with the key; TEMPERATURE_UNIT and TOTAL_EXPENSE
                // each appear twice below with the same value, so either copy gives the same text.
                arrayList2.add(arrayList[arrayKey.indexOf(key)])
        }

        return arrayList2
    }

    /**
     * Each cell holds display text, an empty second value and the key used for matching; numbers
     * become text through string templates, so Doubles keep the form of Double.toString, for
     * example 45.0 gives "45.0" and 0.00012 gives "1.2E-4", while Ints give plain digits.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val arrayList: ArrayList<TableRowData> = ArrayList()
        // Text fields go in as received, so their defaults such as "--" appear in the table
        // unchanged.
        arrayList.add(TableRowData(jobName, "", JOB_NAME))
        arrayList.add(TableRowData(objectLoadStatus, "", OBJECT_LOAD_STATUS))
        arrayList.add(TableRowData(status, "", STATUS))
        arrayList.add(TableRowData(plannedStartTime, "", PLANNED_START_TIME))
        arrayList.add(TableRowData(actualStartTime, "", ACTUAL_START_TIME))
        arrayList.add(TableRowData(difference, "", DIFFERENCE))
        arrayList.add(TableRowData("$startOdometer", "", START_ODOMETER))
        arrayList.add(TableRowData("$startTemperature", "", START_TEMPERATURE))
        arrayList.add(TableRowData(plannedEndTime, "", PLANNED_END_TIME))
        arrayList.add(TableRowData(workEndTime, "", WORK_END_TIME))
        arrayList.add(TableRowData(actualEndTime, "", ACTUAL_END_TIME))
        arrayList.add(TableRowData(differenceEndTime, "", DIFFERENCE_END_TIME))
        arrayList.add(TableRowData("$endOdometer", "", END_ODOMETER))
        arrayList.add(TableRowData("$endTemperature", "", END_TEMPERATURE))
        arrayList.add(TableRowData("$totalLoad", "", TOTAL_LOAD))
        arrayList.add(TableRowData("$averageTemperature", "", AVERAGE_TEMPERATURE))
        arrayList.add(TableRowData("$jobDistance", "", JOB_DISTANCE))
        arrayList.add(TableRowData(jobDuration, "", JOB_DURATION))
        arrayList.add(TableRowData("$jobCost", "", JOB_COST))
        arrayList.add(TableRowData("$allocatedPoints", "", ALLOCATED_POINTS))
        arrayList.add(TableRowData("$visitedPoints", "", VISITED_POINTS))
        arrayList.add(TableRowData("$missedPoints", "", MISSED_POINTS))
        arrayList.add(TableRowData(vehicle, "", OBJECT))
        arrayList.add(TableRowData(objectType, "", OBJECT_TYPE))
        arrayList.add(TableRowData(driver, "", DRIVER))
        arrayList.add(TableRowData("$alerts", "", ALERTS))
        arrayList.add(TableRowData(playback, "", PLAYBACK))
        arrayList.add(TableRowData(invoiceNumber, "", INVOICE_NUMBER))
        arrayList.add(TableRowData(shipmentNumber, "", SHIPMENT_NUMBER))
        arrayList.add(TableRowData(product, "", PRODUCT))
        arrayList.add(TableRowData("$quantity", "", QUANTITY))
        arrayList.add(TableRowData(consigneeNumber, "", CONSIGNEE_NUMBER))
        arrayList.add(TableRowData(temperatureUnit, "", TEMPERATURE_UNIT))
        arrayList.add(TableRowData(totalExpense, "", TOTAL_EXPENSE))
        arrayList.add(TableRowData(temperatureUnit, "", TEMPERATURE_UNIT))
        // Shows how many documents the JSON listed rather than the document text.
        arrayList.add(TableRowData("${documentList.size}", "", DOCUMENT))
        arrayList.add(TableRowData(totalExpense, "", TOTAL_EXPENSE))
        // A new column needs a cell here whose key equals the key of its entry in createTitleItem,
        // or getTableRowData leaves it without a value.
        arrayList.add(TableRowData(jobNo, "", JOB_NO))

        return arrayList
    }
}
