/*
 * Wraps a one-argument function as a LiveData Observer and calls it with each new value. Equality
 * and hash code follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package welratec.trakzee.reports.addannouncement

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class AddAnnouncementObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate


    override fun hashCode(): Int = functionDelegate.hashCode()
}
