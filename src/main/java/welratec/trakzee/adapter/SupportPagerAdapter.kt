package welratec.trakzee.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class SupportPagerAdapter(
    fa: FragmentActivity,
    private val titles: List<Triple<String, Int, Fragment>>
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = titles.size

    /**
     * Returns the stored fragment instance, so each position always yields the same object rather
     * than a new one.
     */
    override fun createFragment(position: Int): Fragment =
        titles[position].third
}
