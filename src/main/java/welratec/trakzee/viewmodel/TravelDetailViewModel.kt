/*
 * Holds vehicle, date range, selection and unit values as plain mutable state, and loads nothing
 * itself.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.ViewModel
import java.util.Calendar

class TravelDetailViewModel : ViewModel() {
    var vehicleId = 0
    var calTo = Calendar.getInstance()
    var calFrom = Calendar.getInstance()
    var dateKey: String = ""
    var selectionPosition: Int = 1

    var isFromOverView: Boolean = true
    var vehicleNo = ""

    var speedUnit = ""
}
