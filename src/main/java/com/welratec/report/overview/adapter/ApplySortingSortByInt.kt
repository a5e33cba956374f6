package com.welratec.report.overview.adapter

import com.welratec.report.overview.interfaces.ITableData

/**
 * Ascending numeric comparator on the cell at the given position; any value that does not parse as
 * a number counts as 0.0.
 */
class ApplySortingSortByInt<T> constructor(private val position: Int) :
    Comparator<Any?> {
    /**
     * "-3" sorts before "x", read as 0.0, which sorts before "7".
     */
    override fun compare(object1: Any?, object2: Any?): Int {
        // A value such as "abc" and a value of "0" compare as equal, so they sort together and
        // keep no set order between them.
        return compareValues(
            (object1 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
            (object2 as ITableData?)!!.getTableRowData()[position].rowValue.toDoubleOrNull()
                ?: 0.0,
        )
    }
}
