/*
 * Sorts SensorData so items labelled "health_monitor" come before all others. The arguments are
 * swapped because false sorts before true.
 */
package welratec.trakzee.widget

import java.util.Comparator
import welratec.trakzee.models.SensorData

class SensorHealthMonitorComparator : Comparator<SensorData> {
    override fun compare(first: SensorData, second: SensorData): Int {
        return compareValues(second.label == "health_monitor",  first.label == "health_monitor")
    }

}
