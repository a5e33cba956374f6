/*
 * A no-op callback taking an Int, which it ignores entirely.
 */
package welratec.trakzee.fragment.dashboard

private object SetWidgetArrangementIntAction183 : (Int) -> Unit {
    override fun invoke(it: Int) {}
}
