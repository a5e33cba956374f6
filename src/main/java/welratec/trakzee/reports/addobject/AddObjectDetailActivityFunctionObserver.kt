/*
 * Adapts a plain Kotlin function into a LiveData Observer, forwarding each emitted value to that
 * function.
 */
package welratec.trakzee.reports.addobject

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddObjectDetailActivityFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposing the wrapped function lets equals compare adapters by their delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the delegate keeps hashCode consistent with the delegate-based equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
