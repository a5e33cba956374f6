/*
 * Binds each ticket to a card row. Subject and number are shown as text, and the priority picks
 * one of three sets of label, color and icon. The pipeline stage picks an open or closed style for
 * the status button, and the creation and last-activity times are formatted through DateUtility.
 * The init block gives setFilterConsumer two lambdas, one for subject and one for status.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemTicketBinding
import welratec.trakzee.extension.setDrawableLeft
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.hubspotTicket.Ticket
import welratec.trakzee.widget.BaseRecyclerAdapter

class TicketAdapter : BaseRecyclerAdapter<Ticket, ItemTicketBinding>(ItemTicketBinding::inflate) {
    override fun populateItem(binding: ItemTicketBinding, item: Ticket, position: Int) {

        binding.tvTicketName.text = item.properties.subject
        // Prefixes the object id with "# ", so an id of 512 shows as "# 512".
        binding.tvTicketNo.text = "# ${item.properties.objectId}"

        // Priority is matched without regard to case, so "High" and "HIGH" both land here, and
        // "medium" matches the next branch. Any other value falls to the low style. Each branch
        // sets text, color and icon, so nothing from an earlier bind of the same view is left
        // over.
        if (item.properties.ticketPriority.equals("high", ignoreCase = true)) {
            binding.tvPriority.text = context.getString(R.string.high)
            binding.tvPriority.setTextColor(ContextCompat.getColor(context, R.color.colorTicketHigh))
            binding.tvPriority.setDrawableLeft(R.drawable.ic_ticket_high)

        } else if (item.properties.ticketPriority.equals("MEDIUM", ignoreCase = true)) {
            binding.tvPriority.text = context.getString(R.string.medium)
            binding.tvPriority.setDrawableLeft(R.drawable.ic_ticket_medium)
            binding.tvPriority.setTextColor(ContextCompat.getColor(context, R.color.colorTicketMedium))

        } else {
            binding.tvPriority.text = context.getString(R.string.low)
            binding.tvPriority.setDrawableLeft(R.drawable.ic_ticket_low)
            binding.tvPriority.setTextColor(ContextCompat.getColor(context, R.color.colorTicketLow))

        }
        // A stage that does not parse as a whole number, such as "closed" or " 4" with a space,
        // becomes 0 and shows as open. Only a stage that parses to exactly 4 gets the close style.
        if ((item.properties.pipelineStage.toIntOrNull() ?: 0) == 4) {
            binding.btnTicketStatus.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.ticket_close_button_background
                )
            )
            binding.btnTicketStatus.setTextColor(
                ContextCompat.getColor(
                    context, R.color.ticket_close_text
                )
            )
            binding.btnTicketStatus.text = context.getString(R.string.close)

        } else {
            binding.btnTicketStatus.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.ticket_open_button_background
                )
            )
            binding.btnTicketStatus.setTextColor(
                ContextCompat.getColor(
                    context, R.color.ticket_open_text
                )
            )
            binding.btnTicketStatus.text = context.getString(R.string.open)


        }
        binding.tvCreatedAgo.text =
            DateUtility.getFormattedCreationTime(item.properties.createDateMillis)
        binding.tvLastActivity.text =
            DateUtility.getFormattedLastActivityTime(item.properties.lastModifiedMillis)

    }

    init {
        // The subject lambda turns a null subject into an empty string, and status is passed as it
        // stands.
        setFilterConsumer(
            { item: Ticket ->
                item.properties.subject.orEmpty()
            }, { item: Ticket ->
                item.properties.status
            }
        )
    }
}
