/*
 * Reads an optional video_url from the server's JSON and stores it on the activity. It shows the
 * help-video menu item only when the url is not empty.
 */
package welratec.trakzee.reports.addalert

import com.google.gson.JsonObject

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class HelpVideoObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<JsonObject>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        response.data?.let {
            // A missing or JSON-null key leaves videoUrl unchanged and the menu item hidden by
            // this code.
            if (it.has("video_url") && !it.get("video_url").isJsonNull) {
                val value = it.get("video_url")
                addAlertActivity.videoUrl = value.asString
                if (addAlertActivity.videoUrl != "") {
                    addAlertActivity.menuHelpVideo.setVisible(true)
                }
            }
        }
    }

}
