/*
 * Supplies a constant false on every call, with no state or inputs.
 */
package welratec.trakzee.reports.addobject

object AddObjectDetailActivityAlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false

}
