/*
 * Orders two table rows by one cell read as a number, largest first; position indexes each row's
 * getTableRowData().
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Descending numeric comparator; the swapped arguments reverse the order, and values that do not
 * parse count as 0.0.
 */
class ApplySortingSortByIntDescending<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * "12" sorts before "3.5", and both sort before "x", read as 0.0.
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // object2 comes first here, which is what makes the larger numbers sort first.
        return compareValues(
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
        )
    }
}
