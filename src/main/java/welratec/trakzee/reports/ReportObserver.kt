/*
 * Wraps a lambda as an Observer of Any?, so callers need not declare a type.
 */
package welratec.trakzee.reports

import androidx.lifecycle.Observer

inline fun observerFor(crossinline function: (Any?) -> Unit) = Observer<Any?> { function(it) }
