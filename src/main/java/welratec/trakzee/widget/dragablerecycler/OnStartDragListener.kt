package welratec.trakzee.widget.dragablerecycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an adapter ask the screen's ItemTouchHelper to start dragging a row, for instance from a
 * long press or a drag handle.
 */
interface OnStartDragListener {
    /**
     * The only way a drag starts, as the callback turns long-press drags off.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
