/*
 * Exposes the add-announcement screen's view binding inflate call as a function object that takes
 * a LayoutInflater, so code expecting such a function can create the binding.
 */
package welratec.trakzee.reports.addannouncement

import android.view.LayoutInflater

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import welratec.trakzee.databinding.ActivityAddAnnouncementBinding

internal object AddAnnouncementBindingInflater : FunctionReferenceImpl(
    1, ActivityAddAnnouncementBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityAddAnnouncementBinding;",
    0
), Function1<LayoutInflater, ActivityAddAnnouncementBinding> {
    override fun invoke(p0: LayoutInflater) = ActivityAddAnnouncementBinding.inflate(p0)
}
