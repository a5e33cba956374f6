/*
 * With ports already loaded, opens the port dialog; otherwise it fetches ports and shows loading
 * when online, or opens settings when offline.
 */
package welratec.trakzee.reports

import com.welratec.report.overview.interfaces.ITableData
import welratec.trakzee.models.PortDataBean

fun <T : ITableData> BaseReportFragment<T>.onPortsSelected(alPorts: List<PortDataBean>) {
    if (alPorts.isNotEmpty()) {
        openPortDialog(alPorts)
    } else {
        if (isInternetAvailable()) {
            mBaseReportViewModel.getPortsData()
            showLoading()
        } else {
            openSettingDialog()
        }
    }
}
