/*
 * Lists sent-command history: for each CommandHistory, populateItem copies the event time, event
 * type and ASCII text into the row's date, status and message views.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LaySendCommandHistoryItemBinding
import welratec.trakzee.models.CommandHistory
import welratec.trakzee.widget.BaseRecyclerAdapter

class SendCommandHistoryAdapter :
    BaseRecyclerAdapter<CommandHistory, LaySendCommandHistoryItemBinding>(LaySendCommandHistoryItemBinding::inflate) {

    override fun populateItem(
        binding: LaySendCommandHistoryItemBinding,
        item: CommandHistory,
        position: Int
    ) {
        binding.tvDate.text = item.eventTime
        binding.tvStatus.text = item.eventType
        binding.tvMessage.text = item.asciiString
    }

}
