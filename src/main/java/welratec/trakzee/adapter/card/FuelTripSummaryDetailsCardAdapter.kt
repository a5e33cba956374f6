/*
 * Binds each fuel trip item to a card that shows its text fields, two seven-digit odometer
 * readouts and a map area that can be expanded. Which card is expanded is held in two places: each
 * item's isExpand flag, and itemPos for the card that should get a map. Tapping ivMap sets both,
 * and notifyDataSetChanged rebinds the list so populateItem can show or hide the map and rearrange
 * constraints. When the holder at itemPos is attached, onViewAttachedToWindow puts a
 * CardMapFragment for that item into a new container. clearBackStack empties the activity's
 * fragment back stack before a new map is added and when a card collapses.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import welratec.trakzee.R
import welratec.trakzee.databinding.LayFuelTripSummaryCardDetailsItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelTripSummaryDetailsCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<FuelTripListItem.TripData, LayFuelTripSummaryCardDetailsItemBinding>(
        LayFuelTripSummaryCardDetailsItemBinding::inflate
    ) {

    /**
     * Position of the card that should host a map fragment, or -1 for none; the click listener
     * sets and clears it, and onViewAttachedToWindow compares it with the holder's layoutPosition.
     */
    private var itemPos = -1

    override fun populateItem(
        b: LayFuelTripSummaryCardDetailsItemBinding,
        item: FuelTripListItem.TripData,
        position: Int
    ) {

        b.tvTripNo.text = "${mContext.getString(R.string.trip)} ${item.tripNo}"
        b.tvDriverName.text = item.driverName
        b.tvStartTime.text = "${item.startDate} ${item.startTime}"
        b.tvStartLocation.text = item.startLocation
        b.tvTripDistance.text = item.travelDistance.toString()
        b.tvTripDistanceLabel.text = item.distanceUnit
        b.tvRunning.text = "${item.travelDuration}${mContext.getString(R.string.hrs)}"
        b.tvIdle.text = "${item.idleTime}${mContext.getString(R.string.hrs)}"
        b.tvStop.text = "${item.stopTime}${mContext.getString(R.string.hrs)}"
        b.tvAlert.text = "${item.alerts} ${mContext.getString(R.string.alert_s)}"
        b.tvEndTime.text = "${item.endDate} ${item.endTime}"
        b.tvEndLocation.text = item.endLocation
        b.tvUsageLabel.text = "${item.fuelUsage}${item.fuelUnit}"
        b.tvCostLabel.text = "${item.fuelCost}${item.currencyUnit}"


        // Odometer values become Long and are split into single digits, one per text view.
        setStartOdometerData(
            item.startOdometer.toLong(),
            b
        )


        setEndOdometerData(
            item.endOdometer.toLong(),
            b
        )


        // Expanded layout: tvUsage ends above the map, and ivMap is pinned to the map's bottom
        // with its top constraint cleared, so the icon sits at the lower edge of the map.
        if (item.isExpand) {
            b.ivMap.visibility = View.VISIBLE
            b.map.visibility = View.VISIBLE
            b.map.requestLayout()
            b.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)

            // Constraints are cloned from the card's current layout, edited, then applied back, so
            // each bind rewrites the ivMap and tvUsage links that the other branch may have left
            // on a recycled view.
            KotlinConstraintSet().apply {
                clones(b.constraintCard)
                b.tvUsage.id bottomToTopOf b.map.id
                b.ivMap.id bottomToBottomOf b.map.id
                clear(b.ivMap.id, Constraints.TOP)
                appliesTo(b.constraintCard)
            }
        } else {
            b.ivMap.visibility = View.VISIBLE
            b.map.visibility = View.GONE
            b.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            KotlinConstraintSet().apply {
                clones(b.constraintCard)
                // A margin of 10, converted with toPx, goes with the constraint that places
                // ivMap's top below tvUsage.
                margin(10.toPx.toInt()) and b.ivMap.id topToBottomOf b.tvUsage.id
                b.tvUsage.id bottomToTopOf b.ivMap.id
                appliesTo(b.constraintCard)
            }
        }

        // Position is stored in the tag and read when the view is clicked; the tag is reset on
        // every bind, so a recycled view reports the position it currently shows.
        b.ivMap.tag = position
        // Expands the tapped card and collapses all others; tapping an expanded card collapses it
        b.ivMap.setOnClickListener { view ->
            val index = view.tag as Int
            itemPos = index
            var i = 0
            // Clears the flag on every other item so that at most one card stays expanded; i
            // tracks the index alongside the loop.
            for (data in all) {
                if (index != i) data.isExpand = false
                i++
            }
            // Example: tapping collapsed card 2 sets itemPos to 2 and expands it; tapping it again
            // pops the back stack, sets itemPos to -1 and collapses it.
            if (!getItemAtPosition(index).isExpand) {
                getItemAtPosition(index).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(index).isExpand = false
            }
            // A full refresh is used because items other than the tapped one may have had their
            // flags cleared.
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayFuelTripSummaryCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the holder at itemPos gets a map; every other attached holder is left unchanged.
        if (itemPos == holder.layoutPosition) {
            // Old containers are removed first, so the map area holds a single FrameLayout.
            holder.binding.map.removeAllViews()
            val fl = FrameLayout(mContext)
            // The container needs an id for the transaction to target; position + 1 keeps it
            // positive, so position 0 gets id 1.
            fl.id = holder.layoutPosition + 1
            holder.binding.map.addView(fl, 0)
            // Any earlier map fragment is popped before the new one is added.
            clearBackStack()
            val transaction = mContext.supportFragmentManager.beginTransaction()
            val fragment = CardMapFragment<FuelTripListItem.TripData>()
            val bundle = Bundle()
            // Passes the item under the key "Item" through putSerializable, so TripData has to be
            // Serializable.
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            // Adding to the back stack is what lets clearBackStack remove this fragment later.
            transaction.addToBackStack(null)
            transaction.add(
                holder.binding.map.getChildAt(0).id,
                fragment,
                CardMapFragment::class.simpleName
            ).commit()
        }
    }

    /**
     * Popping the first entry's id with POP_BACK_STACK_INCLUSIVE removes it and every entry above
     * it, which empties the manager's whole back stack synchronously; an empty stack is left as it
     * is.
     */
    private fun clearBackStack() {
        val fm: FragmentManager = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry = fm.getBackStackEntryAt(0)
            fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }



    // Digits are taken from the least significant one and shown from the rightmost view leftwards
    private fun setStartOdometerData(odometer: Long, b: LayFuelTripSummaryCardDetailsItemBinding) {
        val strings: MutableList<String> = ArrayList()
        var value = odometer
        // Always yields exactly seven digits: once value reaches 0 the rest are "0", and anything
        // above the seventh digit is dropped. Example: 12345 gives [5,4,3,2,1,0,0], so One=0,
        // Two=0, Three=1 … Seven=5, while 123456789 shows 3456789.
        while (strings.size < 7) {
            strings.add((value % 10).toString())
            value /= 10
        }
        for ((index, digit) in strings.withIndex()) {
            when (index) {
                0 -> {
                    b.tvStartValueSeven.text = digit
                }

                1 -> {
                    b.tvStartValueSix.text = digit
                }

                2 -> {
                    b.tvStartValueFive.text = digit
                }

                3 -> {
                    b.tvStartValueFour.text = digit
                }

                4 -> {
                    b.tvStartValueThree.text = digit
                }

                5 -> {
                    b.tvStartValueTwo.text = digit
                }

                6 -> {
                    b.tvStartValueOne.text = digit
                }
            }
        }
    }
    /**
     * Same digit split as setStartOdometerData, written into the End views.
     */
    private fun setEndOdometerData(odometer: Long, b: LayFuelTripSummaryCardDetailsItemBinding) {
        val strings: MutableList<String> = ArrayList()
        var value = odometer
        while (strings.size < 7) {
            strings.add((value % 10).toString())
            value /= 10
        }
        for ((index, digit) in strings.withIndex()) {
            when (index) {
                0 -> {
                    b.tvEndValueSeven.text = digit
                }

                1 -> {
                    b.tvEndValueSix.text = digit
                }

                2 -> {
                    b.tvEndValueFive.text = digit
                }

                3 -> {
                    b.tvEndValueFour.text = digit
                }

                4 -> {
                    b.tvEndValueThree.text = digit
                }

                5 -> {
                    b.tvEndValueTwo.text = digit
                }

                6 -> {
                    b.tvEndValueOne.text = digit
                }
            }
        }
    }


}
