/*
 * Renders theme menu cards and highlights the one whose screenId matches selectedId, with matching
 * text and icon colors. Tapping a card stores its id as the new selection, redraws every row so
 * the old highlight clears, and reports the id through onCardSelect.
 */
package welratec.trakzee.main

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemSmartThemeBinding
import welratec.trakzee.extension.updateTint
import welratec.trakzee.widget.BaseRecyclerAdapter

class SmartThemeMenuAdapter(private var selectedId: Int, context: Context, private val onCardSelect: (menuID:Int) -> Unit) : BaseRecyclerAdapter<SmartThemMenuItem, ItemSmartThemeBinding>(ItemSmartThemeBinding::inflate)  {

    override fun populateItem(binding: ItemSmartThemeBinding, item: SmartThemMenuItem, position: Int) {
        binding.tvTitle.text = item.name
        binding.cardView.isChecked = item.screenId == selectedId
        // Screen 3015 being selected also highlights the dashboard card
        if (item.screenId == "2323".toInt() && selectedId == "3015".toInt()){
            binding.cardView.isChecked = true
        }

        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, getImageBasedOnId(item.screenId)))

        // Colors follow cardView.isChecked rather than the id match, so the 2323 card checked for
        // selection 3015 also gets the selected colors.
        val textColor = ContextCompat.getColor(context, when {
            binding.cardView.isChecked -> R.color.colorSmartThemeTextSelect
            else -> R.color.colorSmartThemeTextUnSelect
        })
        val iconColor = when {
            binding.cardView.isChecked -> R.color.colorSmartThemeIconSelect
            else -> R.color.colorSmartThemeIconUnSelect
        }
        binding.apply {
            tvTitle.setTextColor(textColor)
            ivIcon.updateTint(iconColor)
            // Invisible rather than gone, so unselected cards keep their layout size.
            sportView.isInvisible = !binding.cardView.isChecked
        }

        binding.cardView.setOnClickListener {
            selectedId = item.screenId
            // A full refresh rebinds the previously selected card as unchecked, wherever it sits.
            notifyDataSetChanged()
            onCardSelect.invoke(selectedId)
        }
    }

    private fun getImageBasedOnId(id: Int) : Int {
        return when(id) {
            "2323".toInt() -> R.drawable.ic_smart_theme_dashboard
            "2032".toInt() -> R.drawable.ic_smart_theme_tracking
            "2347".toInt() -> R.drawable.ic_smart_theme_status
            // Any id not listed, including 3015, falls back to the profile icon.
            1 -> R.drawable.ic_smart_theme_report
            2 -> R.drawable.ic_smart_theme_setting
            else -> R.drawable.ic_smart_theme_profile
        }
    }
}
