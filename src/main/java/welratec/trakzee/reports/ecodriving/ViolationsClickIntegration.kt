/*
 * Callback that receives a whole eco-driving summary, not a single violation.
 */
package welratec.trakzee.reports.ecodriving

import welratec.trakzee.models.EcoDrivingSummaryItem

interface ViolationsClickIntegration {
    fun onViolation(item: EcoDrivingSummaryItem.EcoDrivingSummary)
}
