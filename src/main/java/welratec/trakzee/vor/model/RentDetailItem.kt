/*
 * Models one rent-detail record that Gson fills from the JSON keys named in @SerializedName, and
 * that a report table shows as one row. getTableRowData turns an instance into nine cells, and the
 * companion's getTitleItems builds nine headers from string resources, so cell i sits under header
 * i. Every property has an initializer, which gives the class a no-argument constructor, so a key
 * missing from the JSON keeps its default.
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

class RentDetailItem : Serializable, ITableData {


    /**
     * Holds a nested list of the same type under rent_detail; it starts empty and no table cell
     * reads it.
     */
    @SerializedName("rent_detail")
    val rentDetail = arrayListOf<RentDetailItem>()

    /**
     * The private setter stops other code from assigning it, while Gson still fills the backing
     * field.
     */
    @SerializedName("distance")
    var distance = 0.0
        private set
    @SerializedName("invoice_no")
    var invoiceNo = 0
        private set
    @SerializedName("actual_duration")
    val actualDuration: String = ""

    @SerializedName("return_time")
    val returnTime: String = ""

    @SerializedName("contact_no")
    val contactNo: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("rent_duration")
    val rentDuration: String = ""

    @SerializedName("email")
    val email: String = ""

    @SerializedName("rent_date_time")
    val rentDateTime: String = ""

    /**
     * Cell order must match getTitleItems index by index; numbers become text through toString, so
     * a distance of 12.5 shows as "12.5" and a missing one as "0.0".
     */
    override fun getTableRowData()= arrayListOf(
        TableRowData(invoiceNo.toString()),
        TableRowData(rentDateTime),
        TableRowData(rentDuration),
        TableRowData(actualDuration),
        TableRowData(returnTime),
        TableRowData(distance.toString()),
        TableRowData(name),
        TableRowData(email),
        TableRowData(contactNo.toString()))

    companion object {
        fun getTitleItems(context: Context) = arrayListOf(
            TitleItem(context.getString(R.string.invoice_no)),
            TitleItem(context.getString(R.string.rent_date_time),160),
            TitleItem(context.getString(R.string.rent_duration)),
            TitleItem(context.getString(R.string.actual_duration)),
            TitleItem(context.getString(R.string.return_time),160),
            TitleItem(context.getString(R.string.distance),valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.name),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.email)),
            TitleItem(context.getString(R.string.contact_no),valueGravity = Gravity.START))
    }


}
