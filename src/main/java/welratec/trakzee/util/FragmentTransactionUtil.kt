/*
 * Commits fragment transactions into a container, either adding with slide animations or replacing
 * with none, and optionally pushes each onto the back stack under the fragment's simple class
 * name. Both paths use commitAllowingStateLoss, so they run even after the host has saved its
 * state, though such a transaction can be lost when that state is restored. Added fragments are
 * held in a shared static list until their own lifecycle reports ON_DESTROY. The class cannot be
 * instantiated.
 */
package welratec.trakzee.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.ArrayList
import welratec.trakzee.R

class FragmentTransactionUtil private constructor() {

    init {
        // Throwing here blocks instances even when the private constructor is reached by
        // reflection.
        throw AssertionError()
    }

    companion object {
        private val alAddFragment = ArrayList<Fragment>()

        fun addFragment(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            fragmentContainerId: Int,
            tag: String,
            addToBackStack: Boolean
        ) {
            val transaction = fragmentManager.beginTransaction()
            // The four animations apply in order to enter, exit, pop-enter and pop-exit.
            transaction.setCustomAnimations(
                R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
            )
            // add keeps any fragments already in the container, stacking the new one above them.
            transaction.add(fragmentContainerId, fragment, tag)
            if (addToBackStack) {
                // The entry name is the simple class name, so two fragments of the same class get
                // back-stack entries with the same name.
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commitAllowingStateLoss()
            // The list keeps a reference to every added fragment until that fragment is destroyed.
            alAddFragment.add(fragment)
            // The observer removes the fragment from the list on ON_DESTROY, so the list never
            // outlives the fragments it holds.
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    alAddFragment.remove(fragment)
                }
            })
        }

        fun replaceWithoutAnimationFragment(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            fragmentContainerId: Int,
            tag: String,
            addToBackStack: Boolean
        ) {
            val transaction = fragmentManager.beginTransaction()
            // replace removes every fragment now in the container, and this path neither animates
            // nor records the fragment in alAddFragment.
            transaction.replace(fragmentContainerId, fragment, tag)
            if (addToBackStack) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commitAllowingStateLoss()
        }
    }
}
