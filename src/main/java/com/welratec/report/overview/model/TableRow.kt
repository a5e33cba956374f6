package com.welratec.report.overview.model

/**
 * One cell of a report table row, another name of TableRowData.
 */
typealias TableRow = TableRowData
