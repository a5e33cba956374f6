package welratec.trakzee.extra

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.ui.IconGenerator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt
import welratec.trakzee.R
import welratec.trakzee.fragment.dashboard.DashboardTableActivity
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.Table
import welratec.trakzee.util.DialogUtil

/**
 * Shared helpers of the screens. The companion holds the ones that need no state; an instance is
 * made with the screen's context for the ones that read the session or the map settings.
 */
class Utility(private val mContext: Context) {

    /**
     * Fetched through getInstance on each access rather than kept in a field.
     */
    private val helper: SessionHelper
        get() = SessionHelper.getInstance(mContext)

    /**
     * Reads a duration such as "12:30" (hours and minutes, hours may pass 24) or "12:30:15" and
     * returns it in minutes, for example 90.0 for "1:30". A missing or unreadable value gives 0.
     */
    fun convertDurationIntoMinute(duration: String?): Float {
        // A null duration gives 0. split always yields at least one part.
        val parts = duration?.trim()?.split(":") ?: return 0f
        // Unreadable hours make the whole value 0. Unreadable minutes or seconds count as 0
        // instead, so "1:xx" gives 60.
        val hours = parts.getOrNull(0)?.toFloatOrNull() ?: return 0f
        val minutes = parts.getOrNull(1)?.toFloatOrNull() ?: 0f
        val seconds = parts.getOrNull(2)?.toFloatOrNull() ?: 0f
        // For "1:30:30": 60 + 30 + 30 / 60 = 90.5 minutes.
        return hours * 60 + minutes + seconds / 60
    }

