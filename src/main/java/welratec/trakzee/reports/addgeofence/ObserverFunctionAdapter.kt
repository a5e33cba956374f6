/*
 * Wraps a one-argument function as a lifecycle Observer and hands each changed value straight to
 * it. Equality and hash follow the wrapped function, so two adapters around the same function are
 * equal.
 */
package welratec.trakzee.reports.addgeofence

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, *>) : Observer<Any?>,
  FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == other.functionDelegate
    }
    return false
  }

  override fun hashCode() = function.hashCode()

  override val functionDelegate: Function<*>
    get() = function
}
