/*
 * Turns one per-vehicle lock/unlock summary, read from JSON, into report table cells for the
 * columns a user has chosen. getTitleItems fills the companion's shared column list from the given
 * headers, with the object column always first. getTableRowData then returns this record's cells
 * in that same key order. Because the list is shared by all instances, it has to be built before
 * rows are read.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class LockUnlockSummaryItem : Serializable, ITableData {

    @SerializedName("object")
    var vehicle: String = ""

    @SerializedName("vehicle_id")
    var entityId: String = ""

    @SerializedName("lock")
    var lock: String = ""

    @SerializedName("unlock")
    var unlock: String = ""

    @SerializedName("no_of_lock_unlock")
    var noOfLockUnlock: String = ""

    @SerializedName("lock_duration")
    var lockDuration: String = ""

    @SerializedName("unlock_duration")
    var unlockDuration: String = " "

    /**
     * Walks the shared title keys in order and takes the cell with the same key, so a title whose
     * key has no cell here is left out.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        // Keep only the rows of the selected columns, in column order
        val customizeList = alTitleItem.map { it.keyItem }
        val mainList = createTableRowData()
        customizeList.forEach {
            if (mainList.map { it.keyItem }.contains(it)) {
                list.add(mainList[mainList.map { it.keyItem }.indexOf(it)])
            }
        }
        return list
    }

    /**
     * Only four fields get cells; entityId, lock and unlock have none, so columns keyed by them
     * never appear.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(vehicle, keyItem = VEHICLE),
            TableRowData(lockDuration, keyItem = LOCK_DURATION),
            TableRowData(unlockDuration, keyItem = UN_LOCK_DURATION),
            TableRowData(noOfLockUnlock, keyItem = NO_OF_LOCK_UNLOCK)
        )
    }

    companion object {
        var alTitleItem = ArrayList<TitleItem>()

        const val VEHICLE = "object"
        const val ENTITY_ID = "vehicle_id"
        const val LOCK = "lock"
        const val UNLOCK = "unlock"
        const val NO_OF_LOCK_UNLOCK = "no_of_lock_unlock"
        const val LOCK_DURATION = "lock_duration"
        const val UN_LOCK_DURATION = "unlock_duration"

        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing first stops repeated calls from piling up columns.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            val customizeReport = alCustomizedReportItem.map { it.name }.toMutableList()
            // Drops the first object entry so that column, already added above, is not listed
            // twice.
            customizeReport.remove(VEHICLE)
            val mainTitleList = createTitleItem(context)
            // Headers keep their given order and unknown names are skipped: headers
            // unlock_duration, lock and object give the columns object and unlock_duration, since
            // lock has no title here.
            customizeReport.forEach {
                if (mainTitleList.map { it.keyItem }.contains(it)) {
                    alTitleItem.add(mainTitleList[mainTitleList.map { titleItem -> titleItem.keyItem }
                        .indexOf(it)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            // The count column's values are aligned with Gravity.END, which places them at the end
            // of their cell.
            return arrayListOf(
                TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE),
                TitleItem(
                    context.getString(R.string.lock_duration),
                    80,
                    keyItem = LOCK_DURATION
                ),
                TitleItem(context.getString(R.string.unlock_duration), keyItem = UN_LOCK_DURATION),
                TitleItem(
                    context.getString(R.string.lock_unlock),
                    valueGravity = Gravity.END,
                    keyItem = NO_OF_LOCK_UNLOCK
                ),

            )
        }
    }
}
