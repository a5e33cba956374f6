/*
 * Records which API method the app called, together with user, project, app and device details, as
 * rows in the local Room database. addLogData builds one ApiLogItem from the current time and the
 * session. It then inserts that item on a background coroutine, but only while the clock is at or
 * before DEFAULT_DATA_COLLECT_TIME. ApiLogWorker later reads these rows, uploads them and deletes
 * them.
 */
package welratec.trakzee.extra.apilog

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.apilog.ApiLogItem

class ApiLogUtility {

    companion object {
        /**
         * Epoch milliseconds compared with System.currentTimeMillis in addLogData; once the clock
         * passes this value, addLogData still builds the item but no longer stores it.
         */
        private const val DEFAULT_DATA_COLLECT_TIME = 1625509799000L

        const val METHOD_LOGIN = "doLogin"
        const val METHOD_GET_ADAS_DMS_EVENT_DISTRIBUTION_WIDGET_DATA = "getAdasDmsEventDistributionWidgetData"
        const val METHOD_GET_TRACKING_WIDGETS = "getTrackingWidgets"
        const val METHOD_GET_FLEET_STATUS_WIDGET_DATA = "getFleetStatusWidgetData"
        const val METHOD_GET_COMMAND_STATUS = "getCommandStatus"
        const val METHOD_GET_VEHICLE_TOOLTIP_DATA_FOR_MOBILE = "getVehicleToolTipDataForMobile"
        const val METHOD_GET_LIVE_TRACKING_DATA = "getLiveTrackingData"

        const val API_LOG_WORKER_TAG = "apiLogWorker"

        fun addLogData(methodName: String) {
            val mCalendar = Calendar.getInstance()
            val mTimeMillis = mCalendar.timeInMillis
            // Locale.ENGLISH keeps the digits ASCII whatever the device language is. The pattern
            // formats in the device's default time zone, while timeMillis keeps the raw epoch
            // value, so both fields describe the same instant.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val mTime = formatter.format(mTimeMillis)

            val apiLog = ApiLogItem()
            apiLog.method = methodName
            apiLog.timeMillis = mTimeMillis
            apiLog.time = mTime
            // The session is read at call time, so each row carries whichever user and project are
            // selected at that moment.
            apiLog.userId =
                SessionHelper.getInstance(VTSApplication.getInstance()).userId
            apiLog.projectId =
                SessionHelper.getInstance(VTSApplication.getInstance()).selectedProjectId
            apiLog.packageName = "com.welratec.trakzee"
            apiLog.appVersion = "2.46.0"
            apiLog.manufacturer = android.os.Build.MANUFACTURER
            apiLog.model = android.os.Build.MODEL
            apiLog.apiLevel = Build.VERSION.SDK_INT

            // Logs are only collected until the fixed cut-off time
            val currentTime = System.currentTimeMillis()
            if (currentTime <= DEFAULT_DATA_COLLECT_TIME) {
                // Each call starts a new IO scope and does not wait for it, so addLogData returns
                // before the insert finishes. A database error is only printed and never reaches
                // the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val appDatabase = AppDatabase.getDatabase(VTSApplication.getInstance())
                        val apiLogDao = appDatabase.apiLogDao
                        apiLogDao.insertApiRequest(apiLog)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

    }


}
