/*
 * A function object that makes a new TooltipTripAdapter on each call.
 */
package welratec.trakzee.widget

import welratec.trakzee.school.adapter.TooltipTripAdapter

object TooltipTripAdapterFactory : (() -> TooltipTripAdapter) {
    override fun invoke(): TooltipTripAdapter = TooltipTripAdapter()
}
