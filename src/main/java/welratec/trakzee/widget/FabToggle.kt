package welratec.trakzee.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import welratec.trakzee.R

/**
 * Floating button that shows an on/off state, such as the marker label switch of the map screens.
 * The state only changes through isChecked; the screens toggle it themselves from their click
 * handlers. Checked fills the button with the accent colour and tints the icon white; unchecked
 * shows a white button with an accent icon.
 */
class FabToggle(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs), Checkable {

    /**
     * Starts unchecked, which init reflects in the colours.
     */
    private var checked = false

    init {
        // setChecked only recolours on a change, so init applies the unchecked colours once over
        // the tints from XML.
        applyState()
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Unchanged values skip the recolouring and the drawable refresh.
        if (this.checked != checked) {
            this.checked = checked
            applyState()
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot holds state_checked, which mergeDrawableStates writes into the spare
        // space.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, CHECKED_STATE)
        return state
    }

    private fun applyState() {
        val accent = ContextCompat.getColor(context, R.color.colorAccent)
        val white = ContextCompat.getColor(context, R.color.white)
        // Both tints are replaced on every change. Any tint set elsewhere is lost at the next
        // state change.
        backgroundTintList = ColorStateList.valueOf(if (checked) accent else white)
        imageTintList = ColorStateList.valueOf(if (checked) white else accent)
    }

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
