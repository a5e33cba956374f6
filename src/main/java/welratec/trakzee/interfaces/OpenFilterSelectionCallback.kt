/*
 * Callback that asks the host to open date filter selection for a given widget id.
 */
package welratec.trakzee.interfaces

interface OpenFilterSelectionCallback {
    fun openDateFilterSelection(widgetId: Int)
}
