/*
 * Inflates the add-object detail activity's view binding from a layout inflater, exposed as a
 * reusable function object.
 */
package welratec.trakzee.reports.addobject

import android.view.LayoutInflater

import welratec.trakzee.databinding.ActivityAddObjectDetailBinding

internal object AddObjectDetailActivityBindingInflater : (LayoutInflater) -> ActivityAddObjectDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAddObjectDetailBinding =
        ActivityAddObjectDetailBinding.inflate(layoutInflater)

}
