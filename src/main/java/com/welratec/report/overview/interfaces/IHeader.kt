package com.welratec.report.overview.interfaces

import com.welratec.report.overview.model.TitleItem

/**
 * A header cell of the report table, another name of TitleItem.
 */
typealias IHeader = TitleItem
