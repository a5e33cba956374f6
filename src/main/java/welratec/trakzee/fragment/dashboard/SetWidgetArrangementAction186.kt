/*
 * A no-op callback; calling invoke has no effect beyond returning Unit.
 */
package welratec.trakzee.fragment.dashboard

private object SetWidgetArrangementAction186 : () -> Unit {
    override fun invoke() {}
}
