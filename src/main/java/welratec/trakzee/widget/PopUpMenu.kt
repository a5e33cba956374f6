/*
 * Inflates and shows AppCompat popup menus anchored to a view, returning the shown popup so
 * callers can attach listeners; one overload also toggles three items by feature ids.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import java.util.ArrayList
import welratec.trakzee.R

object PopUpMenu {

    private const val MDVR_LIVE = 4109
    private const val MDVR_SNAPSHOT = 4110
    private const val DASH_CAM_RECORDING = 4111
    private const val DASH_CAM_LIVE = 4112
    private const val DASH_CAM_SNAPSHOT = 4113

    /**
     * Unlike the overload below, passes 0 as the style attribute instead of the default popup menu
     * style.
     */
    fun showPopUpMenu(
        context: Context,
        menuLayout: Int,
        anchor: View,
        gravity: Int
    ): PopupMenu {
        val popup = PopupMenu(context, anchor, gravity, 0, 0)
        popup.menuInflater.inflate(menuLayout, popup.menu)
        popup.show()

        return popup
    }

    /**
     * menuLayout must define menu_live, menu_recording and menu_snap, since findItem returns null
     * for a missing id and the call on it throws. Live and snapshot show if either of their two
     * ids is present; recording needs its single id.
     */
    fun showPopUpMenu(
        context: Context,
        menuLayout: Int,
        anchor: View,
        gravity: Int,
        featureIds: ArrayList<Int>
    ): PopupMenu {
        val popup = PopupMenu(context, anchor, gravity)
        popup.menuInflater.inflate(menuLayout, popup.menu)
        popup.menu.findItem(R.id.menu_live)
            .setVisible(featureIds.contains(MDVR_LIVE) || featureIds.contains(DASH_CAM_LIVE))
        popup.menu.findItem(R.id.menu_recording).setVisible(featureIds.contains(DASH_CAM_RECORDING))
        popup.menu.findItem(R.id.menu_snap)
            .setVisible(featureIds.contains(MDVR_SNAPSHOT) || featureIds.contains(DASH_CAM_SNAPSHOT))

        popup.show()
        return popup
    }

}
