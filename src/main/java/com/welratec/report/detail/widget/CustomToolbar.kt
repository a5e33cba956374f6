/*
 * Toolbar whose title, and the titles of menu items inflated through inflateMenu, are passed
 * through RenameLabelUtility.setLabel. Only top-level items are walked, so submenu entries, and
 * items added after inflation, keep their titles.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.welratec.report.utils.RenameLabelUtility

internal open class CustomToolbar(context: Context, attrs: AttributeSet?) :
    Toolbar(context, attrs) {

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title?.let { RenameLabelUtility.setLabel(it.toString()) })
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        setMenuItem()
    }

    private fun setMenuItem() {
        val size = menu.size()
        for (i in 0 until size) {
            // A null title becomes the string "null" before it is renamed.
            menu.findItem(menu.getItem(i).itemId).apply {
                title = RenameLabelUtility.setLabel(title.toString())
            }
        }
    }
}
