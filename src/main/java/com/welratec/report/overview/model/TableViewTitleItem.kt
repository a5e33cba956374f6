package com.welratec.report.overview.model

/**
 * A column title of the report table, another name of TitleItem.
 */
typealias TableViewTitleItem = TitleItem
