/*
 * Shows vehicles in two pager tabs, available and on rent, and keeps a search field in the menu
 * tied to the list of the current tab. On each resume it fetches dashboard data on an IO thread
 * and handles the result on the main thread. The result replaces both vehicle lists, the current
 * tab's fragment gets its list filtered by travel status, and the tab titles get counts. Changing
 * pages rebinds the search field and refilters. addTabs must fill mFragmentList in onCreate before
 * getAdapter or setFragmentData index into it.
 */
package welratec.trakzee.vor.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityVorVehicleBinding
import welratec.trakzee.models.VorDashboardAndVehicleModel
import welratec.trakzee.models.VorDashboardAndVehicleModel.VehicleDataEntity
import welratec.trakzee.models.VorDashboardAndVehicleModel.VehicleDataEntityOnRent
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.vor.fragment.VorAvailableVehicleFragment
import welratec.trakzee.vor.fragment.VorOnRentVehicleFragment
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MySearchView

class VorVehicleActivity :
    BaseActivity<ActivityVorVehicleBinding>(ActivityVorVehicleBinding::inflate),
    ViewPager.OnPageChangeListener {
    /**
     * Holds the full list from the last successful response. It is replaced whole on each load and
     * filtered again on each use.
     */
    lateinit var alVehicleList: ArrayList<VehicleDataEntity>
    lateinit var alVehicleListOnRent: ArrayList<VehicleDataEntityOnRent>
    private var searchView: MySearchView? = null
    /**
     * Tab to reselect after a load ends. It starts from the intent extra, defaulting to 0, and
     * follows page selection.
     */
    var tabPosition = 0
    private lateinit var tabTitle: Array<String>
    /**
     * Shared with ViewPagerAdapter. Index 0 holds the available fragment and index 1 the on-rent
     * fragment, and the casts below rely on that order.
     */
    private val mFragmentList = ArrayList<Fragment>()

    /**
     * Matched against travelStatus ignoring case, so "available" and "AVAILABLE" both count.
     */
    val STATUS_AVAILABLE = "Available"
    val STATUS_RENT = "Rent"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabTitle = arrayOf(
            getString(R.string.available) + "-0",
            getString(R.string.on_rent) + "-0"
        )
        alVehicleList = ArrayList()
        alVehicleListOnRent = ArrayList()
        bindToolBar()
        title = getString(R.string.vehicle)
        if (intent.extras != null) {
            tabPosition = intent.getIntExtra("vorStatusType", 0)
        }
        addTabs(binding.vorViewPager)
        // Keeps one page on each side alive, so both tabs stay in memory.
        binding.vorViewPager.offscreenPageLimit = 1
        binding.vorViewPager.addOnPageChangeListener(this)
        binding.vorTabLayout.setupWithViewPager(binding.vorViewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vor_search, menu)
        val menuItem = menu!!.findItem(R.id.menu_search)
        searchView = menuItem.actionView as MySearchView
        // Binds search to the page shown when the menu is built. The fragment's adapter must
        // already exist, because the !! throws otherwise.
        getAdapter(binding.vorViewPager.currentItem)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the menu runs onCreateOptionsMenu again, so the search field is rebound to
        // the current page's adapter.
        invalidateOptionsMenu()
        getVorVehicleListData()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        tabPosition = position
        getAdapter(position)
        setFragmentData(position)
    }

    /**
     * Any index other than 0 selects the on-rent fragment. Nothing happens until the menu has
     * created searchView.
     */
    private fun getAdapter(currentItem: Int) {
        if (currentItem == 0) {
            if (searchView != null) {
                val availableVehicleFragment: VorAvailableVehicleFragment = mFragmentList[0] as VorAvailableVehicleFragment
                searchView!!.adapter = availableVehicleFragment.availableVehicleAdapter!!
            }
        } else {
            if (searchView != null) {
                val onRentVehicleFragment: VorOnRentVehicleFragment = mFragmentList[1] as VorOnRentVehicleFragment
                searchView!!.adapter = onRentVehicleFragment.onRentVehicleAdapter!!
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Only the requested page's fragment gets data. The other page is filled when onPageSelected
     * fires for it. For example, a vehicle whose travelStatus is "RENT" in alVehicleList is
     * dropped from the available tab.
     */
    internal fun setFragmentData(currentItem: Int) {
        if (mFragmentList.size > 0) {
            if (currentItem == 0) {
                val list = ArrayList<VehicleDataEntity>()
                for (dashboardEntity in alVehicleList) {
                    if (dashboardEntity.travelStatus.equals(STATUS_AVAILABLE, true))
                        list.add(dashboardEntity)
                }
                (mFragmentList[0] as VorAvailableVehicleFragment).setData(list)
            } else {
                val list = ArrayList<VehicleDataEntityOnRent>()
                for (dashboardEntity in alVehicleListOnRent) {
                    if (dashboardEntity.travelStatus.equals(STATUS_RENT, true))
                        list.add(dashboardEntity)
                }
                (mFragmentList[1] as VorOnRentVehicleFragment).setData(list)
            }
        }
    }


    /**
     * Reuses fragments of each type that the fragment manager already holds, for example after
     * recreation, or else creates new ones. Titles read "[0]" until the first load sets real
     * counts.
     */
    private fun addTabs(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFrag(
            supportFragmentManager.fragments.filterIsInstance<VorAvailableVehicleFragment>().firstOrNull()
                ?: VorAvailableVehicleFragment(),
            getString(R.string.available) + " [" + "0" + "]"
        )
        adapter.addFrag(
            supportFragmentManager.fragments.filterIsInstance<VorOnRentVehicleFragment>().firstOrNull()
                ?: VorOnRentVehicleFragment(),
            getString(R.string.on_rent) + " [" + "0" + "]"
        )
        viewPager.adapter = adapter
    }

    @SuppressLint("CheckResult")
    private fun getVorVehicleListData() {
        if (isInternetAvailable()) {
            showLoading()
            // The fixed request arguments are passed as they stand.
            remote.getVorDashboardAndVehicleData(
                helper.userId,
                "Open", "2323", "Overview",
                helper.subAction, "0"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<VorDashboardAndVehicleModel>>(this@VorVehicleActivity) {
                    override fun onSuccess(response: ApiResponse<VorDashboardAndVehicleModel>) {
                        try {
                            // The lists are reset first. If data is null they stay empty, but the
                            // fragments keep showing their previous content because
                            // setFragmentData is not called.
                            alVehicleList = ArrayList()
                            alVehicleListOnRent = ArrayList()
                            response.data?.let { data ->
                                alVehicleList = data.vehicleData!!
                                alVehicleListOnRent = data.vehicleDataOnRent!!
                                setFragmentData(binding.vorViewPager.currentItem)
                                binding.vorTabLayout.getTabAt(0)?.text = getString(R.string.available) + " [" + data.status?.available + "]"
                                binding.vorTabLayout.getTabAt(1)?.text = getString(R.string.on_rent) + " [" + data.status?.rent + "]"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Posting defers the selection until pending layout has run. The tab from
                        // tabPosition is reselected after both failure and completion.
                        binding.vorViewPager.post {
                            binding.vorTabLayout.getTabAt(tabPosition)?.select()
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        binding.vorViewPager.post {
                            binding.vorTabLayout.getTabAt(tabPosition)?.select()
                        }
                    }
                })
        } else {
            // No request is made, so the lists and fragments keep their previous content.
            makeToast(this@VorVehicleActivity.getString(R.string.no_internet))
        }
    }


    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * Kept parallel to mFragmentList because addFrag appends to both, so a position gives both
         * a fragment and its title.
         */
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }
}
