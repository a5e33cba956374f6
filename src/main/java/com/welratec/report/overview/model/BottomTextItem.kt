package com.welratec.report.overview.model

/**
 * A bottom row text of the report table, given like the titles as a TitleItem.
 */
typealias BottomTextItem = TitleItem
