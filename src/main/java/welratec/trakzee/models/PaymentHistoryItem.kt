/*
 * Holds one payment history record read from JSON and turns it into the cells of one report table
 * row. The companion keeps one shared list of column titles for every instance. getTitleItems or
 * setAlTitleItem fills that list, and getTableRowData then returns only the cells whose key is in
 * it, in the same order. So titles must be set before rows are built; if the list is still empty,
 * every row comes back empty. The string constants at the end link title keys, cell keys and the
 * header names that pick the columns.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

/**
 * Report row model whose cells are chosen and ordered by the companion's shared alTitleItem list.
 */
class PaymentHistoryItem : Serializable, ITableData {

    @SerializedName("payment_id")
    @Expose
    var paymentId: Long = 0

    @SerializedName("billing_amount")
    @Expose
    var billingAmount: Double = 0.0

    @SerializedName("paid_amount")
    @Expose
    var paidAmount: Double = 0.0

    @SerializedName("tax")
    @Expose
    var tax: Double = 0.0

    @SerializedName("total_objects")
    @Expose
    var totalObjects: Int = 0

    @SerializedName("recharge_date")
    @Expose
    var rechargeDate: String = ""

    @SerializedName("entity_name")
    @Expose
    var entityName: String = ""

    @SerializedName("payment_mode")
    @Expose
    var paymentMode: String = ""

    @SerializedName("extended_date")
    @Expose
    var extendedDate: String = ""

    @SerializedName("payment_type")
    @Expose
    var paymentType: String = ""

    @SerializedName("billing_type")
    @Expose
    var billingType: String = ""

    /**
     * Shown in the table under the key PLAN_DURATION, not under its JSON name "plan".
     */
    @SerializedName("plan")
    @Expose
    var plan: String = ""

    @SerializedName("customer_name")
    @Expose
    var customerName: String = ""

    /**
     * Read from JSON "email_id" but keyed CUSTOMER_EMAIL ("customer_email") in the table.
     */
    @SerializedName("email_id")
    @Expose
    var customerEmail: String = ""

    @SerializedName("customer_phone")
    @Expose
    var customerPhone: String = ""

    @SerializedName("payment_gateway")
    @Expose
    var paymentGateway: String = ""

    @SerializedName("currency_unit")
    @Expose
    var currencyUnit: String = ""

    @SerializedName("ref_no")
    @Expose
    var referenceNumber: String = ""

    /**
     * Read from JSON but never placed in a table cell, just like paymentId and currencyUnit.
     */
    @SerializedName("object_list")
    @Expose
    var objectList: ArrayList<String> = arrayListOf()

    /**
     * Walks the shared title keys in order and takes the first cell with the same key, so cells
     * match the title columns one to one. For example, titles [entity_name, tax] give [entityName
     * cell, tax cell]. A title key with no cell is skipped, and a key listed twice gives the same
     * cell twice.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        // return only those whose keyItem is in alTitleItem
        val al = alTitleItem.map { it.keyItem }
        val allRowData = createTableRowData()
        val returnRowData = ArrayList<TableRowData>()
        val allRowDataKeyItem =
            allRowData.map { it.keyItem }
        al.forEach { i ->
            if (allRowDataKeyItem.contains(i)) returnRowData.add(allRowData[allRowDataKeyItem.indexOf(i)])
        }
        return returnRowData
    }

    /**
     * Builds one cell for every shown field on each call. The order here does not matter, because
     * getTableRowData reorders the cells by title key.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        alTableRowData.add(
            TableRowData(
                rechargeDate,
                keyItem = RECHARGE_DATE
            )
        )
        alTableRowData.add(
            TableRowData(
                billingType,
                keyItem = BILLING_TYPE
            )
        )
        alTableRowData.add(
            TableRowData(
                entityName,
                keyItem = ENTITY_NAME
            )
        )
        alTableRowData.add(
            TableRowData(
                paymentMode,
                keyItem = PAYMENT_MODE
            )
        )
        alTableRowData.add(
            TableRowData(
                paymentType,
                keyItem = PAYMENT_TYPE
            )
        )
        alTableRowData.add(
            TableRowData(
                extendedDate,
                keyItem = EXTENDED_DATE
            )
        )
        alTableRowData.add(TableRowData(plan, keyItem = PLAN_DURATION))
        alTableRowData.add(
            TableRowData(
                customerName,
                keyItem = CUSTOMER_NAME
            )
        )
        alTableRowData.add(
            TableRowData(
                customerEmail,
                keyItem = CUSTOMER_EMAIL
            )
        )
        alTableRowData.add(
            TableRowData(
                customerPhone,
                keyItem = CUSTOMER_CONTACT
            )
        )
        alTableRowData.add(
            TableRowData(
                paymentGateway,
                keyItem = PAYMENT_GATEWAY
            )
        )
        alTableRowData.add(
            TableRowData(
                referenceNumber,
                keyItem = REFERENCE_NUMBER
            )
        )
        // Numbers use plain toString with no rounding or currency unit. For example, 12.5 becomes
        // "12.5" and 0.0 becomes "0.0".
        alTableRowData.add(
            TableRowData(
                totalObjects.toString(),
                keyItem = TOTAL_OBJECT
            )
        )
        alTableRowData.add(TableRowData(tax.toString(), keyItem = TAX))
        alTableRowData.add(
            TableRowData(
                paidAmount.toString(),
                keyItem = PAID_AMOUNT
            )
        )
        alTableRowData.add(
            TableRowData(
                billingAmount.toString(),
                keyItem = BILL_AMOUNT
            )
        )
        return alTableRowData
    }

    companion object {

        /**
         * Shared by all instances and all row builds. Changing it changes which columns every
         * later getTableRowData call returns.
         */
        private var alTitleItem = ArrayList<TitleItem>()

