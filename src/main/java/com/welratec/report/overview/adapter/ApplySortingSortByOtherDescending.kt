/*
 * Orders two table rows by one cell's text in reverse String order, for descending sorts on
 * columns with no comparator of their own.
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Descending comparator on the raw cell text, ordered the same way as
 * ApplySortingSortByStringDescending.
 */
class ApplySortingSortByOtherDescending<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * Case-sensitive like the ascending form, so "a" sorts before "Z" here.
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // The arguments are swapped for descending order; both items must be ITableData and
        // non-null.
        return compareValues(
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue,
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue
        )
    }
}
