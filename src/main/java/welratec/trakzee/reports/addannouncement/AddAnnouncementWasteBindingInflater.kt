/*
 * Exposes the waste variant of the add-announcement screen's view binding inflate call as a
 * function object that takes a LayoutInflater, so code expecting such a function can create that
 * binding.
 */
package welratec.trakzee.reports.addannouncement

import android.view.LayoutInflater

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import welratec.trakzee.databinding.ActivityAddAnnouncementWasteBinding

internal object AddAnnouncementWasteBindingInflater : FunctionReferenceImpl(
    1, ActivityAddAnnouncementWasteBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityAddAnnouncementWasteBinding;",
    0
), Function1<LayoutInflater, ActivityAddAnnouncementWasteBinding> {
    override fun invoke(p0: LayoutInflater) = ActivityAddAnnouncementWasteBinding.inflate(p0)
}
