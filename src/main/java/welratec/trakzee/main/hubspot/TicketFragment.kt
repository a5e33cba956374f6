/*
 * Shows a company's HubSpot tickets in a paged RecyclerView, with All/Open/Close toggle filters
 * and a search box that filter the adapter locally. init wires the adapter, starts the first fetch
 * through HubspotTicketViewModel and observes three LiveData streams. Page results are appended by
 * observeTicketList, counts relabel the toggle buttons, and search results replace the adapter
 * contents. The isLoading flag is shared: the scroll listener and the search listener set it, and
 * results or closing the search view clear it. A next page is requested only while that flag is
 * false and no filter is selected.
 */
package welratec.trakzee.main.hubspot

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TicketAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTicketBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.hubspotTicket.Ticket
import welratec.trakzee.models.hubspotTicket.TicketData
import welratec.trakzee.viewmodel.HubspotTicketViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseFragment

class TicketFragment :
    BaseFragment<ActivityTicketBinding>(ActivityTicketBinding::inflate) {

    private val mHubsPotViewModel: HubspotTicketViewModel by viewModels()
    private val mMainViewModel: MainViewModel by activityViewModels()

    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter = TicketAdapter()
    /**
     * Stays empty until a toggle button is checked, and the scroll listener stops paging once it
     * is non-empty.
     */
    private var mSelectedFilter: String = ""
    /**
     * Accumulates every ticket from every page delivered to observeTicketList, while the adapter
     * may be cleared or filtered independently.
     */
    private var mTicketList = arrayListOf<Ticket>()
    /**
     * Blocks further page requests while one is in flight or while a search query is non-empty.
     */
    private var isLoading = false
    /**
     * Used only to open AddTicketActivity; the callback does nothing with the returned result.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    override fun getFirebaseScreenName(): String {
        return "hubspot_ticket"
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {

        arguments?.let {
            val args = TicketFragmentArgs.fromBundle(it)
            if (args.isFromMain) {
                val title = getString(R.string.tickets)
                setTitle(title)
            }
        }
        // The cast requires the RecyclerView to already have a LinearLayoutManager from its
        // layout, otherwise it throws ClassCastException.
        linearLayoutManager = binding.rvTicketList.layoutManager as LinearLayoutManager

        binding.rvTicketList.adapter = adapter

        // The request is started before the observers are registered; LiveData still delivers the
        // latest value to an observer added afterwards.
        getTicketList()

        mHubsPotViewModel.mTicketList.observe(viewLifecycleOwner) {
            observeTicketList(it)
        }
        mHubsPotViewModel.mCount.observe(viewLifecycleOwner) {
            observeCount(it)
        }
        mHubsPotViewModel.mSearchTicketList.observe(viewLifecycleOwner) {
            observeSearchTicketList(it)
        }
        binding.btnAdd.setOnClickListener {
            mActivityLauncher.launch(Intent(requireContext(), AddTicketActivity::class.java))
        }
        // Loads the next page when the last item becomes fully visible and no filter is active
        binding.rvTicketList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItem =
                    linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                val totalItemCount = adapter.itemCount
                // For example, with mTotal 50, 20 items in the adapter and row 19 fully visible,
                // every condition holds and one more page is requested.
                if (isLoading.not() &&
                    mSelectedFilter.isEmpty() &&
                    mHubsPotViewModel.mTotal > totalItemCount &&
                    lastVisibleItem == totalItemCount - 1
                ) {
                    isLoading = true
                    // Repeats the initial request, and the view model decides which page comes
                    // back.
                    mHubsPotViewModel.searchTicketsForCompany(helper.hubspotId)
                    binding.progress.visibility = View.VISIBLE
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        adapter.onItemClick = { position, ticket ->
            val intent = Intent(requireContext(), TicketDetailsActivity::class.java)
            intent.putExtra("ticket_id",ticket.properties.objectId)
            intent.putExtra("ticket_name",ticket.properties.subject)
            startActivity(intent)
        }

        // The listener fires for unchecking as well, so only the newly checked button is handled,
        // and its tag string becomes the adapter's filter constraint.
        binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            val filterText = (group.findViewById<MaterialButton>(checkedId)!!).tag.toString()
            mSelectedFilter = filterText
            adapter.filter.filter(filterText)
        }

    }

    /**
     * Clears the list and zeroes the button counts, so stale data is not shown while the first
     * page and the counts load.
     */
    private fun getTicketList() {

        mHubsPotViewModel.searchTicketsForCompany(helper.hubspotId)
        adapter.clear()
        showLoading()
        setFilterButtonText(0,0,0)
    }

    private fun observeTicketList(result: Result<TicketData>?) {
        // Clearing the guard on any result, success or error, lets the scroll listener request the
        // next page again.
        isLoading = false
        binding.progress.visibility = View.GONE
        hideLoading()
        if (result is Result.Success) {
            if (result.data.results.isNotEmpty()) {
                for (data in result.data.results) {
                    data.properties.status =
                        if (data.properties.pipelineStage.toIntOrNull() ?: 0 == 4) "0002" else "0001"
                    data.properties.createDateMillis =
                        DateUtility.getMillisecondsFromDate(
                            data.properties.createDate.replace("T", " ").replace("Z", "")
                        )
                    data.properties.lastModifiedMillis =
                        DateUtility.getMillisecondsFromDate(
                            data.properties.lastModifiedDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    mTicketList.add(data)
                    adapter.add(data)
                }

                // Checking the Open button fires the toggle listener, which sets mSelectedFilter
                // and filters the adapter, so paging stops from then on.
                if (mHubsPotViewModel.pageNo == 100 || mHubsPotViewModel.pageNo == -1) {
                    binding.toggleGroup.check(R.id.btnOpen)
                }
            }
        } else if (result is Result.Error) {
            hideLoading()
            makeToastForServerException(result, requireActivity())
        }
    }

    private fun observeCount(result: Result<Triple<Int,Int,Int>>?) {
        binding.progress.visibility = View.GONE
        hideLoading()
        if (result is Result.Success) {
            setFilterButtonText(result.data.first,result.data.second,result.data.third)
        } else if (result is Result.Error) {
            hideLoading()
            makeToastForServerException(result, requireActivity())
        }
    }

    private fun observeSearchTicketList(result: Result<TicketData>?) {

        hideLoading()

        // The adapter is replaced only when results are non-empty; an empty search result leaves
        // the previous list showing.
        if (result is Result.Success) {
            if (result.data.results.isNotEmpty()) {
                adapter.clear()
                for (data in result.data.results) {
                    data.properties.status =
                        if (data.properties.pipelineStage.toIntOrNull() ?: 0 == 4) "close" else "open"
                    data.properties.createDateMillis =
                        DateUtility.getMillisecondsFromDate(
                            data.properties.createDate.replace("T", " ").replace("Z", "")
                        )
                    data.properties.lastModifiedMillis =
                        DateUtility.getMillisecondsFromDate(
                            data.properties.lastModifiedDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    adapter.add(data)
                }
            }
        } else if (result is Result.Error) {
            hideLoading()
            makeToastForServerException(result, requireActivity())
        }
    }

    /**
     * Filters only the rows already in the adapter, and a non-empty query sets isLoading so
     * scrolling does not fetch pages during a search.
     */
    private inner class MySearchChangeListener : androidx.appcompat.widget.SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            isLoading = query.isNotEmpty()
            adapter.filter.filter(query)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            try {
                isLoading = newText.isNotEmpty()
                adapter.filter.filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val mySearchView = menu.findItem(R.id.menu_search).actionView as? SearchView
        // Removes the default width cap so the expanded search field can fill the toolbar.
        mySearchView?.maxWidth = Integer.MAX_VALUE
        mySearchView?.queryHint = getString(R.string.search)
        mySearchView?.setOnQueryTextListener(MySearchChangeListener())
        // setQuery with an empty string triggers onQueryTextChange, which sets isLoading to false
        // and clears the adapter filter without submitting.
        mySearchView?.findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener {
            mySearchView.setQuery("", false)
        }
        // Returning true consumes the close event, so SearchView skips its default close handling
        // after the guard is reset.
        mySearchView?.setOnCloseListener {
            isLoading = false
            return@setOnCloseListener true
        }
    }

   override fun needOnBackPressCallBack(): Boolean = false

   /**
    * Called with zeros from getTicketList and with the Triple from observeCount, in the order all,
    * open, close.
    */
   fun setFilterButtonText(all: Int, open: Int, close: Int) {
        binding.btnAll.text = "${getString(R.string.all)} $all"
        binding.btnOpen.text = "${getString(R.string.open)} $open"
        binding.btnClose.text = "${getString(R.string.close)} $close"
    }


}
