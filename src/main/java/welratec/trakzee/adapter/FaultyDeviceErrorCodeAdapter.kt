/*
 * Shows fault error codes, one row per inner list of table cells. The first cell is the code and
 * the second is its description. addData swaps in a new list of rows and redraws everything.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayFaultyDeviceErrorCodeBinding
import welratec.trakzee.models.TableData

class FaultyDeviceErrorCodeAdapter(val context: Context) :
    RecyclerView.Adapter<FaultyDeviceErrorCodeAdapter.ViewHolder>() {
    /**
     * In each row, index 0 holds the code and index 1 the description. Any further cells are
     * ignored.
     */
    private var alTableData: ArrayList<ArrayList<TableData>> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own context rather than the parent's, so the item takes that
        // context's theme.
        val binding = LayFaultyDeviceErrorCodeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alTableData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bindView()
    }

    /**
     * Replaces the rows outright and rebinds all visible holders.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(alTableData: ArrayList<ArrayList<TableData>>) {
        this.alTableData = alTableData
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayFaultyDeviceErrorCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            val item = alTableData[bindingAdapterPosition]
            // A row with exactly one cell shows an empty description. Rows
            // with no cells leave the recycled view's previous text in place.
            if (item.size > 0) {
                binding.tvErrorCode.text = item[0].value
                binding.tvErrorDescription.text = item.getOrNull(1)?.value ?: ""
            }
        }

    }
}
