/*
 * Lists the alerts of a playback trip, showing each one as an icon and a label taken from its
 * type. Taps on a row's more-alerts button go to the listener passed at construction, together
 * with the alert and its position.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LayPlaybackAlertsBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class PlaybackMoreAlertAdapter(private val onMoreAlertRecycleItemClick: OnMoreAlertRecycleItemClick)  :
    BaseRecyclerAdapter<TripWisePlaybackItem.Trip.Alert, LayPlaybackAlertsBinding>(LayPlaybackAlertsBinding::inflate) {
    override fun populateItem(
        binding: LayPlaybackAlertsBinding,
        item: TripWisePlaybackItem.Trip.Alert,
        position: Int
    ) {
        binding.apply {
            // The icon comes from the ImageHelper instance for this context, keyed by the same
            // type string that the next line shows as text.
            ivAlertType.setImageResource(
                ImageHelper.getInstance(context).getObjectAlertIcon(item.type)
            )
            tvAlertType.text = item.type
            btnMoreAlerts.setOnClickListener {
                onMoreAlertRecycleItemClick.onMoreAlertItemClick(
                    item,
                    position
                )
            }
        }
    }

    /**
     * The adapter requires a non-null implementation, which receives the tapped alert and the
     * adapter position it was bound at.
     */
    interface OnMoreAlertRecycleItemClick {
        fun onMoreAlertItemClick(item : TripWisePlaybackItem.Trip.Alert,position :Int)
    }
}
