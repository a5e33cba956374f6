/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package welratec.trakzee.fragment.dashboard

private object SetWidgetArrangementAction110 : () -> Unit {
    override fun invoke() {}
}
