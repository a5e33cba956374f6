/*
 * A function object that makes LiveTracking reopen its screen when invoked.
 */
package welratec.trakzee.fragment

internal class ReOpenScreenAction(private val tracking: LiveTracking) : () -> Unit {

    override fun invoke() {
        tracking.reOpenScreen()
    }
}
