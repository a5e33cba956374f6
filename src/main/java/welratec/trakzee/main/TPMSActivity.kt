/*
 * Loads TPMS wheel data for the vehicle id passed in the launching intent and shows it two ways: a
 * vertical list without spare wheels, and a bottom-sheet card list holding every wheel. The
 * request goes through TPMSViewModel.getTpmsTabData, and the mTPMSTabData observer hides the
 * loading indicator, then fills both adapters or shows an error toast. Tapping a row expands the
 * sheet and scrolls the cards to that index. The sheet callback resets the peek height whenever
 * the sheet collapses, is dragged or half-expands.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import welratec.trakzee.adapter.TPMSAdapter
import welratec.trakzee.adapter.TPMSBsCardAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTpmsBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.viewmodel.TPMSViewModel
import welratec.trakzee.widget.BaseActivity

class TPMSActivity : BaseActivity<ActivityTpmsBinding>(ActivityTpmsBinding::inflate),
    TPMSAdapter.RecyclerViewClickListener {

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private lateinit var mTPMSViewModel: TPMSViewModel
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var mTPMSBsCardAdapter: TPMSBsCardAdapter
    private lateinit var mTpmsAdapter: TPMSAdapter

    private var arrayList: ArrayList<TPMSItem.TPMSWheel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTPMSViewModel = ViewModelProvider(this).get(TPMSViewModel::class.java)
        // BottomSheetBehavior.from throws IllegalArgumentException unless panelMain is a child of
        // a CoordinatorLayout with a bottom-sheet behavior.
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.panelTpmsBottomSheet.panelMain)
        bottomSheetBehavior?.addBottomSheetCallback(BottomSheetCallback())
        mTpmsAdapter = TPMSAdapter(this, this)
        val mTPMSLayoutManager: LinearLayoutManager =
            LinearLayoutManager(this)
        binding.rvTPMS.layoutManager = mTPMSLayoutManager
        binding.rvTPMS.adapter = mTpmsAdapter

        mTPMSBsCardAdapter = TPMSBsCardAdapter(this)
        binding.panelTpmsBottomSheet.rvTpmsCard.adapter = mTPMSBsCardAdapter

        // If the extra is missing, the default 0 is still sent to the view model.
        val vehicleId = intent.getIntExtra("vehicleId", 0)
        mTPMSViewModel.getTpmsTabData(vehicleId)
        // The observer's first result hides this indicator, whether it is a success or an error.
        showLoading()
        mTPMSViewModel.mTPMSTabData.observe(this) {
            hideLoading()
            if (it is Result.Success) {
                // With no wheels, a zero peek height and the collapsed state keep the sheet out of
                // view, and the empty-state layout is shown instead.
                if (it.data.tpmsWheels.size <= 0) {
                    binding.noData.root.visibility = View.VISIBLE
                    bottomSheetBehavior?.peekHeight = 0
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    binding.noData.root.visibility = View.GONE
                    // Spare wheels are listed only in the bottom sheet cards
                    val filterList = it.data.tpmsWheels.filter { !it.isSpareWheel }
                    mTpmsAdapter.addData(filterList as ArrayList<TPMSItem.TPMSWheel>)
                    // The cards get the unfiltered list, so spare wheels appear only here.
                    mTPMSBsCardAdapter.addAll(it.data.tpmsWheels)
                    // The peek height comes from the arrow icon's measured height: a 24 px arrow
                    // gives 24 × 13 = 312 px.
                    bottomSheetBehavior?.peekHeight = binding.panelTpmsBottomSheet.ivArrow.height * 13
                }
            } else if (it is Result.Error) {
                // On an error the adapters are left as they were.
                it.makeToastForServerException(this)
            }
        }

        binding.ivBack.setOnClickListener { finish() }

    }

    override fun onRecyclerViewItemClick(position: Int, wheelData: TPMSItem.Wheels) {
        // A tap sets the peek to half of the card list's current height (a 600 px list gives 300
        // px), expands the sheet and scrolls to the same index.
        bottomSheetBehavior?.peekHeight = binding.panelTpmsBottomSheet.rvTpmsCard.height / 2
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.panelTpmsBottomSheet.rvTpmsCard.scrollToPosition(position)
    }


    /**
     * The expanded, settling and hidden states fall through the when unchanged. The half-height
     * peek set by a tap therefore lasts until the sheet collapses, is dragged or half-expands.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior?.peekHeight =
                    binding.panelTpmsBottomSheet.ivArrow.height * 13
                BottomSheetBehavior.STATE_DRAGGING -> bottomSheetBehavior?.peekHeight =
                    binding.panelTpmsBottomSheet.ivArrow.height * 13
                BottomSheetBehavior.STATE_HALF_EXPANDED -> bottomSheetBehavior?.peekHeight =
                    binding.panelTpmsBottomSheet.ivArrow.height * 13

            }
        }

        /**
         * The base callback declares this method abstract, so it must be overridden even though
         * sliding needs no handling.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

    }

}
