/*
 * Shows a map settings dialog that reads and writes map preferences through SessionHelper and
 * reports each change to a registered ClickIntegration. The init block inflates the layout and
 * restores the cluster and today-path switches from stored values before attaching their
 * listeners. It also builds a nested MultiSelectionDialog for choosing geofences. The map type is
 * stored as a position from 1 to 4, and setCheckMapType copies the stored position back into the
 * radio group. Call setClickIntegration before the user interacts: while it is null, some changes
 * are only saved and others are dropped entirely.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialog
import com.kaopiz.kprogresshud.KProgressHUD
import welratec.trakzee.R
import welratec.trakzee.databinding.LayMoreLivetrackingBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.SpinnerItem

class MapSettingsDialog(mContext: Context, theme: Int, showGeofence : Boolean) : AppCompatDialog(mContext, theme),
    RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    private val helper = SessionHelper(mContext)
    private val binding = LayMoreLivetrackingBinding.inflate(LayoutInflater.from(context))
    private var clickIntegration: ClickIntegration? = null
    private val geofenceList: MultiSelectionDialog
    private val progress: KProgressHUD

    init {
        setContentView(binding.root)
        binding.groupGeofence.visibility = if (showGeofence) View.VISIBLE else View.GONE
        // This listener is attached before setCheckMapType can run, so restoring the stored type
        // later fires onCheckedChanged too.
        binding.rgMapType.setOnCheckedChangeListener(this@MapSettingsDialog)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.map_settings)
        binding.panelToolbar.toolbar.setNavigationOnClickListener { v: View? ->
            backPressed()
        }
        // The switches are set before their listeners are attached, so restoring stored values
        // neither re-saves them nor calls back.
        binding.swShowCluster.isChecked = helper.isCluster
        binding.swShowTodayPath.isChecked = helper.showTodayPath
        binding.swShowCluster.setOnCheckedChangeListener(this)
        binding.swShowTodayPath.setOnCheckedChangeListener(this)
        geofenceList = MultiSelectionDialog(mContext, R.style.FullScreenDialogFilter)
        geofenceList.setTitle(mContext.getString(R.string.GEOFENCE_REPORT))
        // On apply, only the joined id string is forwarded; the display name argument is ignored.
        geofenceList.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                if (clickIntegration != null) clickIntegration!!.geofenceTypeSelection(
                    checkId
                )
            }
        })
        binding.btnGeofence.setOnClickListener { geofenceList.show() }
        progress = KProgressHUD.create(mContext)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
    }

    /**
     * Runs the default back handling, then closes through the same path as the toolbar navigation
     * icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backPressed()
    }

    private fun backPressed() {
        dismiss()
    }

    /**
     * Maps the checked button to a stored position: normal 1, satellite 2, terrain 3, hybrid 4.
     * For example, choosing rbTerrain stores 3 and then asks the callback to apply it. Any other
     * checked id, such as -1 when the group is cleared, leaves the stored value unchanged but
     * still calls setMapType.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (group.id == R.id.rgMapType) {
            when (group.checkedRadioButtonId) {
                R.id.rbHybrid -> helper.mapTypePosition = 4
                R.id.rbNormal -> helper.mapTypePosition = 1
                R.id.rbSatellite -> helper.mapTypePosition = 2
                R.id.rbTerrain -> helper.mapTypePosition = 3
            }
            clickIntegration?.setMapType()
        }
    }

    /**
     * Reverses that mapping, and values outside 1 to 4 leave the group untouched. Checking a
     * different button here fires onCheckedChanged, which saves the same position again and calls
     * setMapType.
     */
    fun setCheckMapType() {
        try {
            when (helper.mapTypePosition) {
                1 -> binding.rbNormal.isChecked = true
                2 -> binding.rbSatellite.isChecked = true
                3 -> binding.rbTerrain.isChecked = true
                4 -> binding.rbHybrid.isChecked = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setClickIntegration(clickIntegrations: ClickIntegration) {
        clickIntegration = clickIntegrations
    }

    /**
     * Any switch other than swShowTodayPath is treated as the cluster switch. The today-path
     * choice is always saved, but the cluster choice is saved only when a callback is registered.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        try {
            if (compoundButton.id == R.id.swShowTodayPath) {
                helper.showTodayPath=isChecked
                clickIntegration?.onShowTodayPath(isChecked)
            } else {
                if (clickIntegration != null) {
                    helper.isCluster=isChecked
                    clickIntegration!!.isShowCluster(isChecked)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins the ids of checked items in list order and stops right after a checked "0". For
     * example, checked ids "5", "0", "7" give "5,0". That string becomes the geofence dialog's
     * starting selection.
     */
    fun addGeofenceData(alSpinner: ArrayList<SpinnerItem>) {
        val builder = StringBuilder()
        for (item in alSpinner) {
            if (item.isChecked) {
                if (builder.length > 0) builder.append("," + item.spinnerId) else builder.append(item.spinnerId)
                if (item.spinnerId.equals("0", ignoreCase = true)) break
            }
        }
        geofenceList.addData(alSpinner, builder.toString())
    }

    interface ClickIntegration {
        fun setMapType()
        fun isShowCluster(isChecked: Boolean)
        fun geofenceTypeSelection(checkId: String)
        fun onShowTodayPath(isChecked:Boolean)
    }
}
