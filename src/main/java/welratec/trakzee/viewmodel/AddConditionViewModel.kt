/*
 * Shares an AddConditionItem through MutableLiveData, which observers receive whenever it is set.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import welratec.trakzee.models.AddConditionItem

class AddConditionViewModel : ViewModel() {
    val addConditionItem = MutableLiveData<AddConditionItem>()
}
