/*
 * Runs the announcement network calls in viewModelScope and reports each outcome as a Result on
 * its own MutableLiveData. Each public method builds a JSON request with getJsonProperty, often
 * adding preference.userLevelId, and calls the matching remote method. A successful response posts
 * Success, a failed one posts Error wrapping an IllegalStateException with the server message, and
 * a thrown exception is posted as Error. Saving and listing both use getJsonData, which flattens a
 * SaveAnnouncementItem into JSON sent as a text/plain body. pageNo is the only state kept between
 * calls, and getAnnouncementData both reads and advances it.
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
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.models.CitizenAnnouncementItemNew
import welratec.trakzee.models.SaveAnnouncementItem

class AnnouncementViewModel : BaseViewModel() {
    /**
     * Receives the server's message text after a save, not any returned data.
     */
    var mAnnouncementData: MutableLiveData<Result<String>> = MutableLiveData()
    var mGetAnnouncement: MutableLiveData<Result<ArrayList<AnnouncementOverViewItem>>> = MutableLiveData()
    var mGetAnnouncementForData: MutableLiveData<Result<ArrayList<AnnouncementForItem>>> =
        MutableLiveData()
    var mGetAnnouncementNewData: MutableLiveData<Result<ArrayList<AddAnnouncementItemNew>>> =
        MutableLiveData()
    var mGetAnnouncementData: MutableLiveData<Result<ArrayList<AnnouncementItem>>> = MutableLiveData()
    var mGetCitizenAnnouncementData: MutableLiveData<Result<ArrayList<CitizenAnnouncementItemNew>>> = MutableLiveData()
    /**
     * The 1-based page that getAnnouncementData requests next. It is public, and nothing in this
     * class resets it.
     */
    var pageNo = 1

    fun saveAnnouncement(context: Context, item: SaveAnnouncementItem) {
        viewModelScope.launch {
            try {
                var compressedImagePath: MultipartBody.Part? = null
                // An empty path means there is no attachment, so compressedImagePath stays null
                // and the save is sent without a file part.
                if (!item.fileAbsolutePath.equals("", true)) {
                    val file = File(item.fileAbsolutePath)
                    // Compress the attachment off the main thread before upload
                    val compressedImageFile = withContext(Dispatchers.IO) {
                        Compressor.compress(context, file)
                    }
                    // Only a non-null compressed file is attached; otherwise the request still
                    // goes out without an image.
                    if (compressedImageFile != null)
                        compressedImagePath = MultipartBody.Part.createFormData(
                            "data",
                            file.name,
                            compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                }
                // The JSON is turned into a trimmed string and sent as a text/plain part next to
                // the optional image part.
                val response =
                    remote.saveAnnouncement(getRequestBody(getJsonData(item).toString().trim()), compressedImagePath)
                if (response.isSuccess)
                    // If message is null, toString() posts the text "null" rather than failing.
                    mAnnouncementData.value = Result.Success(response.message.toString())
                else mAnnouncementData.value = Result.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                mAnnouncementData.value = Result.Error(e)
            }
        }
    }

    fun getAnnouncement(item: SaveAnnouncementItem) {
        viewModelScope.launch {
            try {
                // Reuses the save payload, so the same SaveAnnouncementItem fields act as the list
                // query.
                val response = remote.getAnnouncementList(getRequestBody(getJsonData(item).toString().trim()))
                if (response.isSuccess) {
                    val data = response.data
                    // A successful response with null data posts nothing, so observers keep the
                    // previous value; the other getters behave the same way.
                    if (data != null) {
                        mGetAnnouncement.value = Result.Success(data)
                    }
                } else mGetAnnouncement.value = Result.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                mGetAnnouncement.value = Result.Error(e)
                Log.e("TAG", "getAnnouncement: err"+e.message, )
            }
        }
    }

    fun getAnnouncementFor() {
        viewModelScope.launch {
            try {
                // The only request field is the user level from preferences.
                val response = remote.getAnnouncementFor(
                    getJsonProperty(
                        "user_level_id" to preference.userLevelId
                    )
                )
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        mGetAnnouncementForData.value = Result.Success(data)
                    }
                } else mGetAnnouncementForData.value = Result.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                mGetAnnouncementForData.value = Result.Error(e)
            }
        }
    }

    fun getAnnouncementDropDownData() {
        Log.e("TAG", "getAddAnnouncement: level" + preference.userLevelId)
        viewModelScope.launch {
            try {
                val response = remote.getAnnouncementDropdownData(
                    getJsonProperty(
                        "user_level_id" to preference.userLevelId
                    )
                )
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        mGetAnnouncementNewData.value = Result.Success(data)
                    }
                } else mGetAnnouncementNewData.value = Result.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                mGetAnnouncementNewData.value = Result.Error(e)
            }
        }
    }

    fun getAnnouncementData() {
        viewModelScope.launch {
            try {
                // Here the user level goes under "user_structure_level", unlike the
                // "user_level_id" key in the other calls, and each page holds 10 items.
                val response = remote.getAnnouncement(
                    getJsonProperty(
                        "page" to pageNo,
                        "per_page" to 10,
                        "user_structure_level" to preference.userLevelId
                    )
                )
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        mGetAnnouncementData.value = Result.Success(data)
                        // pageNo advances only after a non-null page arrives, so a failed or empty
                        // response asks for the same page again. For example, a first successful
                        // call requests page 1 and leaves pageNo at 2, so the next call requests
                        // page 2.
                        pageNo += 1
                    }
                } else mGetAnnouncementData.value = Result.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                // Unlike the other calls, this one does not print the exception.
                mGetAnnouncementData.value = Result.Error(e)
            }
        }
    }

    /**
     * Wraps a serialized JSON string as a text/plain request body for the multipart and list
     * endpoints.
     */
    private fun getRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Maps every form field of the item to its server key. receiver_data becomes an array holding
     * one {receiver, ids} object per receiver entry, so an empty receiver list is sent as an empty
     * array.
     */
    private fun getJsonData(item: SaveAnnouncementItem): JsonObject {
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
            "receiver_data" to JsonArray().apply {
                item.receiverData.forEach {
                    add(
                        getJsonProperty(
                            "receiver" to it.receiver,
                            "ids" to it.ids
                        )
                    )
                }
            }
        )
    }


    fun getCitizenAnnouncementData() {
        viewModelScope.launch {
            try {
                // getJsonProperty is called with no pairs, so no filter or user level goes with
                // this request.
                val response = remote.getCitizenAnnouncementData(getJsonProperty())
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        mGetCitizenAnnouncementData.value = Result.Success(data)
                    }
                } else mGetCitizenAnnouncementData.value = Result.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                mGetCitizenAnnouncementData.value = Result.Error(e)
            }
        }
    }

}
