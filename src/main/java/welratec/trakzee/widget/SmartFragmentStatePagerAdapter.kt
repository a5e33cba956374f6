package welratec.trakzee.widget

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A FragmentStatePagerAdapter that remembers the fragment it has instantiated for each position,
 * until the pager destroys it, so callers can reach a live page through getRegisteredFragment.
 */
abstract class SmartFragmentStatePagerAdapter<T : Fragment>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Keyed by page position.
     */
    private val registeredFragments = SparseArray<T>()

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may hand back a fragment restored from saved state; it is registered all the same.
        val fragment = super.instantiateItem(container, position) as T
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removed before the pager drops the page, so a destroyed page is never returned.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * The fragment shown at this position, or null when the pager holds none there.
     */
    fun getRegisteredFragment(position: Int): T? = registeredFragments.get(position)
}
