/*
 * A chart marker for the MPAndroidChart library: it inflates a layout into itself, draws a pointer
 * bitmap at the highlighted point and draws the layout beside that pointer. The chart first calls
 * refreshContent with the highlighted entry, which stores the entry's y value and re-measures the
 * marker. It then calls draw, which keeps the marker inside the chart held through setChartView by
 * way of getOffsetForDrawingAtPoint. Drawing relies on the pointer bitmap and the inflated layout
 * that only the layout-resource constructor sets.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.lang.ref.WeakReference

open class TimeLineChartMarkerTooltip : RelativeLayout, IMarker {

	private lateinit var bitmap: Bitmap
	/**
	 * Holds the y value of the last refreshed entry, and draw shows nothing unless it is positive.
	 */
	private var text : Float =0f
	/**
	 * The chart is held weakly, so the marker does not keep it alive. Once the chart is gone, only
	 * the left and top edges are clamped.
	 */
	private var mWeakChart: WeakReference<Chart<*>?>? = null
	private var inflated : View? = null
	private var heightMain = 0

	constructor(context: Context) : super(context)

	/**
	 * constructor that sets the layout resource of the tooltip and the pointer bitmap
	 *
	 * @param context
	 * @param layoutResource the layout resource to use for the tooltip
	 * @param bitmap the pointer drawn at the highlighted point
	 */
	constructor(context: Context, layoutResource: Int, bitmap : Bitmap) : super(context) {
		this.bitmap = bitmap
		setupLayoutResource(layoutResource)
	}
	/**
	 * constructor
	 *
	 * @param context
	 * @param attrs
	 */
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

	/**
	 * Sets the layout resource for a custom view of the marker
	 *
	 * @param layoutResource
	 */
	private fun setupLayoutResource(layoutResource: Int) {
		// Inflating with this as the root attaches the layout's children to the marker and returns
		// the marker itself, so inflated and inflatedView both refer to this view.
		val inflatedView = LayoutInflater.from(context).inflate(layoutResource, this)
		inflated = inflatedView
		inflatedView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

		// measure
		inflatedView.measure(
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		)
		heightMain = inflatedView.measuredHeight
		// layout
		inflatedView.layout(0, 0, inflatedView.measuredWidth, inflatedView.measuredHeight)
	}

	/**
	 * mOffset is the base offset and stays at (0,0) because nothing here changes it. mOffset2 is
	 * reused on each call, so a caller must not keep the returned point across calls.
	 */
	private val mOffset = MPPointF()
	private val mOffset2 = MPPointF()

	override fun getOffset(): MPPointF {
		return mOffset
	}

	/**
	 * Shifts the base offset just enough to keep the marker inside the chart. For example, with a
	 * chart width of 500, a marker width of 120, posX 450 and a zero offset, 450 + 120 = 570
	 * exceeds 500, so x becomes 500 - 450 - 120 = -70 and the marker spans 380 to 500.
	 */
	override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
		val offset = getOffset()
		mOffset2.x = offset.x
		mOffset2.y = offset.y
		val chart = chartView
		val width = width.toFloat()
		val height = height.toFloat()
		if (posX + mOffset2.x < 0) {
			mOffset2.x = -posX
		} else if (chart != null && posX + width + mOffset2.x > chart.width) {
			mOffset2.x = chart.width - posX - width
		}
		if (posY + mOffset2.y < 0) {
			mOffset2.y = -posY
		} else if (chart != null && posY + height + mOffset2.y > chart.height) {
			mOffset2.y = chart.height - posY - height
		}
		return mOffset2
	}

	/**
	 * Re-measures and lays the marker out at the origin so the width and height used for clamping
	 * match the current layout.
	 */
	override fun refreshContent(e: Entry, highlight: Highlight) {
		text = e.y
		// re-measure
		measure(
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		)
		// layout
		layout(0, 0, measuredWidth, measuredHeight)
	}

	override fun draw(canvas: Canvas, posX: Float, posY: Float) {
		val offset = getOffsetForDrawingAtPoint(posX, posY)

		// Entries with a y of zero or below draw nothing, and save and restore keep the
		// translation from leaking into the chart's later drawing.
		if(text > 0F) {
			val saveId = canvas.save()
			// When there is room above the point for both the marker and the pointer, the pointer
			// is centred on posX with its bottom at the point. bitmap.width / 2 is integer
			// division, so a width of 31 gives 15.
			if(posY > (height + bitmap.height)) {
				canvas.drawBitmap(bitmap, posX - bitmap.width / 2, posY - bitmap.height, null)

				// translate to the correct position and draw
				canvas.translate(posX + offset.x, posY + offset.y-bitmap.height)
			}
			else {
				// Otherwise the pointer is drawn with its top at the point, and the layout is
				// placed below it, shifted by the pointer height less the marker's own y.
				val rotatedBitmap = rotateBitmap(bitmap,180f+180f)
				canvas.drawBitmap(rotatedBitmap, posX - rotatedBitmap.width / 2, posY, null)

				canvas.translate(posX + offset.x, posY - inflated!!.y + rotatedBitmap.height)
			}
			// This one-argument call is View.draw, which renders the marker's children at the
			// translated origin. It is not a recursive call to the three-argument draw.
			draw(canvas)
			canvas.restoreToCount(saveId)
		}


	}

	/**
	 * Sets the chart the marker will use to access the required data
	 * points for the drawing-operations.
	 *
	 * @param chart
	 */
	fun setChartView(chart: Chart<*>?) {
		mWeakChart = WeakReference(chart)
	}

	val chartView: Chart<*>?
		get() {
			val weakReference = mWeakChart
			return weakReference?.get()
		}
	companion object {
		/**
		 * Builds a filtered copy of the whole source, rotated by angle degrees through a matrix.
		 */
		fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
			val matrix = Matrix()
			matrix.postRotate(angle)
			return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
		}
	}
}