        /**
         * Returns the live list itself, so any change a caller makes to it shows up in later row
         * builds.
         */
        fun getAlTitleItem(): ArrayList<TitleItem> {
            return alTitleItem
        }

        /**
         * Stores the caller's list object itself. A later getTitleItems then clears and refills
         * that same object.
         */
        fun setAlTitleItem(list: ArrayList<TitleItem>) {
            alTitleItem = list
        }

        /**
         * Rebuilds the shared title list in place and returns it, with entity name always first.
         * It then adds the other columns in the order of the header names, keeping only names that
         * match a key in createTitleItem. For example, headers ["tax", "entity_name", "foo"] give
         * [entity_name, tax].
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Clearing in place, instead of making a new list, means any holder of the old
            // reference sees the new columns.
            alTitleItem.clear()
            // This entity-name title sets no width or gravity, so it uses TitleItem's defaults
            // rather than the width 200 version in createTitleItem.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.entity_name),
                    keyItem = ENTITY_NAME,
                )
            )
            val al = alCustomizedReportItem.map { it.name }.toMutableList()
            // Stops entity name being added a second time. remove drops only the first match, so a
            // header listed twice still yields a second column.
            al.remove(ENTITY_NAME)
            val allTitleItem = createTitleItem(context)
            val allItem = allTitleItem.map { it.keyItem }
            // Header names must equal the key constants exactly, for example "customer_email" and
            // not "email_id". Other names are dropped without notice.
            al.forEach { i ->
                if (allItem.contains(i)) alTitleItem.add(allTitleItem[allItem.indexOf(i)])
            }
            return alTitleItem
        }


        /**
         * Builds a new list of every possible column on each call, with localized labels and a
         * width and value gravity set per column; columns that set none keep TitleItem's defaults.
         * The local list hides the companion field of the same name.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.entity_name),
                    width = 200,
                    keyItem = ENTITY_NAME
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.payment_recharge_date),
                    keyItem = RECHARGE_DATE
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.payment_mode),
                    keyItem = PAYMENT_MODE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.payment_type),
                    keyItem = PAYMENT_TYPE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_extended_date),
                    keyItem = EXTENDED_DATE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.billing_type),
                    valueGravity = Gravity.END,
                    keyItem = BILLING_TYPE
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.plan),
                    width = 80,
                    valueGravity = Gravity.END,
                    keyItem = PLAN_DURATION
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.name),
                    width = 200,
                    keyItem = CUSTOMER_NAME
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.email),
                    width = 200,
                    keyItem = CUSTOMER_EMAIL
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.phone_number),
                    width = 200,
                    keyItem = CUSTOMER_CONTACT
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_payment_gateway),
                    width = 120,
                    keyItem = PAYMENT_GATEWAY
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.reference_number),
                    width = 200,
                    valueGravity = Gravity.END,
                    keyItem = REFERENCE_NUMBER
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_object),
                    width = 120,
                    keyItem = TOTAL_OBJECT
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.bill_amount),
                    width = 120,
                    keyItem = BILL_AMOUNT
                )
            )
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.tax),
                    width = 120,
                    keyItem = TAX
                )
            )

            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.paid_amount),
                    width = 120,
                    keyItem = PAID_AMOUNT
                )
            )
            return alTitleItem
        }

        /**
         * These keys must match across titles, cells and header names. Some differ from the JSON
         * names of the same data, for example plan_duration and customer_email.
         */
        const val RECHARGE_DATE = "recharge_date"
        const val BILLING_TYPE = "billing_type"
        const val ENTITY_NAME = "entity_name"
        const val PAYMENT_MODE = "payment_mode"
        const val PAYMENT_TYPE = "payment_type"
        const val EXTENDED_DATE = "extended_date"
        const val PLAN_DURATION = "plan_duration"
        const val PAYMENT_GATEWAY = "payment_gateway"
        const val CUSTOMER_NAME = "customer_name"
        const val CUSTOMER_EMAIL = "customer_email"
        const val CUSTOMER_CONTACT = "customer_contact"
        const val REFERENCE_NUMBER = "reference_number"
        const val TOTAL_OBJECT = "total_object"
        const val TAX = "tax"
        const val PAID_AMOUNT = "paid_amount"
        const val BILL_AMOUNT = "bill_amount"
    }
}
