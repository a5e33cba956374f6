/*
 * Models one rent-overview record decoded by Gson from the @SerializedName keys and shown as one
 * row of a report table. getTableRowData yields twelve cells, and the companion's getTitleItems
 * yields twelve headers built from string resources, paired by position. Defaults from the
 * initializers stay in place for any key the JSON omits.
 */
package welratec.trakzee.vor.model

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class RentOverviewItem : Serializable, ITableData {

    @SerializedName("company_name")
    var company: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""


    @SerializedName("vehicle_id")
    var vehicleId = 0

    /**
     * Kept as Long, so invoice numbers above the Int range still decode; toString prints its plain
     * digits in the table.
     */
    @SerializedName("invoice_no")
    var invoiceNo: Long = 0

    @SerializedName("initial_payment")
    var intialPayment = 0.0

    @SerializedName("rent_date_time")
    var rentDateTime: String = ""

    @SerializedName("rent_duration")
    var rentDuration: String = ""

    @SerializedName("total_payment")
    var totalPayment = 0.0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("contact_no")
    var contactNo: String = ""

    /**
     * Nested list of the same type read from rent_overview_summary; it starts empty and no table
     * cell reads it.
     */
    @SerializedName("rent_overview_summary")
    var rentOverView = arrayListOf<RentOverviewItem>()

    /**
     * Neither this path nor invoiceAttachmentPath feeds a table cell; of the attachment fields,
     * only attachmentType and invoiceDownload reach the row.
     */
    @SerializedName("attachment_path")
    var attachmentPath = ""

    @SerializedName("invoice_attachment_path")
    var invoiceAttachmentPath = ""

    @SerializedName("attachment_type")
    var attachmentType = ""

    @SerializedName("invoice_download")
    var invoiceDownload = ""


    /**
     * Keep this order aligned with getTitleItems, where total payment comes before initial
     * payment. Double values print through toString, so 1500 shows as "1500.0" and a missing
     * payment as "0.0".
     */
    override fun getTableRowData() = arrayListOf(
        TableRowData(company),
        TableRowData(invoiceNo.toString()),
        TableRowData(vehicle),
        TableRowData(rentDateTime),
        TableRowData(rentDuration),
        TableRowData(totalPayment.toString()),
        TableRowData(intialPayment.toString()),
        TableRowData(name),
        TableRowData(email),
        TableRowData(contactNo),
        TableRowData(attachmentType),
        TableRowData(invoiceDownload))

    companion object {
        fun getTitleItems(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.company)),
            TitleItem(context.getString(R.string.invoice_no), 160, valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.vehicle), 160, valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.rent_date_time), 160),
            TitleItem(context.getString(R.string.rent_duration)),
            TitleItem(context.getString(R.string.total_payment), valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.initial_payment), valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.name), valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.email), 200),
            TitleItem(context.getString(R.string.contact_no)),
            TitleItem(context.getString(R.string.attachment)),
            TitleItem(context.getString(R.string.invoice_download), 80))
    }

}
