/*
 * Holds one tire-status record parsed from JSON and turns it into a report table row whose columns
 * the user can choose. getTitleItems must run first: it rebuilds the shared alTitleItem list from
 * the chosen header names, puts the object column first and drops names it does not know.
 * getTableRowData then reads that shared list and emits only the cells whose keys appear in it, in
 * the same order, so each cell lines up with its header. alTitleItem lives in the companion
 * object, so every instance shares it, and each getTitleItems call replaces the columns for all of
 * them.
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
 * Gson fills the properties through their SerializedName keys, which equal the key constants in
 * the companion object, so each JSON field name also names its table column.
 */
class TireStatusNewItem : Serializable, ITableData {

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("tire_brand")
    var tireBrand: String = ""

    @SerializedName("tire_model")
    var tireModel: String = ""

    @SerializedName("serial_no")
    var serialNo: String = ""

    @SerializedName("size")
    var tireSize: String = ""

    @SerializedName("tire_position")
    var tirePosition: String = ""

    @SerializedName("fit_date")
    var fitDate: String = ""

    @SerializedName("inspection_date")
    var lastInspectionDate: String = ""

    @SerializedName("distance_covered")
    var distanceCovered: Double = 0.0

    @SerializedName("o_nsd")
    var originalNsd: Double = 0.0

    @SerializedName("c_nsd")
    var currentNsd: Double = 0.0

    @SerializedName("tread_loss")
    var treadLoss: Double = 0.0

    @SerializedName("distance_mm")
    var distanceMM: Double = 0.0

    @SerializedName("projected_mileage")
    var projectedMileage: Double = 0.0

