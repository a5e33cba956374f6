/*
 * Shows the settings drawer: a list of entries filtered by the user's screen rights and tags, plus
 * an e-lock vehicle picker. When populateUI runs, it binds the activity-scoped view models, fills
 * the adapter, sets up the vehicle dialog and, if e-lock is available, requests the vehicle list.
 * The observed vehicle list fills both mVehicleList and the dialog. A tapped entry then either
 * opens that dialog or starts ReportActivity, keyed by its screenId. The chosen vehicle id is
 * mapped back to a VehicleItem through mVehicleList.
 */
package welratec.trakzee.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import welratec.trakzee.R
import welratec.trakzee.adapter.SettingDrawerAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentSettingDrawerBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.DrawerItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItem
import welratec.trakzee.reports.ReportActivity
import welratec.trakzee.viewmodel.ElockViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class SettingDrawerFragment :
    BaseFragment<FragmentSettingDrawerBinding>(FragmentSettingDrawerBinding::inflate),
    SettingDrawerAdapter.OnItemClickListener {
    private lateinit var mMainViewModel: MainViewModel
    private var mSettingDrawerAdapter: SettingDrawerAdapter? = null
    private lateinit var objectDialog: SingleSelectionDialog
    /**
     * Holds the last non-empty vehicle list received, so the dialog's string id can be turned back
     * into a VehicleItem.
     */
    private var mVehicleList = ArrayList<VehicleItem>()
    private val mELockViewModel: ElockViewModel by activityViewModels()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        mMainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        binding.tvUserName.text = helper.uerName

        mSettingDrawerAdapter = SettingDrawerAdapter(requireActivity(), this)
        binding.rvSettingDrawer.adapter = mSettingDrawerAdapter
        // This runs after the adapter is assigned because setDrawerData pushes its list through a
        // safe call, which would silently drop the data if the adapter were still null.
        setDrawerData()

        if (helper.isElockAvailable()) {
            mELockViewModel.getVehicleList()
            // Loading is only shown when a request is made, and the vehicle list observer hides it
            // on any result.
            showLoading()
        }

        binding.viewProfile.setOnClickListener {
            // Navigating only from this destination avoids asking for an action the current
            // destination lacks, such as after a rapid second tap.
            if (findNavController().currentDestination?.id == R.id.settingDrawerFragment) {
                findNavController().navigate(R.id.action_settingDrawerFragment_to_profileFragment)
            }
        }

        objectDialog = SingleSelectionDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
        objectDialog.setTitle(getString(R.string.vehicle))
        objectDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // This resets the dialog to "-1", the same initial selection that addData is
                // given, so the next opening starts with nothing chosen.
                objectDialog.setSelection("-1")

                // The match compares vehicleId as a string with checkId, and if no vehicle
                // matches, no navigation happens.
                val objectItem = mVehicleList.firstOrNull { it.vehicleId.toString() == checkId }
                if (objectItem != null) {
                    val directions =
                        SettingDrawerFragmentDirections.actionSettingDrawerFragmentToELockFragment(
                            objectItem
                        ).apply {
                            setVehicleData(objectItem)
                        }
                    NavHostFragment.findNavController(this@SettingDrawerFragment).navigate(directions)
                }
            }
        })

        // A null or empty result keeps the previous mVehicleList and dialog data and only shows a
        // toast. For example, after three vehicles were loaded, an empty reply still leaves those
        // three in the picker.
        mELockViewModel.mVehicleList.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    if (!it.data.isNullOrEmpty()) {
                        mVehicleList.clear()
                        mVehicleList.addAll(it.data)
                        val vehicleNameList = ArrayList<SpinnerItem>()
                        for (item in mVehicleList) {
                            vehicleNameList.add(
                                SpinnerItem(
                                    item.vehicleId.toString(),
                                    item.vehicleName,
                                    false
                                )
                            )
                        }
                        // Every item is rebuilt as unchecked.
                        objectDialog.addData(vehicleNameList, "-1")
                    }
                    if (it.data.isNullOrEmpty()) {
                        makeToast(getString(R.string.no_record_found))
                    }
                }

                is Result.Error -> it.makeToastForServerException(requireActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The value is recomputed on each resume, so changes made on other screens are reflected.
        mMainViewModel.mShowSupportIcon.value = mMainViewModel.showSupport()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onSettingDrawerItemClick(drawerItem: DrawerItem, position: Int) {
        if (isInternetAvailable()) {
            helper.setSubAction("From Tree")
            when (drawerItem.screenId) {
                "000011" -> {
                    //Open Elock Dialog
                    if (objectDialog.getAdapter()?.all?.isNotEmpty() == true) objectDialog.show()
                }

                else -> {
                    // Every other screen id opens ReportActivity, which receives the entry's
                    // screenId and tag as extras.
                    startActivity(
                        Intent(
                            requireActivity(),
                            ReportActivity::class.java
                        ).apply {
                            putExtra("screenId", drawerItem.screenId)
                            putExtra("screenTag", drawerItem.tag)
                        }
                    )
                }
            }
        } else {
            // When offline, no screen opens and the settings dialog is offered instead.
            openSettingDialog()
        }
    }

    private fun setDrawerData() {
        val drawerData = ArrayList<DrawerItem>()
        for (key in VTSApplication.instance.getSettingsDrawerData().keys) {
            // For any project id other than 48, "001110" is added to the rights collection before
            // the check below reads it.
            if (helper.getSelectedProjectId() != 48) {
                helper.getAllScreenRights().add("001110")
            }
            // A key is kept if the user has that right, or if its tag (compared ignoring case) is
            // empty, "parkingTag" or "supportTag", or is "elockUnlockTag" while e-lock is
            // available. For example, a key whose tag is "ParkingTag" is shown even without the
            // right.
            if (helper.getAllScreenRights()
                    .contains(key) || VTSApplication.instance.getSettingsDrawerData()[key].equals(
                    "",
                    true
                ) || VTSApplication.instance.getSettingsDrawerData()[key].equals(
                    "parkingTag",
                    true
                )
                || (helper.isElockAvailable() && VTSApplication.instance.getSettingsDrawerData()[key].equals(
                    "elockUnlockTag",
                    true
                ))
                || VTSApplication.instance.getSettingsDrawerData()[key].equals("supportTag", true)

            ) {
                // A key whose value is null adds nothing.
                VTSApplication.instance.getSettingsDrawerData()[key]?.also {
                    val drawerItem = DrawerItem(key, it)
                    if (VTSApplication.instance.getSettingsDrawerData()[key].equals(
                            "supportTag",
                            true
                        )
                    ) {
                        // The support entry must also pass the user-level checks in
                        // configSupportVisibility.
                        if (configSupportVisibility()) {
                            drawerData.add(drawerItem)
                        }
                    } else {
                        drawerData.add(drawerItem)
                    }
                }
            }
        }
        // The entries keep the iteration order of the map's keys.
        mSettingDrawerAdapter?.addDrawerData(drawerData)
    }

    private fun configSupportVisibility(): Boolean {
        // Level 2 needs CRM or chatbot. Higher levels may also qualify through any support mail,
        // call or WhatsApp value longer than one character. For example, at level 3 with
        // supportCall "12" the result is true, while levels below 2 always get false.
        return if (helper.getUserLevelId() == 2) {
            helper.getShowCrm() || helper.getShowChatBot()
        } else {
            if (helper.getUserLevelId() > 2) {
                (helper.getShowCrm() || helper.getShowChatBot()) || ((helper.getSupportMail()
                    .length > 1) || (helper.getSupportCall().length > 1) || (helper.getSupportWhatsAppNumber().length > 1))
            } else {
                false
            }
        }
    }

    companion object {
        const val REQUEST_CHANGE_PROJECT = 6006
    }

    override fun getFirebaseScreenName() = ""

}
