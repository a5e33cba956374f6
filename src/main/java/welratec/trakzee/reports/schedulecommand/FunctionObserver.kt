/*
 * Adapts a Kotlin lambda to a LiveData Observer that forwards each value to it. Equality and hash
 * follow the wrapped lambda, so two wrappers of one lambda compare equal.
 */
package welratec.trakzee.reports.schedulecommand

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate
        get() = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
