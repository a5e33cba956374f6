/*
 * Shows a popup menu anchored to a view and returns it so the caller can attach click handling.
 * Before showing, the titles of the pdf and excel items are rewritten through the rename table in
 * BaseReportConstants. The inflated layout must contain both of those items.
 */
package welratec.trakzee.util

import android.content.Context
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.welratec.report.detail.extra.BaseReportConstants

import welratec.trakzee.R

object PopUpMenu {

    fun showPopUpMenu(context: Context, menuLayout: Int, anchor: View, gravity : Int): PopupMenu {
        // The last two arguments leave the popup style attribute and style resource at zero.
        val popup = PopupMenu(context, anchor,gravity,0,0)
        //Inflating the Popup using xml file
        popup.menuInflater.inflate(menuLayout, popup.menu)
        popup.menu.findItem(R.id.menu_pdf).title = menuTitleText(popup.menu.findItem(R.id.menu_pdf).title.toString())
        popup.menu.findItem(R.id.menu_excel).title = menuTitleText(popup.menu.findItem(R.id.menu_excel).title.toString())

        popup.show()
        return popup
    }
    /**
     * Walks the keys of htRenameLabels in enumeration order and replaces the first key found in
     * the title, ignoring case, with its mapped label, then stops. For example, if key "x" maps to
     * "Y", "Save X" becomes "Save Y".
     */
    fun menuTitleText(title: String): String{
        var title=title
        val e = BaseReportConstants.htRenameLabels.keys()
        while (e.hasMoreElements()) {
            val key = e.nextElement()
            // An empty title skips every key and comes back unchanged.
            if (title.length==0)continue
            if (title.toString().contains(key,true)) {
                title = title.toString().replace(key, BaseReportConstants.htRenameLabels.get(key) as String,true)
                break
            }
        }
        return title
    }
}
