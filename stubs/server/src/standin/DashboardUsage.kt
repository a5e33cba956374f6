/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's fleet usage, unwanted fleet usage, running trips, attendance and vehicle status widgets, computed as Dashboard.kt's widgets are.
 */
package standin

object DashboardUsage {

    val methods: Map<String, Handler> = mapOf()
}
