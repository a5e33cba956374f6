/*
 * Shows the stoppage durations from a string array in a dialog that can't be cancelled and passes
 * a chosen index to an OnStoppageCheckIntegration. The caller may call setCheckValue to preselect
 * a row and setStoppageIntegration to get the answer. A row tap reports the tapped position, a
 * back press reports the last stored index, and both close the dialog. The toolbar's navigation
 * button closes it without telling the listener.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.StoppageAdapter
import welratec.trakzee.databinding.DialogPlaybackStoppageBinding

class DialogPlaybackStoppage(context: Context, theme: Int, private var iCheckValue: Int) :
    AppCompatDialog(context, theme),
    StoppageAdapter.OnStoppageSelectedListener {
    private var stoppageIntegration: OnStoppageCheckIntegration? = null
    private val binding = DialogPlaybackStoppageBinding.inflate(LayoutInflater.from(context))
    private lateinit var stoppageAdapter: StoppageAdapter

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.panelToolbar.toolbar.title = context.getString(R.string.stoppage) + " >="
        binding.rvStoppage.layoutManager = LinearLayoutManager(context)
        stoppageAdapter =
            StoppageAdapter(context, context.resources.getStringArray(R.array.stoppage), this)
        binding.rvStoppage.adapter = stoppageAdapter
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
              dismiss()
        }
     }

    /**
     * Updates both the stored index and the adapter's highlighted row, then redraws the whole list
     * so the old highlight clears.
     */
    fun setCheckValue(checkValueIndex: Int) {
        iCheckValue = checkValueIndex
        stoppageAdapter.selectionPosition = checkValueIndex
        stoppageAdapter.notifyDataSetChanged()
    }

    fun setStoppageIntegration(stoppageIntegration: OnStoppageCheckIntegration) {
        this.stoppageIntegration = stoppageIntegration
    }

    override fun onStoppageSelected(position: Int) {
        iCheckValue = position
        stoppageIntegration?.let {
            it.onStoppageSelect(position)
        }
        dismiss()
    }

    /**
     * Reports iCheckValue, which starts as the constructor value and changes on setCheckValue or a
     * row tap, so a back press confirms the current choice; with no listener set it only closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stoppageIntegration?.let {
            it.onStoppageSelect(iCheckValue)
        }
        dismiss()
    }

    interface OnStoppageCheckIntegration {
        fun onStoppageSelect(checkValue: Int)
    }
}
