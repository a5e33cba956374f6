/*
 * A plain RecyclerView holder that wraps a row view and adds no binding of its own.
 */
package com.welratec.report.overview.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
