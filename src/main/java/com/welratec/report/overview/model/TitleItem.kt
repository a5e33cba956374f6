/*
 * Describes one table column: its name, width, sort and search flags, cell gravity, key and
 * FieldDataType.
 */
package com.welratec.report.overview.model

import android.view.Gravity

import com.welratec.report.overview.FieldDataType

class TitleItem(
    var name: String,
    var width: Int = WIDTH_NORMAL,
    var sorting: Boolean = true,
    var valueGravity: Int = Gravity.CENTER,
    var keyItem: String = "",
    var fieldDataType: FieldDataType = FieldDataType.STRING,
    var isSearchable: Boolean = false,
    var fieldName: String = keyItem,
    var sortingCard: Boolean = false
) {
    companion object {
        const val WIDTH_SMALL = 80
        const val WIDTH_NORMAL = 120
        const val WIDTH_MEDIUM = 160
        const val WIDTH_LARGE = 200
        const val WIDTH_EXTRA_LARGE = 230
    }
}
