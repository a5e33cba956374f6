/*
 * Compound view showing a value, a unit and an icon for a port, filled from XML attributes at
 * creation or through the setters. Construction reads the attributes into fields, inflates the
 * binding, then applies the fields and attaches the binding's root. setPortData instead sets text,
 * visibility and icon from port data and the session's selected project.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import welratec.trakzee.R
import welratec.trakzee.databinding.LayPortTextviewBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper

class PortTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val mRootView: LayPortTextviewBinding
    private var valueText: String? = ""
    private var unitText: String? = ""
    private var icon: Drawable? = null
    val imageHelper = ImageHelper(context)
    /**
     * Order matters: mRootView is assigned only after attributes are read, and createView needs
     * both; imageHelper is declared above, so it is set before this block runs.
     */
    init {
        initializeAttributes(attrs)
        // Inflated without a parent; createView adds its root to this layout.
        mRootView = LayPortTextviewBinding.inflate(LayoutInflater.from(context))
        createView(context)
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        // The typed array is recycled in finally even if reading throws; attributes left unset
        // stay null and createView skips them.
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.PortTextView)
        try {
            valueText = typedArray.getString(R.styleable.PortTextView_value_label)
            unitText = typedArray.getString(R.styleable.PortTextView_unit_label)
            icon = typedArray.getDrawable(R.styleable.PortTextView_icon_drawable)
        } catch (e : Exception){
            e.printStackTrace()
        }finally {
            typedArray.recycle()
        }
    }

    private fun createView(context: Context) {
        valueText?.let { setValueText(it) }
        unitText?.let { setUnitText(it) }
        icon?.let { setIconDrawable(it) }
        addView(mRootView.root)
    }

    fun setValueText(valueText: String) {
        mRootView.tvValue.text = valueText
    }

    fun setUnitText(labelText: String) {
        mRootView.tvUnit.text = labelText
    }

    fun setIconDrawable(icon: Drawable) {
        this.icon = icon
        mRootView.ivIcon.setImageDrawable(icon)
    }

    /**
     * The value and unit show only when non-empty. The icon hides for port 987 with an empty
     * value, and for port 18 when the selected project id is 48, though its image is still set.
     * Unlike setIconDrawable, this leaves the icon field unchanged.
     */
    fun setPortData(portId: Int, portName: String, status: String, valueText : String = "", unitText : String = "", iconId: Int = 0) {
        val isProject48 = SessionHelper.getInstance(context).selectedProjectId == 48
        mRootView.tvValue.isVisible = valueText.isNotEmpty()
        mRootView.tvUnit.isVisible = unitText.isNotEmpty()
        mRootView.ivIcon.isVisible = !(portId == 987 && valueText.equals("",ignoreCase = true))
        if (portId == 18 && isProject48){
            mRootView.ivIcon.isVisible = false
        }
        mRootView.tvValue.text = valueText
        mRootView.tvUnit.text = unitText
            mRootView.ivIcon.setImageResource(
                imageHelper.getDashboardDetailPortImage(
                    portName,
                    status,
                    iconId
                )
            )
    }

}