    // Rows follow the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        val resultList = ArrayList<TableRowData>()
        // If getTitleItems has not run yet, alTitleItem is empty and this method returns an empty
        // list.
        val headerKeyList = alTitleItem.map { it.keyItem }
        val alData = createTableRowData()
        val bodyKeyList = alData.map { it.keyItem }
        // Header keys with no matching cell are skipped, and a key listed twice yields the same
        // cell twice because indexOf returns the first match. Example: headers [vehicle, c_nsd,
        // size] give the cells vehicle, currentNsd and tireSize in that order.
        headerKeyList.forEach {
            if (bodyKeyList.contains(it)) {
                resultList.add(alData[bodyKeyList.indexOf(it)])
            }
        }
        return resultList
    }

    /**
     * Builds all fourteen cells. getTableRowData picks from them by key, so the order here never
     * reaches the table.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alData = ArrayList<TableRowData>()
        alData.add(TableRowData(vehicle, keyItem = VEHICLE))
        alData.add(TableRowData(tireBrand, keyItem = TIRE_BRAND))
        alData.add(TableRowData(tireModel, keyItem = TIRE_MODEL))
        alData.add(TableRowData(serialNo, keyItem = TIRE_SERIAL_NUMBER))
        alData.add(TableRowData(tireSize, keyItem = TIRE_SIZE))
        alData.add(TableRowData(tirePosition, keyItem = TIRE_POSITION))
        alData.add(TableRowData(fitDate, keyItem = FIT_DATE))
        alData.add(TableRowData(lastInspectionDate, keyItem = LAST_INSPECTION_DATE))
        // Numbers are rendered with Double.toString, so 12.0 shows as "12.0", and values of 10
        // million or more, or below 0.001, appear in exponent form.
        alData.add(TableRowData(distanceCovered.toString(), keyItem = DISTANCE_COVERED))
        alData.add(TableRowData(originalNsd.toString(), keyItem = ORIGINAL_NSD))
        alData.add(TableRowData(currentNsd.toString(), keyItem = CURRENT_NSD))
        alData.add(TableRowData(treadLoss.toString(), keyItem = TREAD_LOSS))
        alData.add(TableRowData(distanceMM.toString(), keyItem = DISTANCE_MM))
        alData.add(TableRowData(projectedMileage.toString(), keyItem = PROJECTED_MILEAGE))
        return alData
    }

    companion object {
        const val VEHICLE = "vehicle"
        const val TIRE_BRAND = "tire_brand"
        const val TIRE_MODEL = "tire_model"
        const val TIRE_SERIAL_NUMBER = "serial_no"
        const val TIRE_SIZE = "size"
        const val TIRE_POSITION = "tire_position"
        const val FIT_DATE = "fit_date"
        const val LAST_INSPECTION_DATE = "inspection_date"
        const val DISTANCE_COVERED = "distance_covered"
        const val ORIGINAL_NSD = "o_nsd"
        const val CURRENT_NSD = "c_nsd"
        const val TREAD_LOSS = "tread_loss"
        const val DISTANCE_MM = "distance_mm"
        const val PROJECTED_MILEAGE = "projected_mileage"
        /**
         * Shared, mutable column list that getTitleItems writes and every instance's
         * getTableRowData reads.
         */
        var alTitleItem = ArrayList<TitleItem>()

        // The object column always comes first, followed by the customized columns in their given order
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first means the list holds only the latest call's columns. The method
            // returns this same shared list, so a caller holding the reference sees later changes.
            alTitleItem.clear()
            // This object column is built here with TitleItem's default data type rather than
            // taken from createTitleItem.
            alTitleItem.add(TitleItem(context.getString(R.string.object_no), keyItem = VEHICLE))
            val headerKeyList = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first "vehicle" entry, which keeps the object column from
            // being added a second time when the header list names it once.
            headerKeyList.remove(VEHICLE)
            val alData = createTitleItem(context)
            val bodyKeyList = alData.map { it.keyItem }
            // Unknown names are ignored. Example: names [size, vehicle, foo, c_nsd] give the
            // columns object, size and c_nsd.
            headerKeyList.forEach {
                if (bodyKeyList.contains(it)) {
                    alTitleItem.add(alData[bodyKeyList.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Defines the label and data type for every known key. Data types are set only on the
         * object, serial number, size and the six numeric columns, and the rest keep TitleItem's
         * default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val fieldList = ArrayList<TitleItem>()
            fieldList.add(TitleItem(
                context.getString(R.string.object_no),
                fieldDataType = FieldDataType.INT,
                keyItem = VEHICLE
            ))
            fieldList.add(TitleItem(
                context.getString(R.string.tire_brand),
                keyItem = TIRE_BRAND
            ))
            fieldList.add(TitleItem(
                context.getString(R.string.tire_model),
                keyItem = TIRE_MODEL
            ))
            fieldList.add(
                TitleItem(
                context.getString(R.string.tire_serial_no),
                fieldDataType = FieldDataType.INT,
                keyItem = TIRE_SERIAL_NUMBER)
            )
            fieldList.add(
                TitleItem(
                context.getString(R.string.tire_size),
                fieldDataType = FieldDataType.INT,
                keyItem = TIRE_SIZE)
            )
            fieldList.add(TitleItem(
                context.getString(R.string.tire_position),
                keyItem = TIRE_POSITION
            ))
            fieldList.add(TitleItem(
                context.getString(R.string.fit_date),
                keyItem = FIT_DATE
            ))
            fieldList.add(TitleItem(
                context.getString(R.string.last_inspection_date),
                keyItem = LAST_INSPECTION_DATE
            ))
            fieldList.add(TitleItem(
                context.getString(R.string.distance_covered),
                fieldDataType = FieldDataType.DOUBLE,
                keyItem = DISTANCE_COVERED
            ))
            fieldList.add(
                TitleItem(
                context.getString(R.string.original_nsd),
                fieldDataType = FieldDataType.DOUBLE,
                keyItem = ORIGINAL_NSD)
            )
            fieldList.add(
                TitleItem(
                context.getString(R.string.current_nsd),
                fieldDataType = FieldDataType.DOUBLE,
                keyItem = CURRENT_NSD)
            )
            fieldList.add(
                TitleItem(
                context.getString(R.string.tread_loss),
                fieldDataType = FieldDataType.DOUBLE,
                keyItem = TREAD_LOSS)
            )
            fieldList.add(
                TitleItem(
                context.getString(R.string.distance_mm),
                fieldDataType = FieldDataType.DOUBLE,
                keyItem = DISTANCE_MM)
            )
            fieldList.add(
                TitleItem(
                context.getString(R.string.projected_mileage),
                fieldDataType = FieldDataType.DOUBLE,
                keyItem = PROJECTED_MILEAGE)
            )
            return fieldList
        }
    }
}
