/*
 * Converts the server's notification sounds into picker entries, with the id taken from soundId
 * and the text from soundName. It hands them to the activity's sound dialog along with the current
 * selection.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.NotificationSoundBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class NotificationSoundObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<ArrayList<NotificationSoundBean>>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<NotificationSoundBean>>) {
        response.data?.let {
            val alSpinnerItem = ArrayList<SpinnerItem>()
            it.map {
                val item = SpinnerItem(
                    it.soundId.toString(),
                    it.soundName
                )
                alSpinnerItem.add(item)
            }
            // When no sound is chosen, an empty id is passed as the selection. Null data skips the
            // dialog update entirely.
            addAlertActivity.notificationSoundDialog?.addData(alSpinnerItem, addAlertActivity.mNotificationSoundId ?: "")

        }

    }

}
