/*
 * Interface for a source that supplies table rows as an ArrayList of TableRowData.
 */
package com.welratec.report.overview.interfaces

import com.welratec.report.overview.model.TableRowData

import java.util.ArrayList

interface ITableData {

    fun getTableRowData(): ArrayList<TableRowData>
}
