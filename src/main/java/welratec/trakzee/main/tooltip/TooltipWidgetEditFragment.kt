/*
 * Lets the user pick which tooltip widgets are enabled, working on the widget list held by the
 * activity-scoped TooltipViewModel. populateUI sorts that list in place, hands it to the adapter
 * and wires up back handling and navigation to the arrangement screen. The save menu item asks the
 * view model to persist. observeApiData then either returns RESULT_OK with a reload flag and
 * finishes the activity, or shows a toast on error. System back and toolbar home both go through
 * handleOnBackPressedEvent, which asks for confirmation only when the view model reports changes.
 */
package welratec.trakzee.main.tooltip

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import welratec.trakzee.R
import welratec.trakzee.adapter.TooltipWidgetEditAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentTooltipWidgetEditBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.widget.BaseFragment

class TooltipWidgetEditFragment : BaseFragment<FragmentTooltipWidgetEditBinding>(FragmentTooltipWidgetEditBinding::inflate) {

    /**
     * Scoped to the host activity, so the edited list outlives this fragment while the user moves
     * to the arrangement screen and back.
     */
    private val mTooltipViewModel: TooltipViewModel by activityViewModels()
    private lateinit var mTooltipWidgetEditAdapter: TooltipWidgetEditAdapter

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(Utility.getLanguageWiseLabel("3015", getString(R.string.edit_widget)))
        mTooltipWidgetEditAdapter =
            TooltipWidgetEditAdapter(requireActivity(), mTooltipViewModel)
        binding.rvWidgetData.adapter = mTooltipWidgetEditAdapter
        // Checked widgets first, then by their index
        mTooltipViewModel.mTooltipWidgetRights.sortWith(
            compareBy({ !it.isCheck }, { it.index })
        )
        // The sort mutates the shared list itself, so the adapter and any later reader see the new
        // order. For example, (checked, 3), (unchecked, 1) and (checked, 0) become (checked, 0),
        // (checked, 3), (unchecked, 1).
        mTooltipWidgetEditAdapter.addData(mTooltipViewModel.mTooltipWidgetRights)
        // Enabled from the start and tied to this fragment's lifecycle, so system back is
        // intercepted only while this screen is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleOnBackPressedEvent()
            }
        })
        binding.panelArrangeWidget.setOnClickListener {
            findNavController().navigate(TooltipWidgetEditFragmentDirections.actionTooltipWidgetEditFragmentToTooltipWidgetArrangementFragment())
        }
        observeApiData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_data, menu)
        menu.findItem(R.id.menu_arrange).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                handleOnBackPressedEvent()
            }
            R.id.menu_save -> {
                mTooltipViewModel.saveTooltipArrangement()
            }
            R.id.menu_arrange -> {
                // Skips the navigate call once the destination has already changed, for example
                // after a quick double tap, where the action would not resolve.
                if (findNavController().currentDestination?.id == R.id.tooltipWidgetEditFragment)
                    findNavController().navigate(TooltipWidgetEditFragmentDirections.actionTooltipWidgetEditFragmentToTooltipWidgetArrangementFragment())
            }
        }
        // Returning false leaves the item open to other menu handlers even after it is handled
        // here.
        return false
    }

    private fun observeApiData() {
        mTooltipViewModel.mSaveTooltipArrangementData.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (result) {
                    is Result.Success ->
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("isReloadWidget", true)
                        ).also {
                            requireActivity().finish()
                        }
                    is Result.Error -> makeToastForServerException(result, requireActivity())
                }
            }
        }
    }

    private fun handleOnBackPressedEvent() {
        if (mTooltipViewModel.isTooltipWidgetModified()) {
            showWarningDialog()
        } else {
            requireActivity().finish()
        }
    }

    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.add_object_discard_changes_label)
        // Confirming discards the edits by finishing without saving.
        builder.setPositiveButton(getString(R.string.ok)) { alertDialog, _ ->
            alertDialog.dismiss()
            requireActivity().finish()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { alertDialog, _ ->
            alertDialog.dismiss()
        }
        builder.show()
    }

    override fun getFirebaseScreenName(): String {
        // Screen name reported to analytics.
        return "tooltip_edit_widget"
    }
}
