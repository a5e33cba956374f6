/*
 * Shows a fixed menu of six entries, highlights the one whose id matches the selection stored in
 * the activity-scoped MainViewModel, and writes a tapped entry's id back to that view model.
 * Because the view model is shared through activityViewModels, the choice outlives this fragment
 * and reaches other screens of the same activity. The close icon and a selection both pop this
 * fragment off the back stack.
 */
package welratec.trakzee.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import welratec.trakzee.R
import welratec.trakzee.databinding.LayoutSmartThemeBinding
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseFragment

class SmartThemeMenuFragment : BaseFragment<LayoutSmartThemeBinding>(
    LayoutSmartThemeBinding::inflate
) {
    /**
     * Scoped to the host activity, so reads and writes here reach the same instance the activity's
     * other fragments use.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setUpMenuItems()
        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpMenuItems() {
        val mSmartThemeMenuAdapter =
            SmartThemeMenuAdapter(
                mMainViewModel.getSelectedSmartThemeId(),
                requireContext()
            ) { selectedSmartThemeId: Int ->
                findNavController().popBackStack()
                // The view model was already resolved when the adapter was built, so storing the
                // id after popBackStack still reaches the activity's instance.
                mMainViewModel.updateSelectedSmartThemeId(selectedSmartThemeId)
                return@SmartThemeMenuAdapter
            }
        binding.rvMenu.adapter = mSmartThemeMenuAdapter
        // Items are added after the adapter is attached. Their ids are fixed: three are parsed
        // from string literals and three are the literals 1 to 3.
        mSmartThemeMenuAdapter.add(
            SmartThemMenuItem(
                "2323".toInt(), getString(
                    R.string.DASHBOARD
                )
            )
        )
        mSmartThemeMenuAdapter.add(
            SmartThemMenuItem(
                "2032".toInt(), getString(
                    R.string.LIVE_TRACKING
                )
            )
        )
        mSmartThemeMenuAdapter.add(
            SmartThemMenuItem(
                "2347".toInt(),
                getString(R.string.status)
            )
        )
        mSmartThemeMenuAdapter.add(
            SmartThemMenuItem(
                1,
                getString(R.string.REPORTS)
            )
        )
        mSmartThemeMenuAdapter.add(
            SmartThemMenuItem(
                2,
                getString(R.string.SETTINGS)
            )
        )
        mSmartThemeMenuAdapter.add(
            SmartThemMenuItem(
                3,
                getString(R.string.profile)
            )
        )
        // A single full refresh after all six adds draws the list once; this is the call the lint
        // suppression above covers.
        mSmartThemeMenuAdapter.notifyDataSetChanged()
    }

    /**
     * Constant screen name, the same whichever item is selected.
     */
    override fun getFirebaseScreenName(): String {
        return "Smart Theme"
    }
}
