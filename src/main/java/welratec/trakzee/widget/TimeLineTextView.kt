/*
 * A compound view that shows a label, a value and an icon on a tinted background, configured from
 * the TimeLineTextView styled attributes. Init reads the attributes into fields, inflates the
 * binding, and createView applies those fields before adding the binding root as a child. The
 * public setters then update the bound views directly.
 */
package welratec.trakzee.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTimelineTextviewBinding

class TimeLineTextView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

	@ColorInt
	private var iconBackground: Int = 0
	private var icon: Drawable? = null
	private var labelText : String? =""
	private var valueText : String? =""

	private lateinit var mRootView : LayTimelineTextviewBinding
	init {
		initializeAttributes(attributeSet)
		val inflater = LayoutInflater.from(context)
		mRootView = LayTimelineTextviewBinding.inflate(inflater)
		createView(context)
	}
	/**
	 * Reads the attributes through the generated styleable index constants. A failure is printed
	 * and construction continues with whatever was read, and the typed array is recycled in
	 * finally.
	 */
	private fun initializeAttributes(attributeSet: AttributeSet?) {
		val typeArray = context.obtainStyledAttributes(attributeSet,
			R.styleable.TimeLineTextView)

		try {
			labelText = typeArray.getString(R.styleable.TimeLineTextView_label)
			// When no colour attribute is set, the icon background defaults to black.
			iconBackground = typeArray.getColor(R.styleable.TimeLineTextView_icon_background, ContextCompat.getColor(context, R.color.black))
			valueText = typeArray.getString(R.styleable.TimeLineTextView_value)
			// The icon drawable is read from the attribute named iconTint.
			icon = typeArray.getDrawable(R.styleable.TimeLineTextView_iconTint)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			typeArray.recycle()
		}
	}

	/**
	 * A null label, value or icon skips its setter and keeps what the layout defines. The
	 * background tint is always applied, so without the attribute the label area turns black.
	 */
	private fun createView(context: Context) {
		labelText?.let {
			setLabelText(it)
		}
		valueText?.let {
			setValueText(it)
		}
		icon?.let {
			setIconDrawable(it)
		}
		setIconBackground(iconBackground)
		this.addView(mRootView.root)
	}

	/**
	 * The value and label setters change only the views, while the icon and background setters
	 * also record the new value in their fields.
	 */
	fun setValueText(valueText: String) {
		mRootView.tvValue.text = valueText
	}
	fun setLabelText(labelText: String) {
		mRootView.tvLabel.text = labelText
	}
	fun setIconBackground(@ColorInt iconBackground : Int) {
		this.iconBackground = iconBackground
		// The colour is wrapped in a single-colour ColorStateList, so every view state shares the
		// same tint.
		mRootView.layLabel.backgroundTintList = ColorStateList.valueOf(iconBackground)
	}
	fun setIconDrawable(icon: Drawable) {
		this.icon = icon
		icon.let {
			mRootView.ivIcon.setImageDrawable(icon)
		}
	}
}
