/*
 * Holds one vehicle's violation counts, which Gson fills from the JSON keys named in
 * SerializedName, and turns them into one row of the report overview table. getTitleItems fills
 * the shared companion list alTitleItem from a header list. getTableRowData then returns this
 * item's cells in that column order, so it yields nothing until getTitleItems has run. Columns are
 * chosen and ordered only by the key strings below, never by the JSON names.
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

class ViolationSummaryItem : Serializable, ITableData {
    @SerializedName("vehicle_id")
    var vehicleId: String = ""

    @SerializedName("vehicle_name")
    var vehicleName: String = ""

    @SerializedName("tamper_event")
    val tamper: String = ""

    @SerializedName("unlock_attempts")
    var unlockAttempts: String = ""

    @SerializedName("steel_pipe_cut_attempts")
    var steelPipeCut: String = ""

    @SerializedName("open_back_cap_attempts")
    var openBackCapAttempts: String = ""

    @SerializedName("wrong_password_attempts")
    var wrongPassword: String = ""

    @SerializedName("unauthorized_password_attempts")
    var unauthorizedPassword: String = ""

    @SerializedName("motor_fault")
    var elockMotorFault: String = ""

    companion object {
        /**
         * These keys name table columns and are compared with Header.name. They are separate from
         * the SerializedName keys, and several are spelled differently, such as TAMPER and
         * tamper_event.
         */
        const val VEHICLE = "vehicle_no"

        const val TAMPER = "tampre_event"
        const val STEEL_PIPE_CUT = "steel_pipecut_attempts"
        const val WRONG_PASSWORD = "wrong_pass_attempts"
        const val OPEN_BACK_CAP_ATTEMPTS = "open_backcap_attempts"
        const val UNLOCK_ATTEMPTS = "unlock_attempts"
        const val UNAUTHORIZED_PASSWORD = "unauthorized_pass_attempts"
        const val ELOCK_MOTOR = "motor_fault"

        /**
         * Shared by every instance, so the header list passed most recently to getTitleItems
         * decides the columns of all rows.
         */
        var alTitleItem = arrayListOf<TitleItem>()


        /**
         * Returns the stored list object itself, so a later call also changes a list that an
         * earlier caller kept.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The vehicle column, titled from master_object, always comes first. It replaces the
            // VEHICLE entry that createTitleItem also defines.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )

            val titleItems = createTitleItem(context)
            val keys = alCustomizedReportItem.map { it.name }.toMutableList()
            // remove drops only the first VEHICLE name. Unknown names are skipped, and a repeated
            // name adds its column again. Example: headers [unlock_attempts, vehicle_no,
            // tampre_event, other] give the columns vehicle_no, unlock_attempts, tampre_event.
            keys.remove(VEHICLE)
            keys.forEach {
                if (titleItems.map { titleItem -> titleItem.keyItem }.contains(it)) {
                    alTitleItem.add(titleItems[titleItems.map { titleItem -> titleItem.keyItem }.indexOf(it)])
                }
            }


            return alTitleItem
        }

        /**
         * Every column except the vehicle one is right-aligned, and only the tamper column sets a
         * width.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val titleItems = arrayListOf<TitleItem>()
            titleItems.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.tamper),
                    width = 160,
                    keyItem = TAMPER,
                    valueGravity = Gravity.END
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.wrong_password_attempts),
                    keyItem = WRONG_PASSWORD,
                    valueGravity = Gravity.END
                )
            )
            titleItems.add(
                TitleItem(
                    context.getString(R.string.unlock_attempts),
                    keyItem = UNLOCK_ATTEMPTS,
                    valueGravity = Gravity.END
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.unauthorized_password_attempts),
                    keyItem = UNAUTHORIZED_PASSWORD,
                    valueGravity = Gravity.END
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.open_back_cap_attempts),
                    keyItem = OPEN_BACK_CAP_ATTEMPTS,
                    valueGravity = Gravity.END
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.steel_pipecut_attempts),
                    keyItem = STEEL_PIPE_CUT,
                    valueGravity = Gravity.END
                )
            )

            titleItems.add(
                TitleItem(
                    context.getString(R.string.elock_motor_fault),
                    keyItem = ELOCK_MOTOR,
                    valueGravity = Gravity.END
                )
            )

            return titleItems
        }
    }

    /**
     * Keeps only the cells whose key appears in alTitleItem, in that order, so each cell sits
     * under its title. With the example above, it returns vehicleName, unlockAttempts, tamper.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val al = arrayListOf<TableRowData>()
        val keys = alTitleItem.map { titleItem -> titleItem.keyItem }
        val tableRowDataList = createTableRowData()
        val rowKeys = tableRowDataList.map { it.keyItem }
        keys.forEach {
            if (rowKeys.contains(it)) {
                al.add(tableRowDataList[rowKeys.indexOf(it)])
            }
        }
        return al
    }

    /**
     * The cell order here differs from the title order in createTitleItem. That has no effect,
     * because getTableRowData reorders cells by the alTitleItem keys. The vehicle column shows
     * vehicleName, and vehicleId gets no cell.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val al = arrayListOf<TableRowData>()
        al.add(TableRowData("${vehicleName}", keyItem = VEHICLE))
        al.add(TableRowData("${tamper}", keyItem = TAMPER))
        al.add(
            TableRowData(
                unlockAttempts,
                keyItem = UNLOCK_ATTEMPTS
            )
        )

        al.add(
            TableRowData(
                steelPipeCut,
                keyItem = STEEL_PIPE_CUT
            )
        )
        al.add(
            TableRowData(
                openBackCapAttempts,
                keyItem = OPEN_BACK_CAP_ATTEMPTS
            )
        )
        al.add(
            TableRowData(
                wrongPassword,
                keyItem = WRONG_PASSWORD
            )
        )
        al.add(
            TableRowData(
                unauthorizedPassword,
                keyItem = UNAUTHORIZED_PASSWORD
            )
        )
        al.add(
            TableRowData(
                elockMotorFault,
                keyItem = ELOCK_MOTOR
            )
        )

        return al
    }
}
