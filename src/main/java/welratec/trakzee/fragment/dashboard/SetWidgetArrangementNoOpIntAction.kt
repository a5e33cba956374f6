/*
 * Private to this file; one shared instance serves every (Int) -> Unit slot.
 */
package welratec.trakzee.fragment.dashboard

/**
 * No-op callback taking an Int; the argument is ignored.
 */
private object SetWidgetArrangementNoOpIntAction : (Int) -> Unit {
    override fun invoke(it: Int) {}
}
