/*
 * Shows a paged list of announcements. Each result from the view model's LiveData goes to
 * observeAnnouncementData, which appends that page to the adapter. getData requests the first
 * page, and the scroll listener requests the next one when the last row becomes fully visible.
 * isLoading blocks repeat requests until a result arrives. Tapping an item reports it as read to
 * the server and updates that row, and the read action opens the item's URL in
 * AnnouncementWebViewActivity.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import welratec.trakzee.R
import welratec.trakzee.adapter.AnnouncementAdapter
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAnnouncementsBinding
import welratec.trakzee.models.AnnouncementItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.viewmodel.AnnouncementViewModel
import welratec.trakzee.widget.BaseActivity

class AnnouncementsActivity : BaseActivity<ActivityAnnouncementsBinding>(
    ActivityAnnouncementsBinding::inflate
), AnnouncementAdapter.OnAnnouncementItemListener {
    lateinit var adapter: AnnouncementAdapter
    private lateinit var announcementViewModel: AnnouncementViewModel
    /**
     * Set when a scroll starts a page load and cleared when a result arrives or the network is
     * missing, so one request runs at a time.
     */
    private var isLoading = false
    private lateinit var linearLayoutManager: LinearLayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {

        bindToolBar()
        setTitle(getString(R.string.announcement))

        // Scoped to this activity, so the view model and its page number survive configuration
        // changes.
        announcementViewModel = ViewModelProvider(this)[AnnouncementViewModel::class.java]


        adapter = AnnouncementAdapter(this)

        binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
        binding.rvAnnouncement.adapter = adapter
        // Read back from the RecyclerView so that the scroll listener queries the same manager
        // instance that lays out the list.
        linearLayoutManager =
            binding.rvAnnouncement.layoutManager as LinearLayoutManager

        // Every result, success or error, passes through observeAnnouncementData, which also
        // resets the loading state.
        announcementViewModel.mGetAnnouncementData.observe(this@AnnouncementsActivity) {
            observeAnnouncementData(it)
        }
        getData()

        binding.rvAnnouncement.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // This holds a position, not a count. With 20 items it becomes 19 once the last
                // row is fully shown, which matches totalItemCount - 1. With an empty adapter both
                // sides are -1, so a scroll callback also starts a load.
                val visibleItemCount: Int = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val totalItemCount: Int = adapter.itemCount

                // Load the next page once the last item is fully visible
                if (!isLoading && visibleItemCount == totalItemCount - 1) {
                    isLoading = true
                    getData()
                }

                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun getData() {
        if (isInternetAvailable()) {
            // Page 1 uses the full-screen loader. Later pages show only the small progress view,
            // so the list already shown stays visible.
            if (announcementViewModel.pageNo == 1) {
                showLoading()
            } else
                binding.progress.visibility = View.VISIBLE
            announcementViewModel.getAnnouncementData()
        } else {
            // Cleared here because no result will arrive to reset it, and otherwise every later
            // scroll load would stay blocked.
            isLoading = false
            openSettingDialog()
        }
    }

    private fun observeAnnouncementData(data: Result<ArrayList<AnnouncementItem>>?) {
        // All loaders are reset first, whatever path started the request and whether the result is
        // a success or an error.
        hideLoading()
        isLoading = false
        binding.progress.visibility = View.GONE

        if (data is Result.Success) {
            val response = data.data
            // Items are appended, never replaced, so each page adds to the list already shown. An
            // empty page shows the no-data view only when the list is still empty.
            if (response.size > 0) {
                binding.noDataView.tvNoData.visibility = View.GONE
                for (item in data.data) {
                    adapter.add(item)
                }
            } else if (adapter.itemCount == 0) {
                binding.noDataView.noDataView.visibility = View.VISIBLE
            }

        } else if (data is Result.Error) {
            // On error the list stays unchanged and only the exception message is shown.
            makeToast(data.exception.message)
        }
    }

    override fun onAnnouncementClick(position: Int, item: AnnouncementItem) {
        // Sends the announcement, user, user level and project ids so the server can mark this
        // item as read.
        remote.getAnnouncementRead(
            BaseParameter.getJsonProperty(
                Pair("announcement_id", item.announcementId),
                Pair("user_id", helper.userId),
                Pair("user_structure_level", helper.userLevelId),
                Pair("project_id", helper.selectedProjectId)
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<Any>>(this) {
            override fun onSuccess(response: ApiResponse<Any>) {
                // The local flag changes only after the server call succeeds, and then only the
                // row at the clicked position is redrawn.
                item.isRead = true
                adapter.notifyItemChanged(position)
            }
        })
    }

    override fun onAnnouncementReadClick(position: Int, item: AnnouncementItem) {
        // Passes messageUrl under the same key that AnnouncementWebViewActivity reads its URL
        // from.
        startActivity(Intent(this,AnnouncementWebViewActivity::class.java).putExtra("announcementData",item.messageUrl))
    }
}
