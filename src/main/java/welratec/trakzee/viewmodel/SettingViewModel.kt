/*
 * Runs the settings screen's server calls in viewModelScope coroutines and reports each outcome
 * through its own MutableLiveData as a Result. Every public method follows the same path: it
 * builds a request body (positional arguments for the password change), calls the remote API, and
 * then posts Success when isSuccess holds. It posts Error wrapping the response message, or any
 * exception the call throws. The language list, language change and map save then reset their
 * LiveData to null, while the other calls leave their last Result in place. Only the language list
 * also writes to the local database.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import java.util.ArrayList
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.roomdatabase.language.LanguageItem
import welratec.trakzee.util.WelratecEncoder

class SettingViewModel : BaseViewModel() {

    /**
     * Carries Success(true) rather than response data, so observers learn only whether the switch
     * was accepted.
     */
    var mChangeScreenProjectData = MutableLiveData<Result<Boolean>>()

    var mGetLanguageListData = MutableLiveData<Result<ArrayList<LanguageItem>>>()
    var mSetLanguageData = MutableLiveData<Result<ApiResponse<JsonObject>>>()

    var mSaveMap = MutableLiveData<Result<String>>()
    var mPasswordChange = MutableLiveData<Result<String>>()
    var mDeleteAccount = MutableLiveData<Result<String>>()

    val mSendRemindMeCount = MutableLiveData<Result<ApiResponse<JsonObject>>>()
    /**
     * Sends project_id and screen_id together. The response body is ignored and only isSuccess
     * decides the outcome.
     */
    fun changeScreenProject(screenId: Int, projectId: Int) {
        viewModelScope.launch {

            try {
                val jsonProperty = getJsonProperty(
                    "project_id" to projectId,
                    "screen_id" to screenId
                )
                val apiResponse = getRemote().changeScreenAndProject(jsonProperty)

                if (apiResponse.isSuccess) {
                    mChangeScreenProjectData.value = Result.Success(true)
                } else {
                    mChangeScreenProjectData.value =
                        Result.Error(IllegalStateException(apiResponse.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mChangeScreenProjectData.value = Result.Error(e)
            }
        }
    }

    fun getLanguageList() {
        viewModelScope.launch {

            try {
                val jsonProperty = getJsonProperty()
                val apiResponse = getRemote().getLanguageList(jsonProperty)

                if (apiResponse.isSuccess) {
                    val data = apiResponse.data
                    // A successful response with no data is still reported as Error. The server's
                    // message may be null here, which gives an IllegalStateException with no
                    // message.
                    if (data != null) {
                        // Stores the list locally before publishing it, so the stored languages
                        // already match what the observer receives.
                        getDatabase().getLanguageItemDao().insertUserLanguage(data)
                        mGetLanguageListData.value = Result.Success(data)
                    } else {
                        mGetLanguageListData.value =
                            Result.Error(IllegalStateException(apiResponse.message))
                    }
                } else {
                    mGetLanguageListData.value =
                        Result.Error(IllegalStateException(apiResponse.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mGetLanguageListData.value = Result.Error(e)
            }
            // Runs after the success, error and catch paths alike. setValue on the main thread
            // notifies active observers at once, so they get the Result first and then null. An
            // observer that becomes active later sees only null, which keeps an old result from
            // being replayed.
            mGetLanguageListData.value = null
        }
    }

    fun setLanguage(id: Int, code: String) {
        viewModelScope.launch {

            try {
                val jsonProperty = getJsonProperty(
                    "id" to id,
                    "code" to code
                )
                val apiResponse = getRemote().setLanguage(jsonProperty)

                if (apiResponse.isSuccess) {
                    mSetLanguageData.value = Result.Success(apiResponse)
                } else {
                    mSetLanguageData.value =
                        Result.Error(IllegalStateException(apiResponse.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSetLanguageData.value = Result.Error(e)
            }
            // Clears the value the same way as the language list, so a language change is
            // delivered once.
            mSetLanguageData.value = null
        }
    }

    fun saveMap(mapId: Int) {
        viewModelScope.launch {

            try {
                val jsonProperty = getJsonProperty("map_id" to mapId)
                val apiResponse = getRemote().setUserMapType(jsonProperty)

                if (apiResponse.isSuccess) {
                    // Success carries an empty string because the caller only needs to know the
                    // map type was saved. The value is cleared straight afterwards.
                    mSaveMap.value = Result.Success("")
                } else {
                    mSaveMap.value =
                        Result.Error(IllegalStateException(apiResponse.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSaveMap.value = Result.Error(e)
            }
            mSaveMap.value = null
        }
    }

    /**
     * The user name and both passwords go through WelratecEncoder.encodeString, and isEncoded is
     * passed as true alongside them. The user id and IMEI are read from preferences unencoded.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {

            try {
                // The remaining parameters keep their default values
                val apiResponse = getRemote().changePassword(
                    getPreference().getUserId(),
                    WelratecEncoder.encodeString(getPreference().getUserName()),
                    WelratecEncoder.encodeString(oldPassword),
                    WelratecEncoder.encodeString(newPassword),
                    imei = getPreference().getIMEI(),
                    isEncoded = true
                )

                if (apiResponse.isSuccess) {
                    mPasswordChange.value = Result.Success("Success")
                } else {
                    // Falls back to a fixed text when the server gives no message, so the Error
                    // always has readable text.
                    mPasswordChange.value =
                        Result.Error(Exception(apiResponse.message ?: "Error in Change Password"))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                mPasswordChange.value = Result.Error(e)
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {

            try {
                val jsonProperty = getJsonProperty()
                val apiResponse = getRemote().deleteAccount(jsonProperty)

                if (apiResponse.isSuccess) {
                    // The server's message becomes the success text, or an empty string when it is
                    // absent.
                    mDeleteAccount.value = Result.Success(apiResponse.message ?: "")
                } else {
                    mDeleteAccount.value =
                        Result.Error(Exception(apiResponse.message ?: "Error in Delete Account"))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                mDeleteAccount.value = Result.Error(e)
            }
        }
    }
    /**
     * Reads the selected project id and user id from preferences at call time. A project change
     * made before this call is therefore reflected in the request.
     */
    fun saveRemindMeCount() {
        viewModelScope.launch {
            try {
                val jsonProperty = BaseParameter.getJsonProperty(
                    "project_id" to getPreference().getSelectedProjectId(),
                    "user_id" to getPreference().getUserId()
                )
                val apiResponse = getRemote().saveRemindMeCount(jsonProperty)
                if (apiResponse.isSuccess) {
                    val data = apiResponse.data
                    // Requires non-null data but publishes the whole ApiResponse, so observers
                    // read both data and message from it. Unlike the language calls, this value is
                    // never reset to null.
                    if (data != null) {
                        mSendRemindMeCount.value = Result.Success(apiResponse)
                    } else
                        mSendRemindMeCount.value =
                            Result.Error(IllegalStateException(apiResponse.message))
                } else
                    mSendRemindMeCount.value =
                        Result.Error(IllegalStateException(apiResponse.message))
            } catch (e: Exception) {
                e.printStackTrace()
                mSendRemindMeCount.value = Result.Error(e)
            }
        }
    }
}
