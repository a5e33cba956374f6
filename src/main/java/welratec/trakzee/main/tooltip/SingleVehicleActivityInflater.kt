/*
 * A singleton function reference to ActivitySingleVehicleBinding.inflate that can be passed
 * wherever a function from LayoutInflater to the binding is expected; invoke just forwards the
 * inflater.
 */
package welratec.trakzee.main.tooltip

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import welratec.trakzee.databinding.ActivitySingleVehicleBinding

internal object SingleVehicleActivityInflater : FunctionReferenceImpl(
    1,
    ActivitySingleVehicleBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivitySingleVehicleBinding;",
    0
), Function1<LayoutInflater, ActivitySingleVehicleBinding> {
    override fun invoke(p1: LayoutInflater): ActivitySingleVehicleBinding =
        ActivitySingleVehicleBinding.inflate(p1)
}
