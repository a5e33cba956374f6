/*
 * A no-op Int callback; the argument is received and then discarded.
 */
package welratec.trakzee.fragment.dashboard

private object SetWidgetArrangementIntAction176 : (Int) -> Unit {
    override fun invoke(it: Int) {}
}
