/*
 * A compound view that inflates a checkpoint layout into itself and fills its label, value text,
 * value color and icon from XML attributes. Attributes are read once at construction into fields,
 * copied onto the views, then the typed array is released; afterwards only the value text can
 * change, through setValue.
 */
package welratec.trakzee.widget.school

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import welratec.trakzee.R
import welratec.trakzee.databinding.WidgetCheckpointBinding

class WidgetCheckPoint @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 1) :
    ConstraintLayout(context, attrs, defStyle) {

    private var labelText = "Label"
    private var valueText = "Label"
    private var binding: WidgetCheckpointBinding
    private var valueColor: Int = Color.GREEN
    private var checkPointIcon: Drawable? = null
    init {
        binding = WidgetCheckpointBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.WidgetCheckPoint).apply {
            // An absent attribute yields an empty string, so the "Label" initial values are always
            // overwritten.
            labelText = getString(R.styleable.WidgetCheckPoint_labelText) ?: ""
            valueText = getString(R.styleable.WidgetCheckPoint_valueText) ?: ""
            // An absent icon stays null, which leaves the image empty.
            valueColor = getColor(R.styleable.WidgetCheckPoint_valueColor, Color.GREEN)
            checkPointIcon = getDrawable(R.styleable.WidgetCheckPoint_checkPointIcon)
            // Must follow inflation and attribute reads, and precede recycle.
            initViews()
            recycle()
        }

    }

    private fun initViews() {
        binding.tvLabel.text = labelText
        binding.tvValue.text = valueText
        binding.tvValue.setTextColor(valueColor)
        binding.ivCheckpoint.setImageDrawable(checkPointIcon)
    }

    /**
     * Updates only the displayed text; valueText keeps the XML value.
     */
    fun setValue(value: String){
        binding.tvValue.text = value
    }
}
