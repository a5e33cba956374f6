/*
 * Shows each event detail item as a card with text fields, download and play actions, a preview
 * callback and a map panel that at most one card can open. Clicking the map icon updates the
 * shared itemPos and every item's isExpand flag, then rebinds all rows. populateItem reads
 * isExpand to pick one of two constraint layouts. onViewAttachedToWindow hosts a CardMapFragment
 * in the card whose position equals itemPos. The map fragments live on the activity's fragment
 * back stack, which clearBackStack empties before a new map is added and when a card collapses.
 */
package welratec.trakzee.adapter.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectAdasDmsDetailsItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class AdasDmsObjectDetailsCardAdapter(private val listener: OnPreviewClickListener?, val mContext: AppCompatActivity) : BaseRecyclerAdapter<AdasDmsObjectDetailItem, LayObjectAdasDmsDetailsItemBinding>(LayObjectAdasDmsDetailsItemBinding::inflate) {


    /**
     * Adapter position of the card whose map is open, or -1 when none is; onViewAttachedToWindow
     * compares it with each holder's layoutPosition.
     */
    private var itemPos: Int = -1

    override fun populateItem(binding: LayObjectAdasDmsDetailsItemBinding, item: AdasDmsObjectDetailItem, position: Int) {
        binding.tvDriverName.text = item.driver
        binding.tvDateTime.text = item.eventTime
        binding.tvEventName.text = item.eventName
        binding.tvLocation.text = item.location
        binding.tvTypeEvent.text = item.eventType

        // The URL is kept on the view's tag so the click handler reads the value of the item last
        // bound to this view; download only needs it to be non-empty, while play below also needs
        // URLUtil.isValidUrl to accept it.
        binding.layDownload.tag = item.videoUrl
        binding.layDownload.setOnClickListener {
            if ((it.tag as String).isNotEmpty()) {
                Utility.downloadFile(mContext, (it.tag as String))
            } else {
                Toast.makeText(context, context.getText(R.string.invalid_url), Toast.LENGTH_SHORT).show()
            }
        }

        binding.layPlay.tag = item.videoUrl
        binding.layPlay.setOnClickListener {
            if ((it.tag as String).isNotEmpty() && URLUtil.isValidUrl((it.tag as String))) {
                val intent = Intent(mContext, VideoPlayerActivity::class.java)
                // The player activity gets the URL under the extra key videoUrl.
                intent.putExtra("videoUrl", (it.tag as String))
                mContext.startActivity(intent)
            } else {
                Toast.makeText(context, context.getText(R.string.invalid_url), Toast.LENGTH_SHORT).show()
            }
        }

        binding.let { b ->
            if (item.isExpand.not()) {
                b.ivMap.visibility = View.VISIBLE
                b.map.visibility = View.GONE
                b.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
                val set = KotlinConstraintSet().apply {
                    clones(binding.constraintCard)
                    margin(10.toPx.toInt()).and(b.ivMap.id).topToBottomOf(b.layPlay.id)
                    b.layPlay.id.bottomToTopOf(b.ivMap.id)
                }
                set.appliesTo(binding.constraintCard)
            } else {
                b.ivMap.visibility = View.VISIBLE
                b.map.visibility = View.VISIBLE
                b.map.requestLayout()
                b.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
                val set = KotlinConstraintSet().apply {
                    clones(binding.constraintCard)
                    b.layPlay.id.bottomToTopOf(b.map.id)
                    b.ivMap.id.bottomToBottomOf(b.map.id)
                    b.ivMap.id.clear(Constraints.TOP)
                }
                set.appliesTo(binding.constraintCard)
            }
        }

        // Storing the bound position lets the click handler find which item to toggle.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { view ->
            val adapterPosition = view.tag as Int
            itemPos = adapterPosition
            // Collapses every other card so at most one stays open; e.g. clicking position 2 while
            // 0 is open sets 0 to false and then 2 to true.
            for ((i, _) in all.withIndex()) if (adapterPosition != i) all[i].isExpand = false

            if (!getItemAtPosition(adapterPosition).isExpand) {
                getItemAtPosition(adapterPosition).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(adapterPosition).isExpand = false
            }
            // Rebinds every row so each card's layout follows the new isExpand values.
            notifyDataSetChanged()
        }

        binding.layoutPreview.setOnClickListener {
            listener?.onPreviewClick(item)
        }
    }

    // Hosts the map fragment inside the expanded card
    override fun onViewAttachedToWindow(holder: MyViewHolder<LayObjectAdasDmsDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the card at itemPos gets a map; a new FrameLayout replaces any earlier child, and
        // its id is position + 1, so position 0 uses id 1 and position 4 uses id 5.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // Earlier map fragments are popped first so the back stack holds only this card's map.
            clearBackStack()
            val fragment = CardMapFragment<AdasDmsObjectDetailItem>()
            val bundle = Bundle()
            // The fragment receives its item as a Serializable under the key Item.
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            val fm: FragmentManager = mContext.supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(holder.binding.map.getChildAt(0).id, fragment, "CardMapFragment").commit()
        }

    }

    /**
     * Pops the oldest back stack entry inclusively, which removes it and every entry above it at
     * once, and returns only after the pop has run; with an empty stack it does nothing.
     */
    private fun clearBackStack() {
        val fm: FragmentManager = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry = fm.getBackStackEntryAt(0)
            fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Callback for taps on a card's preview area; when the listener is null, these taps do
     * nothing.
     */
    interface OnPreviewClickListener {
        fun onPreviewClick(item: AdasDmsObjectDetailItem)
    }


}
