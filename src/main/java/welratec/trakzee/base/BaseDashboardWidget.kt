/*
 * Abstract FrameLayout base for dashboard widgets that hold a WidgetBean passed in through setData
 * and expose optional fetch and retry callbacks. Loading, error and date-filter display are left
 * to subclasses.
 */
package welratec.trakzee.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import welratec.trakzee.models.WidgetBean

abstract class BaseDashboardWidget(context: Context, attrs: AttributeSet? = null) : FrameLayout(
    context, attrs
) {
    var widgetData: WidgetBean? = null

    var onFetch: ((Int, Int) -> Unit)? = null
    /**
     * The retry callback here takes an Int, unlike the no-argument retry callback of the graph
     * widget base.
     */
    var onRetryClick: ((Int) -> Unit)? = null

    abstract fun setData(widgetBean: WidgetBean)

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun onError()

    abstract fun updateDateFilterValue(
        widgetId: Int,
        selectedFilterValue: String,
        showDateFilter: Boolean = false
    )

}
