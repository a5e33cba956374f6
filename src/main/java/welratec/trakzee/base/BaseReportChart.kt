/*
 * Abstract FrameLayout base for report charts, where each subclass renders a value of type T
 * handed to setData.
 */
package welratec.trakzee.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseReportChart<T>(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    abstract fun setData(data: T)
}
