/*
 * A pager adapter that builds every page as a new instance of the single fragment class it is
 * given. It has one page per entry in tabTitle.
 */
package welratec.trakzee.widget

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BaseViewPagerAdapter<T : Fragment>(
    fm: FragmentManager,
    private val tabTitle: Array<String>,
    private val fragment: Class<T>
) :
    SmartFragmentStatePagerAdapter<T>(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitle[position]
    }

    override fun getItem(position: Int): Fragment {
        try {
            // newInstance needs a public no-argument constructor. If reflection throws either
            // caught exception, an empty Fragment is returned instead.
            return fragment.newInstance()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return Fragment()
    }

    override fun saveState(): Parcelable? {
        // Returning null means the adapter saves no page state of its own.
        return null
    }

    override fun getCount(): Int {
        return tabTitle.size
    }


}
