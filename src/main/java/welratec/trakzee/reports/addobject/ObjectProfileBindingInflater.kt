/*
 * Wraps the generated binding's three-argument inflate as a function value, so code taking a
 * (LayoutInflater, ViewGroup?, Boolean) function can build the object profile view binding.
 */
package welratec.trakzee.reports.addobject

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

import welratec.trakzee.databinding.FragmentObjectProfileBinding

internal object ObjectProfileBindingInflater : FunctionReferenceImpl(
    3,
    FragmentObjectProfileBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentObjectProfileBinding;",
    0
),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentObjectProfileBinding> {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentObjectProfileBinding {
        // p2 is the attach-to-parent flag; when it is true and p1 is non-null, the inflated root
        // view is added to p1.
        return FragmentObjectProfileBinding.inflate(p0, p1, p2)
    }
}
