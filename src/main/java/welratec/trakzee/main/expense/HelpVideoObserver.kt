/*
 * Handles the help video lookup for ExpenseDetailActivity. A successful response whose data holds
 * a non-null video_url has that URL stored on the activity, and a non-empty URL makes the help
 * video menu item visible.
 */
package welratec.trakzee.main.expense

import com.google.gson.JsonObject

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class HelpVideoObserver(private val activity: ExpenseDetailActivity) :
    BaseObserver<ApiResponse<JsonObject>>(activity) {

    override fun onSuccess(response: ApiResponse<JsonObject>) {
        if (response.isSuccess) {
            response.data?.let {
                if (it.has("video_url") && !it.get("video_url").isJsonNull) {
                    activity.videoUrl = it.get("video_url").asString
                    // The safe call skips this when the activity's menu item is still null.
                    if (activity.videoUrl != "") activity.menuHelpVideo?.isVisible = true
                }
            }
        }
    }
}
