/*
 * Edits one PlaybackSettingItem that is shared through the host activity's PlaybackViewModel, and
 * keeps the switches, the value rows and the host callbacks in step with it. show() copies the
 * item into the switches under the isBinding guard and then writes the value rows. After that,
 * each switch listener and each picker callback first updates the item and then reports the change
 * to ClickIntegration. The pickers call back into this dialog through the three picker interfaces,
 * and dismiss() saves the item. The host must register ClickIntegration before the user acts, or
 * changes are made to the item but not reported.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import welratec.trakzee.R
import welratec.trakzee.databinding.DialogPlaybackSettingsBinding
import welratec.trakzee.models.PlaybackSettingItem
import welratec.trakzee.viewmodel.PlaybackViewModel

/**
 * Playback settings: switches for what the playback map shows, with the stoppage, idle and speed
 * thresholds picked through DialogPlaybackStoppage, DialogPlaybackIdle and DialogPlaybackSpeed.
 * Each change is written to the activity's PlaybackViewModel setting item and reported through
 * ClickIntegration; the settings are saved when the dialog is closed.
 */
class DialogPlaybackSettings(context: Context, private val theme: Int, private val speedUnit: String) :
    AppCompatDialog(context, theme),
    DialogPlaybackStoppage.OnStoppageCheckIntegration,
    DialogPlaybackIdle.OnIdleCheckIntegration,
    DialogPlaybackSpeed.OnSpeedClickIntegration {

    private var clickIntegration: ClickIntegration? = null
    private val binding = DialogPlaybackSettingsBinding.inflate(LayoutInflater.from(context))
    /**
     * The context must be a ViewModelStoreOwner, or this cast throws. The dialog then gets the
     * activity's PlaybackViewModel instance, so the host reads the same item this dialog edits.
     */
    private val mPlaybackViewModel =
        ViewModelProvider(context as ViewModelStoreOwner)[PlaybackViewModel::class.java]
    /**
     * The stoppage and the idle pickers both index into this one array. Each entry must parse as
     * an Int, because a picked index is turned back into minutes with toInt().
     */
    private val alStoppage = context.resources.getStringArray(R.array.stoppage)
    private val alSpeed = context.resources.getStringArray(R.array.speed)
    /**
     * Passed to saveUserPlayBackSetting on dismiss. It stays false until
     * showHideLoadEventConfiguration(true) is called.
     */
    private var isLoadEventConfiguration = false
    /**
     * True while the switches are set from the setting item, so that no change is reported then.
     */
    private var isBinding = false

    init {
        setContentView(binding.root)
        // Because the dialog is not cancelable, back and outside taps do not close it. The
        // toolbar's navigation button is the way out, and it goes through dismiss(), which saves.
        setCancelable(false)
        binding.panelToolbar.toolbar.title = context.getString(R.string.playback_settings)
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // Stays hidden until showHideLoadEventConfiguration(true) is called.
        binding.swShowLoad.isVisible = false

        binding.swShowRoute.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showRoute = isChecked
                clickIntegration?.onSwitchShowRouteChanged(isChecked)
            }
        }
        binding.swShowPlanRoute.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showPlanRoute = isChecked
                clickIntegration?.onSwitchShowPlanRoute(isChecked)
            }
        }
        binding.swShowAlert.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showAlert = isChecked
                clickIntegration?.onSwitchShowAlertChanged(isChecked)
            }
        }
        binding.swShowInactive.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showInactive = isChecked
                clickIntegration?.onSwitchShowInactiveChanged(isChecked)
            }
        }
        binding.swShowToll.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showToll = isChecked
                clickIntegration?.onSwitchShowTollChanged(isChecked)
            }
        }
        binding.swShowLoad.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showLoad = isChecked
                clickIntegration?.onSwitchShowLoadChanged(isChecked)
            }
        }
        binding.swShowDataPoints.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showdatapoints = isChecked
                clickIntegration?.onSwitchShowDataPointsChanged(isChecked)
            }
        }
        // The stoppage, idle and speed switches report their threshold together with the new flag.
        // The stoppage callback takes the value first, while the idle callback takes the flag
        // first.
        binding.swShowStoppage.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showStoppage = isChecked
                clickIntegration?.onStoppageValueChanged(settingItem().stoppage, isChecked)
            }
        }
        binding.swShowIdle.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().showIdle = isChecked
                clickIntegration?.onIdleValueChanged(isChecked, settingItem().idle)
            }
        }
        binding.swApplySpeed.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                settingItem().applySpeed = isChecked
                // speedType 1 means greater than and 0 means less than. For example, speedType 1
                // with speed 60 reports (true, true, "60").
                clickIntegration?.onSpeedValueChanged(isChecked, settingItem().speedType != 0, speedValue())
            }
        }

        // The value rows open the pickers with the current value checked.
        binding.tvStoppageValue.setOnClickListener {
            // indexOf gives -1 when the current minutes are not an entry of the array, and that -1
            // is what the picker receives. onStoppageSelect and onIdleSelect ignore a negative
            // index.
            val dialogStoppage = DialogPlaybackStoppage(context, theme, alStoppage.indexOf(settingItem().stoppage.toString()))
            dialogStoppage.setStoppageIntegration(this)
            dialogStoppage.setCheckValue(alStoppage.indexOf(settingItem().stoppage.toString()))
            dialogStoppage.show()
        }
        binding.tvIdleValue.setOnClickListener {
            val dialogIdle = DialogPlaybackIdle(context, theme, alStoppage.indexOf(settingItem().idle.toString()))
            dialogIdle.setIdleIntegration(this)
            dialogIdle.setCheckValue(alStoppage.indexOf(settingItem().idle.toString()))
            dialogIdle.show()
        }
        binding.tvSpeedValue.setOnClickListener {
            val dialogSpeed = DialogPlaybackSpeed(context, theme, speedUnit)
            dialogSpeed.setCheckIntegration(this)
            // The speed picker gets the position within the speed array, plus the comparison tab
            // taken from speedType (0 or 1).
            dialogSpeed.setSelectionPosition(alSpeed.indexOf(settingItem().speed.toString()))
            dialogSpeed.selectTab(settingItem().speedType)
            dialogSpeed.show()
        }
    }

    /**
     * The activity publishes the parsed settings once; a new item is published if none has been.
     */
    private fun settingItem(): PlaybackSettingItem {
        // The new default item is stored in the view model as well as returned. Every later call
        // then edits that same instance, rather than a fresh one each time.
        return mPlaybackViewModel.mPlaybackUserSettingItem.value ?: PlaybackSettingItem().also {
            mPlaybackViewModel.mPlaybackUserSettingItem.value = it
        }
    }

    /**
     * An unset speed (0) is reported as "", which the activity replaces with its own default.
     */
    private fun speedValue(): String {
        val speed = settingItem().speed
        return if (speed == 0) "" else speed.toString()
    }

    private fun setValueText() {
        val item = settingItem()
        // For example, stoppage 10 shows the stoppage label, then " >= 10 ", then the minutes
        // label.
        binding.tvStoppageValue.text =
            context.getString(R.string.stoppage) + " >= " + item.stoppage + " " + context.getString(R.string.min)
        binding.tvIdleValue.text =
            context.getString(R.string.idle) + " >= " + item.idle + " " + context.getString(R.string.min)
        // With speedType 0 and speed 0, the row shows the speed label, " <= ", an empty value and
        // then the unit.
        binding.tvSpeedValue.text =
            context.getString(R.string.speed) + (if (item.speedType != 0) " >= " else " <= ") + speedValue() + " " + speedUnit
    }

    override fun show() {
        super.show()
        val item = settingItem()
        // The guard must be set before the switches change. Setting isChecked fires the listeners,
        // which would otherwise write each value back into the item and report every switch to the
        // host as if the user had changed it.
        isBinding = true
        binding.swShowRoute.isChecked = item.showRoute
        binding.swShowPlanRoute.isChecked = item.showPlanRoute
        binding.swShowAlert.isChecked = item.showAlert
        binding.swShowInactive.isChecked = item.showInactive
        binding.swShowToll.isChecked = item.showToll
        binding.swShowLoad.isChecked = item.showLoad
        binding.swShowDataPoints.isChecked = item.showdatapoints
        binding.swShowStoppage.isChecked = item.showStoppage
        binding.swShowIdle.isChecked = item.showIdle
        binding.swApplySpeed.isChecked = item.applySpeed
        isBinding = false
        // The value rows are written after the switches, from the same item.
        setValueText()
    }

    /**
     * The load switch is shown only for a vehicle with a load sensor; show_load is saved only then.
     */
    fun showHideLoadEventConfiguration(isLoadAttached: Boolean) {
        isLoadEventConfiguration = isLoadAttached
        binding.swShowLoad.isVisible = isLoadAttached
    }

    fun setClickIntegration(clickIntegration: ClickIntegration) {
        this.clickIntegration = clickIntegration
    }

    /**
     * Picking a stoppage value also turns the stoppage markers on.
     */
    override fun onStoppageSelect(checkValue: Int) {
        // A negative index means no entry was picked, so the item and the switch stay as they are.
        if (checkValue < 0) return
        val item = settingItem()
        item.stoppage = alStoppage[checkValue].toInt()
        item.showStoppage = true
        // The switch is set under the guard so its listener does not report a second time. The
        // single report follows, with the flag set to true.
        isBinding = true
        binding.swShowStoppage.isChecked = true
        isBinding = false
        setValueText()
        clickIntegration?.onStoppageValueChanged(item.stoppage, true)
    }

    override fun onIdleSelect(checkValue: Int) {
        if (checkValue < 0) return
        val item = settingItem()
        item.idle = alStoppage[checkValue].toInt()
        item.showIdle = true
        isBinding = true
        binding.swShowIdle.isChecked = true
        isBinding = false
        setValueText()
        clickIntegration?.onIdleValueChanged(true, item.idle)
    }

    override fun onSpeedSelected(isSpeedGreater: Boolean, checkValue: String) {
        val item = settingItem()
        // checkValue must be numeric text, since toInt() throws otherwise. The same string is
        // passed on to the host unchanged.
        item.speed = checkValue.toInt()
        item.speedType = if (isSpeedGreater) 1 else 0
        item.applySpeed = true
        isBinding = true
        binding.swApplySpeed.isChecked = true
        isBinding = false
        setValueText()
        clickIntegration?.onSpeedValueChanged(true, isSpeedGreater, checkValue)
    }

    /**
     * Closing saves the settings as the user's playback customization.
     */
    override fun dismiss() {
        // The dialog is closed first and the settings are saved afterwards, so every path that
        // calls dismiss() saves, including the toolbar's back button.
        super.dismiss()
        mPlaybackViewModel.saveUserPlayBackSetting(isLoadEventConfiguration)
    }

    /**
     * Implemented by the host. Each call comes after the setting item already holds the new value,
     * so the host may read either the arguments or the item.
     */
    interface ClickIntegration {
        fun onSwitchShowRouteChanged(isShowRoute: Boolean)
        fun onSwitchShowAlertChanged(isShowAlert: Boolean)
        fun onSwitchShowInactiveChanged(isShowInactive: Boolean)
        fun onSwitchShowTollChanged(isShowToll: Boolean)
        fun onSwitchShowLoadChanged(isShowLoad: Boolean)
        fun onStoppageValueChanged(stoppageValue: Int, isShowStoppage: Boolean)
        fun onIdleValueChanged(isShowIdle: Boolean, idleValue: Int)
        fun onSpeedValueChanged(isApplySpeed: Boolean, isSpeedGreater: Boolean, checkValue: String)
        fun onSwitchShowDataPointsChanged(isShowDataPoints: Boolean)
        fun onSwitchShowPlanRoute(isPlan: Boolean)
    }
}
