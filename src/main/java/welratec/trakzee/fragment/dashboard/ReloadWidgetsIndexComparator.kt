/*
 * Orders widget arrangement items by ascending index, so indexes 3, 1, 2 sort as 1, 2, 3.
 */
package welratec.trakzee.fragment.dashboard

import welratec.trakzee.models.WidgetArrangementItem

class ReloadWidgetsIndexComparator<T> : Comparator<WidgetArrangementItem> {
    override fun compare(a: WidgetArrangementItem, b: WidgetArrangementItem): Int = compareValues(a.index, b.index)
}
