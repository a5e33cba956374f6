package com.welratec.report.overview.interfaces

/**
 * A row whose cells the report table shows, another name of ITableData.
 */
typealias ITableCellData = ITableData
