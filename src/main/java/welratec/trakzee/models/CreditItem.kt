/*
 * Models one wallet credit record parsed from JSON and shows it as a row in a report table.
 * getTableRowData gives twelve cells and getTitleItems gives the twelve matching column headers.
 * The two lists are paired only by position, so adding, removing or moving a column means changing
 * both in the same order. creditMillis and extendedMillis are kept but not shown; the table uses
 * only the date strings next to them.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class CreditItem : Serializable, ITableData {
	@SerializedName("credit_millis")
	@Expose
	var creditMillis: Long = 0

	@SerializedName("credit_date")
	@Expose
	var creditDate: String = ""

	@SerializedName("name")
	@Expose
	var name: String = ""

	@SerializedName("email")
	@Expose
	var email: String = ""

	@SerializedName("phone_number")
	@Expose
	var phoneNumber: String = ""

	@SerializedName("credited_amount")
	@Expose
	var creditedAmount: Double = 0.0

	@SerializedName("wallet_amount")
	@Expose
	var walletAmount: Double = 0.0

	@SerializedName("tax_deducted")
	@Expose
	var taxDeducted: Double = 0.0

	@SerializedName("extended_millis")
	@Expose
	var extendedMillis: Long = 0

	@SerializedName("extended_date")
	@Expose
	var extendedDate: String = ""

	@SerializedName("payment_type")
	@Expose
	var paymentType: String = ""

	@SerializedName("payment_gateway")
	@Expose
	var paymentGateway: String = ""

	@SerializedName("payment_mode")
	@Expose
	var paymentMode: String = ""

	@SerializedName("transaction")
	@Expose
	var transaction: String = ""


	/**
	 * Cell order must match getTitleItems: date, credited amount, wallet amount, tax, name, email,
	 * phone, mode, transaction, gateway, type, extended date. Amounts are formatted with
	 * Double.toString, so 150 is shown as "150.0", with no rounding or currency sign.
	 */
	override fun getTableRowData(): ArrayList<TableRowData> {
		return arrayListOf(
			TableRowData(creditDate),
			TableRowData(creditedAmount.toString()),
			TableRowData(walletAmount.toString()),
			TableRowData(taxDeducted.toString()),
			TableRowData(name),
			TableRowData(email),
			TableRowData(phoneNumber),
			TableRowData(paymentMode),
			TableRowData(transaction),
			TableRowData(paymentGateway),
			TableRowData(paymentType),
			TableRowData(extendedDate)
		)
	}

	companion object {
		/**
		 * The Context is used only to read string resources, so the headers follow the app's
		 * current locale. Each call returns a new list, so a caller may change it without
		 * affecting later calls.
		 */
		fun getTitleItems(context: Context): ArrayList<TitleItem> {
			val titleItems = ArrayList<TitleItem>()
			titleItems.add(TitleItem(context.getString(R.string.master_credit_date)))
			titleItems.add(TitleItem(context.getString(R.string.master_credit_amount)))
			titleItems.add(TitleItem(context.getString(R.string.master_wallet_amount)))
			titleItems.add(TitleItem(context.getString(R.string.master_tax_deducted)))
			titleItems.add(TitleItem(context.getString(R.string.master_name)))
			titleItems.add(TitleItem(context.getString(R.string.master_email)))
			titleItems.add(TitleItem(context.getString(R.string.master_phone_number)))
			titleItems.add(TitleItem(context.getString(R.string.master_payment_mode)))
			titleItems.add(TitleItem(context.getString(R.string.master_transaction)))
			titleItems.add(TitleItem(context.getString(R.string.master_payment_gateway)))
			titleItems.add(TitleItem(context.getString(R.string.master_payment_type)))
			titleItems.add(TitleItem(context.getString(R.string.master_extended_date)))
			return titleItems
		}
	}
}
