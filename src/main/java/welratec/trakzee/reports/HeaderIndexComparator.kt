/*
 * Sorts Header objects in ascending order of their index for any API that takes a Comparator.
 */
package welratec.trakzee.reports

import welratec.trakzee.models.Header

class HeaderIndexComparator : Comparator<Header> {
    override fun compare(
        o1: Header,
        o2: Header
    ): Int {
        return compareValues(o1.index, o2.index)
    }
}
