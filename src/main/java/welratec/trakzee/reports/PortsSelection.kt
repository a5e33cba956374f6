package welratec.trakzee.reports

/**
 * With no cached ports, fetches them when online, otherwise prompts for network settings.
 */
fun <T> BaseReportFragment<T>.onPortsSelected(alPorts: List<Port>) {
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
