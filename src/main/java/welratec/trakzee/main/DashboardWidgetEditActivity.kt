/*
 * Hosts the dashboard widget editing screen. It restores a stored widget arrangement from JSON
 * into an activity-scoped view model and then shows the edit fragment. The view model exposes two
 * LiveData streams that the activity observes: one for back presses and one for whether the
 * discard dialog should be shown. Leaving the screen may need a confirmation, depending on the
 * second stream.
 */
package welratec.trakzee.main

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityDashboardWidgetEditBinding
import welratec.trakzee.fragment.dashboard.DashboardWidgetEditFragment
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.viewmodel.DashboardWidgetEditViewModel
import welratec.trakzee.widget.BaseActivity

class DashboardWidgetEditActivity : BaseActivity<ActivityDashboardWidgetEditBinding>(ActivityDashboardWidgetEditBinding::inflate) {

    /**
     * Mirrors the view model's discard-dialog flag. It stays false until the observer below
     * delivers a value, so until then a back press at the root goes straight to
     * onCustomBackPressed.
     */
    private var isDiscardDialogStatus = false
    private lateinit var mDashboardWidgetEditViewModel: DashboardWidgetEditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        mDashboardWidgetEditViewModel = ViewModelProvider(this)[DashboardWidgetEditViewModel::class.java]

        // An empty stored string skips parsing, so the view model receives no arrangement here.
        if(helper.dashboardWidgetData.length>0){
            // TypeToken keeps the generic list type so Gson builds WidgetArrangementItem elements.
            val jsonWidgetData: java.lang.reflect.Type =
                object : TypeToken<List<WidgetArrangementItem?>?>() {}.type
            val listWidgetArrangement: ArrayList<WidgetArrangementItem> = Gson().fromJson(helper.dashboardWidgetData, jsonWidgetData)
            mDashboardWidgetEditViewModel.setWidgetArrangementData(listWidgetArrangement)
        }

        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, DashboardWidgetEditFragment()).commit()

        // A true back-press signal from the view model always shows the confirmation, whatever
        // isDiscardDialogStatus holds.
        mDashboardWidgetEditViewModel.getBackPressedStatus().observe(this) {
            if (it){
                showWarningDialog()
            }
        }

        mDashboardWidgetEditViewModel.getDiscardDialogShowStatus().observe(this) {
            isDiscardDialogStatus = it
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // While fragments are on the back stack, back goes to onCustomBackPressed regardless of
        // the flag. Only at the root can the flag force a confirmation.
        if (supportFragmentManager.backStackEntryCount > 0){
            onCustomBackPressed()
        } else {
            if(isDiscardDialogStatus){
                showWarningDialog()
            } else {
                onCustomBackPressed()
            }
        }
    }

    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.add_object_discard_changes_label)

        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            // Confirming returns RESULT_OK with isReloadWidget false. It then calls the base back
            // handling directly, which bypasses this class's override so the dialog is not shown
            // again.
            setResult(RESULT_OK, Intent().putExtra("isReloadWidget", false))
            super.onBackPressed()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss()}

        builder.show()
    }
}
