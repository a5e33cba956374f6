/*
 * Moves a map position smoothly from its last published point to a new one. It does this by
 * publishing interpolated LatLng values through positionLiveData over five seconds. Each call to
 * startGenerateDummyPosition cancels the running coroutine first, so only one animation writes
 * positions at a time, and onCleared cancels it too.
 */
package welratec.trakzee.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel

class MapViewModel : BaseViewModel() {
    private val _positionLiveData = MutableLiveData<LatLng>()
    val positionLiveData: MutableLiveData<LatLng> get() = _positionLiveData
    private var job: Job? = null
    var mAngle = 0f
    fun startGenerateDummyPosition(newLatLng: LatLng) {
        // Cancelling first keeps two animations from posting interleaved positions, so the marker
        // never jumps back and forth.
        job?.cancel()  // Cancel any existing job
        job = viewModelScope.launch {
            // The new animation starts from whatever value LiveData currently holds, which may be
            // a mid-way point of a cancelled run; on the very first call start and end are the
            // same point.
            val oldLatLng = _positionLiveData.value ?: newLatLng
            val distance = getDistance(oldLatLng, newLatLng).toInt()
            val count = (distance * 1000) / 100
            val angle = getAngle(oldLatLng, newLatLng).toFloat()
            animateMarker(oldLatLng, newLatLng, angle, 5000)
        }
    }

    private suspend fun animateMarker(
        startLatLng: LatLng,
        endLatLng: LatLng,
        angle: Float,
        duration: Long
    ) {
        val handler = System.currentTimeMillis()
        val start = startLatLng
        val end = endLatLng

        // Animate loop
        while (System.currentTimeMillis() < handler + duration) {
            // t is the elapsed fraction of the duration, from 0 toward 1; with 5000 ms, after 2500
            // ms t is 0.5 and the point lies halfway in both latitude and longitude.
            val t = (System.currentTimeMillis() - handler).toFloat() / duration
            val lng = start.longitude + (end.longitude - start.longitude) * t
            val lat = start.latitude + (end.latitude - start.latitude) * t
            val intermediatePosition = LatLng(lat, lng)

            // Post the updated position to LiveData
            _positionLiveData.postValue(intermediatePosition)
            // The 10 ms pause yields between frames and gives roughly a hundred updates per
            // second.
            delay(10) // Delay to simulate smooth animation
        }

        // Post the final position
        _positionLiveData.postValue(end)
    }

    /**
     * Returns the distance in meters that Location.distanceBetween writes into the first slot of
     * the array.
     */
    private fun getDistance(latLng1: LatLng, latLng2: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(
            latLng1.latitude, latLng1.longitude,
            latLng2.latitude, latLng2.longitude,
            result
        )
        return result[0]
    }

    /**
     * Computes the initial great-circle bearing from start to end in degrees.
     */
    private fun getAngle(startLatLng: LatLng, endLatLng: LatLng): Double {
        val LAT1: Double = Math.toRadians(startLatLng.latitude)
        val LONG1: Double = Math.toRadians(startLatLng.longitude)
        val LAT2: Double = Math.toRadians(endLatLng.latitude)
        val LONG2: Double = Math.toRadians(endLatLng.longitude)
        val dLon: Double = LONG2 - LONG1
        val y: Double = Math.sin(dLon) * Math.cos(LAT2)
        val x: Double = (Math.cos(LAT1) * Math.sin(LAT2) - Math.sin(LAT1)
                * Math.cos(LAT2) * Math.cos(dLon))
        val bearingDegree: Double = Math.toDegrees(Math.atan2(y, x))
        // atan2 yields -180 to 180; adding 360 and taking the remainder maps it to 0 to 360, so
        // -90 becomes 270.
        return (bearingDegree + 360) % 360
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()  // Clean up job when ViewModel is cleared
    }
}
