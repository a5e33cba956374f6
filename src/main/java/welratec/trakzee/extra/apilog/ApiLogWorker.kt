/*
 * A WorkManager job that uploads stored API log rows and then clears them. doWork calls
 * syncApiLog, which blocks the worker thread while it reads every unsynced row and converts the
 * rows with getJsonArray. It then posts them through a VtsService built from the session's base
 * URL, user and project. The rows are deleted only when the response reports success; any failure
 * leaves them in place and returns retry, so they are sent again on a later run.
 */
package welratec.trakzee.extra.apilog

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.apilog.ApiLogItem

class ApiLogWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // Result.retry asks WorkManager to run this job again later under its backoff policy, so a
        // failed upload does not drop the stored rows.
        return if (syncApiLog()) Result.success() else Result.retry()
    }

    /**
     * True when the server took the rows.
     */
    private fun syncApiLog(): Boolean {
        // Blocking is acceptable here because Worker.doWork already runs off the main thread and
        // must return its result synchronously.
        return runBlocking {
            withContext(Dispatchers.IO) {
                try {
                    val appDatabase = getDatabase()
                    val apiLogDao = appDatabase.apiLogDao
                    val mList = apiLogDao.getUnSyncApiRequest()

                    val taskLMService: VtsService = remote
                    val response = taskLMService.insertMobileApiLog(
                        "http://203.0.113.10:4980/vts/mobileservice?method=insertMobileApiLog",
                        getJsonArray(mList as List<ApiLogItem>)
                    )
                    // Rows are removed only after a successful response; if the server refuses
                    // them, they stay stored and are resent next time.
                    if (response.isSuccess) {
                        apiLogDao.deleteApiRequest(mList)
                    }
                    response.isSuccess
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    false
                }
            }
        }
    }

    /**
     * Maps each row to one JSON object with snake_case keys, keeping list order; an empty list
     * gives an empty array.
     */
    internal fun getJsonArray(alApiLogData: List<ApiLogItem>): JsonArray {
        val apiLogData = JsonArray()
        for (item in alApiLogData) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("user_id", item.userId)
            jsonObject.addProperty("project_id", item.projectId)
            jsonObject.addProperty("method", item.method)
            jsonObject.addProperty("time", item.time)
            jsonObject.addProperty("time_millis", item.timeMillis)
            jsonObject.addProperty("package_name", item.packageName)
            jsonObject.addProperty("app_version", item.appVersion)
            jsonObject.addProperty("manufacturer", item.manufacturer)
            jsonObject.addProperty("model", item.model)
            jsonObject.addProperty("api_level", item.apiLevel)
            apiLogData.add(jsonObject)
        }
        return apiLogData
    }

    internal fun getDatabase(): AppDatabase = AppDatabase.getDatabase(VTSApplication.getInstance())

    /**
     * Each access calls MyRetrofit.getInstance with the session's current base URL, user and
     * project, and creates the service from the result.
     */
    internal val remote: VtsService
        get() = MyRetrofit.getInstance(
            preference.baseUrl,
            preference.userId,
            preference.selectedProjectId
        ).create(VtsService::class.java)

    val preference: SessionHelper
        get() = SessionHelper.getInstance(context)
}
