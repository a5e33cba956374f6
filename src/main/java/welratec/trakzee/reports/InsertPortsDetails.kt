package welratec.trakzee.reports

/**
 * Suspends, so it must run inside a coroutine because the DAO insert is a suspend call.
 */
suspend fun <T> BaseReportFragment<T>.insertPortsDetails(itData: ArrayList<Port>) {
    appDatabase.portsDetailDao.insertPortsDetail(itData)
}
