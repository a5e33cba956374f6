/*
 * Fetches place search results and a chosen place's coordinates through the inherited remote
 * source. Each outcome goes to its own LiveData as a Result: Success wraps the returned bean, and
 * Error wraps any caught exception. The two lookups run independently and share no state besides
 * remote.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.SearchedPlaceBean
import welratec.trakzee.models.SearchedPlaceCoordinatesBean

class SearchPlaceViewModel : BaseViewModel() {

    val searchPlaceLiveData: MutableLiveData<Result<SearchedPlaceBean>> = MutableLiveData()
    val searchPlaceCoordinatesLiveData: MutableLiveData<Result<SearchedPlaceCoordinatesBean>> = MutableLiveData()

    fun getSearchedPlace(placeName:String) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared. It runs on the main
        // thread, which is why value can be assigned directly instead of through postValue.
        viewModelScope.launch {
            try {
                val searchedPlaceBean = remote.getSearchedPlace(placeName)
                searchPlaceLiveData.value= Result.Success(searchedPlaceBean)
            } catch (error: Exception) {
                error.printStackTrace()
                searchPlaceLiveData.value = Result.Error(error)
            }
        }
    }

    /**
     * Both placeId and placeName go to remote.getPlaceCoordinates; nothing here checks that they
     * belong to the same search result.
     */
    fun getPlaceCoordinates(placeId: String,placeName: String) {
        viewModelScope.launch {
            try {
                val coordinatesBean = remote.getPlaceCoordinates(placeId,placeName)
                searchPlaceCoordinatesLiveData.value= Result.Success(coordinatesBean)
            } catch (error: Exception) {
                error.printStackTrace()
                searchPlaceCoordinatesLiveData.value = Result.Error(error)
            }
        }
    }
}
