/*
 * Wraps a response payload of any type in its data property.
 */
package welratec.trakzee.reports

class ReportResponseWrapper(val data: Any) {

}
