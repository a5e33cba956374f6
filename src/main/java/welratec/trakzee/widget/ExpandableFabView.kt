/*
 * A main floating button toggles six speed buttons that slide up into view and slide down out of
 * it. One list of these children drives the show and hide animations, the color reset and the
 * click wiring. To react to a pick, a caller calls setOnSpeedClick. After that, each child closes
 * the menu, highlights itself, reports the number in its tag and lends its icon to the main
 * button.
 */
package welratec.trakzee.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import welratec.trakzee.R
import welratec.trakzee.databinding.ExpandableFabLayoutBinding

class ExpandableFabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ExpandableFabLayoutBinding
    private val childActions: List<FloatingActionButton>

    init {
        binding = ExpandableFabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        childActions = listOf(
            binding.speedOne,
            binding.speedTwo,
            binding.speedThree,
            binding.speedFour,
            binding.speedFive,
            binding.speedSix
        )
        binding.fabSpeed.setOnClickListener {
            // Visibility of the first child stands for the whole menu, since showing and hiding
            // change all six children together.
            if (binding.speedOne.isShown) {
                hideChildActions()
            } else {
                showChildActions()
            }
        }
    }

    private fun showChildActions() {
        // Children start twice the main button's height below their place and rise by the same
        // amount, so a 56 px button gives a 112 px slide that ends where they were laid out.
        val offset = binding.fabSpeed.height * 2f
        childActions.forEach {
            it.apply {
                translationY = offset
                alpha = 0f
                visibility = View.VISIBLE
                animate().translationYBy(-offset)
                    .alpha(1f)
                    .setDuration(300L)
                    .start()
            }
        }
    }

    private fun hideChildActions() {
        childActions.forEach {
            // Moves each child down a fixed 500 px while fading it out; the end action hides it
            // and restores translation and alpha so the next show starts from its laid-out
            // position.
            it.animate().translationYBy(500f)
                .alpha(0f)
                .setDuration(300L)
                .withEndAction {
                    it.visibility = View.GONE
                    it.translationY = 0f
                    it.alpha = 1f
                }.start()
        }
    }

    private fun resetBackground() {
        childActions.forEach {
            it.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorStoppage))
        }
    }

    fun setOnSpeedClick(listener: (Long) -> Unit) {
        childActions.forEach {
            it.setOnClickListener { view ->
                hideChildActions()
                // Resets all children to the stoppage color first, so only the clicked one keeps
                // the running color.
                resetBackground()
                view.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.running
                        )
                    )
                // The tag must hold a number as text, otherwise toLong throws.
                listener.invoke(view.tag.toString().toLong())
                if (view is FloatingActionButton) {
                    binding.fabSpeed.setImageDrawable(view.drawable)
                }
            }
        }
    }
}
