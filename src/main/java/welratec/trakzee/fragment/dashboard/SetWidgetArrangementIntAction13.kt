package welratec.trakzee.fragment.dashboard

/**
 * No-op callback taking an Int; the argument is ignored.
 */
private object SetWidgetArrangementIntAction13 : (Int) -> Unit {
    override fun invoke(it: Int) {}
}
