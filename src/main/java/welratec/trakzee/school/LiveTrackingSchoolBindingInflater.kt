/*
 * Wraps the binding's static inflate as a three-argument function object, so code that expects a
 * function of inflater, optional parent and attach flag can build the school screen's view
 * binding.
 */
package welratec.trakzee.school

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import welratec.trakzee.databinding.FragmentLiveTrackingSchoolBinding

internal object LiveTrackingSchoolBindingInflater :
    FunctionReferenceImpl(
        3,
        FragmentLiveTrackingSchoolBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentLiveTrackingSchoolBinding;",
        0
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLiveTrackingSchoolBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLiveTrackingSchoolBinding {
        // All three arguments pass through unchanged, and the attach flag alone decides whether
        // the inflated root is added to the parent.
        return FragmentLiveTrackingSchoolBinding.inflate(inflater, parent, attachToParent)
    }
}
