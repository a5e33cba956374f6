/*
 * Mutable holder that pairs a widget id with a progress flag, which defaults to true.
 */
package welratec.trakzee.models

class DashboardSubWidgetStatus(widgetId: Int = 0, progress: Boolean = true) {

    var widgetId = widgetId
    var isProgress = progress

}
