package com.welratec.report.overview.interfaces

/**
 * A row of the report table, another name of ITableData.
 */
typealias TableItem = ITableData
