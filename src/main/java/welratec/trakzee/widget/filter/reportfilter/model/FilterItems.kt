package welratec.trakzee.widget.filter.reportfilter.model

import com.google.gson.annotations.SerializedName

/**
 * One row of a report filter list (company, branch, vehicle, driver, or a fixed option such as
 * "All" with id 0). companyId and branchId tie a row to its parent rows, value carries an extra
 * text such as a vehicle's status, and isCheck is the row's check state in the filter dialog.
 */
class FilterItems(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("company_id")
    var companyId: Int = 0,
    @SerializedName("branch_id")
    var branchId: Int = 0,
    @SerializedName("value")
    var value: String? = null,
    var isCheck: Boolean = false
) {

    /**
     * The check state under the name some screens use; the same value as isCheck.
     */
    var check: Boolean
        /**
         * Kotlin names isCheck's setter setCheck, which is the JVM name this setter would also
         * get. The JvmName annotations keep the two apart.
         */
        @JvmName("getCheckState") get() = isCheck
        @JvmName("setCheckState") set(value) {
            isCheck = value
        }

    /**
     * A row with its check state given as isChecked.
     */
    constructor(name: String, id: Int, isChecked: Boolean) : this(name, id, isCheck = isChecked)

    /**
     * A row built from a name and id given as strName and iId; isAlwaysCheck makes it start
     * checked. The flag comes first so this form stays apart from the one above.
     */
    constructor(isAlwaysCheck: Boolean = false, strName: String, iId: Int) :
            this(strName, iId, isCheck = isAlwaysCheck)
}
