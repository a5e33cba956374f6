package com.welratec.report.overview.model

/**
 * A text of the table's last (bottom) row, given like the titles as a TitleItem.
 */
typealias LastRowBottomTextItem = TitleItem
