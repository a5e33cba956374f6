/*
 * Shows one vehicle's OBD readings as a drag-reorderable list, with a six-column grid of parameter
 * icons and a health-issue counter, all filled from a single health-issue request. init must
 * finish its setup before that request goes out: it reads tooltipBean from the intent and creates
 * both adapters that the success callback writes into. When the user drops a moved row, the
 * adapter's callback sends the new order of codes to the view model. That save's result comes back
 * through mSortObdParameter. Drags begin through onStartDrag, which hands the touched row to the
 * ItemTouchHelper attached to the list.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.ObdIconAdapter
import welratec.trakzee.adapter.ObdSingleVehicleAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityObdParameterBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.main.healthissue.ErrorCodeListActivity
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.HealthIssueItem
import welratec.trakzee.models.ObdData
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener
import welratec.trakzee.widget.dragablerecycler.SimpleItemTouchHelperCallback

class OBDParameterActivity : BaseActivity<ActivityObdParameterBinding>(ActivityObdParameterBinding::inflate),
    OnStartDragListener {
    private val mTooltipViewModel by viewModels<TooltipViewModel>()
    private var mItemTouchHelper: ItemTouchHelper? = null
    lateinit var adapter: ObdSingleVehicleAdapter
    lateinit var iconAdapter: ObdIconAdapter
    private lateinit var tooltipBean: TooltipBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        // This title is the default and is replaced below when the intent carries a title extra.
        setTitle(getString(R.string.obd_parameter))
        intent?.let {
            // Precondition: the intent must carry a TooltipBean under this key, or the cast fails;
            // getHealthIssueData reads this field.
            tooltipBean = it.getSerializableExtra("ObdParameterItem") as TooltipBean
            it.getStringExtra("ObdParameterTitle")?.let { title ->
                setTitle(title)
            }
        }
        adapter = ObdSingleVehicleAdapter(this, this).also {
            binding.rvOBDList.adapter = it
        }

        // The dropped list is reduced to its codes in display order, e.g. rows A, B, C moved to C,
        // A, B are saved as "C,A,B".
        adapter.onItemDropped = {
            val newSortedParameters = it.map { it.code }
            val codes = TextUtils.join(",", newSortedParameters)
            mTooltipViewModel.saveSortedObdParameter(codes)
        }

        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        // Kept in a field so onStartDrag can start drags on this same helper.
        mItemTouchHelper = ItemTouchHelper(callback).also {
            it.attachToRecyclerView(binding.rvOBDList)
        }


        iconAdapter = ObdIconAdapter(this)
        binding.rvObdIcons.layoutManager = GridLayoutManager(this, 6)
        binding.rvObdIcons.adapter = iconAdapter
        getHealthIssueData()
        // Every emission hides the loader; success needs nothing more because the list already
        // shows the new order, while an error only shows a toast.
        mTooltipViewModel.mSortObdParameter.observe(this) {
            hideLoading()
            when (it) {
                is Result.Success -> {

                }

                is Result.Error -> {
                    makeToastForServerException(it, this)
                }

                else -> {}
            }
        }

    }

    private fun getHealthIssueData() {
        if (isInternetAvailable()) {
            showLoading()
            // Requires vehicleInfo and its vehicleId to be non-null, since the id is
            // force-unwrapped here.
            remote.getHealthIssueData(
                BaseParameter.getJsonProperty(
                    "vehicle_id" to tooltipBean.vehicleInfo?.vehicleId!!,
                    "user_id" to helper.userId,
                    "project_id" to helper.selectedProjectId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<HealthIssueItem>>(this) {
                    override fun onSuccess(response: ApiResponse<HealthIssueItem>) {
                        // The section is shown first and hidden again only when healthIssue exists
                        // but has no errors; if data or healthIssue is null it stays visible with
                        // its current text.
                        binding.layHealthIssue.visibility = View.VISIBLE
                        response.data?.run {
                            healthIssue?.run {
                                if (errors != null) {
                                    binding.tvHealthIssue.text = total.toString()
                                    binding.layHealthIssue.setOnClickListener {
                                        startActivity(
                                            Intent(
                                                this@OBDParameterActivity,
                                                ErrorCodeListActivity::class.java
                                            ).putExtra("healthIssue", response.data as Serializable)
                                        )
                                    }
                                } else {
                                    binding.layHealthIssue.visibility = View.GONE
                                }
                            }
                        }

                        val list = arrayListOf<ObdData>()
                        // Missing OBD data becomes an empty list, so addData is still called.
                        val obdList = if (response.data?.obdData != null) response.data?.obdData!! else arrayListOf()
                        list.addAll(obdList)
                        adapter.addData(list)

                        if (response.data?.obdParametersIcon != null) {
                            iconAdapter.addData(response.data?.obdParametersIcon!!)
                        } else {
                            // Only the icon grid is hidden here, whereas onError hides the whole
                            // icon layout.
                            binding.rvObdIcons.visibility = View.GONE
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Both sections are hidden on failure, so no stale counter or empty icon
                        // area stays on screen.
                        binding.layHealthIssue.visibility = View.GONE
                        binding.layObdIcon.visibility = View.GONE
                    }
                })
        } else {
            // Without a connection no loader is shown and no request is made.
            openSettingDialog()
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Reached when a row asks to begin dragging, because the adapter was given this activity
        // as its drag listener.
        mItemTouchHelper?.startDrag(viewHolder)
    }
}
