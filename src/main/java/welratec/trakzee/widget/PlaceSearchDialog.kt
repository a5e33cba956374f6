/*
 * Provides a full-screen place search that sends typed text to SearchPlaceViewModel and shows the
 * suggestions it gets back. The dialog doesn't observe the view model itself: the caller must pass
 * each result to addData. addData copies the suggestions into alDefaultItem, keyed by magicKey,
 * and fills the adapter. A tap on a row looks that key up again and passes its id and name to
 * onItemClick. show resets the text and the list, so one instance can be hidden and shown again.
 */
package welratec.trakzee.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDialogSingleSelectionBinding
import welratec.trakzee.main.expense.filter.adapter.SingleSelectionOsmAdapter
import welratec.trakzee.models.DefaultOsmItem
import welratec.trakzee.models.SuggestionsItem
import welratec.trakzee.viewmodel.SearchPlaceViewModel

class PlaceSearchDialog(context: Context, theme: Int, searchPlaceViewModel: SearchPlaceViewModel) :
    AppCompatDialog(context, theme) {
    /**
     * Holds the current suggestions as adapter items, with id set to magicKey and name set to
     * text. Item clicks are resolved against this list.
     */
    private val alDefaultItem: ArrayList<DefaultOsmItem> = ArrayList()
    private val binding = LayDialogSingleSelectionBinding.inflate(
        LayoutInflater.from(
            context
        )
    )
    private var adapter: SingleSelectionOsmAdapter
    private lateinit var searchTextView: AutoCompleteTextView
    /**
     * Called with the selected id and name. While it is null, a tap on a row has no effect.
     */
    var onItemClick:((String,String)->Unit)?=null
    init {
        // Tapping outside or pressing back doesn't cancel the dialog. It closes only through
        // ivBack, which hides it, or through the onBackPressed override, which dismisses it.
        setCancelable(false)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            hide()
        }
        adapter = SingleSelectionOsmAdapter()
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(context)
        // Looks up the search widget's inner text field by the AppCompat search_src_text id, so
        // that a watcher can be attached to the text the user types.
        val id: Int =
            binding.searchDataDialog.findViewById<View>(androidx.appcompat.R.id.search_src_text).id
        searchTextView = binding.searchDataDialog.findViewById<View>(id) as AutoCompleteTextView


        searchTextView.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text clears the list; any remaining text starts a new search.
                if(s.isNullOrEmpty()){
                    binding.noDataView.tvNoData.text=context.getString(R.string.enter_text_to_search_place)
                    adapter.clear()
                }
                else{
                    // Sends one request for every text change. The message is switched to "no
                    // data" for when results come back empty. addData controls whether the message
                    // is visible.
                    searchPlaceViewModel.getSearchedPlace(s.toString())

                    binding.noDataView.tvNoData.text=context.getString(R.string.no_data_available)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        adapter.setOnItemClickListener(object : SingleSelectionOsmAdapter.OnItemClickListener {
            override fun onItemClick(selectedValue: String) {
                // If the id isn't found, nothing happens. If two suggestions share a magicKey, the
                // first one is used.
                val item = alDefaultItem.firstOrNull { item -> item.id == selectedValue }
                item?.let {
                    onItemClick?.invoke(it.id,it.name)
                }
            }
        })


    }

    override fun show() {
        adapter.clear()
        // Clearing the text also fires onTextChanged with empty text, which restores the "enter
        // text" prompt.
        searchTextView.setText("")
        binding.noDataView.root.visibility = View.VISIBLE
        searchTextView.requestFocus()
        super.show()
    }

    fun addData(suggestions: ArrayList<SuggestionsItem>) {
        // An empty result clears the previous list and shows the no-data view.
        if(suggestions.size>0){
            binding.noDataView.root.visibility = View.GONE
            // Cleared before refilling, so each result replaces the previous list instead of
            // adding to it.
            alDefaultItem.clear()
            suggestions.forEach {
                val defaultItem =DefaultOsmItem()
                defaultItem.id=it.magicKey
                defaultItem.name=it.text
                alDefaultItem.add(defaultItem)
            }
            adapter.addData(alDefaultItem,"0")
        }
        else{
            alDefaultItem.clear()
            adapter.clear()
            binding.noDataView.root.visibility = View.VISIBLE
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text=title
    }

    override fun onBackPressed() {
        // Resets the list and the text before dismissing, so leftover results don't appear when
        // the dialog is opened again.
        adapter.clear()
        searchTextView.setText("")
        dismiss()
        super.onBackPressed()
    }

}
