/*
 * Lists diagnostic error texts in a RecyclerView, one string per row. addData stores the given
 * list and redraws all rows.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import welratec.trakzee.databinding.LayDtcErrorItemBinding

class DtcErrorDetailAdapter(val context: Context) :
    RecyclerView.Adapter<DtcErrorDetailAdapter.ViewHolder>() {

    private var errorList: ArrayList<String> = ArrayList()

    /**
     * Every row uses the same layout, so the second argument, named position here but passed as
     * the view type, is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayDtcErrorItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return errorList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvDtcValue.text = errorList[position]
    }

    /**
     * Keeps the caller's list object, not a copy.
     */
    fun addData(errorList: java.util.ArrayList<String>) {
        this.errorList = errorList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayDtcErrorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
