/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every value to it. Equality and
 * hash code follow the wrapped function, so two observers around the same function compare equal.
 */
package welratec.trakzee.reports.reminder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddReminderObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*> = function

  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
    functionDelegate == (other as FunctionAdapter).functionDelegate
  }
  else {
    false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()
}
