/*
 * Turns one vehicle's counts of sent SMS and email, filled by Gson from JSON, into table cells
 * ordered by a column list kept in this companion and shared by every instance; it is separate
 * from the detail model's list. getTitleItems rebuilds the list from the requested headers, always
 * with the vehicle column first, and getTableRowData picks each instance's cells by key, so
 * getTitleItems must run before rows are built.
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

/**
 * Unlike the other text fields, objectNumber defaults to an empty string, so a missing object key
 * leaves the vehicle cell blank rather than showing "--".
 */
class SMSEmailSummayModel : Serializable, ITableData {
    @SerializedName("sent_sms")
    @Expose
    var sentSms: Int = 0

    @SerializedName("sent_email")
    @Expose
    var sentEmail: Int = 0

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: Int = 0

    @SerializedName("object_model")
    @Expose
    var objectModel: String = "--"

    @SerializedName("object_brand")
    @Expose
    var objectBrand: String = "--"

    @SerializedName("object")
    @Expose
    var objectNumber: String = ""

    /**
     * Follows the shared column keys in order and keeps only the keys this model has a cell for.
     * Example: columns vehicleinfo, email, vehicle_model_name with sentEmail 3 give objectNumber,
     * "3", objectModel.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alValue = mutableListOf<TableRowData>()
        val alHeaderName = alTitleItem.map { it.keyItem }
        val alAvailableValue = createTableRowData()
        val alAvailableHeaderName = alAvailableValue.map { it.keyItem }

        for (it in alHeaderName) {
            if (alAvailableHeaderName.contains(it)) {
                alValue.add(
                    alAvailableValue[alAvailableHeaderName.indexOf(
                        it
                    )]
                )
            }
        }

        return alValue as ArrayList<TableRowData>
    }

    /**
     * Each cell carries the key of its matching title, and the integer counts are turned into text
     * here.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                objectNumber,
                keyItem = VEHICLE
            ),
            TableRowData(
                sentSms.toString(),
                keyItem = SENT_SMS
            ),
            TableRowData(
                sentEmail.toString(),
                keyItem = SENT_EMAIL
            ),
            TableRowData(
                objectBrand,
                keyItem = BRAND
            ),
            TableRowData(
                objectModel,
                keyItem = MODEL
            ),
        )
    }

    companion object {
        /**
         * Keys are compared as exact strings against both the Header names and the cells' keys.
         */
        const val SENT_SMS = "sms"
        const val SENT_EMAIL = "email"
        const val VEHICLE = "vehicleinfo"
        const val BRAND = "vehicle_brnad_name"
        const val MODEL = "vehicle_model_name"

        var alTitleItem: ArrayList<TitleItem> = arrayListOf()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )

            val alHeaderName = alCustomizedReportItem.map { it.name }.toMutableList()
            // Only the first vehicleinfo is removed, since the vehicle column is already added.
            // Names with no title are skipped, and a repeated name adds its column twice. Example:
            // email, vehicleinfo, sms gives vehicle, sent email, sent SMS.
            alHeaderName.remove(VEHICLE)
            val alAvailableTitle = createTitleItem(context)
            val alAvailableHeaderName = alAvailableTitle.map { it.keyItem }

            for (it in alHeaderName) {
                if (alAvailableHeaderName.contains(it)) {
                    alTitleItem.add(
                        alAvailableTitle[alAvailableHeaderName.indexOf(
                            it
                        )]
                    )
                }
            }

            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitles = arrayListOf<TitleItem>()
            alTitles.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            // The count columns are marked as integers and right-aligned, unlike the start-aligned
            // brand and model text.
            alTitles.add(
                TitleItem(
                    context.getString(R.string.sent_sms),
                    keyItem = SENT_SMS,
                    valueGravity = Gravity.END,
                    width = 80,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.sent_email),
                    keyItem = SENT_EMAIL,
                    valueGravity = Gravity.END,
                    width = 80,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.object_brand),
                    keyItem = BRAND,
                    valueGravity = Gravity.START
                )
            )
            alTitles.add(
                TitleItem(
                    context.getString(R.string.object_model),
                    keyItem = MODEL,
                    valueGravity = Gravity.START
                )
            )

            return alTitles
        }
    }
}
