/*
 * Every invocation returns the fragment passed in at construction, unchanged.
 */
package welratec.trakzee.school

import androidx.fragment.app.Fragment

internal class SchoolFragmentProviderAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
