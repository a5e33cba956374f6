/*
 * Passes a list of port records from a report fragment to the ports detail DAO for storage; it
 * suspends, so it must run in a coroutine.
 */
package welratec.trakzee.reports

import com.welratec.report.overview.interfaces.ITableData
import welratec.trakzee.models.PortDataBean

suspend fun <T : ITableData> BaseReportFragment<T>.insertPortsDetails(itData: ArrayList<PortDataBean>) {
    appDatabase.portsDetailDao.insertPortsDetail(itData)
}
