/*
 * Orders schedule-for entries by sortingKey ascending, and compareValues places a null key before
 * any non-null key.
 */
package welratec.trakzee.reports.schedulecommand

import java.util.Comparator

import kotlin.comparisons.compareValues

import welratec.trakzee.models.ValueNameData

internal class ScheduleForComparator : Comparator<ValueNameData> {
    override fun compare(data1: ValueNameData, data2: ValueNameData): Int {
        return compareValues(data1.sortingKey, data2.sortingKey)
    }
}
