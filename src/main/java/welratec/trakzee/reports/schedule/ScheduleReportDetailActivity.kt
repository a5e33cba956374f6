/*
 * Shows the schedule reports for one screen and opens an add/edit screen for them. The extras read
 * in init set screenId, detailScreenId and isHideReport, and getData then fills the adapter from
 * the remote API. Tapping a row or the add menu item starts AddScheduleActivity through
 * mActivityLauncher and passes those three values on. When that screen returns RESULT_OK, getData
 * runs again.
 */
package welratec.trakzee.reports.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.ScheduleReportDetailAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityScheduleReportDetailBinding
import welratec.trakzee.models.ScheduleReportDetailItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class ScheduleReportDetailActivity :
    BaseActivity<ActivityScheduleReportDetailBinding>(ActivityScheduleReportDetailBinding::inflate) {

    var adapter: ScheduleReportDetailAdapter? = null
    /**
     * When true, detailScreenId is not read from the intent and stays empty, but it is still
     * forwarded to AddScheduleActivity.
     */
    private var isHideReport: Boolean = false
    private var detailScreenId: String = ""
    private var screenId: String = ""

    // Reloads the list when the add/edit screen returns successfully
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        init()
    }

    private fun init() {
        title = getString(R.string.schedule_report)
        intent?.let {
            // A missing extra becomes an empty string, yet getData parses screenId with toInt(),
            // so callers must pass an integer string.
            screenId = it.getStringExtra("screenId") ?: ""
            isHideReport = it.getBooleanExtra("isHideReportType", false)
            if (!isHideReport) {
                detailScreenId = it.getStringExtra("detailScreenId") ?: ""
            }
        }
        adapter = ScheduleReportDetailAdapter()
        binding.rvScheduleDetail.layoutManager = LinearLayoutManager(this)
        binding.rvScheduleDetail.adapter = adapter
        getData()
        // The tapped row's data is cast to Serializable for the intent, so a row item that is not
        // Serializable makes the cast throw.
        adapter?.onItemClick = { _, data ->
            if (isInternetAvailable()) {
                mActivityLauncher.launch(
                    Intent(
                        this,
                        AddScheduleActivity::class.java
                    ).putExtra("isEditMode", true)
                        .putExtra("scheduleReportData", data as Serializable)
                        .putExtra("screenId", screenId)
                        .putExtra("detailScreenId", detailScreenId)
                        .putExtra("isHideReportType", isHideReport)
                )
            } else {
                openSettingDialog()
            }
        }
        adapter?.setFilterConsumer {
            it.reportName
        }
    }


    private fun getData() {
        // Offline, no request is made and the settings dialog is shown instead.
        if (isInternetAvailable()) {
            showLoading()
            val observable =
                remote.getScheduleReport(screenId.toInt(), helper.userId, helper.selectedProjectId)
            // The request runs on the io scheduler and results come back on the main thread,
            // because onSuccess updates the adapter behind the RecyclerView.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<ScheduleReportDetailItem>>>(
                    this
                ) {
                    override fun onSuccess(response: ApiResponse<ArrayList<ScheduleReportDetailItem>>) {
                        // A success response must carry non-null data, since the !! throws on
                        // null.
                        adapter?.addData(response.data!!)
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_and_fliter_and_plus, menu)
        // The shared menu resource also has filter and search items, and they are hidden here.
        menu.findItem(R.id.menu_filter).isVisible = false
        menu.findItem(R.id.menu_search).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            if (isInternetAvailable()) {
                mActivityLauncher.launch(
                    Intent(this, AddScheduleActivity::class.java)
                        .putExtra("screenId", screenId)
                        .putExtra("detailScreenId", detailScreenId)
                        .putExtra("isHideReportType", isHideReport)
                )
            } else {
                openSettingDialog()
            }
        }
        // The add item is handled above, but super is still called for every item, so the base
        // class also sees it.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The launcher is unregistered before super.onDestroy.
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
