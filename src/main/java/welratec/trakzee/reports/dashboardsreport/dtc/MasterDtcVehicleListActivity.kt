/*
 * Fetches the vehicles that have fault codes for the current user, with an optional health filter,
 * and shows them in a sortable, searchable table. Tapping a row opens that vehicle's fault-code
 * list. init reads the title and the filter from the intent, builds the empty adapter and its
 * listeners, then calls loadVehicles. The loadVehicles callback fills the adapter on the main
 * thread. The search box in the options menu is bound to the same adapter.
 */
package welratec.trakzee.reports.dashboardsreport.dtc

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import app.core.adapter.DtcVehicleListAdapter
import app.core.remote.ApiResponse
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.trakzee.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.models.DtcVehicleItem
import welratec.trakzee.models.DtcVehicleItem.DtcData
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MySearchView

class MasterDtcVehicleListActivity : BaseActivity() {

    /**
     * Null when the intent has no extras or no healthType entry; passed to the request unchanged.
     */
    private var healthType: String? = null

    private lateinit var adapter: DtcVehicleListAdapter

    private fun init() {
        setupToolbar()
        showBackButton()
        if (intent.extras != null) {
            setTitle(intent.getStringExtra("toolbarTitle"))
            healthType = intent.getStringExtra("healthType")
        }
        findViewById<CustomToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        adapter = DtcVehicleListAdapter(findViewById(R.id.fixTableLayout), DtcData.getTitleItems(this), arrayListOf(), getString(R.string.master_object))
        adapter.setSelectListener(DtcVehicleSelectListener())
        // Tapping a column header sorts the table by that column
        adapter.setOnHeaderClickListener { column, _, _ ->
            adapter.sortByColumn(column, CellKey(column))
        }
        // The extra keys must match what MasterDtcErrorListActivity reads: toolbarTitle for its
        // title, and dtcSecondLevel, which it casts back to an ArrayList.
        adapter.setOnRowClickListener { _, data ->
            startActivity(
                Intent(this, MasterDtcErrorListActivity::class.java)
                    .putExtra("toolbarTitle", data.vehicleName)
                    .putExtra("dtcSecondLevel", data.secondLevel)
            )
        }
        loadVehicles()
    }

    private fun loadVehicles() {
        // Offline, no request is made and the table keeps its empty starting rows.
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getDtcVehicleList(getSessionHelper().getUserId(), healthType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<DtcVehicleItem>> {

                    // The spinner is hidden on every response, but rows change only when the call
                    // succeeded and carried data; otherwise the previous rows remain.
                    override fun onNext(response: ApiResponse<DtcVehicleItem>) {
                        hideLoading()
                        if (response.isSuccess) {
                            response.data?.let { adapter.setData(it.dtcData) }
                        }
                    }

                    // A failed request only hides the spinner; no message is shown and the table
                    // is left as it was.
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        } else {
            showNoInternetMessage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dtc_vehicle_list)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vor_search, menu)
        (menu?.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(adapter)
        return super.onCreateOptionsMenu(menu)
    }
}
