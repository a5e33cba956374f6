/*
 * Function value that makes LiveTrackingWaste reopen its screen when invoked.
 */
package welratec.trakzee.fragment

class LiveTrackingWasteReOpenScreen(private val waste: LiveTrackingWaste) : () -> Unit {
    override fun invoke() {
        waste.reOpenScreen()
    }
}
