/*
 * Shows a list of idle thresholds from the stoppage string array in a dialog that can't be
 * cancelled and reports the chosen index to an OnIdleCheckIntegration. The caller builds it, may
 * call setCheckValue to mark the current index and setIdleIntegration to receive the result.
 * Tapping a row or pressing back reports an index and closes the dialog, while the toolbar's
 * navigation button closes it without reporting.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.StoppageAdapter
import welratec.trakzee.databinding.DialogPlaybackStoppageBinding

class DialogPlaybackIdle(context: Context, theme: Int, private var iCheckValue: Int) :
    AppCompatDialog(context, theme),
    StoppageAdapter.OnStoppageSelectedListener {
    private var stoppageIntegration: OnIdleCheckIntegration? = null
    private val binding = DialogPlaybackStoppageBinding.inflate(LayoutInflater.from(context))
    private lateinit var stoppageAdapter: StoppageAdapter
    

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.panelToolbar.toolbar.title = context.getString(R.string.idle) + " >="
        binding.rvStoppage.layoutManager = LinearLayoutManager(context)
        stoppageAdapter =
            StoppageAdapter(context, context.resources.getStringArray(R.array.stoppage), this)
        binding.rvStoppage.adapter = stoppageAdapter
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
              dismiss()
        }
    }

    /**
     * Marks the given index in the adapter and redraws every row, and this same index is what a
     * back press later reports.
     */
    fun setCheckValue(checkValueIndex: Int) {
        iCheckValue = checkValueIndex
        stoppageAdapter.selectionPosition = checkValueIndex
        stoppageAdapter.notifyDataSetChanged()
     }

    fun setIdleIntegration(stoppageIntegration: OnIdleCheckIntegration) {
        this.stoppageIntegration = stoppageIntegration
    }

    override fun onStoppageSelected(position: Int) {
        iCheckValue = position
        stoppageIntegration?.let {
            it.onIdleSelect(position)
        }
        dismiss()
    }

    /**
     * Back reports iCheckValue, which holds the last index from the constructor, setCheckValue or
     * a row tap, so the caller gets a value even when nothing new was chosen; with no listener set
     * it only closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stoppageIntegration?.let {
            it.onIdleSelect(iCheckValue)
        }
        dismiss()
    }

    interface OnIdleCheckIntegration {
        fun onIdleSelect(checkValue: Int)
    }
}
