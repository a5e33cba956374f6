/*
 * Wraps a nullable-value callback as a LiveData Observer whose equality and hash follow the
 * wrapped function, so two wrappers around the same function count as the same observer.
 */
package welratec.trakzee.reports.maintenance

import androidx.lifecycle.Observer

internal class ChangeObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is ChangeObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
