package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Row of filter buttons of which exactly one is checked at any time: single selection, and a
 * checked button cannot be unchecked by tapping it again.
 */
class CustomToggleGroup(context: Context, attrs: AttributeSet?) : MaterialButtonToggleGroup(context, attrs) {

    init {
        // Single selection plus required selection keeps exactly one button checked at all times.
        isSingleSelection = true
        isSelectionRequired = true
    }
}
