/*
 * Comparator that puts dashboard widget arrangement items into index order, for use with sort or
 * sortedWith.
 */
package welratec.trakzee.fragment.dashboard

import welratec.trakzee.models.WidgetArrangementItem

class SetWidgetArrangementIndexComparator<T> : Comparator<WidgetArrangementItem> {
    /**
     * Orders widgets by ascending index; compareValues sorts a null index before any value.
     */
    override fun compare(a: WidgetArrangementItem, b: WidgetArrangementItem): Int = compareValues(a.index, b.index)
}
