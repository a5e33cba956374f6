/*
 * Wraps a Kotlin function as a LiveData Observer that passes each new value straight to it.
 * Equality and hashing go through the wrapped function, so two wrappers of one function count as
 * the same observer.
 */
package welratec.trakzee.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlaybackActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate = function
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
