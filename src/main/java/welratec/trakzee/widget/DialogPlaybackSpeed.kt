/*
 * Lets the user pick a speed threshold from the speed string array, narrowed by a search box,
 * together with a direction chosen on two tabs, and hands both to an OnSpeedClickIntegration.
 * iCheckValue holds the chosen index and isSpeedGreater holds the direction. The tabs, selectTab
 * and setSelectionPosition update them, and a row tap, the close icon or a back press reads them.
 * Each of those three paths looks the speed text up by index in the full array. The close icon and
 * back press close the dialog even with no listener set.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.R
import welratec.trakzee.adapter.SpeedAdapter
import welratec.trakzee.databinding.DialogPlaybackSpeedBinding
import welratec.trakzee.extra.Utility

class DialogPlaybackSpeed(context: Context, theme: Int, speedUnit: String) : AppCompatDialog(context, theme), SpeedAdapter.OnSpeedSelectedListener {

    private var speedAdapter: SpeedAdapter? = null
    private var clickIntegration: OnSpeedClickIntegration? = null
    /**
     * A value of -1 means nothing has been picked yet; the close icon and back press report only
     * when it is 0 or more, so an untouched dialog closes without reporting.
     */
    private var iCheckValue = -1
    private val binding = DialogPlaybackSpeedBinding.inflate(LayoutInflater.from(context))
    /**
     * It starts true to match the ">=" tab, which is added first.
     */
    private var isSpeedGreater = true

    init {
        setContentView(binding.root)
         setCancelable(false)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        binding.rvSpeed.layoutManager = LinearLayoutManager(context)
        speedAdapter =
            SpeedAdapter(
                context,
                context.resources.getStringArray(R.array.speed).toCollection(ArrayList()),
                speedUnit,
                this
            )
        binding.rvSpeed.adapter = speedAdapter
        // It reports the current index and direction before closing, the same as a back press.
        binding.ivClose.setOnClickListener {
            clickIntegration?.let {
                if (iCheckValue >= 0) {
                    it.onSpeedSelected(
                        isSpeedGreater,
                        context.resources.getStringArray(R.array.speed)[iCheckValue]
                    )
                }
            }
            dismiss()
        }
        binding.tabLayoutSpeed.addTab(
            binding.tabLayoutSpeed.newTab().setText(context.getString(R.string.speed) + " >=")
        )
        binding.tabLayoutSpeed.addTab(
            binding.tabLayoutSpeed.newTab().setText(context.getString(R.string.speed) + " <=")
        )
        binding.tabLayoutSpeed.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the ">=" tab and position 1 the "<=" tab, in the order they were
                // added above.
                when (binding.tabLayoutSpeed.selectedTabPosition) {
                    0 -> {
                        isSpeedGreater = true
                    }
                    1 -> {
                        isSpeedGreater = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
     }

    /**
     * Stores the index that the close icon and back press will report and passes it to the adapter
     * to show it; a negative value keeps those paths from reporting.
     */
    fun setSelectionPosition(selectionPosition: Int) {
        iCheckValue = selectionPosition
        speedAdapter?.let {
            it.setSelectionPosition(selectionPosition)
        }
    }

    fun selectTab(speedType: Int) {
        isSpeedGreater = speedType != 0
        // speed type 0 maps to the "<=" tab, anything else to the ">=" tab
        val index = if (speedType == 0) 1 else 0
        binding.tabLayoutSpeed.getTabAt(index)?.select()
    }

    override fun onBackPressed() {
        super.onBackPressed()
         clickIntegration?.let {
            if (iCheckValue >= 0) {
                it.onSpeedSelected(
                    isSpeedGreater,
                    context.resources.getStringArray(R.array.speed)[iCheckValue]
                )
            }
        }
        dismiss()
    }

    internal fun setCheckIntegration(checkIntegration: OnSpeedClickIntegration) {
        this.clickIntegration = checkIntegration
    }

    /**
     * With no listener set, a row tap only records the index and the dialog stays open.
     */
    override fun onSpeedSelected(position: Int) {
        iCheckValue = position
        clickIntegration?.run {
            // Clears any search text, which through onQueryTextChange runs the adapter filter
            // again before the result is reported.
            binding.searchView.setQuery("", true)
            clickIntegration?.onSpeedSelected(
                isSpeedGreater,
                context.resources.getStringArray(R.array.speed)[iCheckValue]
            )
            dismiss()
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(context, binding.searchView)
            return true
        }

        /**
         * Every change of text runs the adapter's filter with the current text; if the adapter or
         * its filter is null, nothing is filtered.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            speedAdapter?.let {
                it.filter?.run {
                    filter(newText)
                }
            }
            return true
        }
    }


    interface OnSpeedClickIntegration {
        fun onSpeedSelected(isSpeedGreater: Boolean, checkValue: String)
    }
}
