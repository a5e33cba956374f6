/*
 * Sends announcement requests to the remote service from coroutines and posts each outcome to its
 * own LiveData as Result.Success or Result.Error. saveAnnouncement can compress a picked image off
 * the main thread and upload it as a multipart part alongside a JSON body built by getJsonData,
 * and getAnnouncement reuses that same JSON builder for a list query. The other fetchers send
 * small parameter objects built from preference values or the shared pageNo counter. Every public
 * method catches exceptions and reports them through the LiveData it fills, so observers see
 * failures the same way as server-side errors.
 */
package welratec.trakzee.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.AddAnnouncementItemNew
import welratec.trakzee.models.AnnouncementForItem
import welratec.trakzee.models.AnnouncementItem
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.models.CitizenAnnouncementItemNew
import welratec.trakzee.models.SaveAnnouncementItem

class AnnouncementViewWastModel: BaseViewModel() {

    /**
     * Holds the server's message text after a successful save, or the error from a rejected or
     * failed save.
     */
    var mAnnouncementData = MutableLiveData<Result<String>>()
    var mGetAnnouncement = MutableLiveData<Result<ArrayList<AnnouncementOverViewWasteItem>>>()
    var mGetAnnouncementForData = MutableLiveData<Result<ArrayList<AnnouncementForItem>>>()
    var mGetAnnouncementNewData = MutableLiveData<Result<ArrayList<AddAnnouncementItemNew>>>()
    var mGetAnnouncementData = MutableLiveData<Result<ArrayList<AnnouncementItem>>>()
    /**
     * Next page for getAnnouncementData. It starts at 1 and rises only when a page arrives with
     * non-null data, so a failed call requests the same page again. Nothing in this class resets
     * it.
     */
    var pageNo = 1
    var mGetCitizenAnnouncementData = MutableLiveData<Result<ArrayList<CitizenAnnouncementItemNew>>>()

