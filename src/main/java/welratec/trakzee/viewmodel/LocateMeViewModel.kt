/*
 * Shares the GPS-enabled state through LiveData, which stays unset until a caller writes it.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocateMeViewModel : ViewModel() {


    var isGpsEnabled = MutableLiveData<Boolean>()

}
