/*
 * Replaces the activity's POI list with the server's list and asks the activity to apply it.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.AlertPOIBean
import welratec.trakzee.remote.ApiResponse

class POISummaryDataObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<ArrayList<AlertPOIBean>>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<AlertPOIBean>>) {
        try {
            // Null data leaves the previous POI list and its display unchanged.
            response.data?.let {
                addAlertActivity.alPOIData.clear()
                addAlertActivity.alPOIData.addAll(it)
                addAlertActivity.setPOIData()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }
}