    /**
     * Sends the announcement fields as a plain-text JSON body, with an optional compressed image
     * part.
     */
    fun saveAnnouncement(context: Context, item: SaveAnnouncementItem){
        viewModelScope.launch {
            try {
                var body: MultipartBody.Part? = null
                // A blank path, compared ignoring case, means no attachment: body stays null and
                // only the JSON request is sent.
                if (!item.fileAbsolutePath.equals("", true)) {
                    val file = File(item.fileAbsolutePath)
                    // Compression runs on the IO dispatcher so the main thread is not blocked.
                    // Execution then returns to the scope's main dispatcher, where the LiveData
                    // value assignments below must run.
                    val compressedImageFile = withContext(Dispatchers.IO) {
                        Compressor.compress(context, file)
                    }
                    body = if (compressedImageFile != null) {
                        MultipartBody.Part.createFormData(
                            "data",
                            file.name,
                            compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                    } else {
                        null
                    }
                }
                // The same JsonObject that getAnnouncement sends, serialized and trimmed before it
                // is wrapped as a body.
                val jsonStr = getJsonData(item).toString().trim()
                val request = jsonStr.getRequestBody()
                val response = remote.saveAnnouncement(request,body)
                // A rejected response becomes an IllegalStateException that carries the server
                // message, so observers handle it like a thrown error.
                if(response.isSuccess){
                    mAnnouncementData.value = Result.Success(response.message.toString())
                } else {
                    mAnnouncementData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch(e: Exception) {
                e.printStackTrace()
                mAnnouncementData.value = Result.Error(e)
            }
        }
    }

    /**
     * Takes a whole SaveAnnouncementItem only to reuse getJsonData as the query for the waste
     * announcement list.
     */
    fun getAnnouncement(item: SaveAnnouncementItem){
        viewModelScope.launch {
            try {
                val jsonStr = getJsonData(item).toString().trim()
                val request = jsonStr.getRequestBody()
                val response = remote.getAnnouncementWasteList(request)
                if(response.isSuccess){
                    // If the call succeeds but data is null, nothing is posted, and observers keep
                    // their previous value.
                    response.data?.let {
                        mGetAnnouncement.value = Result.Success(it)
                    }
                } else {
                    mGetAnnouncement.value = Result.Error(IllegalStateException(response.message))
                }
            } catch(e: Exception) {
                e.printStackTrace()
                mGetAnnouncement.value = Result.Error(e)
                Log.e("TAG", "getAnnouncement: err"+e.message )
            }
        }
    }
    /**
     * Asks which targets the current user level may address, keyed by the stored user level id.
     */
    fun getAnnouncementFor() {
        viewModelScope.launch {
            try {
                val params = getJsonProperty(
                    "user_level_id" to preference.userLevelId
                )
                val response = remote.getAnnouncementFor(params)
                if(response.isSuccess){
                    response.data?.let {
                        mGetAnnouncementForData.value = Result.Success(it)
                    }
                } else {
                    mGetAnnouncementForData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mGetAnnouncementForData.value = Result.Error(e)
            }
        }
    }

    /**
     * Loads the options for the add-announcement form for the current user level. The log line
     * runs before the coroutine starts.
     */
    fun getAnnouncementDropDownData() {
        Log.e("TAG", "getAddAnnouncement: level"+preference.userLevelId )
        viewModelScope.launch {
            try {
                val params = getJsonProperty(
                    "user_level_id" to preference.userLevelId
                )
                val response = remote.getAnnouncementDropdownData(params)
                if(response.isSuccess){
                    response.data?.let {
                        mGetAnnouncementNewData.value = Result.Success(it)
                    }
                } else {
                    mGetAnnouncementNewData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mGetAnnouncementNewData.value = Result.Error(e)
            }
        }
    }

    /**
     * Pages through announcements, ten per page. For example, with pageNo 1 it requests page 1; a
     * successful response posts the list and moves pageNo to 2 for the next call.
     */
    fun getAnnouncementData() {
        viewModelScope.launch {
            try {
                val params = getJsonProperty(
                    "page" to pageNo,
                    "per_page" to 10,
                    "user_structure_level" to preference.userLevelId
                )
                val response = remote.getAnnouncement(params)
                if (response.isSuccess) {
                    response.data?.let {
                        mGetAnnouncementData.value = Result.Success(it)
                        pageNo++
                    }
                } else {
                    mGetAnnouncementData.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                // Unlike the other methods, the exception is posted without printing its stack
                // trace.
                mGetAnnouncementData.value = Result.Error(e)
            }
        }
    }

    // Sends the JSON string as a plain-text request body
    private fun String.getRequestBody(): RequestBody {
        return this.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Builds one receiver_data entry, holding receiver and ids, for each receiverData element. An
     * empty list yields an empty array, and the announcement fields sit beside it in a single
     * object.
     */
    private fun getJsonData(item: SaveAnnouncementItem): JsonObject {
        val jsonArray = JsonArray()
        for(userItem in item.receiverData){
            val jsonObj = getJsonProperty(
                "receiver" to userItem.receiver,
                "ids" to userItem.ids
            )
            jsonArray.add(jsonObj)
        }
        return getJsonProperty(
            "mode" to item.mode,
            "sender_user_structure_level" to item.userLevelId,
            "priority" to item.priority,
            "announcement_via" to item.announcementVia,
            "subject" to item.subject,
            "summary" to item.summary,
            "message" to item.message,
            "schedule" to item.schedule,
            "days" to item.days,
            "start_date" to item.startDate,
            "end_date" to item.endDate,
            "announcement_id" to item.announcementId,
            "receiver_data" to jsonArray
        )
    }
    /**
     * Loads announcements for the citizen view.
     */
    fun getCitizenAnnouncementData() {
        viewModelScope.launch {
            try {
                // No parameters are passed, so an empty parameter object is sent.
                val params = getJsonProperty()
                val response = remote.getCitizenAnnouncementData(params)
                if (response.isSuccess) {
                    response.data?.let {
                        mGetCitizenAnnouncementData.value = Result.Success(it)
                    }
                } else {
                    mGetCitizenAnnouncementData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mGetCitizenAnnouncementData.value = Result.Error(e)
            }
        }
    }
}
