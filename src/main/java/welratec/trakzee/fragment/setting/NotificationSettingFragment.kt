/*
 * Builds a notification settings screen where a master switch governs the sound, vibration and
 * custom-ringtone switches, and each change is written to helper, with some logged as analytics
 * events. populateUI first restores the switch states from helper and only then attaches this
 * fragment as the checked-change listener. Tapping a row flips its switch, and that change then
 * reaches onCheckedChanged. The custom-sound panel opens the system ringtone picker, and the
 * result callback stores the picked URI and shows its title.
 */
package welratec.trakzee.fragment.setting

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import java.net.URI
import welratec.trakzee.R
import welratec.trakzee.databinding.LayAlertBinding
import welratec.trakzee.widget.BaseFragment

class NotificationSettingFragment : BaseFragment<LayAlertBinding>(LayAlertBinding::inflate),
    CompoundButton.OnCheckedChangeListener {

    override fun getFirebaseScreenName(): String {
        return NotificationSettingFragment::class.java.name
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        binding.vgNotification.setOnClickListener { onViewClicked(it) }
        binding.vgSound.setOnClickListener { onViewClicked(it) }
        binding.vgVibrate.setOnClickListener { onViewClicked(it) }
        binding.vgCustomSound.setOnClickListener { onViewClicked(it) }
        binding.panelCustomSound.setOnClickListener { onViewClicked(it) }
        // The stored states are applied before the listeners are attached, so restoring them does
        // not run onCheckedChanged and does not write back to helper or log events.
        setNotificationSwitchState()
        initClickListener()
    }

    private fun initClickListener() {
        binding.switchSound.setOnCheckedChangeListener(this)
        binding.switchVibrate.setOnCheckedChangeListener(this)
        binding.switchNotification.setOnCheckedChangeListener(this)
        binding.switchCustomSound.setOnCheckedChangeListener(this)
    }

    /**
     * Rows only flip their switch, and the switch's listener does the real work. The sound,
     * vibrate and custom-sound rows do nothing while the master switch is off.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.panelCustomSound -> setCustomSound()
            R.id.vgNotification ->
                binding.switchNotification.isChecked = !binding.switchNotification.isChecked
            R.id.vgSound -> {
                if (binding.switchNotification.isChecked)
                    binding.switchSound.isChecked = !binding.switchSound.isChecked
            }
            R.id.vgVibrate -> {
                if (binding.switchNotification.isChecked)
                    binding.switchVibrate.isChecked = !binding.switchVibrate.isChecked
            }
            R.id.vgCustomSound -> {
                if (binding.switchNotification.isChecked)
                    binding.switchCustomSound.isChecked = !binding.switchCustomSound.isChecked
            }
        }
    }

    private fun setCustomSound() {
        // The current custom sound is passed as the existing URI so the picker opens with it
        // selected. Only notification-type sounds are listed, with the default option shown and
        // the silent option hidden.
        val ringtoneIntent: Intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone")
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(helper.customSound))
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        mActivityLauncherRingTone.launch(ringtoneIntent)
    }

    // Saves the ringtone picked by the user and shows its title
    private val mActivityLauncherRingTone =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the picker returns no URI, the stored value becomes the string form of an
                // empty URI instead of null.
                helper.customSound =  (result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                ?: URI("")).toString()
                binding.tvSoundValue.text = RingtoneManager.getRingtone(
                    requireContext(), Uri.parse(helper.customSound)).getTitle(requireContext())
            }
        }

    private fun setNotificationSwitchState() {
        binding.tvSoundValue.text = RingtoneManager.getRingtone(
            requireContext(),
            Uri.parse(helper.customSound)
        ).getTitle(requireContext())
        // The custom-sound group is shown only when a custom sound is enabled.
        if (helper.isCustomSound) {
            binding.switchCustomSound.isChecked = true
            binding.groupCustomSound.visibility = View.VISIBLE
        } else {
            binding.switchCustomSound.isChecked = false
            binding.groupCustomSound.visibility = View.GONE
        }
        binding.switchSound.isChecked = helper.isSound
        binding.switchVibrate.isChecked = helper.isVibrate
        binding.switchCustomSound.isChecked = helper.isCustomSound
        // With the master switch off, the dependent switches are disabled and custom sound is
        // shown unchecked. The sound and vibrate switches keep their stored checked states, but
        // they are greyed out.
        if (helper.switchState) binding.switchNotification.isChecked = true else {
            binding.switchSound.isEnabled = false
            binding.switchVibrate.isEnabled = false
            binding.switchSound.isEnabled = false
            binding.switchVibrate.isEnabled = false
            binding.switchCustomSound.isEnabled = false
            binding.switchNotification.isChecked = false
            binding.switchCustomSound.isChecked = false
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (button?.id) {
            R.id.switchNotification -> {
                // Because the listeners are attached, setting switchSound and switchVibrate here
                // re-enters this method through their own branches. Turning the master on
                // therefore stores isSound and isVibrate as true, while turning it off stores them
                // as false.
                if (isChecked) {
                    binding.switchSound.isEnabled = true
                    binding.switchVibrate.isEnabled = true
                    binding.switchCustomSound.isEnabled = true
                    binding.switchSound.isChecked = true
                    binding.switchVibrate.isChecked = true
                    logFirebaseAppFeaturesEvent("settings_notification", "settings_notification_on")
                } else {
                    binding.switchSound.isEnabled = false
                    binding.switchVibrate.isEnabled = false
                    binding.switchCustomSound.isEnabled = false
                    binding.switchSound.isChecked = false
                    binding.switchVibrate.isChecked = false
                    // This is cleared before the sync below, so the custom-sound switch and group
                    // follow it. For example, turning the master off while custom sound is on sets
                    // the flag to false, hides the group and unchecks the switch. That uncheck
                    // fires the switchCustomSound branch with false, which stores false again.
                    helper.isCustomSound = false
                }
                helper.notificationSwitchState(isChecked)
                binding.groupCustomSound.visibility =
                    if (helper.isCustomSound) View.VISIBLE else View.GONE
                // When this value differs from the switch's current state, it triggers the
                // switchCustomSound branch below.
                binding.switchCustomSound.isChecked = helper.isCustomSound
            }
            R.id.switchSound -> {
                helper.isSound = isChecked
                if (isChecked) {
                    logFirebaseAppFeaturesEvent(
                        "settings_notification",
                        "settings_notification_sound_on"
                    )
                }
            }
            R.id.switchVibrate -> {
                helper.isVibrate = isChecked
                if (isChecked) {
                    logFirebaseAppFeaturesEvent(
                        "settings_notification",
                        "settings_notification_vibrate_on"
                    )
                }
            }
            R.id.switchCustomSound -> {
                binding.groupCustomSound.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                // Enabling custom sound resets the stored URI to the device's current default
                // notification sound, which replaces any earlier pick. If the system returns no
                // default, it falls back to the string of an empty URI.
                if (isChecked) {
                    helper.customSound =
                        (RingtoneManager.getActualDefaultRingtoneUri(
                            requireContext(),
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                            ?: URI("")).toString()
                    logFirebaseAppFeaturesEvent(
                        "settings_notification",
                        "settings_notification_custom_ringtone"
                    )
                }
                // This is written after the URI so that both fields agree once the branch
                // finishes.
                helper.isCustomSound = isChecked
            }
        }
    }
}
