/*
 * Compares widget arrangement items by index only; equal indexes return 0, so a stable sort keeps
 * their original order.
 */
package welratec.trakzee.fragment.dashboard

import welratec.trakzee.models.WidgetArrangementItem

class SetWidgetArrangementIndexComparator2<T> : Comparator<WidgetArrangementItem> {
    override fun compare(a: WidgetArrangementItem, b: WidgetArrangementItem): Int = compareValues(a.index, b.index)
}
