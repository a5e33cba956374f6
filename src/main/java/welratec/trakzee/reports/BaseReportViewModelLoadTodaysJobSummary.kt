/*
 * Fetches today's job summary for the given town, zone and ward and publishes the result into
 * _reportData, or Result.Error holding the caught exception if any step throws.
 */
package welratec.trakzee.reports

import welratec.trakzee.base.Result
import welratec.trakzee.base.toReportResponse

internal suspend fun BaseReportViewModel.loadTodaysJobSummary(
    statusID: String,
    townID: String,
    zoneId: String,
    wardId: String
) {
    try {
        // A blank status becomes 0. A non-numeric value such as "abc" throws
        // NumberFormatException, and the catch below turns it into Result.Error.
        val statusFilter = if (statusID.isNotBlank()) statusID.toInt() else 0
        this._reportData.value = remote.getTodaysJobSummary(
            getJsonProperty(
                "town_id" to townID,
                "zone_id" to zoneId,
                "ward_id" to wardId,
                "status_filter" to statusFilter
            )
        ).toReportResponse()
    } catch (e: Exception) {
        e.printStackTrace()
        this._reportData.value = Result.Error(e)
    }
}
