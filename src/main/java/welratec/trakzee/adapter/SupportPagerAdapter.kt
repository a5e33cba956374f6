package welratec.trakzee.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class SupportPagerAdapter(
    fa: FragmentActivity,
    private val titles: List<Triple<String, Int, Fragment>>
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = titles.size

    /**
     * Returns a new instance of the stored fragment's class with a copy of its arguments, so each
     * call yields a fresh fragment.
     */
    override fun createFragment(position: Int): Fragment {
        val source = titles[position].third
        val fragment = source.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = source.arguments?.let { Bundle(it) }
        return fragment
    }
}
