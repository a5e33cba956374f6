package welratec.trakzee.widget.dragablerecycler

/**
 * Adapter side of drag-to-reorder: SimpleItemTouchHelperCallback reports each step of a drag,
 * the end of the drag, and swipes.
 */
interface ItemTouchHelperAdapter {

    /**
     * An item was dragged over another one. Returns true when the adapter moved the item.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * An item was swiped away.
     */
    fun onItemDismiss(position: Int)

    /**
     * The drag ended; fromPosition is where the item started and toPosition where it was let go.
     */
    fun onItemDropped(fromPosition: Int, toPosition: Int)
}
