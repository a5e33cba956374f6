/*
 * Turns FragmentDashboardCustomizeBinding.inflate into a value of type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding. Code that expects such a factory can then create the dashboard
 * customize binding.
 */
package welratec.trakzee.fragment.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import welratec.trakzee.databinding.FragmentDashboardCustomizeBinding

private object DashboardCustomizeInflater : FunctionReferenceImpl(3, FragmentDashboardCustomizeBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentDashboardCustomizeBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDashboardCustomizeBinding> {
    /**
     * Forwards all three arguments unchanged, so the flag p2 decides whether the inflated root is
     * attached to p1.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentDashboardCustomizeBinding {
        return FragmentDashboardCustomizeBinding.inflate(p0, p1, p2)
    }
}
