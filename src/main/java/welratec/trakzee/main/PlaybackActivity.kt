package welratec.trakzee.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import java.util.Hashtable
import kotlin.Pair
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.PlayPathItem
import welratec.trakzee.models.PlaybackSettingItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.viewmodel.PlaybackViewModel
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(ActivityPlaybackBinding::inflate),
    View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration,
    PlaybackTripStickyHeader.SectionCallback, SeekBar.OnSeekBarChangeListener,
    PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    private var vehicleLatLng: LatLng? = null

    private lateinit var dialogPlaybackSettings: DialogPlaybackSettings
    var tripWisePlaybackAdapter: PlaybackTripAdapter? = null

    private var isPlaybackOverview: Boolean = true
    private var mVehicleId: Int = 0
    private var mvehicleNo: String = ""
    private lateinit var mVehicleType: String
    private lateinit var markerVehicle: Any
    private lateinit var singleVehicleOptionItem: SingleVehicleOptionItem
    private var vehicleStatus = ""

    private var alPath = arrayListOf<PlayPathItem>()

    private lateinit var mPlaybackViewModel: PlaybackViewModel

    private var imeiNo = 0L

    /**
     * Thresholds against which stoppage and idle events are compared, starting at 0 until settings
     * are applied.
     */
    private var iStoppageGreaterThen = 0
    private var iIdleGreaterThen = 0

    private var loadCount = 0
    private var stoppageCount = 0
    private var idleCount = 0
    private var inactiveCount = 0
    private var alertCount = 0
    private var tollCount = 0
    private var dataPointCount = 0
    private lateinit var mPlaybackSettingItem: PlaybackSettingItem

    var alPlaybackPath = arrayListOf<TripWisePlaybackItem.Trip.Path>()
    var alPlaybackTripPath = arrayListOf<TripWisePlaybackItem.Trip.Path>()

    var alMarkerDetail = arrayListOf<PlayBackMarkerDetail<*>>()
    private var alDataPointMarkerDetail = arrayListOf<PlayBackMarkerDetail<*>>()
    private var alTemp = arrayListOf<PlayBackMarkerDetail<*>>()
    private lateinit var alTimelineData: ArrayList<PlayBackMarkerDetail<*>>
    /**
     * Each pair holds two untyped marker objects, so callers must cast to the map's own marker
     * type.
     */
    private var alMarker = arrayListOf<Pair<Any, Any>>()
    private var alAlertMarker = arrayListOf<Pair<Any, Any>>()
    private var alIdleMarker = arrayListOf<Pair<Any, Any>>()
    private var alInactiveMarker = arrayListOf<Pair<Any, Any>>()
    private var alTollMarker = arrayListOf<Any>()
    private var alDataPointMarker = arrayListOf<Any>()
    private var alLoadMarker = arrayListOf<Any>()

    /**
     * Keyed by date string; being a Hashtable it rejects null keys and values.
     */
    private lateinit var htDateWiseTripData: Hashtable<String, TripWisePlaybackItem.HeaderValues>

    private var indexTimeLine: Int = 0
    private var polylinePlayColor: Int = 0
    private var statusColor: Int = Color.BLUE
    private var startPosition: LatLng? = null
    private var latLngLastPoly: LatLng? = null
    private lateinit var alLatLng: ArrayList<LatLng>
    private lateinit var mActualPolyline: Any
    private lateinit var mSmoothPolyline: Any
    private var alPolyLine = arrayListOf<Any>()
    /**
     * Declared val, so this list is reused and must be cleared rather than replaced between
     * segments.
     */
    private val alTempLatLng = arrayListOf<LatLng>()
    /**
     * Position within the interpolated points of the current segment during animated playback.
     */
    private var smoothIndex: Int = 0
    /**
     * Marker anchor fraction; ANCHOR_MARKER gives 0.5, the centre of the icon.
     */
    private var anchorMarker: Float = 0f
    private var anglePlayBack: Float = 0f
    private var timer: CountDownTimer? = null

    private var mTabPosition: Int = 0
    private var isShowStoppage = true
    private var isShowAlert = true
    private var isShowRoute = true
    private var isShowDataPoints = true
    private var isShowIdle = true
    private var isShowInactive = true
    private var isShowToll = true
    private var isShowLoad = true
    /**
     * Public so other components can tell a configuration change from a fresh start.
     */
    var isConfigChange = false
    private var isPaused = false
    private var isLastItemPrivateMode = false
    private var showToolTip = false

    /**
     * Playback step interval in milliseconds.
     */
    private var iPlaySpeed = 250L
    private var iPlay: Int = 0
    private var iOverSpeed: Int = 0
    var mTempOverSpeed = 0
    private var bOverSpeedGreater = true
    private var isApplySpeed = true

    var mSpeedUnit = "km/h"

    private var isFromTripDetail: Boolean = false
    private var isTripSelected: Boolean = false
    private var isStoppageSelected: Boolean = false
    private var isDataPointSelected: Boolean = false
    private var tripWisePlaybackItem: TripWisePlaybackItem = TripWisePlaybackItem()
    private var totalStops: Int = 0
    private var timeCount = ""
    private var selectionPosition = 1

    private val mActivityLauncherDate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            // Only a successful result with data changes the range; a cancel or a missing intent
            // keeps the previous dates and makes no request.
            data?.let { dataIntent ->
                getCalFrom().timeInMillis = dataIntent.getLongExtra(
                    "from", Calendar.getInstance().timeInMillis
                )
                getCalTo().timeInMillis = dataIntent.getLongExtra(
                    "to", Calendar.getInstance().timeInMillis
                )
                // Defaults to 1 when the extra is absent, matching the field's initial value.
                selectionPosition = dataIntent.getIntExtra(
                    "datePosition", 1
                )
                // Cleared before the range text is rebuilt so a stale count is not shown next to
                // the new dates.
                timeCount = ""
                setPlaybackDateRangeText()
                // Without a connection the settings dialog opens instead of a request, but the new
                // dates stay applied.
                if (isInternetAvailable()) {
                    getPlaybackTripData()

                } else {
                    openSettingDialog()
                }

                // The position is checked against the filter tag list before indexing, so an
                // out-of-range "datePosition" only skips the analytics event.
                if (selectionPosition < DateUtility.getDatePlaybackFilterTag(this).size) {
                    logFirebaseAppFeaturesEvent(
                        "playback_date_filter",
                        DateUtility.getDatePlaybackFilterTag(this)[selectionPosition].dateTag
                    )
                }
            }

        }

    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var typeBean: Pair<Boolean, MapTypeBean>

    companion object {

        // Set elsewhere; reading it before assignment throws, and it holds only the most recent
        // instance.
        lateinit var instance: PlaybackActivity

        private const val ANCHOR_MARKER = 0.5f
        // Route line width; POLYLINE_PLAY_WIDTH is wider so the played part draws over the full
        // route.
        private const val POLYLINE_WIDTH = 6
        private const val POLYLINE_PLAY_WIDTH = 9
        // Padding used when fitting the camera to the route bounds.
        private const val BOUND_PADDING = 150
    }

}
