/*
 * Orders DefaultItem values ascending by typeId using compareValues.
 */
package welratec.trakzee.reports.reminder

import welratec.trakzee.models.DefaultItem

class DefaultItemTypeIdComparator<T> : Comparator<DefaultItem> {
  override fun compare(a: DefaultItem, b: DefaultItem): Int = compareValues(a.typeId, b.typeId)
}
