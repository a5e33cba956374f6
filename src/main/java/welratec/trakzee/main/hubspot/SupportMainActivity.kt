/*
 * Builds the support screen's tabs from helper flags and shows them in a ViewPager2. setUpTabs
 * must run before the pager adapter is created, because SupportPagerAdapter and the
 * TabLayoutMediator both read fragmentList. Each entry's index is its page and tab position. On
 * every page change the toolbar title becomes that tab's title and the toolbar elevation is
 * adjusted.
 */
package welratec.trakzee.main.hubspot

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import welratec.trakzee.R
import welratec.trakzee.adapter.SupportPagerAdapter
import welratec.trakzee.databinding.LaySupportActivityBinding
import welratec.trakzee.fragment.setting.ChatFragment
import welratec.trakzee.fragment.setting.SupportFragment
import welratec.trakzee.widget.BaseActivity

class SupportMainActivity :
    BaseActivity<LaySupportActivityBinding>(LaySupportActivityBinding::inflate) {
    /**
     * Each Triple holds a tab title, a drawable resource for its icon and the fragment shown on
     * that page.
     */
    private val fragmentList: ArrayList<Triple<String, Int, Fragment>> = ArrayList()
    /**
     * Set to true only when the HubSpot ticket tab is added.
     */
    private var isHubspotTicket: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.bindToolBar()
        val title =
            this.getString(R.string.drawer_00002)
        this.setTitle(title)
        setUpTabs()
        val pagerAdapter = SupportPagerAdapter(this, fragmentList)

        binding.viewPager!!.adapter = pagerAdapter

        TabLayoutMediator(
            binding.tabTripVehicle!!,
            binding.viewPager!!
        ) { tab, position ->
            tab.text = fragmentList[position].first
            // The second element of the Triple is used as a drawable resource id.
            tab.icon = ContextCompat.getDrawable(this, fragmentList[position].second)
        }.attach()
        this.binding.viewPager!!.registerOnPageChangeCallback((object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val first = fragmentList[position].first
                setTitle(first)
                // The ticket tab supplies its own elevated header
                if(fragmentList[position].third is TicketFragment){
                    setToolbarElevation(0f)
                }else{
                    setToolbarElevation(10f)
                }
            }
        }))
    }

    private fun setUpTabs() {
        // When enabled, the chat tab is always first.
        if (helper.showChatBot) {
            fragmentList.add(
                Triple(
                    getString(R.string.chat),
                    R.drawable.ic_chatbot,
                    ChatFragment()
                )
            )
        }
        if(helper.showCrm) {
            // Level 2 users with a HubSpot id get tickets; deeper levels get the regular support tab
            if (helper.userLevelId == 2) {
                if (helper.hubspotId > 0) {
                    isHubspotTicket = true
                    fragmentList.add(
                        Triple(
                            getString(R.string.support),
                            R.drawable.ic_support,
                            TicketFragment()
                        )
                    )
                }
            } else if (helper.userLevelId > 2) {
                isHubspotTicket = false
                fragmentList.add(
                    Triple(
                        getString(R.string.support),
                        R.drawable.ic_support,
                        SupportFragment()
                    )
                )
            }
        }else if(helper.userLevelId > 2){
            isHubspotTicket = false
            fragmentList.add(
                Triple(
                    getString(R.string.support),
                    R.drawable.ic_support,
                    SupportFragment()
                )
            )
        }

        // Adds one tab per entry in list order, matching the positions that the mediator and the
        // adapter use.
        binding.tabTripVehicle!!.apply {
            fragmentList.forEach {
                addTab(newTab().setIcon(it.second).setText(it.first))
            }
        }
    }

}
