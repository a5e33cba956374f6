/*
 * Holds the report layout binding's inflate method as a function value taking inflater, parent and
 * attach flag.
 */
package welratec.trakzee.reports

import android.view.LayoutInflater
import android.view.ViewGroup
import welratec.trakzee.databinding.FragmentBaseReportBinding

val BaseReportFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseReportBinding =
    FragmentBaseReportBinding::inflate
