/*
 * Holds the map zoom point, search text and id list in a ViewModel, so they outlive configuration
 * changes.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng

class ParkingViewModel : ViewModel() {
    var zoomLatLng: LatLng = LatLng(0.0, 0.0)
    var searchString: String = ""
    var alIds: ArrayList<Int> = ArrayList()
}
