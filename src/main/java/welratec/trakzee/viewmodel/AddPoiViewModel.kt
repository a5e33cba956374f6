/*
 * Keeps point-of-interest form values as plain mutable fields; poiId starts null and coordinates
 * are strings.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.ViewModel

class AddPoiViewModel : ViewModel() {

 var poiId: String? = null
 var companyId: String = ""
 var poiTypeId: String = ""
 var poiName: String = ""
 var description: String = ""
 var lat: String = ""
 var lng: String = ""
 var zoomLevel: Double = 3.0
 var resellerId: String = "0"

}
