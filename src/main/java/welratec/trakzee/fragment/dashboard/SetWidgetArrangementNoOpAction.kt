/*
 * Private to this file; being an object, every use shares one instance.
 */
package welratec.trakzee.fragment.dashboard

/**
 * No-op callback; invoking it has no effect on widget arrangement.
 */
private object SetWidgetArrangementNoOpAction : () -> Unit {
    override fun invoke() {}
}
