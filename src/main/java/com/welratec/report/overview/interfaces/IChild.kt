package com.welratec.report.overview.interfaces

/**
 * A row under the headers of the report table, another name of ITableData.
 */
typealias IChild = ITableData
