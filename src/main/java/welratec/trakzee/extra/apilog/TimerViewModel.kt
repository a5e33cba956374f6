/*
 * A stopwatch ViewModel that posts the whole seconds since the ViewModel was created to
 * mElapsedTime. The start time is fixed once in init, so stopping and starting again keeps
 * counting from creation rather than from zero. startTimer does nothing while a Timer already
 * exists.
 */
package welratec.trakzee.extra.apilog

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

class TimerViewModel : ViewModel() {
    /**
     * Stopwatch time in seconds.
     */
    open val mElapsedTime = MutableLiveData<Long>()
    private val mInitialTime: Long
    private var timer: Timer? = null

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

    fun startTimer(initialDelay: Long, intervalMillis: Long) {
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Integer division truncates, so 2500 ms since creation posts 2. postValue is
                    // used because the task runs on the Timer's own thread rather than the main
                    // thread.
                    val newTime = (SystemClock.elapsedRealtime() - mInitialTime) / 1000
                    mElapsedTime.postValue(newTime)
                }
            }, initialDelay, intervalMillis)
        }
    }

    fun stopTimer() {
        timer?.cancel()
        // A cancelled Timer cannot be scheduled again, so clearing the field lets the next
        // startTimer create a new one.
        timer = null
    }

    init {
        mInitialTime = SystemClock.elapsedRealtime()
    }
}
