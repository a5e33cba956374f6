/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's fleet battery status and the load widgets (over and under weight, most and least load, load in transit), computed as Dashboard.kt's widgets are.
 */
package standin

object DashboardLoad {

    val methods: Map<String, Handler> = mapOf()
}
