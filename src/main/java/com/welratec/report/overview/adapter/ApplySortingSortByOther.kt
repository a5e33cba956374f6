/*
 * Orders two table rows by one cell's text in String order, ascending, for columns whose type has
 * no comparator of its own.
 */
package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Ascending comparator on the raw cell text, ordered the same way as ApplySortingSortByString.
 */
class ApplySortingSortByOther<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * String comparison is case-sensitive, so "Z" sorts before "a".
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // A null item fails the !! check and a position past the row's end throws.
        return compareValues(
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue,
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue
        )
    }
}
