package com.welratec.report.overview.interfaces

import com.welratec.report.overview.model.TitleItem

/**
 * A bottom row text of the report table, given like the titles as a TitleItem.
 */
typealias ITableBottom<T> = TitleItem
