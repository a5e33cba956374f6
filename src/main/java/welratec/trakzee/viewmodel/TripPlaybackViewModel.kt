/*
 * Steps an index through a list at a set interval and publishes it through currentPositionIndex.
 * startUpdates runs the loop, and stopUpdates and updateSpeed control it. getCurrentPositionItem
 * reads the list item at the current index.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel

class TripPlaybackViewModel<T> : BaseViewModel() {
    private val _currentPositionIndex = MutableLiveData<Int>(0)
    private var dataList: List<T> = emptyList()
    private var updateJob: Job? = null
    private var _speed = 250L

    fun setDataList(data: List<T>) {
        dataList = data
    }

    val currentPositionIndex:LiveData<Int>
    get() = _currentPositionIndex

    fun startUpdates() {
        updateJob?.cancel() // Cancel any previous job
        updateJob = viewModelScope.launch {
            while (true) {
                val currentIndex = _currentPositionIndex.value ?: 0
                // Advance to the next point, wrapping to the start after the last one
                val nextIndex =
                    if (currentIndex < dataList.size - 1) {
                        currentIndex + 1
                    } else {
                        0
                    }

                _currentPositionIndex.value = nextIndex

                // With three items the index goes 1, then 2, and from 2 it wraps to 0 while the
                // job is cancelled. Playback therefore ends back at the first item, and the
                // cancellation takes effect at the following delay.
                if (currentIndex == dataList.size - 1) {
                    stopUpdates() // Stop when the last point is reached
                }
                delay(_speed)// Wait _speed milliseconds between updates
            }
        }
    }

    fun setPositionIndex(index: Int) {
        _currentPositionIndex.value = index
    }

    fun updateSpeed(speed: Long){
        _speed = speed
        // Restarts only a running loop, so the new interval applies at once; a stopped playback
        // stays stopped.
        if(updateJob?.isActive == true)
            startUpdates()
    }

    fun stopUpdates() {
        updateJob?.cancel()
    }

    fun getCurrentPositionItem(): T? {
        return if (dataList.isEmpty()) null else dataList[_currentPositionIndex.value ?: 0]
    }

}
