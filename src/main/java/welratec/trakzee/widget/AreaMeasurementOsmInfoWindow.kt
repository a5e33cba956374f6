/*
 * An osmdroid info window that shows the area and perimeter strings. The text views are found once
 * when it is built. Each open writes the current strings and binds the click callback.
 */
package welratec.trakzee.widget

import androidx.constraintlayout.widget.ConstraintLayout
import com.welratec.report.detail.widget.CustomTextView
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import welratec.trakzee.R

class AreaMeasurementOsmInfoWindow(layoutResId: Int, mapView: MapView) :
    InfoWindow(layoutResId, mapView) {

    var area: String = ""
    var perimeter: String = ""
    var onOsmInfoWindowClicked: (() -> Unit)? = null
    /**
     * mView is already inflated by the InfoWindow constructor, which runs before these
     * initializers.
     */
    private val tvArea: CustomTextView = mView.findViewById(R.id.tvInfoWindowArea)
    private val tvPerimeter: CustomTextView = mView.findViewById(R.id.tvInfoWindowPerimeter)

    override fun onOpen(item: Any?) {
        // The click listener is set on each open, so a callback assigned after construction is
        // still used.
        val view = mView.findViewById<ConstraintLayout>(R.id.layAreaMeasurementInfoWindow)
        view.setOnClickListener {
           onOsmInfoWindowClicked?.invoke()
        }
        // Values changed while the window is open appear only after the next onOpen.
        tvArea.text = area
        tvPerimeter.text = perimeter
    }

    override fun onClose() {

    }

    fun setContent(area: String, perimeter: String) {
        this.area = area
        this.perimeter = perimeter
    }
}
