/*
 * Wraps the expense_data JSON array as a list of ExpenseDetail records.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExpenseDetailItem : Serializable {
    @SerializedName("expense_data")
    var expenseDetail: ArrayList<ExpenseDetail> = ArrayList()
}
