/*
 * Loads and saves the user's playback customization through the remote API, exposing each outcome
 * as Success or Error in LiveData. Fetching sends customization_for set to playback and turns an
 * unsuccessful response or missing data into an Error carrying the server message. Saving builds
 * the details by copying fields from mPlaybackUserSettingItem onto mPlaybackConfigJSON. Both of
 * those must therefore be set before saveUserPlayBackSetting is called.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.json.JSONObject
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.Result.Error
import welratec.trakzee.base.Result.Success
import welratec.trakzee.models.PlaybackSettingItem
import welratec.trakzee.remote.ApiResponse

class PlaybackViewModel : BaseViewModel() {
    var mPlaybackUserSettingData = MutableLiveData<Result<JsonObject>>()
    var mSavePlaybackUserSettingData = MutableLiveData<Result<Any>>()
    var mPlaybackUserSettingItem = MutableLiveData<PlaybackSettingItem?>()
    /**
     * Holds the raw configuration JSON whose existing keys decide which settings get written back
     * on save.
     */
    var mPlaybackConfigJSON =""

    fun getUserPlaybackSettingData(){
        viewModelScope.launch {
            try {
                val requestBody: JsonObject =
                    getJsonProperty("customization_for" to "playback")
                when (val response = remote.getUserPlayBackSetting(requestBody)) {
                    is ApiResponse -> {
                        if (response.isSuccess) {
                            val data = response.data
                            if (data != null) {
                                // Assigning value directly works here because viewModelScope runs
                                // its coroutines on the main dispatcher.
                                mPlaybackUserSettingData.value = Success(data)
                            }
                            else
                            {
                                mPlaybackUserSettingData.value = Error(IllegalStateException(response.message))
                            }
                        } else {
                            mPlaybackUserSettingData.value = Error(IllegalStateException(response.message))
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception thrown while building the request or calling the API becomes an
                // Error, so observers always receive a result.
                ex.printStackTrace()
                mPlaybackUserSettingData.value = Error(ex)
            }
        }
    }

    fun saveUserPlayBackSetting(isLoadSensorAttach: Boolean) {
        viewModelScope.launch {
            try {

                // The details are passed as the string the helper returns; it is empty when no
                // setting item has been loaded.
                val requestBody: JsonObject =
                    getJsonProperty("customization_details" to updatedUserPlaybackSettingJson(isLoadSensorAttach),"customization_for" to "playback")
                when (val response = remote.saveUserPlayBackSetting(requestBody)) {
                    is ApiResponse -> {
                        if (response.isSuccess) {
                            // Success wraps the whole response object rather than its data.
                            mSavePlaybackUserSettingData.value = Success(response)
                        } else {
                            mSavePlaybackUserSettingData.value = Error(IllegalStateException(response.message))
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mSavePlaybackUserSettingData.value = Error(ex)
            }
        }
    }

    /**
     * Copies values from the loaded setting item onto a copy of mPlaybackConfigJSON, overwriting
     * only keys the config already has, so absent keys stay absent. For example, with config
     * {"show_stoppage":true,"stoppage":5} and an item holding false and 10, the result is
     * {"show_stoppage":false,"stoppage":10}.
     */
    private fun updatedUserPlaybackSettingJson(isLoadSensorAttach: Boolean):String {
        val userSettingItem = mPlaybackUserSettingItem.value
        if (userSettingItem != null) {
            // This throws JSONException when the config string is empty or not a JSON object; the
            // caller's catch turns that into an Error.
            val mainReportObject = JSONObject(mPlaybackConfigJSON)

            if(mainReportObject.has("show_stoppage")){
                mainReportObject.put(
                    "show_stoppage",
                    userSettingItem.showStoppage
                )
                // stoppage is only updated when show_stoppage is also present, so a config holding
                // stoppage alone keeps its old value.
                if(mainReportObject.has("stoppage")){
                    mainReportObject.put(
                        "stoppage",
                        userSettingItem.stoppage
                    )
                }
            }

            // speed and speed_type are likewise written only inside an existing apply_speed entry.
            if(mainReportObject.has("apply_speed")){
                mainReportObject.put(
                    "apply_speed",
                    userSettingItem.applySpeed
                )
                if(mainReportObject.has("speed")){
                    mainReportObject.put(
                        "speed",
                        userSettingItem.speed
                    )
                }
                if(mainReportObject.has("speed_type")){
                    mainReportObject.put(
                        "speed_type",
                        userSettingItem.speedType
                    )
                }
            }

            if(mainReportObject.has("show_alert")){
                mainReportObject.put(
                    "show_alert",
                    userSettingItem.showAlert
                )
            }


            if(mainReportObject.has("show_idle")){
                mainReportObject.put(
                    "show_idle",
                    userSettingItem.showIdle
                )
                if(mainReportObject.has("idle")){
                    mainReportObject.put(
                        "idle",
                        userSettingItem.idle
                    )
                }
            }

            if(mainReportObject.has("show_inactive")){
                mainReportObject.put(
                    "show_inactive",
                    userSettingItem.showInactive
                )
            }
            if(mainReportObject.has("show_route")){
                mainReportObject.put(
                    "show_route",
                    userSettingItem.showRoute
                )
            }

            if(mainReportObject.has("show_datapoints")){
                mainReportObject.put(
                    "show_datapoints",
                    userSettingItem.showdatapoints
                )
            }

            if(mainReportObject.has("show_tollinfo")){
                mainReportObject.put(
                    "show_tollinfo",
                    userSettingItem.showToll
                )
            }

            // Unlike the other keys, show_load is added even when the config lacks it, but only
            // when a load sensor is attached.
            if (isLoadSensorAttach) {
                mainReportObject.put(
                    "show_load",
                    userSettingItem.showLoad
                )
            }
            // The preference copy is stored before the network request runs, whether or not the
            // save later succeeds.
            preference.playBackSettingJson = mainReportObject.toString()
            return  mainReportObject.toString()
        }
        // Without a setting item no JSON is built and nothing is stored in preferences.
        return ""
    }
}
