package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Floating button with a checked state, used for the smart theme menu button: the host checks it
 * while the menu is open. The state is exposed to the drawables as state_checked, and a checked
 * button turns its icon by 45 degrees so the open menu is visible at a glance.
 */
class CheckableFab(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs), Checkable {

    /**
     * Starts unchecked. The icon sits at 0 degrees until the first setChecked(true).
     */
    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Only a real change rotates the icon and refreshes the drawables, so repeated calls with
        // the same value do not restart the animation.
        if (this.checked != checked) {
            this.checked = checked
            animate().rotation(if (checked) 45f else 0f).start()
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // spare space of the array.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, CHECKED_STATE)
        return state
    }

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
