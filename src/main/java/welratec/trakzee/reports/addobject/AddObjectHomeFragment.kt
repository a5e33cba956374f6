/*
 * Shows the add-object home screen and turns both the system back press and the toolbar home
 * button into a discard-changes confirmation. populateUI registers the back callback, the options
 * handler sends the home item to the same dialog, and only the positive answer finishes the host
 * activity.
 */
package welratec.trakzee.reports.addobject

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback

import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentAddObjectHomeBinding
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseFragment

class AddObjectHomeFragment :
    BaseFragment<FragmentAddObjectHomeBinding>(AddObjectHomeFragmentBindingInflater) {

    override fun getFirebaseScreenName(): String {
        return ""
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it is removed once the fragment is destroyed; it starts enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressEvent()
                }
            })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Safe calls skip items missing from the current menu instead of throwing.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showDiscardDialog()
            }
            else -> {}
        }
        return false
    }

    private fun handleBackPressEvent() {
        showDiscardDialog()
    }

    private fun showDiscardDialog() {
        DialogUtil.showMultipleButtonDialog(
            requireActivity(),
            getString(R.string.discard_changes),
            getString(R.string.add_object_discard_changes_label),
            getString(R.string.yes),
            getString(R.string.no),
            true,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    requireActivity().finish()
                }

                // Choosing no does nothing here, so the activity stays open.
                override fun negativeButtonPressed() {
                }
            })
    }
}
