/*
 * Adapts a plain function into an Observer and forwards each value to it. Equality and hashing
 * follow the wrapped function, so two wrappers of one function match.
 */
package welratec.trakzee.main

import androidx.lifecycle.Observer

internal class ShareLocationActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
   override fun onChanged(value: Any?) = value.let(function::invoke)

   // Observers wrapping the same function are considered equal
   override fun equals(other: Any?) = other is ShareLocationActivityObserver && function == other.function

   override fun hashCode() = function.hashCode()
}
