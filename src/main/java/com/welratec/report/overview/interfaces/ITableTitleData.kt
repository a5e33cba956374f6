package com.welratec.report.overview.interfaces

import com.welratec.report.overview.model.TitleItem

/**
 * The data of a column title, another name of TitleItem.
 */
typealias ITableTitleData = TitleItem
