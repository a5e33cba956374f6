/*
 * A SearchView that styles itself on creation and filters the assigned adapter as the query text
 * changes, clearing focus when the query is submitted.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.welratec.report.overview.adapter.BaseTableAdapter

import welratec.trakzee.R

class MySearchView : SearchView, SearchView.OnQueryTextListener {
    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit setAdapter
     * below.
     */
    @set:JvmName("assignAdapter")
    var adapter: BaseTableAdapter<*>? = null

    fun setAdapter(adapter: BaseTableAdapter<*>?) {
        this.adapter = adapter
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        // This removes the background of the internal search plate; the lines after it style the
        // inner text field.
        findViewById<View>(R.id.search_plate)
            .setBackground(null)
        queryHint = context.getString(R.string.search)
        val txtSearch = findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        txtSearch.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        txtSearch.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        txtSearch.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont))
        txtSearch.setHintTextColor(ContextCompat.getColor(context, R.color.report_menu_color))
        // Removing the width cap lets the expanded view fill its parent.
        maxWidth = Int.MAX_VALUE
        setOnQueryTextListener(this)
    }

    override fun onQueryTextSubmit(s: String): Boolean {
        clearFocus()
        // Returning false from both callbacks leaves SearchView to run its own default handling as
        // well.
        return false
    }

    override fun onQueryTextChange(s: String): Boolean {
        adapter?.filter?.filter(s)
        return false
    }

    constructor(context: Context) : super(context)
}
