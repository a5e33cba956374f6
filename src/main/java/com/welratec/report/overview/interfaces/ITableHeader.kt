package com.welratec.report.overview.interfaces

import com.welratec.report.overview.model.TitleItem

/**
 * A column header of the report table, another name of TitleItem.
 */
typealias ITableHeader = TitleItem
