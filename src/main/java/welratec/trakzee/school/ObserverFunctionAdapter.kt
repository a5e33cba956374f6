/*
 * Adapts a Kotlin lambda into a LiveData Observer by handing each emitted value straight to the
 * wrapped function.
 */
package welratec.trakzee.school

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality uses the wrapped function, so removing an observer built from the same function
     * matches this one, and hashCode follows the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
