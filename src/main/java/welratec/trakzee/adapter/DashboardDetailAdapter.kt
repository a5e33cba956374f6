/*
 * Fills in the status cells of a fixed-header table, one row per ObjectStatusItem, by registering
 * a bind callback with BaseTableAdapter. On each row bind, the callback finds the column of each
 * field by matching title keys and skips rows whose item is expired, suspended or in private mode.
 * For the other rows it sets port icons, the vehicle status icon, battery, speed, duration and a
 * tappable location cell. Drawables come from ImageHelper, and the selected project and the
 * sub-action value are read and written through SessionHelper.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extension.toSpeedUnit
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.ObjectStatusItem
import welratec.trakzee.reports.objectstatus.ObjectStatusMapActivity

/**
 * The titles passed in also drive column lookup, because each title's keyItem decides which cell
 * index receives which field.
 */
class DashboardDetailAdapter(
    tableLayout: FixTableLayout,
    mTitle: ArrayList<TitleItem>, alBottomText: ArrayList<TitleItem>, cornerText: String
) : BaseTableAdapter<ObjectStatusItem>(tableLayout, mTitle, alBottomText, cornerText) {
    private val imageHelper = ImageHelper(tableLayout.context)
    private val context = tableLayout.context
    private val helper = SessionHelper(tableLayout.context)

    init {
        try {
            // The callback runs for each row the table binds and receives the row index and that
            // row's text and image views, indexed the same way as mTitle.
            setOnBindCellView { row, alTextView, alImageView ->
                val projectId = helper.selectedProjectId
                // Every position starts at 0 and changes only if a title with the matching key
                // exists.
                var ignitionPos = 0
                var acPos = 0
                var powerPos = 0
                var batteryPos = 0
                var statusPos = 0
                var gpsPos = 0
                var speedPos = 0
                var durationPos = 0
                var locationPos = 0

                // When the selected project id is 48, this callback leaves the AC cell unset.
                val hideAc = projectId == 48

                // Column indexes are rebuilt from the titles on every bind, and if two titles
                // share a key the later index wins.
                mTitle.forEachIndexed { index, title ->
                    when (title.keyItem) {
                        "ignition_status" -> ignitionPos = index
                        "ac" -> acPos = index
                        "power_status" -> powerPos = index
                        "battery_percentage" -> batteryPos = index
                        "status" -> statusPos = index
                        "gps_status" -> gpsPos = index
                        "speed" -> speedPos = index
                        "duration" -> durationPos = index
                        "location" -> locationPos = index
                    }
                }

                val item = getItemAtPosition(row)
                // For such rows the callback returns before reading any view, so it sets none of
                // that row's cells.
                if (item.isExpire || item.isVehicleSuspend || item.isPrivateMode) {
                    return@setOnBindCellView
                }
                val txtIgnitionStatus = alTextView[ignitionPos]
                val txtPower = alTextView[powerPos]
                val txtAC = alTextView[acPos]
                val txtGpsStatus = alTextView[gpsPos]
                val txtStatus = alTextView[statusPos]
                val txtBattery = alTextView[batteryPos]

                val imgIgnitionStatus = alImageView[ignitionPos]
                val imgPower = alImageView[powerPos]
                val imgAC = alImageView[acPos]
                val imgGpsStatus = alImageView[gpsPos]
                val imgStatus = alImageView[statusPos]
                val txtSpeed = alTextView[speedPos]
                val txtDuration = alTextView[durationPos]

                // Each port cell gets the drawable ImageHelper picks for the port name and the
                // item's value, passed to setImage together with that column's image and text
                // view.
                setImage(
                    imageHelper.getDashboardDetailPortImage(
                        "ignition", item.ignition
                    ),
                    imgIgnitionStatus, txtIgnitionStatus
                )

                setImage(
                    imageHelper.getDashboardDetailPortImage(
                        "power", item.power
                    ),
                    imgPower, txtPower
                )

                if (!hideAc) {
                    setImage(
                        imageHelper.getDashboardDetailPortImage(
                            "ac", item.ac
                        ),
                        imgAC, txtAC
                    )
                }

                setImage(
                    imageHelper.getDashboardDetailPortImage(
                        "gps", item.gps
                    ),
                    imgGpsStatus, txtGpsStatus
                )

                // The status column uses a map vehicle icon chosen from the vehicle type and
                // status rather than a port icon.
                setImage(
                    imageHelper.getMapVehicleImage(
                        item.vehicleType,
                        item.vehicleStatus
                    ), imgStatus, txtStatus
                )
                // This fixes the status icon at 20dp square; applyDimension converts dp to pixels,
                // so at a display density of 2.0 each side becomes 40 px.
                imgStatus.layoutParams.height =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
                imgStatus.layoutParams.width =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
                // The layout params were changed in place, so a new layout pass is requested for
                // the new size to take effect.
                imgStatus.requestLayout()

                // A percent sign is added only to real readings, so "85" becomes "85 %", while
                // "--" (exact match) and "na" in any case are shown unchanged.
                txtBattery.text = if (item.battery != "--" && !item.battery.equals("na", true)) "${item.battery} %" else {
                    item.battery
                }
                // A location of "--" in any case is drawn in the theme font colour, and any other
                // location in the highlight colour, matching the click rule below.
                alTextView[locationPos].setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.location.equals(
                                "--",
                                true
                            )
                        ) R.color.colorThemeFont else R.color.color_highlight
                    )
                )
                // A new listener is set on every bind, so a recycled cell always acts on the item
                // of its current row.
                alTextView[locationPos].setOnClickListener {
                    if (!item.location.equals("--", true)) {
                        // This opens the map screen with the whole item under the "dataItem"
                        // extra, then sets subAction in the session to an empty string.
                        context.startActivity(
                            Intent(context, ObjectStatusMapActivity::class.java).putExtra(
                                "dataItem",
                                item
                            )
                        )
                        helper.subAction = ""
                    }
                }
                // Speed is the raw value, a space, and the unit that toSpeedUnit derives from
                // outputScaling.
                txtSpeed.text = "${item.speed} ${item.outputScaling.toSpeedUnit()}"
                txtDuration.text = item.duration
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
