package com.welratec.report.overview.model

/**
 * A title cell of the report table, another name of TitleItem.
 */
typealias BaseTitleCell = TitleItem
