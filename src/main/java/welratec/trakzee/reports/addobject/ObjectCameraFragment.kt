/*
 * Edits the camera settings of an object being added or edited: the channel count, a name for each
 * channel, ADAS and DMS toggles with their channel numbers and event lists, and the snapshot and
 * intercom flags. populateUI deep-copies the shared view model's item through a Gson round trip
 * and finds the device model whose id matches. It then runs init to wire the views and two
 * reusable dialogs, and setData to fill them. Each of the two dialogs serves several rows, so
 * every row click first records which field it serves in mCurrentSingleChoiceDialog or
 * mCurrentMultiChoiceDialog, and the apply callbacks branch on that value. Only the save menu item
 * validates the copy and writes it back to the view model. Back and home just navigate up, so
 * edits to the copy are dropped.
 */
package welratec.trakzee.reports.addobject

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.welratec.report.detail.componentes.ReportDetailEditText

import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentObjectCameraBinding
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.ChannelItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

class ObjectCameraFragment : BaseFragment<FragmentObjectCameraBinding>(FragmentObjectCameraBinding::inflate) {
    /**
     * Scoped to the activity, so the item read here and written on save is shared with the other
     * add-object screens.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Working copy that every listener mutates; it is replaced by the Gson copy in populateUI.
     */
    private var mAddEditObjectItem: AddEditObjectItem = AddEditObjectItem()
    /**
     * Stays null when no device model matches, and then the channel-count and event lists fall
     * back to 0 and empty.
     */
    private var gpsDeviceModel: SpinnerItem? = null
    private var mCurrentSingleChoiceDialog = SINGLE_CHOICE_NO_OF_CHANNEL
    private var mCurrentMultiChoiceDialog = MULTI_CHOICE_ADAS_EVENTS
    /**
     * Comma-separated ids of the chosen channels. On save they are paired by position with
     * editTextList.
     */
    private var channelIds: String = ""
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    private lateinit var mMultiSelectionDialog: MultiSelectionDialog
    /**
     * One row per channel in lyChannel, kept in the same order as channelIds.
     */
    private val editTextList = mutableListOf<ReportDetailEditText>()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // Work on a copy so changes only reach the view model on save
        mAddEditObjectItem = Gson().fromJson(
            Gson().toJson(mAddObjectViewModel.mAddEditObjectItem),
            AddEditObjectItem::class.java
        )
        // Compares spinnerId with the item's deviceModelId as a string, taking the first match.
        gpsDeviceModel =
            mAddObjectViewModel.getGPSDeviceModeList().firstOrNull { deviceModel -> deviceModel.spinnerId == mAddObjectViewModel.mAddEditObjectItem.deviceModelId.toString() }
        // init runs first because it adds the checkbox entries that setData then addresses at
        // index 0.
        init()
        setData()
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // so it stops intercepting back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressEvent()
                }
            },
        )
    }

    private fun setData() {
        binding.rdTvNoOfChannels.setValueText(mAddEditObjectItem.noOfChannels.toString())
        // Ids and names are joined in the same order, so channels (1,"Front") and (2,"Rear") give
        // "1,2" and "Front,Rear".
        channelIds = mAddEditObjectItem.channels.joinToString(",") { it.channelId }
        val channels = mAddEditObjectItem.channels.joinToString(",") { it.channelName }

        binding.rdTvChannels.setValueText(channelIds.takeIf { it.isNotEmpty() }
            ?: requireActivity().getString(R.string.select))
        // With isFromSetData true, each row shows the stored name and is labelled by the id at the
        // same index.
        addChannels(channels, true, channelIds)

        binding.rdCbAdas.setCheckBoxStatus(0, mAddEditObjectItem.isAdas)
        binding.rdCbDms.setCheckBoxStatus(0, mAddEditObjectItem.isDms)
        updateAdasDms()

        binding.rdTvAdas.setValueText(mAddEditObjectItem.adas.toString())
        binding.rdTvAdasEvents.setValueText(mAddEditObjectItem.adasEvents.takeIf { it.isNotEmpty() }
            ?: requireActivity().getString(R.string.select))
        binding.rdTvDms.setValueText(mAddEditObjectItem.dms.toString())
        binding.rdTvDmsEvents.setValueText(mAddEditObjectItem.dmsEvents.takeIf { it.isNotEmpty() }
            ?: requireActivity().getString(R.string.select))
        // Snapshot and intercom rows are hidden unless the device model supports them. With no
        // model, their visibility is left as laid out.
        gpsDeviceModel?.let {
            val isSnapshot = it.isSnapshot
            val isIntercom = it.isIntercom
            binding.rdCbSnapshot.visibility = if (isSnapshot) View.VISIBLE else View.GONE
            binding.rdCbIntercom.visibility = if (isIntercom) View.VISIBLE else View.GONE
        }
    }

    /**
     * Save validation checks these visibilities, so a hidden row is never demanded.
     */
    private fun updateAdasDms() {
        binding.rdTvAdas.visibility = if (mAddEditObjectItem.isAdas) View.VISIBLE else View.GONE
        binding.rdTvAdasEvents.visibility = if (mAddEditObjectItem.isAdas) View.VISIBLE else View.GONE
        binding.rdTvDms.visibility = if (mAddEditObjectItem.isDms) View.VISIBLE else View.GONE
        binding.rdTvDmsEvents.visibility = if (mAddEditObjectItem.isDms) View.VISIBLE else View.GONE
    }

    private fun init() {

        mSingleChoiceDialog =
            SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mMultiSelectionDialog =
            MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)

        // The options come from getNumberList, sized by the device model's channel limit, or 0
        // when there is no model.
        binding.rdTvNoOfChannels.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_NO_OF_CHANNEL
            openSingleChoiceDialog(
                mAddObjectViewModel.getNumberList(gpsDeviceModel?.noOfChannels ?: 0),
                mAddEditObjectItem.noOfChannels.toString(),
                getString(R.string.no_of_channels)
            )
        }

        // The channel options depend on the chosen count, and the current channelIds are
        // preselected.
        binding.rdTvChannels.setOnValueTextViewClick {
            mCurrentMultiChoiceDialog = MULTI_CHOICE_CHANNELS
            openMultiChoiceDialog(
                mAddObjectViewModel.getChannelNumberList(mAddEditObjectItem.noOfChannels),
                channelIds,
                getString(R.string.channels),
            )
        }

        // ADAS and DMS both pick a channel from the same list, sized by noOfChannels.
        binding.rdTvAdas.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_ADAS
            openSingleChoiceDialog(
                mAddObjectViewModel.getNumberList(mAddEditObjectItem.noOfChannels),
                mAddEditObjectItem.adas.toString(),
                getString(R.string.select_adas)
            )
        }
        binding.rdTvDms.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_DMS
            openSingleChoiceDialog(
                mAddObjectViewModel.getNumberList(mAddEditObjectItem.noOfChannels),
                mAddEditObjectItem.dms.toString(),
                getString(R.string.select_dms)
            )
        }
        // Events are split by eventType into ADAS and DMS lists once, at init. Ids become strings
        // so they compare with the comma-separated stored selections.
        val eventsAdasDms = gpsDeviceModel?.eventsAdasDms ?: arrayListOf()
        val adasEvents =
            eventsAdasDms.filter { event -> event.eventType == "ADAS" }.mapTo(ArrayList()) { event -> SpinnerItem(event.eventId.toString(), event.eventName) }
        binding.rdTvAdasEvents.setOnValueTextViewClick {
            mCurrentMultiChoiceDialog = MULTI_CHOICE_ADAS_EVENTS
            openMultiChoiceDialog(
                adasEvents,
                mAddEditObjectItem.adasEvents,
                getString(R.string.adas_events)
            )
        }
        val dmsEvents = eventsAdasDms.filter { event -> event.eventType == "DMS" }.mapTo(ArrayList()) { event -> SpinnerItem(event.eventId.toString(), event.eventName) }
        binding.rdTvDmsEvents.setOnValueTextViewClick {
            mCurrentMultiChoiceDialog = MULTI_CHOICE_DMS_EVENTS
            openMultiChoiceDialog(
                dmsEvents,
                mAddEditObjectItem.dmsEvents,
                getString(R.string.dms_events)
            )
        }

        binding.rdCbSnapshot.setValueCheckBoxes(arrayListOf(getString(R.string.snapshot)))
        // Snapshot and intercom only copy the flag; nothing else depends on them.
        binding.rdCbSnapshot.setOnValueCheckChangeListener { _, isChecked ->
            mAddEditObjectItem.isSnapshot = isChecked
        }
        binding.rdCbSnapshot.setCheckBoxStatus(0, mAddEditObjectItem.isSnapshot)

        binding.rdCbIntercom.setValueCheckBoxes(arrayListOf(getString(R.string.intercom)))
        binding.rdCbIntercom.setOnValueCheckChangeListener { _, isChecked ->
            mAddEditObjectItem.isIntercom = isChecked
        }
        binding.rdCbIntercom.setCheckBoxStatus(0, mAddEditObjectItem.isIntercom)

        binding.rdCbAdas.setValueCheckBoxes(arrayListOf(getString(R.string.adas)))
        // Unchecking clears the ADAS channel and events both in the item and on screen, so the
        // values hidden by updateAdasDms are not saved.
        binding.rdCbAdas.setOnValueCheckChangeListener { _, isChecked ->
            mAddEditObjectItem.isAdas = isChecked
            updateAdasDms()
            if (!mAddEditObjectItem.isAdas) {
                mAddEditObjectItem.adas = 0
                mAddEditObjectItem.adasEvents = ""
                binding.rdTvAdas.setValueText("0")
                binding.rdTvAdasEvents.setValueText(requireActivity().getString(R.string.select))
            }
        }
        binding.rdCbAdas.setCheckBoxStatus(0, mAddEditObjectItem.isAdas)

        binding.rdCbDms.setValueCheckBoxes(arrayListOf(getString(R.string.dms)))
        // Same rule as ADAS: unchecking DMS resets its channel to 0 and its events to empty.
        binding.rdCbDms.setOnValueCheckChangeListener { _, isChecked ->
            mAddEditObjectItem.isDms = isChecked
            updateAdasDms()
            if (!mAddEditObjectItem.isDms) {
                mAddEditObjectItem.dms = 0
                mAddEditObjectItem.dmsEvents = ""
                binding.rdTvDms.setValueText("0")
                binding.rdTvDmsEvents.setValueText(requireActivity().getString(R.string.select))
            }
        }
        binding.rdCbDms.setCheckBoxStatus(0, mAddEditObjectItem.isDms)

        // One callback handles every single-choice field. The field is picked by whichever row
        // click last set mCurrentSingleChoiceDialog.
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                when (mCurrentSingleChoiceDialog) {
                    // ADAS and DMS channels are reset to 0 because their options depend on the
                    // count. The channel selection becomes every channel of the new count, built
                    // by joining the spinnerText values. addChannels then rebuilds the rows with
                    // default names, which drops any names the user typed.
                    SINGLE_CHOICE_NO_OF_CHANNEL -> {
                        binding.rdTvNoOfChannels.setValueText(checkName)
                        mAddEditObjectItem.noOfChannels = checkName.toInt()
                        binding.rdTvAdas.setValueText("0")
                        mAddEditObjectItem.adas = 0
                        binding.rdTvDms.setValueText("0")
                        mAddEditObjectItem.dms = 0
                        mMultiSelectionDialog.adapter?.addAll(
                            mAddObjectViewModel.getChannelNumberList(
                                mAddEditObjectItem.noOfChannels
                            )
                        )
                        channelIds =
                            mAddObjectViewModel.getChannelNumberList(mAddEditObjectItem.noOfChannels)
                                .joinToString(",") { it.spinnerText }
                        binding.rdTvChannels.setValueText(channelIds)
                        addChannels(channelIds)
                    }
                    SINGLE_CHOICE_ADAS -> {
                        binding.rdTvAdas.setValueText(checkName)
                        mAddEditObjectItem.adas = checkName.toInt()
                    }
                    SINGLE_CHOICE_DMS -> {
                        binding.rdTvDms.setValueText(checkName)
                        mAddEditObjectItem.dms = checkName.toInt()
                    }
                }
            }
        })

        // checkId is stored as the selection and checkName is shown. An empty checkId shows the
        // select placeholder, and save validation treats that placeholder as no choice.
        mMultiSelectionDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                when (mCurrentMultiChoiceDialog) {
                    MULTI_CHOICE_ADAS_EVENTS -> {
                        mAddEditObjectItem.adasEvents = checkId
                        binding.rdTvAdasEvents.setValueText(checkName)
                        if (checkId.isEmpty()) {
                            binding.rdTvAdasEvents.setValueText(requireActivity().getString(R.string.select))
                        }
                    }
                    MULTI_CHOICE_DMS_EVENTS -> {
                        mAddEditObjectItem.dmsEvents = checkId
                        binding.rdTvDmsEvents.setValueText(checkName)
                        if (checkId.isEmpty()) {
                            binding.rdTvDmsEvents.setValueText(requireActivity().getString(R.string.select))
                        }
                    }
                    // Any change of selected channels rebuilds all rows with default names.
                    MULTI_CHOICE_CHANNELS -> {
                        channelIds = checkId
                        binding.rdTvChannels.setValueText(checkName)
                        addChannels(checkId)
                        if (checkId.isEmpty()) {
                            binding.rdTvChannels.setValueText(requireActivity().getString(R.string.select))
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides apply and add on this screen, leaving save.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Navigates up but returns false, leaving the item unconsumed for further handling.
            android.R.id.home -> {
                handleBackPressEvent()
                false
            }
            // A chain of checks. Each failure shows a toast and returns true, consuming the click
            // and staying on screen. The item is written back only after every check passes.
            R.id.menu_save -> {
                // Channels are required only when the count is non-zero. The displayed text is
                // tested against the placeholder rather than channelIds.
                if (mAddEditObjectItem.noOfChannels != 0) {
                    if (binding.rdTvChannels.valueText.isNullOrEmpty() || binding.rdTvChannels.valueText == getString(R.string.select)) {
                        makeToast(getString(R.string.select_channels))
                        return true
                    }
                }
                // An enabled, visible ADAS row needs a channel other than 0.
                if (mAddEditObjectItem.isAdas && binding.rdTvAdas.visibility == View.VISIBLE && mAddEditObjectItem.adas == 0) {
                    makeToast(getString(R.string.select_adas))
                    return true
                }
                if (mAddEditObjectItem.isDms && binding.rdTvDms.visibility == View.VISIBLE && mAddEditObjectItem.dms == 0) {
                    makeToast(getString(R.string.select_dms))
                    return true
                }
                // Events are demanded only once an ADAS channel is chosen.
                if (mAddEditObjectItem.adas != 0 && binding.rdTvAdasEvents.visibility == View.VISIBLE && (binding.rdTvAdasEvents.valueText.isNullOrEmpty() || binding.rdTvAdasEvents.valueText == getString(R.string.select))) {
                    makeToast(getString(R.string.select_adas_events))
                    return true
                }
                if (mAddEditObjectItem.dms != 0 && binding.rdTvDmsEvents.visibility == View.VISIBLE && (binding.rdTvDmsEvents.valueText.isNullOrEmpty() || binding.rdTvDmsEvents.valueText == getString(R.string.select))) {
                    makeToast(getString(R.string.select_dms_events))
                    return true
                }
                // ADAS and DMS may not use the same channel, so ADAS 2 with DMS 2 is rejected,
                // while 0 with 0 passes this check.
                if (binding.rdTvAdas.visibility == View.VISIBLE && binding.rdTvDms.visibility == View.VISIBLE && mAddEditObjectItem.adas != 0 && mAddEditObjectItem.dms != 0 && mAddEditObjectItem.adas == mAddEditObjectItem.dms) {
                    makeToast(getString(R.string.msg_validation_adas_dms_selection))
                    return true
                }

                // Row values are read in display order, matching the order of channelIds.
                val channelNames = getEditTextValues()

                mAddEditObjectItem.channels.clear()
                // Pairs ids with names by index, and ids beyond the number of names are skipped.
                // For example, "1,3" with names ["Front","Rear"] gives (1,Front) and (3,Rear). An
                // empty channelIds splits to one empty id, but no rows exist then, so nothing is
                // added.
                channelIds.split(",").forEachIndexed { i, id ->
                    if (i < channelNames.size) {
                        mAddEditObjectItem.channels.add(ChannelItem(id, channelNames[i]))
                    }
                }

                // Hands the edited copy back to the shared view model before leaving.
                mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
                findNavController().navigateUp()
                true
            }
            else -> false
        }
    }

    /**
     * Shows the dialog only when a preselection is given; every caller here passes a non-null
     * value.
     */
    private fun openSingleChoiceDialog(
        arrayList: ArrayList<SpinnerItem>,
        defaultCheckId: String?,
        title: String
    ) {
        mSingleChoiceDialog.setTitle(title)
        defaultCheckId?.let {
            mSingleChoiceDialog.addData(arrayList, it)
            mSingleChoiceDialog.show()
        }
    }

    /**
     * Unlike the single-choice dialog, this one is shown even when the preselection is null, just
     * without data or selection set.
     */
    private fun openMultiChoiceDialog(
        alData: ArrayList<SpinnerItem>,
        defaultCheckId: String?,
        title: String
    ) {
        mMultiSelectionDialog.setTitle(title)
        defaultCheckId?.let {
            mMultiSelectionDialog.addData(alData, it)
            mMultiSelectionDialog.setSelection(it)
        }
        mMultiSelectionDialog.show()
    }

    private fun handleBackPressEvent() {
        findNavController().navigateUp()
    }

    /**
     * Each channel row spans the full width and wraps its height.
     */
    private fun createLayoutParams(): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    /**
     * Clears and rebuilds every channel row. When isFromSetData is true, channels holds names and
     * the label takes the id at the same index of channelIds. Otherwise, channels holds the
     * channel texts, and "2" gives the value ch string plus "-2" and the label channel string plus
     * " 2".
     */
    private fun addChannels(channels: String?, isFromSetData: Boolean = false, channelIds: String = "") {
        binding.lyChannel.removeAllViews()
        editTextList.clear()
        if (!channels.isNullOrEmpty()) {
            channels.split(",").forEachIndexed { i, ch ->
                val editText = ReportDetailEditText(requireActivity(), null)
                editText.layoutParams = createLayoutParams()
                editText.setLabelTextColor(ContextCompat.getColor(requireActivity(), R.color.color_highlight))
                when (isFromSetData) {
                    true -> {
                        editText.setValueText(ch)
                        editText.setLabelText(getString(R.string.channel) + " " + channelIds.split(",")[i])
                    }
                    false -> {
                        editText.setValueText(getString(R.string.ch) + "-" + ch)
                        editText.setLabelText(getString(R.string.channel) + " " + ch)
                    }
                }
                binding.lyChannel.addView(editText)
                editTextList.add(editText)
            }
        }
    }

    /**
     * mapNotNull drops rows whose value is null, so the list can be shorter than editTextList.
     */
    private fun getEditTextValues(): List<String> =
        editTextList.mapNotNull { it.valueText }

    /**
     * Codes for the field a dialog is serving: 1 to 3 for the single-choice dialog and 4 to 6 for
     * the multi-choice one.
     */
    companion object {
        private const val SINGLE_CHOICE_NO_OF_CHANNEL = 1
        private const val SINGLE_CHOICE_ADAS = 2
        private const val SINGLE_CHOICE_DMS = 3
        private const val MULTI_CHOICE_ADAS_EVENTS = 4
        private const val MULTI_CHOICE_DMS_EVENTS = 5
        private const val MULTI_CHOICE_CHANNELS = 6
    }

    /**
     * Screen name that the base class reports for this fragment.
     */
    override fun getFirebaseScreenName(): String = "object_camera"
}
