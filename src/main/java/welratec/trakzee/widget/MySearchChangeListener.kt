package welratec.trakzee.widget

import androidx.appcompat.widget.SearchView

import com.welratec.report.overview.adapter.BaseTableAdapter

/**
 * This class perform the search query in recyclerView on text change or when query submit
 */
class MySearchChangeListener(var adapter: BaseTableAdapter<*>, var searchView: SearchView?) : SearchView.OnQueryTextListener {

    /**
     * call adapter.getFilter().filter(newText) internally as per search text
     *
     * @param newText search text
     * @return true
     */
    override fun onQueryTextChange(newText: String): Boolean {
        // Returning true marks the change as handled.
        adapter.filter.filter(newText)
        return true
    }

    /**
     * call adapter.getFilter().filter(query) internally as per search text and clear focus of the search view
     *
     * @param query search text
     * @return true
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        // Focus is cleared after filtering so the keyboard can close on submit.
        adapter.filter.filter(query)
        searchView?.clearFocus()
        return true
    }
}