    /**
     * colorID is a colour resource, resolved against the activity.
     */
    fun setStatusBarColor(activity: Activity, @ColorRes colorID: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorID)
    }

    /**
     * Job status texts of the job reports, matched ignoring case: completed, in progress,
     * upcoming and failed or missed each have their colour; any other status uses the total one.
     */
    fun getJobStatusTextColor(context: Context, status: String?): Int {
        // Locale.ENGLISH keeps lowercasing independent of the device language, for example the
        // Turkish dotless i.
        val text = status.orEmpty().lowercase(Locale.ENGLISH)
        // The checks run top to bottom and the first match wins.
        val colorId = when {
            text.contains("complete") -> R.color.colorCompleteText
            text.contains("progress") || text.contains("running") -> R.color.colorProgressText
            text.contains("upcoming") -> R.color.colorUpcomingText
            text.contains("fail") || text.contains("missed") -> R.color.colorFailedText
            else -> R.color.colorTotalText
        }
        return ContextCompat.getColor(context, colorId)
    }

    /**
     * Puts the geofence name at center as a label marker in the given marker collection. A circle
     * (type 3) is labelled on its edge, so its label starts at the point; other shapes centre it
     * above the point.
     */
    fun addGeoFenceMarkerInMap(
        center: LatLng,
        context: Context,
        map: GoogleMap,
        geofence: GeofenceDataBean,
        geoType: Int,
        markerCollection: MarkerManager.Collection
    ): Marker? {
        val iconGenerator = IconGenerator(context)
        // The y anchor of 1 puts the bottom edge of the label on center.
        val anchorX = if (geoType == 3) 0f else 0.5f
        return markerCollection.addMarker(
            MarkerOptions()
                .position(center)
                .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(geofence.geoname)))
                .anchor(anchorX, 1f)
        )
    }

    /**
     * Label for a line geofence, centred above the point.
     */
    fun addGeoFenceMarkerInMap(
        center: LatLng,
        context: Context,
        map: GoogleMap,
        geofence: GeofenceDataBean,
        markerCollection: MarkerManager.Collection
    ): Marker? = addGeoFenceMarkerInMap(center, context, map, geofence, 0, markerCollection)

    /**
     * Chooses the provider stored as default in the map list of the login (or the first one) and
     * saves it as the selected map: map id 1 or a negative id is Google, any other id OSM.
     */
    fun setMapProvider() {
        val mapProviders = getMapProviders()
        // With no providers stored, nothing is saved and the selected provider stays as it was.
        val mapTypeBean = mapProviders.firstOrNull { it.isDefaultMap } ?: mapProviders.firstOrNull() ?: return
        helper.setSelectedMapProvider(
            if (mapTypeBean.mapId == 1 || mapTypeBean.mapId < 0) MapProvider.MAP_PROVIDER_GOOGLE
            else MapProvider.MAP_PROVIDER_OSM
        )
        // The whole entry is stored, so MapTileSourceUtil can read the provider's keys back from
        // the session.
        helper.setMapProviderData(Gson().toJson(mapTypeBean))
    }

    /**
     * The Android key of the Google entry in the map list of the login; empty when there is none.
     */
    @get:JvmName("placeApiKeyValue")
    val placeApiKey: String
        get() = getPlaceApiKey()

    /**
     * The property placeApiKey has its getter renamed to placeApiKeyValue because this function
     * already takes the JVM name getPlaceApiKey. The map list is parsed again on every call.
     */
    fun getPlaceApiKey(): String =
        getMapProviders().firstOrNull { it.mapId == 1 }?.keys?.androidKey.orEmpty()

    /**
     * Blank JSON, or JSON that parses to null, gives an empty list, so callers never receive null.
     */
    private fun getMapProviders(): ArrayList<MapTypeBean> {
        val json = helper.getMapProviderMainData()
        if (json.isBlank()) return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<MapTypeBean>>() {}.type) ?: arrayListOf()
    }

    fun isDouble(value: String): Boolean = value.trim().toDoubleOrNull() != null

    /**
     * The point of the list nearest to the centre of bounds, so a label sits on the shape itself;
     * the centre when the list is empty.
     */
    fun checkNearestPoint(bounds: LatLngBounds, points: ArrayList<LatLng>): LatLng {
        val center = bounds.center
        // Distances are great-circle metres from SphericalUtil. On a tie, the earlier point in the
        // list is kept.
        return points.minByOrNull { SphericalUtil.computeDistanceBetween(center, it) } ?: center
    }

    /**
     * The point that lies distance metres from from, along heading degrees clockwise from north.
     */
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng =
        SphericalUtil.computeOffset(from, distance, heading)

    /**
     * True when the user reached the app through the activation (server connect) page, that is
     * when an activation key is stored.
     */
    fun isActivationPage(context: Context): Boolean =
        SessionHelper.getInstance(context).getActivationKey().isNotEmpty()

    /**
     * Address lines of the point from the device geocoder; blocking, so callers run it off the
     * main thread. Empty when nothing is found.
     */
    fun getAddress(context: Context, latitude: Double, longitude: Double): String? =
        lookupAddress(context, latitude, longitude).trim()

    /**
     * Ends of the four gauge ranges of a tank: a quarter, half, three quarters and all of it.
     */
    fun getRangeListArray(totalCapacity: Int): FloatArray =
        floatArrayOf(totalCapacity * 0.25f, totalCapacity * 0.5f, totalCapacity * 0.75f, totalCapacity.toFloat())

    companion object {
        // With this pattern, names sort in time order. Locale.ENGLISH keeps the digits ASCII.
        private const val FILE_NAME_DATE_FORMAT = "yyyy-MM-dd_HHmmss"

        /**
         * Vehicle types whose map icon is drawn upright, so their heading is not applied.
         */
        private val UPRIGHT_VEHICLE_TYPES = arrayListOf("person", "pet", "generator", "container", "tower", "machine")

        // A null context or view does nothing.
        fun hideKeyboard(context: Context?, view: View?) {
            if (context == null || view == null) return
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With flags 0 the keyboard is hidden whether it was opened explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun makeToast(context: Context?, message: CharSequence?) {
            // A null or empty message shows no toast.
            if (context == null || message.isNullOrEmpty()) return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * True when the user's filter data holds exactly one company, so reports can load without
         * asking for a company first.
         */
        fun isSingleCompanyUser(): Boolean = VTSApplication.getInstance().alFilterData.size == 1

        // The getter is renamed because the JVM name isSingleCompanyUser is already taken by the
        // function above.
        @get:JvmName("isSingleCompanyUserValue")
        val isSingleCompanyUser: Boolean
            get() = isSingleCompanyUser()

        /**
         * The caption the user's language gives to label on the screen screenId; the label itself
         * when that screen has no caption for it.
         */
        fun getLanguageWiseLabel(screenId: String, label: String?): String {
            val text = label.orEmpty()
            // An unknown screen or label falls back to the label itself. A null label becomes
            // empty.
            return VTSApplication.htLanguageWiseName[screenId]?.get(text) ?: text
        }

        /**
         * Opens the rows of a dashboard widget. The table goes through Constants.table, which
         * DashboardTableActivity reads; title is the widget's count or caption, and a count of "0"
         * or a table without rows shows that there is no data instead.
         */
        fun openDashboardTable(context: Context, table: Table?, title: String?) {
            // Checked before Constants.table is set, so a table with no rows never replaces the
            // one already held there.
            if (table == null || table.tableData.isEmpty() || title == "0") {
                makeToast(context, context.getString(R.string.no_data_available))
                return
            }
            // Must be set before the activity starts, because DashboardTableActivity reads it from
            // here.
            Constants.table = table
            context.startActivity(Intent(context, DashboardTableActivity::class.java))
        }

        /**
         * A map link to the point, for location cells; empty when the point is unknown (0, 0).
         */
        fun getLocationHyperLink(location: String?, lat: Double, lon: Double): String {
            // (0, 0) is taken as no position.
            if (lat == 0.0 && lon == 0.0) return ""
            return "https://maps.google.com/maps?q=$lat,$lon" + if (location.isNullOrBlank() || location == "--") "" else "(" + Uri.encode(location) + ")"
        }

        /**
         * Each dashboard widget keeps one colour of the tile palette, chosen by its id.
         */
        fun getDashboardChartWidgetColor(context: Context, widgetId: Int): Int {
            val palette = intArrayOf(
                R.color.colorDashboardRunning,
                R.color.colorDashboardStopped,
                R.color.colorDashboardIdle,
                R.color.colorDashboardInactive,
                R.color.colorDashboardNoData,
                R.color.colorPrimary
            )
            // floorMod keeps the index in 0..5 even for negative ids. For example, id -1 takes the
            // last colour and id 7 the second.
            return ContextCompat.getColor(context, palette[Math.floorMod(widgetId, palette.size)])
        }

        /**
         * Downloads url into the public Downloads folder through the system download manager,
         * which shows its progress and result as a notification.
         */
        fun downloadFile(context: Context, url: String?) {
            // Blank values, "--" and values not starting with "http" are refused with a toast
            // before DownloadManager is reached.
            if (url.isNullOrBlank() || url == "--" || !url.startsWith("http")) {
                makeToast(context, context.getString(R.string.invalid_url))
                return
            }
            // The file is named after the URL's last path segment. A URL without one gets a
            // time-stamped "file_" name instead.
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
                .setTitle(uri.lastPathSegment ?: context.getString(R.string.download))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: generateFileName("file"))
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns at once. The system download service carries on with the download.
            manager.enqueue(request)
            makeToast(context, context.getString(R.string.downloading_notification_title))
        }

        /**
         * The drawable as a marker bitmap for the selected map.
         */
        fun getMapMarker(context: Context, @DrawableRes resourceId: Int): Bitmap =
            ImageHelper.getInstance(context).getMarkerIcon(resourceId)

        /**
         * The device's "on"/"off" status in the app language; any other status as it is.
         */
        fun getOnOffFromLanguage(context: Context, status: String?): String = when {
            // Compared ignoring case, so "ON" and "On" are translated too. A null status reaches
            // the else branch and gives an empty text.
            status.equals("on", true) -> context.getString(R.string.on)
            status.equals("off", true) -> context.getString(R.string.off)
            else -> status.orEmpty()
        }

        // Any stored format containing "24" counts as 24-hour.
        fun isUserTime24HourFormate(): Boolean =
            SessionHelper.getInstance(VTSApplication.getInstance()).getUserTimeFormate().contains("24")

        // "hh" with "a" gives 12-hour time followed by the AM/PM marker.
        fun getUserTimeFormate(is24HourFormat: Boolean): String = if (is24HourFormat) "HH:mm:ss" else "hh:mm:ss a"

        // A null date leaves the calendar at the current time.
        fun toCalendar(date: Date?): Calendar = Calendar.getInstance().apply {
            if (date != null) time = date
        }

        // The type is trimmed and lowercased before the lookup, so " Person " matches as well.
        fun isNeedAngleReset(vehicleType: String?): Boolean =
            UPRIGHT_VEHICLE_TYPES.contains(vehicleType.orEmpty().trim().lowercase(Locale.ENGLISH))

        // Only the space character counts here. Tabs and line breaks do not.
        fun hasBlankSpace(editText: EditText): Boolean = editText.text.toString().contains(" ")

        // Any whitespace counts, including tabs and line breaks.
        fun hasWhiteSpace(editText: EditText): Boolean = editText.text.toString().any { it.isWhitespace() }

        // The email is trimmed before matching, so surrounding spaces are accepted.
        fun isValidEmail(email: String?): Boolean =
            !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

        /**
         * 10 to 15 digits, with an optional leading "+".
         */
        fun isValidMobileNumber(number: String?): Boolean =
            number.orEmpty().trim().removePrefix("+").let { it.length in 10..15 && it.all { char -> char.isDigit() } }

        // Patterns.PHONE also accepts separators such as spaces, dashes, dots and brackets.
        fun isValidNumber(number: String?): Boolean =
            !number.isNullOrBlank() && Patterns.PHONE.matcher(number.trim()).matches()

        /**
         * "HH:mm" in minutes, for example 90 for "01:30"; 0 when it cannot be read.
         */
        fun convertHHmmToMinute(duration: String?): Int {
            // A null duration gives 0.
            val parts = duration?.trim()?.split(":") ?: return 0
            // Unreadable hours give 0. Unreadable minutes count as 0, so "2:xx" gives 120. A
            // seconds part is ignored.
            val hours = parts.getOrNull(0)?.toIntOrNull() ?: return 0
            return hours * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
        }

        /**
         * prefix followed by the current date and time, for example "Expense_2024-03-05_143000".
         */
        fun generateFileName(prefix: String): String =
            prefix + "_" + SimpleDateFormat(FILE_NAME_DATE_FORMAT, Locale.ENGLISH).format(Date())

        /**
         * Heading from one point to the next in degrees clockwise from north, 0 to 360; 0 when a
         * point is missing.
         */
        fun getAngleFromTwoCordinate(from: LatLng?, to: LatLng?): Float {
            // A missing point gives 0, the same value as due north.
            if (from == null || to == null) return 0f
            val heading = SphericalUtil.computeHeading(from, to)
            // computeHeading returns -180 to 180. For example, -90 (west) becomes 270.
            return ((heading + 360) % 360).toFloat()
        }

        /**
         * The JobStatus name of a job status code of the server.
         */
        fun getStatus(status: Int): String = when (status) {
            // Any code other than these four maps to TOTAL.
            Constants.JOB_STATUS_COMPLETED -> JobStatus.COMPLETED
            Constants.JOB_STATUS_FAILED -> JobStatus.FAILED
            Constants.JOB_STATUS_IN_PROGRESS -> JobStatus.IN_PROGRESS
            Constants.JOB_STATUS_UPCOMING -> JobStatus.UPCOMING
            else -> JobStatus.TOTAL
        }.toString()

        /**
         * A player for url shown in playerView; isAutoStart starts it at once, otherwise the
         * caller starts it.
         */
        fun loadPlayer(context: Context, playerView: NodePlayerView, url: String, isAutoStart: Boolean): NodePlayer {
            // A new player is created on every call. Nothing here stops a player made earlier.
            val nodePlayer = NodePlayer(context)
            nodePlayer.setPlayerView(playerView)
            nodePlayer.setInputUrl(url)
            // Without isAutoStart the input is set, but nothing plays until start is called.
            if (isAutoStart) nodePlayer.start()
            return nodePlayer
        }

        fun showObjectExpiryDialog(context: Context, title: String, vehicleNumber: String, expireDate: String) {
            // Three lines: the vehicle number, the expiry date, then the expired message followed
            // by the support hint.
            val message = vehicleNumber + "\n" + context.getString(R.string.expire_date) + " : " + expireDate + "\n" +
                    context.getString(R.string.object_expired_dialog_message) + " " + context.getString(R.string.please_contact_support)
            DialogUtil.showSingleButtonDialog(context, title, message, context.getString(R.string.ok), true, null)
        }

        fun showObjectSuspendedDialog(context: Context, title: String, vehicleNumber: String) {
            val message = vehicleNumber + "\n" + context.getString(R.string.please_contact_support)
            DialogUtil.showSingleButtonDialog(context, title, message, context.getString(R.string.ok), true, null)
        }

        /**
         * Icon of a tooltip widget category; for the GPS device category the icon follows its
         * connected state.
         */
        @DrawableRes
        fun getWidgetImageResources(categoryId: Int, statusValue: Boolean = false): Int = when (categoryId) {
            // Only category 89 uses statusValue.
            89 -> if (statusValue) R.drawable.ic_gps_device_connected else R.drawable.ic_gps_device_dis_connected
            69 -> R.drawable.ic_tooltip_on_job
            67 -> R.drawable.ic_alert
            73 -> R.drawable.ic_picker_document
            100 -> R.drawable.ic_marker_toll
            103 -> R.drawable.ic_driver_rfid
            131 -> R.drawable.ic_eye_sensor_one
            256 -> R.drawable.ic_beacon_battery_voltage
            96, 97 -> R.drawable.ic_dms_gallery
            else -> R.drawable.ic_vehicle_default
        }

        /**
         * Time of day of millis in hours, for example 13.5 for 13:30.
         */
        fun getTimeToDecimal(millis: Long): Float {
            // Read in the user's time zone, not the device's.
            val calendar = getUserCalendar().apply { timeInMillis = millis }
            // For 13:30:36: 13 + 30 / 60 + 36 / 3600 = 13.51.
            return calendar[Calendar.HOUR_OF_DAY] + calendar[Calendar.MINUTE] / 60f + calendar[Calendar.SECOND] / 3600f
        }

        /**
         * Now, in the user's time zone.
         */
        fun getUserCalendar(): Calendar = Calendar.getInstance(
            TimeZone.getTimeZone(SessionHelper.getInstance(VTSApplication.getInstance()).getUserTimeZone())
        )

        // True only when every permission is granted. An empty array gives true.
        fun hasPermission(context: Context, permissions: Array<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Asks the user to rate the app; rating opens the app's store page. The review count
         * starts again either way.
         */
        fun showInAppReviewDialog(activity: Activity) {
            // Reset before the dialog is shown, so cancelling restarts the count as well.
            SessionHelper.getInstance(activity).setAppReviewCount(0)
            DialogUtil.showMultipleButtonDialog(
                activity,
                activity.getString(R.string.rate_app),
                activity.getString(R.string.rate_app_message),
                activity.getString(R.string.rate_now),
                activity.getString(R.string.cancel),
                true,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        try {
                            // A market: link needs a store app. Without one, the catch below shows
                            // an error toast.
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                        } catch (e: ActivityNotFoundException) {
                            makeToast(activity, activity.getString(R.string.oops_something_wrong))
                        }
                    }

                    // Cancel only closes the dialog, because the count was already reset.
                    override fun negativeButtonPressed() {}
                })
        }

        /**
         * Text colour of an expense category code.
         */
        fun getTextColor(category: Int, context: Context): Int {
            // Codes outside this table use the report text colour.
            val colorId = when (category) {
                9470 -> R.color.colorOthers
                4472 -> R.color.colorFuel
                4474 -> R.color.colorMaintenance
                4475 -> R.color.colorBreakdownExpense
                4476 -> R.color.colorAccident
                4477 -> R.color.colorFine
                4478 -> R.color.colorToll
                4479 -> R.color.colorSubstance
                4480 -> R.color.colorBonuses
                4481 -> R.color.colorDepreciation
                4482 -> R.color.colorFinancing
                4483 -> R.color.colorDriver
                4484 -> R.color.colorInsurance
                4485 -> R.color.colorTaxes
                else -> R.color.report_text_color
            }
            return ContextCompat.getColor(context, colorId)
        }

        /**
         * Text of the chosen date range: its name, or for a custom range (position 0, except in
         * the tire chart list, which has no custom entry) both ends in the user's date and time
         * format.
         */
        fun setHeaderText(
            context: Context,
            selectedDateRangePosition: Int,
            calFrom: Calendar,
            calTo: Calendar,
            isTireChart: Boolean = false
        ): String {
            // The tire chart list has no custom entry, so position 0 is a named range there.
            val dateRanges = if (isTireChart) DateUtility.getTireChartDateRange(context) else DateUtility.getDateFilterTag(context)
            // Everywhere else, position 0 is the custom range. A position outside the list also
            // falls through to the from-to text.
            if (isTireChart || selectedDateRangePosition != 0) {
                dateRanges.getOrNull(selectedDateRangePosition)?.let { return it.dateName }
            }
            // For example, "from - to", with both ends in the user's date and time format.
            return DateUtility.getUserFormattedDateAndTime(context, calFrom.timeInMillis) + " - " +
                    DateUtility.getUserFormattedDateAndTime(context, calTo.timeInMillis)
        }

        /**
         * Bounds of the circle, from its south-west to its north-east corner.
         */
        fun convertCenterAndRadiusToBounds(center: LatLng, radius: Double): LatLngBounds {
            // A corner of the square around the circle lies radius × √2 from the centre. For a 100
            // m radius that is about 141.4 m.
            val distanceFromCenterToCorner = radius * sqrt(2.0)
            // A heading of 225° points south-west and 45° points north-east.
            val southwestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
            val northeastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)
            return LatLngBounds(southwestCorner, northeastCorner)
        }
    }
}
