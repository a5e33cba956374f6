/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's fleet expense widgets (variable, fixed, cost distribution) and the fuel price widget, computed as Dashboard.kt's widgets are.
 */
package standin

object DashboardExpense {

    val methods: Map<String, Handler> = mapOf()
}
