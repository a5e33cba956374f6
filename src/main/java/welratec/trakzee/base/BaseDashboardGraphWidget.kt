/*
 * Abstract FrameLayout base for dashboard graph widgets: subclasses implement loading, error and
 * date-filter display, and the hosting screen can set the optional no-argument onRetryClick
 * callback.
 */
package welratec.trakzee.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseDashboardGraphWidget(context: Context, attrs: AttributeSet? = null) : FrameLayout(
    context, attrs
) {

    var onRetryClick: (() -> Unit)? = null

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun onError()

    abstract fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean = false
    )

}
