/*
 * Drives a vehicle dashboard fragment: two status counters and a four-tab pager of
 * DashboardVorGraph charts. Each resume or swipe-to-refresh fetches the dashboard summary into the
 * shared dashboardItems model. Four list requests then run strictly one after another:
 * location-wise, vehicle utilization, invoice and rent, each over the calFrom to calTo range. When
 * the last one completes, the loading overlay is hidden and onPageSelected is replayed for the
 * current tab so its chart gets data or a no-data text. Tapping either counter opens
 * VorVehicleActivity with a status type.
 */
package welratec.trakzee.vor.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.FragmentMasterDashboardVorBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.VorDashboardAndVehicleModel
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.vor.activity.VorVehicleActivity
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.BaseViewPagerAdapter

class DashboardVor : BaseFragment<FragmentMasterDashboardVorBinding>(FragmentMasterDashboardVorBinding::inflate),
    View.OnClickListener {
    /**
     * Builds one DashboardVorGraph page per title; onPageSelected reaches the live pages through
     * getRegisteredFragment.
     */
    private lateinit var adViewPagerGraph: BaseViewPagerAdapter<DashboardVorGraph>
    /**
     * Order must match the position switch in onPageSelected: 0 location-wise, 1 utilization, 2
     * invoice, 3 rent.
     */
    private lateinit var tabTitleGraph: Array<String>
    /**
     * Starts at 0 and follows the selected page, so the refresh after the fetch chain redraws the
     * tab the user is on.
     */
    private var tabPositionGraph: Int = 0
    /**
     * Replaced wholesale by the summary response; its four lists are then cleared and refilled in
     * place by the later requests.
     */
    lateinit var dashboardItems: VorDashboardAndVehicleModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * init must run before any fetch, because the fetch chain writes into dashboardItems and its
     * last step reads adViewPagerGraph.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        val strTitle = getString(R.string.DASHBOARD)
        setTitle(strTitle)
    }

    override val firebaseScreenName: String
        get() = "vor_dashboard"

    /**
     * viewAvailable maps to 0 and viewOnRent to 1; a null view or any other id also falls back to
     * 0. Offline, the settings dialog opens instead of the activity.
     */
    override fun onClick(v: View?) {
        val isRent = when (v?.id) {
            R.id.viewAvailable -> 0
            R.id.viewOnRent -> 1
            else -> 0
        }
        if (isInternetAvailable)
            startActivity(
                Intent(context, VorVehicleActivity::class.java).putExtra(
                    "vorStatusType", isRent
                )
            )
        else
            openSettingDialog()
    }

    fun init() {
        // Index 0 of the returned pair is the start and index 1 the end; all four list requests
        // send them formatted as dd-MM-yyyy HH:mm:ss.
        calFrom = DateUtility.getDateRangeCalendar(7)[0]
        calTo = DateUtility.getDateRangeCalendar(7)[1]
        val strTitle = getString(R.string.DASHBOARD)
        setTitle(strTitle)
        // The swipe spinner is cleared at once rather than when data arrives; the showLoading
        // overlay from getVorDashboardData covers the wait.
        binding.swipeRefresh.setOnRefreshListener {
            getVorDashboardData()
            binding.swipeRefresh.isRefreshing = false
        }
        // An empty model means onPageSelected has lists to read even before the first response
        // lands.
        dashboardItems = VorDashboardAndVehicleModel()
        tabTitleGraph = arrayOf(
            requireActivity().getString(R.string.location_wise_invoice),
            requireActivity().getString(R.string.vehicle_utilization),
            requireActivity().getString(R.string.invoice),
            requireActivity().getString(R.string.rent)
        )
        adViewPagerGraph =
            BaseViewPagerAdapter(
                childFragmentManager,
                tabTitleGraph,
                DashboardVorGraph::class.java
            )
        binding.viewPagerGraph.adapter = adViewPagerGraph
        // With four pages, a limit of 4 keeps every page instantiated, so each position has a
        // fragment to look up when the chain replays onPageSelected.
        binding.viewPagerGraph.offscreenPageLimit = 4
        binding.viewPagerGraph.addOnPageChangeListener(pageChangeListener)
        binding.viewAvailable.setOnClickListener(this)
        binding.viewOnRent.setOnClickListener(this)
    }

    /**
     * Refetches on every resume, including the return from VorVehicleActivity.
     */
    override fun onResume() {
        super.onResume()
        getVorDashboardData()
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Called by the pager on a swipe and also directly once the fetch chain ends.
            override fun onPageSelected(position: Int) {
                tabPositionGraph = position
                // Each tab shows the no-data text when its own list is empty.
                val alSelected = when (position) {
                    // The else branch covers position 3 and any higher position.
                    0 -> dashboardItems.alLocationWiseData
                    1 -> dashboardItems.alVehicleUtilizationData
                    2 -> dashboardItems.alInvoiceData
                    else -> dashboardItems.alRentData
                }
                // For example, if alInvoiceData is empty on tab 2, the chart gets setNoDataText.
                // Otherwise setData receives the title, the whole model and the position, so the
                // child chooses its own list.
                if (alSelected.size > 0)
                    (adViewPagerGraph.getRegisteredFragment(position) as DashboardVorGraph).setData(
                        tabTitleGraph[position],
                        dashboardItems,
                        position
                    )
                else
                    (adViewPagerGraph.getRegisteredFragment(position) as DashboardVorGraph).setNoDataText()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Starts the chain. The overlay shown here is hidden only in getRentData's completion, and
     * each later step checks connectivity again on its own.
     */
    private fun getVorDashboardData() {
        if (isInternetAvailable) {
            showLoading()
            remote
                .getVorDashboardAndVehicleData(
                    helper.userId,
                    "Open", "2323", "Overview",
                    helper.subAction, "0"
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<ApiResponse<VorDashboardAndVehicleModel>>(this) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: ApiResponse<VorDashboardAndVehicleModel>) {
                        try {
                            // The counters are written before the model swap; a null data keeps
                            // the previous dashboardItems and its lists.
                            binding.tvVorAvailable.text = response?.data?.status?.available.toString()
                            binding.tvVorOnRent.text = response?.data?.status?.rent.toString()
                            response?.data?.let {
                                dashboardItems = it
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    // The chain continues even when the summary request fails, so the four lists
                    // are still requested.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        getLocationWiseData()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // The chain continues from here on the success path.
                        getLocationWiseData()
                    }
                })
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

    /**
     * onErrorReturn turns a failed request into an error ApiResponse so the stream still completes
     * and doOnComplete starts the next step. The list is replaced only when the result succeeds
     * with non-null data; otherwise its old contents stay.
     */
    private fun getLocationWiseData() {
        if (isInternetAvailable) {
            remote
                .getVorLocationWiseData(
                    helper.userId,
                    DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                ).onErrorReturn {
                    ApiResponse.getErrorApi()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { result ->
                    if (result.isSuccess) {
                        // Clearing before addAll keeps repeated refreshes from piling up duplicate
                        // entries.
                        result.data?.let {
                            dashboardItems.alLocationWiseData.clear()
                            dashboardItems.alLocationWiseData.addAll(it)
                        }
                    }
                    Observable.just(result)
                }
                .doOnComplete {
                    getVehicleUtilizationData()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

    /**
     * Same pattern as the location-wise step; completion hands on to getInvoiceData.
     */
    private fun getVehicleUtilizationData() {
        if (isInternetAvailable) {
            remote
                .getVehicleUtilization(
                    helper.userId,
                    DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                ).onErrorReturn {
                    ApiResponse.getErrorApi()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { result ->
                    if (result.isSuccess) {
                        result.data?.let {
                            dashboardItems.alVehicleUtilizationData.clear()
                            dashboardItems.alVehicleUtilizationData.addAll(it)
                        }
                    }
                    Observable.just(result)
                }
                .doOnComplete {
                    getInvoiceData()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

    /**
     * Same pattern again; completion hands on to getRentData, the last step.
     */
    private fun getInvoiceData() {
        if (isInternetAvailable) {
            remote
                .getInvoiceData(
                    helper.userId,
                    DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                    DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                ).onErrorReturn {
                    ApiResponse.getErrorApi()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { result ->
                    if (result.isSuccess) {
                        result.data?.let {
                            dashboardItems.alInvoiceData.clear()
                            dashboardItems.alInvoiceData.addAll(it)
                        }
                    }
                    Observable.just(result)
                }
                .doOnComplete {
                    getRentData()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

    /**
     * Last link of the chain. The try only guards building and subscribing the stream, not errors
     * raised later inside it, which onErrorReturn absorbs.
     */
    private fun getRentData() {
        if (isInternetAvailable) {
            try {
                remote
                    .getRentData(
                        helper.userId,
                        DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                        DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time)
                    ).onErrorReturn {
                        ApiResponse.getErrorApi()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { result ->
                        if (result.isSuccess) {
                            result.data?.let {
                                dashboardItems.alRentData.clear()
                                dashboardItems.alRentData.addAll(it)
                            }
                        }
                        Observable.just(result)
                    }
                    .doOnComplete {
                        // Ends the loading overlay begun in getVorDashboardData, after all four
                        // lists have had their chance to update.
                        hideLoading()
                        binding.viewPagerGraph.post {
                            // Posted to the pager so the refresh runs on the main thread after the
                            // chain has finished.
                            pageChangeListener.onPageSelected(tabPositionGraph)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

}
