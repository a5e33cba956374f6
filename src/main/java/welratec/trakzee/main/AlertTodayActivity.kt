/*
 * Lists alerts for one category in a table, fetched for the signed-in user. onCreate sets
 * categoryId and the toolbar from the intent before init(), because init() builds the
 * TodayAlertAdapter and immediately calls loadAlerts(), which sends categoryId. Each load clears
 * the adapter, requests on the io scheduler and hands the sorted list back on the main thread. The
 * same adapter then serves row and cell taps and the toolbar search view.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.Menu
import app.core.adapter.TodayAlertAdapter
import app.core.model.ApiResponse
import app.core.network.ApiObserver
import com.welratec.trakzee.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_alert_today.*
import welratec.trakzee.models.TodayAlertItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MySearchView

class AlertTodayActivity : BaseActivity() {

    private lateinit var adapter: TodayAlertAdapter
    private var categoryId = 0
    /**
     * Replaced by a fresh list on each successful load rather than cleared in place.
     */
    lateinit var alFilter: ArrayList<TodayAlertItem.AlertData>

    private fun init() {
        alFilter = ArrayList()
        adapter = TodayAlertAdapter(fixTableLayout, TodayAlertItem.AlertData.getTitleItems(this), ArrayList(), getString(R.string.master_object))
        loadAlerts()
        adapter.setOnRowClickListener(ItemClickListener())
        adapter.setOnCellClickListener { pos, data, view ->
            adapter.showRowDetail(pos, CellDetailHandler(pos))
        }
    }

    private fun loadAlerts() {
        if (isInternetAvailable()) {
            showProgress()
            // Emptying the table first keeps old rows from showing while the request runs.
            adapter.clearData()
            getApiService().getTodayAlerts(getSessionHelper().getUserId(), categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<TodayAlertItem>>(this) {
                    override fun onSuccess(response: ApiResponse<TodayAlertItem>) {
                        try {
                            alFilter = ArrayList()
                            response.data?.let { alFilter.addAll(it.alertData) }
                            // Sorting and then reversing gives the comparator's order backwards:
                            // if it puts a before b before c, the table shows c, b, a. A null data
                            // payload leaves the list empty, so the adapter gets zero rows.
                            alFilter.sortWith(AlertDateComparator())
                            alFilter.reverse()
                            adapter.setData(alFilter)
                        } catch (exception: Exception) {
                            // A failure while building or setting the list is only printed, and
                            // the table stays as cleared.
                            exception.printStackTrace()
                        }
                    }
                })
        } else showNoInternetMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_today)
        initToolbar()
        initBackNavigation()
        if (intent.extras != null) {
            toolbar.title = intent.getStringExtra("alert_type")
            toolbar.subtitle = getString(R.string.alert)
            // Without extras, or without this key, categoryId stays 0, and the request sends 0.
            categoryId = intent.getIntExtra("alertCategoryId", 0)
        }
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vor_search, menu)
        val searchItem = menu?.findItem(R.id.menu_search)
        val searchView = searchItem?.actionView as MySearchView
        // Search filters through the adapter assigned in init(), so init() must have run before
        // the menu is built.
        searchView.setAdapter(adapter)
        return super.onCreateOptionsMenu(menu)
    }
}
