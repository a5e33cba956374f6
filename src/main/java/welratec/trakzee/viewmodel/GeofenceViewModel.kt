/*
 * Exposes a geofence list in LiveData that callers fill and observe; it loads nothing itself.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import welratec.trakzee.models.GeofenceDataBean

class GeofenceViewModel : ViewModel() {

    val alGeofenceData = MutableLiveData<ArrayList<GeofenceDataBean>>()
}
