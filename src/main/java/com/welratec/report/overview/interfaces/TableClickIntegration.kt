/*
 * Click callbacks for a table: a row click carries typed data, and a title click carries the
 * column name and view.
 */
package com.welratec.report.overview.interfaces

import android.view.View

interface TableClickIntegration<T> {
    fun onItemClick(position: Int, data: T)
    fun onTitleClick(position: Int, name: String, view: View)
}
