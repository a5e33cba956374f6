package welratec.trakzee.extra

import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A ConstraintSet with infix words for the card layouts, for example:
 *
 *     KotlinConstraintSet {
 *         clones(layout)
 *         margin(10.toPx.toInt()) and ivMap.id topToBottomOf tvName.id
 *         ivMap.id clear Constraints.TOP
 *         appliesTo(layout)
 *     }
 *
 * A margin given with margin() is used by the next connection only.
 */
class KotlinConstraintSet : ConstraintSet() {

    /**
     * Null means the next connection is made without a margin.
     */
    private var margin: Int? = null

    fun margin(value: Int) {
        margin = value
    }

    /**
     * Joins margin(...) to the id of the view to connect: margin(10) and view.id topToBottomOf ...
     */
    infix fun Unit.and(@IdRes id: Int): Int = id

    @JvmName("andOf")
    fun and(unit: Unit, @IdRes id: Int): Int = unit.and(id)

    /**
     * Connects side of startId to endSide of endId, with the pending margin if there is one.
     */
    private fun connectWithMargin(@IdRes startId: Int, side: Int, @IdRes endId: Int, endSide: Int) {
        val pendingMargin = margin
        // Cleared before connecting, so a margin applies to one connection only.
        margin = null
        if (pendingMargin == null) connect(startId, side, endId, endSide)
        else connect(startId, side, endId, endSide, pendingMargin)
    }

    infix fun Int.topToBottomOf(@IdRes bottomId: Int) = connectWithMargin(this, TOP, bottomId, BOTTOM)

    infix fun Int.topToTopOf(@IdRes topId: Int) = connectWithMargin(this, TOP, topId, TOP)

    infix fun Int.bottomToTopOf(@IdRes topId: Int) = connectWithMargin(this, BOTTOM, topId, TOP)

    infix fun Int.bottomToBottomOf(@IdRes bottomId: Int) = connectWithMargin(this, BOTTOM, bottomId, BOTTOM)

    @JvmName("topToBottomOfId")
    fun topToBottomOf(@IdRes id: Int, @IdRes bottomId: Int) = id.topToBottomOf(bottomId)

    @JvmName("bottomToTopOfId")
    fun bottomToTopOf(@IdRes id: Int, @IdRes topId: Int) = id.bottomToTopOf(topId)

    @JvmName("bottomToBottomOfId")
    fun bottomToBottomOf(@IdRes id: Int, @IdRes bottomId: Int) = id.bottomToBottomOf(bottomId)

    /**
     * Removes the constraint of one side of the view.
     */
    infix fun Int.clear(constraint: Constraints) = clear(this, constraint)

    @JvmName("clearOf")
    fun clear(@IdRes id: Int, constraint: Constraints) = clear(
        id, when (constraint) {
            Constraints.TOP -> TOP
            Constraints.BOTTOM -> BOTTOM
            Constraints.START -> START
            Constraints.END -> END
        }
    )

    /**
     * Runs block with the view's id as receiver: ivMap { topToBottomOf(tvName.id) }. Returns the
     * id, so a clear can follow.
     */
    operator fun View.invoke(block: Int.() -> Unit): Int {
        // A view without an id gives View.NO_ID, and the constraints then go to that id.
        id.block()
        return id
    }

    @JvmName("clonesOf")
    fun clones(constraintLayout: ConstraintLayout) = clone(constraintLayout)

    fun ConstraintLayout.clones() = clone(this)

    /**
     * Copies the layout's constraints, changes them in block and applies them to the layout.
     */
    infix fun ConstraintLayout.clones(block: KotlinConstraintSet.() -> Unit) {
        // The order matters: clone, then change, then apply. Applying before block would lose the
        // changes.
        clone(this)
        block()
        applyTo(this)
    }

    infix fun appliesTo(constraintLayout: ConstraintLayout) = applyTo(constraintLayout)

    companion object {
        // Builds the set only. The block must call appliesTo, or nothing reaches a layout.
        operator fun invoke(block: KotlinConstraintSet.() -> Unit): KotlinConstraintSet =
            KotlinConstraintSet().apply(block)
    }
}
