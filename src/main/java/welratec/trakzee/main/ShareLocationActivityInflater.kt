/*
 * Named LayoutInflater-to-binding function that inflates ActivityShareLocationBinding, usable
 * where a binding factory lambda is expected.
 */
package welratec.trakzee.main

import android.view.LayoutInflater
import welratec.trakzee.databinding.ActivityShareLocationBinding

internal object ShareLocationActivityInflater : Function1<LayoutInflater, ActivityShareLocationBinding> {
   override fun invoke(it:LayoutInflater) = ActivityShareLocationBinding.inflate(it)
}
