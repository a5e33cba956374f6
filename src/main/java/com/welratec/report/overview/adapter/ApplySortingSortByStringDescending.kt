/*
 * Orders two table rows by one cell's text, descending, for STRING columns; position indexes each
 * row's getTableRowData().
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Descending comparator on the raw cell text, so "9" sorts before "10".
 */
class ApplySortingSortByStringDescending<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * Case still matters, so "a" sorts before "B" in this order.
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // Passing object2 first reverses string order, so "b" sorts before "a".
        return compareValues(
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue,
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue
        )
    }
}
