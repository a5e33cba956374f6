package welratec.trakzee.widget.draghelper

/**
 * Earlier package of the drag-to-reorder helpers; the classes themselves live in
 * widget.dragablerecycler and are shared under these names.
 */
typealias OnStartDragListener = welratec.trakzee.widget.dragablerecycler.OnStartDragListener

/**
 * A typealias makes no new class: both package names give the same type.
 */
typealias SimpleItemTouchHelperCallback = welratec.trakzee.widget.dragablerecycler.SimpleItemTouchHelperCallback
