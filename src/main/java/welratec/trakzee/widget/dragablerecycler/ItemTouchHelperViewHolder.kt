package welratec.trakzee.widget.dragablerecycler

/**
 * View holder side of drag-to-reorder, so a row can show that it is being moved.
 */
interface ItemTouchHelperViewHolder {

    /**
     * The row was picked up for a drag or swipe.
     */
    fun onItemSelected()

    /**
     * The drag or swipe is over and the row is back in place.
     */
    fun onItemClear()
}
