/*
 * Orders two table rows by the number in one cell, ascending; position is the index into each
 * row's getTableRowData().
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Ascending numeric comparator; text that does not parse sorts as 0.0, the same as
 * ApplySortingSortByInt.
 */
class ApplySortingSortByDouble<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * "2.5" sorts before "10", and "x", read as 0.0, sorts before "0.5".
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // Both items must implement ITableData and must have a TableRowData at position, or the
        // cast or index throws.
        return compareValues(
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
        )
    }
}
