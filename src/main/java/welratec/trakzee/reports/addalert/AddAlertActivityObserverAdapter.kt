/*
 * Wraps a lambda as a LiveData Observer that passes each change to it, taking equality and hash
 * from the wrapped function so that two adapters around one lambda match.
 */
package welratec.trakzee.reports.addalert

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddAlertActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
