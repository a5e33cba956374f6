/*
 * Shows a playback timeline as a list whose rows are trips, stoppages, idle periods or load
 * events, each drawn by its own view holder. addData stores the parent trip record and the list of
 * marker details. Every bind reads its row back from that list by bindingAdapterPosition.
 * getItemViewType picks the row kind from the marker's type string, onCreateViewHolder inflates
 * the matching layout and onBindViewHolder casts to that holder, so these three mappings must stay
 * in step. Clicks on detail buttons and on alert rows go to the PlaybackTripClickListener given at
 * construction.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.databinding.LayPlaybackTimelineIdleItemBinding
import welratec.trakzee.databinding.LayPlaybackTimelineLoadEventItemBinding
import welratec.trakzee.databinding.LayPlaybackTimelineStoppageItemBinding
import welratec.trakzee.databinding.LayPlaybackTimelineTripItemBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.PlayBackMarkerDetail
import welratec.trakzee.models.TripWisePlaybackItem

class PlaybackTripAdapter(
    private val mContext: Context,
    private val playbackTripClickListener: PlaybackTripClickListener,
    val unit: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Parent record handed back by the trip detail button. It is null until addData runs and again
     * after clear, and while null that button does nothing.
     */
    private var playbackTrip: TripWisePlaybackItem? = null
    /**
     * Source for every count, type lookup and bind. addData replaces it with the caller's own list
     * rather than a copy, so clear empties that same list.
     */
    private var alTripTimelineData = ArrayList<PlayBackMarkerDetail<*>>()

    /**
     * These view type codes are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. HOUR_UNIT is appended to every row's duration.
     */
    companion object {
        const val VIEW_TYPE_TRIP = 0
        const val VIEW_TYPE_STOP = 1
        const val VIEW_TYPE_IDLE = 2
        const val VIEW_TYPE_LOAD = 3
        const val HOUR_UNIT = "hrs"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_TRIP -> {
                val binding = LayPlaybackTimelineTripItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PlaybackTripViewHolder(binding)
            }
            VIEW_TYPE_STOP -> {
                val binding = LayPlaybackTimelineStoppageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PlaybackStopViewHolder(binding)
            }
            VIEW_TYPE_LOAD -> {
                val binding = LayPlaybackTimelineLoadEventItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PlaybackLoadViewHolder(binding)
            }
            else -> {
                val binding = LayPlaybackTimelineIdleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PlaybackIdleViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's own view type rather than on the position, so each cast
        // matches the holder that onCreateViewHolder built for that code.
        when (holder.itemViewType) {
            VIEW_TYPE_TRIP -> (holder as PlaybackTripViewHolder).bindView()
            VIEW_TYPE_STOP -> (holder as PlaybackStopViewHolder).bindView()
            VIEW_TYPE_LOAD -> (holder as PlaybackLoadViewHolder).bindView()
            else -> (holder as PlaybackIdleViewHolder).bindView()
        }
    }

    override fun getItemCount(): Int {
        return alTripTimelineData.size
    }

    // Unknown non-null types are shown as trips
    override fun getItemViewType(position: Int): Int {
        // A null type falls back to the base adapter's default of 0, which equals VIEW_TYPE_TRIP,
        // so those rows are also bound as trips and read their trip field.
        alTripTimelineData[position].type?.let {
            return when (it) {
                "typeStop" -> VIEW_TYPE_STOP
                "typeIdle" -> VIEW_TYPE_IDLE
                "typeLoad" -> VIEW_TYPE_LOAD
                else -> VIEW_TYPE_TRIP
            }
        } ?: return super.getItemViewType(position)
    }

    /**
     * Replaces both the parent trip and the rows, then redraws the whole list with no per-item
     * diffing.
     */
    fun addData(item: TripWisePlaybackItem, alTripTimelineData: ArrayList<PlayBackMarkerDetail<*>>) {
        playbackTrip = item
        this.alTripTimelineData = alTripTimelineData
        notifyDataSetChanged()
    }

    /**
     * Indexes the list directly, so a position outside the current rows throws.
     */
    fun getItemAtPosition(position: Int): PlayBackMarkerDetail<*> {
        return alTripTimelineData[position]
    }

    /**
     * Formats the row's date with the session's date format. An empty list gives an empty string,
     * but a non-empty list still needs the position to be in range.
     */
    fun getDateTime(position: Int): String {
        return if (alTripTimelineData.size > 0) DateUtility.getFormatDate(
            SessionHelper.getInstance(mContext).getDateFormat(),
            alTripTimelineData[position].date
        ) else ""
    }

    /**
     * Because the list is the one passed to addData, clearing it here also empties the caller's
     * list.
     */
    fun clear() {
        playbackTrip = null
        alTripTimelineData.clear()
        notifyDataSetChanged()
    }

    inner class PlaybackTripViewHolder(val binding: LayPlaybackTimelineTripItemBinding) :
        RecyclerView.ViewHolder(binding.root), PlaybackMoreAlertAdapter.OnMoreAlertRecycleItemClick {
        fun bindView() {
            // The row is read at bind time through bindingAdapterPosition, so it matches the list
            // as it stands when the holder is bound.
            val item = alTripTimelineData[bindingAdapterPosition].trip
            binding.apply {
                tvTripTime.text = "${item.startTime} - ${item.endTime}"
                tvTripDuration.text = "${item.totalDuration} $HOUR_UNIT"
                tvSourceAddress.text = item.startLocation
                tvDestinationAddress.text = item.endLocation
                // Distance uses only the text before the first slash of unit. With unit "km/h", a
                // distance of 12 shows "12 km", while the speed line below shows "40 km/h".
                tvTripDistance.text = "${item.totalDistance} ${unit.split("/")[0]}"
                tvTripSpeed.text = "${item.avgSpeed} $unit"
                tvTripAlerts.text = "${item.noOfAlert} ${mContext.getString(R.string.alert)}"
                tvTripDriverName.text = item.driverInfo

                // A fresh alert adapter is made on every bind, with this holder as its click
                // callback.
                val moreAlertsAdapter = PlaybackMoreAlertAdapter(this@PlaybackTripViewHolder)
                rvMoreAlert.adapter = moreAlertsAdapter
                moreAlertsAdapter.addAll(item.alerts)

                // Does nothing when playbackTrip is null, as after clear.
                btnTripDetail.setOnClickListener {
                    playbackTrip?.apply {
                        playbackTripClickListener.onPlaybackTripClick(this, item)
                    }
                }
                // Toggles from the item's stored flag. With isExpandable false, the list is shown,
                // the arrow is turned to 180 degrees and the flag is set to true. The next tap
                // reverses all three.
                viewMoreAlerts.setOnClickListener {
                    rvMoreAlert.isVisible = !item.isExpandable
                    ivAlertMore.rotation = if (item.isExpandable) 0f else 180f
                    item.isExpandable = !item.isExpandable
                }

                // The alert group follows the row's isShowAlert flag, and the inner alert list
                // always starts hidden on bind.
                groupTripAlerts.isVisible = alTripTimelineData[bindingAdapterPosition].isShowAlert
                rvMoreAlert.visibility = View.GONE
            }
        }

        /**
         * Forwards only the alert's own index; the row position is not used.
         */
        override fun onMoreAlertItemClick(item: TripWisePlaybackItem.Trip.Alert, position: Int) {
            playbackTripClickListener.onAlertClick(item.index)
        }
    }

    inner class PlaybackIdleViewHolder(val binding: LayPlaybackTimelineIdleItemBinding) :
        RecyclerView.ViewHolder(binding.root), PlaybackMoreAlertAdapter.OnMoreAlertRecycleItemClick {
        fun bindView() {
            val item = alTripTimelineData[bindingAdapterPosition].idleItem
            binding.apply {
                tvIdleTime.text = "${item.startTime} - ${item.endTime}"
                tvIdleDuration.text = "${item.duration} $HOUR_UNIT"
                tvIdleAddress.text = item.location
                tvIdleAlerts.text = "${item.totalAlerts} ${mContext.getString(R.string.alert_s)}"
                tvIdleDriverName.text = item.driverInfo
                // The row is looked up again at click time, so the listener gets whatever marker
                // sits at the holder's current position.
                btnIdleDetail.setOnClickListener {
                    playbackTripClickListener.onPlaybackIdleAndStoppageClick(
                        alTripTimelineData[bindingAdapterPosition]
                    )
                }

                val moreAlertsAdapter = PlaybackMoreAlertAdapter(this@PlaybackIdleViewHolder)
                rvMoreAlert.adapter = moreAlertsAdapter
                moreAlertsAdapter.addAll(item.alerts)
                // Same toggle as in the trip holder, driven by the idle item's isExpandable flag.
                viewMoreAlerts.setOnClickListener {
                    rvMoreAlert.isVisible = !item.isExpandable
                    ivAlertMore.rotation = if (item.isExpandable) 0f else 180f
                    item.isExpandable = !item.isExpandable
                }

                groupIdleAlerts.isVisible = alTripTimelineData[bindingAdapterPosition].isShowAlert
                rvMoreAlert.visibility = View.GONE
            }
        }

        /**
         * Forwards the alert index exactly as the trip holder does.
         */
        override fun onMoreAlertItemClick(item: TripWisePlaybackItem.Trip.Alert, position: Int) {
            playbackTripClickListener.onAlertClick(item.index)
        }
    }

    inner class PlaybackLoadViewHolder(val binding: LayPlaybackTimelineLoadEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val item = alTripTimelineData[bindingAdapterPosition].loadEvent
            binding.apply {
                tvLoadEventTime.text = "${item.startTime} - ${item.endTime}"
                tvLoadEventDuration.text = "${item.duration} $HOUR_UNIT"
                tvLoadEventAddress.text = item.location
                tvStartWeightValue.text = "${item.startWeight} ${item.loadUnit}"
                tvEndWeightValue.text = "${item.endWeight} ${item.loadUnit}"
                tvDifferenceValue.text = "${item.weightDifference} ${item.loadUnit}"
                // The event name is compared in lower case with an English locale. "Loading" or
                // "LOADING" gets the loading icon, and every other value, blank included, gets the
                // unloading icon.
                if (item.event.lowercase(Locale.ENGLISH) == "loading") {
                    ivLoadEvent.setImageResource(R.drawable.ic_loading)
                } else {
                    ivLoadEvent.setImageResource(R.drawable.ic_unloading)
                }
                // Load events share the idle and stoppage callback and pass the whole marker
                // detail.
                btnLoadEventDetail.setOnClickListener {
                    playbackTripClickListener.onPlaybackIdleAndStoppageClick(
                        alTripTimelineData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    inner class PlaybackStopViewHolder(val binding: LayPlaybackTimelineStoppageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Stoppages show arrival to departure time and use halt as the duration, with no alert
            // section.
            val item = alTripTimelineData[bindingAdapterPosition].stopItem
            binding.apply {
                tvStoppageTime.text = "${item.arrivalTime} - ${item.departureTime}"
                tvStoppageDuration.text = "${item.halt} $HOUR_UNIT"
                tvStoppageAddress.text = item.location
                tvDriverName.text = item.driverInfo
                btnStoppageDetail.setOnClickListener {
                    playbackTripClickListener.onPlaybackIdleAndStoppageClick(
                        alTripTimelineData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Idle, stoppage and load rows all report through onPlaybackIdleAndStoppageClick, while alert
     * taps report only the alert's index.
     */
    interface PlaybackTripClickListener {
        fun onPlaybackTripClick(tripWisePlaybackItem: TripWisePlaybackItem, trip: TripWisePlaybackItem.Trip)
        fun onPlaybackIdleAndStoppageClick(markerDetail: PlayBackMarkerDetail<*>)
        fun onAlertClick(selectedAlertIndex: Int)
    }
}
