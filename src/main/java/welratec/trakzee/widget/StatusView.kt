/*
 * A compound view that shows four status texts, each with its own colour, visibility and optional
 * left icon. Construction reads the styled attributes into private fields, inflates the binding
 * layout, and then createView pushes those fields onto the four text views before adding the
 * binding root as a child. After construction, the public methods change one text view at a time,
 * and the text setters also reapply that status's colour captured from the attributes.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayStatusViewBinding

class StatusView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

	/**
	 * Colours stay 0 until initializeAttributes runs, and each one is applied only by its matching
	 * text setter.
	 */
	@ColorInt
	private var runningTextColor: Int = 0
	@ColorInt
	private var stopTextColor: Int = 0
	@ColorInt
	private var idleTextColor: Int = 0
	@ColorInt
	private var inActiveTextColor: Int = 0
	private  var runningTextDrawable: Drawable? = null
	private  var stopTextDrawable: Drawable? = null
	private  var idleTextDrawable: Drawable? = null
	private  var inActiveTextDrawable: Drawable? = null
	/**
	 * The texts become null when the attribute is absent, and createView then skips the matching
	 * setter.
	 */
	private var runningText : String? =""
	private var stopText : String? =""
	private var idleText : String? =""
	private var inActiveText : String? =""
	/**
	 * The visibility flags default to true, so a status is shown unless the attributes turn it
	 * off.
	 */
	private var isShowRunning:Boolean=true
	private var isShowIdle:Boolean=true
	private var isShowStop:Boolean=true
	private var isShowInActive:Boolean=true

	private lateinit var mRootView : LayStatusViewBinding
	/**
	 * The order matters: the attributes must be read before createView uses them, and the binding
	 * must be inflated before any setter touches mRootView.
	 */
	init {
		initializeAttributes(attributeSet)
		val inflater = LayoutInflater.from(context)
		mRootView = LayStatusViewBinding.inflate(inflater)
		createView(context)
	}
	/**
	 * Fills the fields from the ReportStartEndTimeTextView styleable by position. A null attribute
	 * set yields every default: null texts and drawables, the fallback colours and true flags.
	 */
	private fun initializeAttributes(attributeSet: AttributeSet?) {
		val typeArray = context.obtainStyledAttributes(attributeSet,
			R.styleable.ReportStartEndTimeTextView)

		// indices into the ReportStartEndTimeTextView styleable
		try {
			runningText = typeArray.getString(10)
			stopText = typeArray.getString(13)
			idleText = typeArray.getString(0)
			inActiveText = typeArray.getString(3)
			// When a colour attribute is missing, it falls back to an app colour resource, one per
			// status.
			runningTextColor = typeArray.getColor(11, ContextCompat.getColor(context, R.color.color_fill))
			stopTextColor = typeArray.getColor(14, ContextCompat.getColor(context, R.color.report_stoppage_count))
			idleTextColor = typeArray.getColor(1, ContextCompat.getColor(context, R.color.report_idle_time_color))
			inActiveTextColor = typeArray.getColor(4, ContextCompat.getColor(context, R.color.colorReportInactive))
			runningTextDrawable = typeArray.getDrawable(12)
			stopTextDrawable = typeArray.getDrawable(15)
			idleTextDrawable = typeArray.getDrawable(2)
			inActiveTextDrawable = typeArray.getDrawable(5)
			isShowRunning = typeArray.getBoolean(8,true)
			isShowIdle = typeArray.getBoolean(6,true)
			isShowStop = typeArray.getBoolean(9,true)
			isShowInActive = typeArray.getBoolean(7,true)
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			// Recycling in finally hands the typed array back even when reading threw.
			typeArray.recycle()
		}
	}

	/**
	 * Visibility is set first, then the texts. Because the colour is applied only inside the text
	 * setters, a status whose text attribute is missing keeps the layout's own colour even if a
	 * colour attribute was given.
	 */
	private fun createView(context: Context) {
		showRunning(isShowRunning)
		showIdle(isShowIdle)
		showStop(isShowStop)
		showInActive(isShowInActive)
		runningText?.let {
			setRunningText(it)
		}
		idleText?.let {
			setIdleText(it)
		}
		stopText?.let {
			setStopText(it)
		}
		inActiveText?.let {
			setInActiveText(it)
		}
		this.addView(mRootView.root)
	}

	/**
	 * Sets the running label and reapplies runningTextColor. The idle, stop and inactive setters
	 * below do the same for their own view and colour.
	 */
	fun setRunningText(valueText: String) {
		mRootView.tvRunning.text = valueText
		mRootView.tvRunning.setTextColor(runningTextColor)
	}
	fun setIdleText(valueText: String) {
		mRootView.tvIdle.text = valueText
		mRootView.tvIdle.setTextColor(idleTextColor)
	}
	fun setStopText(valueText: String) {
		mRootView.tvStop.text = valueText
		mRootView.tvStop.setTextColor(stopTextColor)
	}
	fun setInActiveText(valueText: String) {
		mRootView.tvInactive.text = valueText
		mRootView.tvInactive.setTextColor(inActiveTextColor)
	}
	/**
	 * GONE rather than INVISIBLE means a hidden status gives up its space in the layout, and the
	 * other show methods follow the same rule.
	 */
	fun showRunning(isRunning : Boolean) {
		mRootView.tvRunning.visibility = if(isRunning) View.VISIBLE else View.GONE
	}
	fun showIdle(isIdle : Boolean) {
		mRootView.tvIdle.visibility = if(isIdle) View.VISIBLE else View.GONE
	}
	fun showStop(isStop : Boolean) {
		mRootView.tvStop.visibility = if(isStop) View.VISIBLE else View.GONE
	}
	fun showInActive(isInActive : Boolean) {
		mRootView.tvInactive.visibility = if(isInActive) View.VISIBLE else View.GONE
	}
	/**
	 * Stores the icon and puts it on the left of the text at its intrinsic size, which also clears
	 * any top, right or bottom compound drawable. The other three drawable setters mirror this.
	 */
	fun setRunningTextDrawable(icon : Drawable) {
		runningTextDrawable = icon
		mRootView.tvRunning.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null)
	}
	fun setIdleTextDrawable(icon : Drawable) {
		idleTextDrawable = icon
		mRootView.tvIdle.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null)
	}
	fun setStopTextDrawable(icon : Drawable) {
		stopTextDrawable = icon
		mRootView.tvStop.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null)
	}
	fun setInActiveTextDrawable(icon : Drawable) {
		inActiveTextDrawable = icon
		mRootView.tvInactive.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null)
	}
}
