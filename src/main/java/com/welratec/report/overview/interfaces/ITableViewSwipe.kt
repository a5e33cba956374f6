/*
 * Callback interface for a swipe refresh; it receives the SwipeRefreshLayout involved.
 */
package com.welratec.report.overview.interfaces

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface ITableViewSwipe {
    fun onSwipeRefresh(refreshLayout: SwipeRefreshLayout)
}
