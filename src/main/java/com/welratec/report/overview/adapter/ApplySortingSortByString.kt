/*
 * Orders two table rows by one cell's text, ascending, for STRING columns; position indexes each
 * row's getTableRowData().
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Ascending comparator on the raw cell text, so "10" sorts before "9".
 */
class ApplySortingSortByString<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * Uppercase letters come first as well, so "B" sorts before "a".
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // This is plain string order, so "10" comes before "9"; numeric columns need the parsing
        // comparators instead.
        return compareValues(
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue,
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue
        )
    }
}
