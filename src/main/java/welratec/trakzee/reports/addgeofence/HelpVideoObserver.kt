/*
 * Reads video_url from a successful JSON response into activity.videoUrl and shows the help-video
 * menu item when the URL is non-empty.
 */
package welratec.trakzee.reports.addgeofence

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class HelpVideoObserver(private val activity: AddGeofenceActivity) : BaseObserver<ApiResponse<JsonObject>>(activity) {

    override fun onSuccess(response: ApiResponse<JsonObject>) {
        if (response.isSuccess) {
            response.data?.let {
                // A missing or JSON-null video_url leaves videoUrl and the menu item unchanged;
                // nothing here hides the item.
                if (it.has("video_url") && !it["video_url"].isJsonNull) {
                    activity.videoUrl = it["video_url"].asString
                    if (activity.videoUrl != "") {
                        activity.menuHelpVideo.isVisible = true
                    }
                }
            }
        }
    }
}
