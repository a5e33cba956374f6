/*
 * Edits the EuroSense sensor calibration entry of the port specification held in the
 * activity-scoped AddObjectViewModel. The dialog is created and click handlers are attached before
 * existing data is loaded. Changes go into a working copy, and a mode picked in the dialog updates
 * both that copy and the visible label. Only a save that passes the name and mode checks writes
 * the copy back to the view model. Back navigation leaves the stored entry unchanged.
 */
package welratec.trakzee.reports.addobject.sensor

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentEuroSenseSensorBinding
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.EuroSenseCalibrationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class EuroSenseSensorFragment :
    BaseFragment<FragmentEuroSenseSensorBinding>(FragmentEuroSenseSensorBinding::inflate) {

    /**
     * Scoped to the activity, so the port specification being edited is shared with the screens
     * that open this one.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    /**
     * Working copy; it stays a fresh empty item when the port has no entry yet, so saving creates
     * a new one.
     */
    private var mEuroSenseCalibrationItem = EuroSenseCalibrationItem()
    override fun getFirebaseScreenName(): String = "object_sensor"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        setData()

        // Back only navigates up, so unsaved edits to the working copy are dropped.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    private fun observeOnClickEvents() {
        binding.viewEuroType.setOnClickListener {
            openSingleChoiceDialog(
                mAddObjectViewModel.euroSensModeData,
                mEuroSenseCalibrationItem.euroSenseModeId.toString(),
                getString(R.string.mode)
            )
        }

        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Dialog ids are strings while the model stores an Int, so the id is parsed here;
                // the label is set separately because validation reads the label.
                mEuroSenseCalibrationItem.euroSenseModeId = Integer.parseInt(checkId)
                binding.rdtEuroType.setValueText(checkName)
            }
        })
    }

    private fun openSingleChoiceDialog(
        arrayList: ArrayList<SpinnerItem>,
        defaultCheckId: String?,
        title: String
    ) {
        mSingleChoiceDialog.title = title
        // The current mode id is passed as the preselected entry, and the dialog opens only when
        // that id is non-null.
        defaultCheckId?.apply {
            mSingleChoiceDialog.addData(arrayList, this)
            mSingleChoiceDialog.show()
        }
    }

    /**
     * Apply and add are hidden so save is the only action this screen offers.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val applyItem: MenuItem? = menu.findItem(R.id.menu_apply)
        if (applyItem != null) {
            applyItem.isVisible = false
        }
        val addItem: MenuItem? = menu.findItem(R.id.menu_add)
        if (addItem != null) {
            addItem.isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home navigates up but still returns false; only save reports the item as handled.
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else if (item.itemId == R.id.menu_save) {
            validateAndSaveData()
            return true
        }
        return false
    }

    /**
     * The dialog must exist before observeOnClickEvents registers its selection callback on it.
     */
    private fun init() {
        mSingleChoiceDialog = SingleSelectionDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
        observeOnClickEvents()
    }

    private fun setData() {
        val eurosenseCalibrationItem =
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.euroSenseCalibrationItem
        if (eurosenseCalibrationItem != null) {
            // Edit a deep copy; the stored item is replaced only on save
            mEuroSenseCalibrationItem = Gson().fromJson(
                Gson().toJson(eurosenseCalibrationItem),
                EuroSenseCalibrationItem::class.java
            )
            binding.rdEtSensorName.setValueText(eurosenseCalibrationItem.euroSenseName)
            // Finds the label whose numeric spinnerId equals the stored mode id; if none matches,
            // the label is empty and save is refused until a mode is picked.
            val text =
                mAddObjectViewModel.euroSensModeData.find { it.spinnerId.toInt() == eurosenseCalibrationItem.euroSenseModeId }?.spinnerText
                    ?: ""
            binding.rdtEuroType.setValueText(text)
        }
    }

    private fun validateAndSaveData() {
        // Checks the displayed fields, not the working copy, so both the name and the mode label
        // must be non-empty.
        if (binding.rdEtSensorName.getValueText().isNullOrEmpty()) {
            makeToast(getString(R.string.please_enter_sensor_name))
        } else if (binding.rdtEuroType.getValueText().isNullOrEmpty()) {
            makeToast(getString(R.string.please_select_type))
        } else {
            mEuroSenseCalibrationItem.euroSenseName =
                binding.rdEtSensorName.getValueText() ?: ""
            mEuroSenseCalibrationItem.isProperCalibrate = true
            // If analogCalibrationData is null, the safe call stores nothing, yet the screen still
            // navigates up.
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.euroSenseCalibrationItem =
                mEuroSenseCalibrationItem
            findNavController().navigateUp()
        }
    }
}
