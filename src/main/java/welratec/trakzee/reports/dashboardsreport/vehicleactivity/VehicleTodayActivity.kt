/*
 * Lists the vehicles that are in one state (running, idle, stop or inactive), fetched for the
 * logged-in user, and filters the list from a search box in the toolbar. init reads the title and
 * state type from the intent, attaches the adapter to the recycler view and then starts
 * loadActivity. A successful response goes to applyItem, which picks the list for activityType and
 * hands it to the adapter. Query text from the search menu is passed to the adapter's filter.
 */
package welratec.trakzee.reports.dashboardsreport.vehicleactivity

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.adapter.VehicleActivityAdapter
import app.core.network.ApiResponse
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.report.overview.widget.BaseRecyclerView
import com.welratec.trakzee.R
import welratec.trakzee.models.VehicleTodayActivityItem
import welratec.trakzee.widget.BaseActivity

class VehicleTodayActivity : BaseActivity() {

    private lateinit var adapter: VehicleActivityAdapter
    /**
     * Values 0 to 3 select running, idle, stop or inactive in applyItem. The same value is also
     * given to the adapter.
     */
    private var activityType = 0
    /**
     * Holds the list last shown. If the type is outside 0 to 3, applyItem leaves it as it is,
     * empty at first.
     */
    private var objectDurations = ArrayList<VehicleTodayActivityItem.ObjectDuration>()

    private lateinit var searchView: SearchView
    private var searchQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_today)
        init()
    }

    private fun init() {
        initBaseViews()
        initBaseListeners()

        if (intent.extras != null) {
            val toolbarTitle = intent.getStringExtra("toolbarTitle") ?: ""
            setSearchToolbarTitle(toolbarTitle)
            activityType = intent.getIntExtra(
                "vehicleActivityType",
                0
            )
        }
        findViewById<CustomToolbar>(R.id.toolbar)!!
            .setNavigationOnClickListener { onBackPressed() }

        // The adapter must exist before loadActivity, because applyItem calls setData on it.
        adapter = VehicleActivityAdapter(this, activityType)
        val recyclerView = findViewById<BaseRecyclerView>(R.id.rvVehicleActivity)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        loadActivity()
    }

    private fun loadActivity() {
        // Without a connection no request is made; the user sees a message and the list stays
        // empty.
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getVehicleTodayActivity(getPreferenceHelper().getUserId())
                .V(i.a.t.a.b())
                .M(i.a.m.b.a.a())
                .b(object : i.a.h_2<ApiResponse<VehicleTodayActivityItem>> {
                    override fun a() {
                    }

                    // Loading is hidden on every reply. Only a successful reply with non-null data
                    // reaches applyItem; a failed one leaves the list untouched.
                    override fun f(response: ApiResponse<VehicleTodayActivityItem>) {
                        hideLoading()
                        if (response.isSuccess) {
                            response.data?.let {
                                applyItem(it)
                            }
                        }
                    }

                    override fun c(d: i.a.n.b) {
                    }

                    // On an error the spinner is hidden with no message, and the list keeps its
                    // previous contents.
                    override fun d(e: Throwable) {
                        hideLoading()
                    }
                })
        } else {
            showNoInternetMessage()
        }
    }

    private fun applyItem(vehicleTodayActivityItem: VehicleTodayActivityItem) {
        objectDurations = when (activityType) {
            0 -> vehicleTodayActivityItem.running
            1 -> vehicleTodayActivityItem.idle
            2 -> vehicleTodayActivityItem.stop
            3 -> vehicleTodayActivityItem.inactive
            else -> objectDurations
        }
        // post queues setData on the view's UI thread rather than running it straight away inside
        // this callback.
        findViewById<BaseRecyclerView>(R.id.rvVehicleActivity).post {
            adapter.setData(objectDurations)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // The menu is assumed non-null here; a null menu would throw.
        val searchItem = menu!!.findItem(R.id.menu_search)
        searchView = searchItem.actionView as SearchView
        // Int.MAX_VALUE lets the expanded search box take the full toolbar width.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(SearchQueryListener())
        // Clears the search plate background. The safe call skips this if that view is not found.
        searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)?.background = null

        // Clearing with an empty, unsubmitted query fires onQueryTextChange with "", which resets
        // the adapter filter.
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setOnClickListener {
            searchView.setQuery("", false)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private inner class SearchQueryListener : SearchView.OnQueryTextListener {
        /**
         * Returning true marks the submit as handled. Clearing focus hides the keyboard after
         * filtering.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            searchQuery = query
            adapter.filter.filter(query)
            searchView.clearFocus()
            return true
        }

        /**
         * Each keystroke refilters the list with the current text.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            searchQuery = newText
            adapter.filter.filter(newText)
            return true
        }
    }
}
