/*
 * A stopwatch ViewModel that publishes the whole seconds since its start time to mElapsedTime from
 * a java.util.Timer thread. startTimer creates a Timer and resets the start time only when no
 * Timer exists. stopTimer cancels the Timer and drops it, so the next start counts from zero
 * again, and onCleared cancels it when the owner goes away.
 */
package welratec.trakzee.extra.apilog

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

class StreamingTimerViewModel : ViewModel() {

    private var timer: Timer? = null
    private var mInitialTime = SystemClock.elapsedRealtime()

    open val mElapsedTime = MutableLiveData<Long>()

    fun startTimer(initialDelay: Long, intervalMillis: Long) {
        if (timer == null) {
            timer = Timer()
            mInitialTime = SystemClock.elapsedRealtime()
        }
        // This runs on every call, so calling startTimer again while the timer is running adds
        // another task to the same Timer without resetting the start time.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val newTime = (SystemClock.elapsedRealtime() - mInitialTime) / 1000
                mElapsedTime.postValue(newTime)
            }
        }, initialDelay, intervalMillis)
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null

    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()

    }

}
