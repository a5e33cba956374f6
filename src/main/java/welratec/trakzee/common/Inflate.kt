/*
 * Small extensions for inflating layouts, setting click listeners and running fragment add or
 * replace transactions, each committed straight away.
 */
package welratec.trakzee.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Inflate extension for views */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    // The ViewGroup is passed as parent so layout params resolve, but by default the view is not
    // attached.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}


/** clickListener extension for views */
fun View.singleClick(view: (View) -> Unit) {
    setOnClickListener(view)
}

fun FragmentManager.add(containerId: Int, fragment: Fragment) {
    beginTransaction().add(containerId, fragment).commit()
}

fun FragmentManager.replace(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
    // When true, the replace goes onto the back stack, so Back brings the earlier fragment back.
    if (addToBackStack)
        beginTransaction().replace(containerId, fragment).addToBackStack("").commit()
    else
        beginTransaction().replace(containerId, fragment).commit()
}
