package welratec.trakzee.main

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import java.text.DecimalFormat
import java.util.Hashtable
import welratec.trakzee.adapter.PlaybackTripAdapter
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityPlaybackBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.DialogPlaybackSettings
import welratec.trakzee.widget.PlaybackTripStickyHeader

class PlaybackActivity : BaseMapActivity<ActivityPlaybackBinding>(), View.OnClickListener,
    DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.PlaybackTripClickListener,
    TabLayout.OnTabSelectedListener {

    var mSpeedUnit = "km/h"

    private lateinit var htDateWiseTripData: Hashtable<String, TripWisePlaybackItem.HeaderValues>

    var alMarkerDetail = ArrayList<PlayBackMarkerDetail<*>>()

    lateinit var tripWisePlaybackAdapter: PlaybackTripAdapter

    private var mTabPosition = 0
    private var indexTimeLine = 0


    /**
     * Returns the current tab position with the duration, distance and alert labels for the header
     * of the trip at this position.
     */
    override fun getHeaderValue(
        position: Int
    ): Pair<Int, Hashtable<String, String>> {
        // Header totals are keyed by the trip's date in dd-MM-yyyy form, so this format must match
        // the keys stored in htDateWiseTripData or every lookup misses.
        val date = DateUtility.getFormatDate("dd-MM-yyyy", tripWisePlaybackAdapter.getItemAtPosition(position).date)
        val headerValues = htDateWiseTripData[date]
        if (headerValues != null) {
            val distance = headerValues.distanceCount
            val totalHours = "${headerValues.timeCount} ${getString(welratec.trakzee.R.string.hrs)}"
            val totalAlert = "${headerValues.alertsCount} ${getString(welratec.trakzee.R.string.alert_s)}"
            // Distance unit is taken from the speed unit by keeping the part before the slash, so
            // "km/h" shows as "km". Up to two decimals are kept and trailing zeros dropped, e.g.
            // 12.5 shows as "12.5 km" and 3.0 as "3 km".
            val finalDistance = "${DecimalFormat("#.##").format(distance)} ${mSpeedUnit.split(
                "/"
            )[0]}"

            val hashTable = Hashtable<String, String>()
            hashTable["totalTripDuration"] = totalHours
            hashTable["totalTripDistance"] = finalDistance
            hashTable["totalTripAlert"] = totalAlert

            return Pair(mTabPosition, hashTable)
        }

        // A date with no totals still returns the tab position, with an empty table, so the header
        // can render without values.
        return Pair(mTabPosition, Hashtable())
    }

    private fun setStoppageArrowDisable() {
        // The last stop is checked before the first, so with a single stop (index 0 == size-1)
        // next is dimmed and previous stays active. With no stops the size check is -1 and index 0
        // falls to the first-stop branch.
        if (indexTimeLine == alMarkerDetail.size - 1) {
            binding.layPlaybackStoppage.btnNext.setColorFilter(
                ContextCompat.getColor(this, welratec.trakzee.R.color.report_divider_color)
            )

            binding.layPlaybackStoppage.btnPrevious.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
        } else if (indexTimeLine == 0) {
            binding.layPlaybackStoppage.btnPrevious.setColorFilter(
                ContextCompat.getColor(this, welratec.trakzee.R.color.report_divider_color)
            )
            binding.layPlaybackStoppage.btnNext.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
        } else {
            binding.layPlaybackStoppage.btnPrevious.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
            binding.layPlaybackStoppage.btnNext.setColorFilter(
                ContextCompat.getColor(this,
                    welratec.trakzee.R.color.colorTrakzeeLogo
                )
            )
        }
    }

}
