/*
 * Pairs a date filter name with a tag; id defaults to 0 and is left out of equality.
 */
package welratec.trakzee.widget.filter.datefilter

data class ReportDateFilterModel(var dateName: String,var dateTag: String){
    var id: Int = 0
    constructor(dateName: String, dateTag: String, id: Int) : this(dateName, dateTag) {
        this.id = id
    }
}
