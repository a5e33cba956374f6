/*
 * Orders two table rows by the number in one cell, largest first, for descending sorts; position
 * indexes each row's getTableRowData().
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Descending numeric comparator; values that do not parse count as 0.0, and it orders the same way
 * as ApplySortingSortByIntDescending.
 */
class ApplySortingSortByDoubleDescending<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * For "10", "x" and "-1" the order is "10", then "x" as 0.0, then "-1".
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // The arguments are swapped for descending order, so 5.0 sorts before 2.0.
        return compareValues(
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
        )
    }
}
