/*
 * Inflates the add-object home fragment's view binding with an optional parent container and
 * attach flag; this is the function handed to BaseFragment to build its binding.
 */
package welratec.trakzee.reports.addobject

import android.view.LayoutInflater
import android.view.ViewGroup

import welratec.trakzee.databinding.FragmentAddObjectHomeBinding

internal object AddObjectHomeFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddObjectHomeBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAddObjectHomeBinding {
        return FragmentAddObjectHomeBinding.inflate(layoutInflater, container, attachToParent)
    }
}
