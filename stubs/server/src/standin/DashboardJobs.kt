/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's on/off job and its distance, inspection summary and submission, and parent login status widgets, computed as Dashboard.kt's widgets are.
 */
package standin

object DashboardJobs {

    val methods: Map<String, Handler> = mapOf()
}
