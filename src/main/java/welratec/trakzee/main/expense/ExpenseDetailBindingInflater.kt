/*
 * Supplies the expense detail screen's view binding as a plain function by inflating
 * ActivityExpenseDetailBinding from the given LayoutInflater.
 */
package welratec.trakzee.main.expense

import android.view.LayoutInflater

import welratec.trakzee.databinding.ActivityExpenseDetailBinding

internal object ExpenseDetailBindingInflater :
    (LayoutInflater) -> ActivityExpenseDetailBinding {
    override fun invoke(inflater: LayoutInflater) =
        ActivityExpenseDetailBinding.inflate(inflater)
}
