/*
 * Edits the eye beacon list inside the current port's analog calibration data, which is held by
 * the activity-scoped AddObjectViewModel. setData copies the stored calibration into a local
 * working object. The add/edit dialog and the delete confirmation change only that copy, then
 * refresh the adapter and the empty-state label. Choosing save checks that the list is not empty,
 * trims the deleted-ids string, marks the copy calibrated and writes it back to the view model
 * before navigating up. The back button and home leave without writing anything back.
 */
package welratec.trakzee.reports.addobject.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.adapter.EyeBeaconSensorListAdapter
import welratec.trakzee.databinding.FragmentEyeBeaconCalibrationBinding
import welratec.trakzee.databinding.LayEyeBeaconSensorDialogBinding
import welratec.trakzee.extension.plusDeletedId
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.EYEBeaconCalibrationItem
import welratec.trakzee.models.EYEBeaconItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

class EyeBeaconSensorFragment : BaseFragment<FragmentEyeBeaconCalibrationBinding>(
    FragmentEyeBeaconCalibrationBinding::inflate
) {

    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()

    private lateinit var adapter: EyeBeaconSensorListAdapter

    /**
     * Working copy that all edits go to. It is replaced in setData and reaches the view model only
     * in validateAndSaveData.
     */
    private var mEeyBeaconCalibrationItem = EYEBeaconCalibrationItem()

    /**
     * Set to the dialog's item each time save passes isValidData, so that isValidEyeBeacon can
     * skip that same instance. Without this, an edited beacon would clash with its own name and
     * id.
     */
    private var mEditingBeaconItem: EYEBeaconItem? = null

    /**
     * init must run before setData, because setData calls the lateinit adapter.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        setData()
        // Navigating up here drops any unsaved edits, since only validateAndSaveData updates the
        // view model.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home navigates up but still falls through to return false. Only save reports the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()

        } else if (item.itemId == R.id.menu_save) {
            validateAndSaveData()
            return true
        }
        return false
    }

    override fun getFirebaseScreenName(): String {
        return "eye_beacon_sensor"
    }

    private fun init() {
        adapter = EyeBeaconSensorListAdapter(requireActivity())
        binding.rvLoadVoltage.adapter = adapter
        observeOnClickEvents()
    }

    private fun observeOnClickEvents() {
        binding.btnAddLoad.setOnClickListener {
            showInputDialog(EYEBeaconItem())
        }

        // Passes the listed instance itself, so a successful save in the dialog edits it in place.
        adapter.onItemClick = {
            showInputDialog(it)
        }

        adapter.onDeleteClick = { item, adapterPosition ->
            showDeleteWarningDialog(item, adapterPosition)
        }
    }

    /**
     * If analogCalibrationData or eyeBeaconSensorCalibration is null, the block is skipped. The
     * working copy then stays a fresh default item, and tvNoData is not updated here.
     */
    private fun setData() {
        mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.eyeBeaconSensorCalibration?.run {
            // The serialize-then-parse round trip builds a separate object graph. Edits therefore
            // do not touch the view model's instance until save.
            mEeyBeaconCalibrationItem = Gson().fromJson(Gson().toJson(this), EYEBeaconCalibrationItem::class.java)
            adapter.addData(mEeyBeaconCalibrationItem.listBeaconItems)
            binding.tvNoData.visibility = if (mEeyBeaconCalibrationItem.listBeaconItems.size == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The item's fields change only after both isValidData and isValidEyeBeacon pass. Cancel or a
     * failed check leaves it as it was.
     */
    private fun showInputDialog(eyeBeaconItem: EYEBeaconItem) {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        val binding = LayEyeBeaconSensorDialogBinding.inflate(LayoutInflater.from(context))
        binding.etBeaconName.setText(eyeBeaconItem.beaconName)
        binding.etNameSpace.setText(eyeBeaconItem.nameSpaceId)
        dialog.setContentView(binding.root)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        var eyeBeaconName = ""
        var eyeBeaconNameSpaceId = ""
        binding.btnSave.setOnClickListener {
            if (isValidData(binding)) {
                Utility.hideKeyboard(requireActivity(), binding.root)
                eyeBeaconName = binding.etBeaconName.text.toString()
                eyeBeaconNameSpaceId = binding.etNameSpace.text.toString()
                // Recorded before the duplicate check so that the item being edited is excluded
                // from it. A new item is not in the list, so it excludes nothing.
                mEditingBeaconItem = eyeBeaconItem
                if (isValidEyeBeacon(eyeBeaconName, eyeBeaconNameSpaceId)) {
                    eyeBeaconItem.beaconName = eyeBeaconName
                    eyeBeaconItem.nameSpaceId = eyeBeaconNameSpaceId
                    addManualVoltageData(eyeBeaconItem)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    private fun isValidEyeBeacon(eyeBeaconName: String, eyeBeaconNameSpaceId: String): Boolean {
        // The size is checked before adding. With 100 items, 100 > 100 is false, so a 101st item
        // is accepted; at 101 items every save is refused, edits included.
        if (mEeyBeaconCalibrationItem.listBeaconItems.size > 100) {
            makeToast(getString(R.string.beacon_max_validation))
            return false
        }
        // A name or namespace id equal to any other listed item rejects the entry. The name is
        // checked before the id, so only the first clash is reported.
        for (eyeBeaconItem in mEeyBeaconCalibrationItem.listBeaconItems) {
            // Compares by reference, not by equals.
            if (eyeBeaconItem === mEditingBeaconItem) continue
            if (eyeBeaconItem.beaconName == eyeBeaconName) {
                makeToast(getString(R.string.beacon_name_duplicate_validation))
                return false
            }

            if (eyeBeaconItem.nameSpaceId == eyeBeaconNameSpaceId) {
                makeToast(getString(R.string.beacon_name_space_id_duplicate_validation))
                return false
            }
        }
        return true
    }

    /**
     * An edited item is already the instance in the list, so its slot is reassigned to itself. A
     * new item is appended at the end.
     */
    private fun addManualVoltageData(eyeBeaconItem: EYEBeaconItem) {
        if (mEeyBeaconCalibrationItem.listBeaconItems.contains(eyeBeaconItem)) {
            mEeyBeaconCalibrationItem.listBeaconItems[mEeyBeaconCalibrationItem.listBeaconItems.indexOf(eyeBeaconItem)] = eyeBeaconItem
        } else {
            mEeyBeaconCalibrationItem.listBeaconItems.add(eyeBeaconItem)
        }
        // The adapter gets the whole list on every change, not a single insert.
        adapter.addData(mEeyBeaconCalibrationItem.listBeaconItems)
        binding.tvNoData.visibility = if (mEeyBeaconCalibrationItem.listBeaconItems.size == 0) View.VISIBLE else View.GONE
    }

    private fun showDeleteWarningDialog(item: EYEBeaconItem, adapterPosition: Int) {
        val builder = CustomAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.do_you_want_to_delete_this_record))
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            if (item.eyeBeaconIFrameId != 0) {
                // append the removed beacon's id to the comma-separated deleted ids
                mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds = mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds.plusDeletedId(item.eyeBeaconIFrameId)
            }
            // Items with an eyeBeaconIFrameId of 0 leave the deleted ids unchanged. The removal
            // uses the adapter position as the list index, so adapter order must match
            // listBeaconItems order.
            mEeyBeaconCalibrationItem.listBeaconItems.removeAt(adapterPosition)
            adapter.addData(mEeyBeaconCalibrationItem.listBeaconItems)
            binding.tvNoData.visibility = if (mEeyBeaconCalibrationItem.listBeaconItems.size == 0) View.VISIBLE else View.GONE
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }


    /**
     * An empty list blocks saving and shows a toast; nothing is written back.
     */
    private fun validateAndSaveData() {
        if (mEeyBeaconCalibrationItem.listBeaconItems.size == 0) {
            makeToast(getString(R.string.beacon_empty_validation_message))
        } else {
            // Drops one trailing comma, for example "12,15," becomes "12,15". An empty string is
            // left as it is.
            if(mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds.isNotEmpty() && mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds.endsWith(",")){
                mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds = mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds.substring(0,mEeyBeaconCalibrationItem.eyeBeaconIframeDeletedIds.length-1)
            }
            mEeyBeaconCalibrationItem.isProperCalibrate = true
            // If analogCalibrationData is null, this assignment is skipped, but navigation still
            // happens.
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.eyeBeaconSensorCalibration = mEeyBeaconCalibrationItem
            findNavController().navigateUp()
        }
    }

    /**
     * Checks only for empty text, name first, so only the first missing field is reported. Text
     * made of spaces passes.
     */
    private fun isValidData(binding: LayEyeBeaconSensorDialogBinding): Boolean {
        return when {
            binding.etBeaconName.text.isNullOrEmpty() -> {
                makeToast(getString(R.string.beacon_name_validation_message))
                false
            }
            binding.etNameSpace.text.isNullOrEmpty() -> {
                makeToast(getString(R.string.beacon_name_space_id_validation_message))
                false
            }
            else -> true
        }
    }

}
