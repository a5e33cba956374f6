/*
 * Wraps a plain Kotlin function as a LiveData Observer, passing each changed value to it and
 * exposing that function as the delegate that equality is based on.
 */
package welratec.trakzee.fragment.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class DashboardObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hashes the delegate, keeping hashCode consistent with the equality rule above.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
