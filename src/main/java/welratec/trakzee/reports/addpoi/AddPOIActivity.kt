/*
 * Lets the user place a point of interest on a map, choose its reseller, company and type, give it
 * a name and description, and then insert, update or delete it on the server. onCreate calls init,
 * which wires the selection dialogs, the place search and the LiveData observers. When the base
 * map is ready, onBaseMapReady starts loading. In update mode that is getPoiData, then
 * setUpUpdateData, then getCompanyData, then getPoiFilterData, with the reseller list loaded on
 * completion. Otherwise it starts from an empty form. Form values live in mViewModel, the pin
 * lives in marker and finalLatLng, and the discardChanges flag set by any edit decides whether
 * leaving an existing record asks to save first.
 */
package welratec.trakzee.reports.addpoi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAddPoiBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.ScreenRightsConstants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.POIDataBean
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.viewmodel.AddPoiViewModel
import welratec.trakzee.viewmodel.SearchPlaceViewModel
import welratec.trakzee.widget.PlaceSearchDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Acts as the TextWatcher for both the name and description fields; afterTextChanged works out
 * which field changed by comparing its Editable with each field's text.
 */
class AddPOIActivity: BaseMapActivity<ActivityAddPoiBinding>(ActivityAddPoiBinding::inflate), TextWatcher {
    /**
     * Holds the form values (ids, name, description, lat/lng, zoom). It comes from
     * ViewModelProvider, so it outlives configuration changes and setUpEditData can rebuild the
     * fields from it.
     */
    lateinit var mViewModel: AddPoiViewModel
    var poiTypeDialog: SingleSelectionDialog? = null
    var companyDialog: SingleSelectionDialog? = null
    private var resellerDialog: SingleSelectionDialog? = null
    private val mAddObjectViewModel: AddObjectViewModel by viewModels()
    /**
     * Replaced in init by the "poiDataIU" extra, or by an empty string when the extra is missing;
     * an empty mode matches neither the "insert" nor the "update" branches.
     */
    private var sMode = "insert"
    /**
     * Set to true by every edit (text, map tap, drag, dialog choice, reset) and only read by
     * backPress in update mode.
     */
    private var discardChanges = false
    private var isFromTracking = false
    private lateinit var tooltipBean: TooltipBean
    private lateinit var mPlaceSearchDialog: PlaceSearchDialog
    private val searchPlaceViewModel: SearchPlaceViewModel by viewModels()
    private var databean: POIDataBean? = null
    /**
     * The coordinates saveData sends; addAndPositionMarker refreshes it on every non-null
     * position.
     */
    private var finalLatLng: LatLng? = null
    /**
     * Typed as Any because the base map may use different providers; it is cast to a Google Marker
     * only when the Google provider is active.
     */
    private var marker: Any? = null
    lateinit var menuHelpVideo: MenuItem
    /**
     * Stays empty until getHelpVideo returns a URL; the help menu item opens it only if it is an
     * http or https URL.
     */
    var videoUrl = ""
    private var TAG = "POI Search"
    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before the reseller observer below can fire, because that observer fills
        // resellerDialog, which init creates.
        init()
        // The Places SDK has to be initialised before the Autocomplete intent built in the search
        // button handler; the check keeps it to one initialisation per process.
        if (!Places.isInitialized()) {
            Places.initialize(this, utility.placeApiKey)
        }
        // Receives the reseller list requested by getResellerData, either from onBaseMapReady (new
        // record) or from getPoiData's onComplete (existing record).
        mAddObjectViewModel.mResellerData.observe(this) { res ->
            hideLoading()
            when (res) {
                is Result.Success -> {
                    // When no reseller is chosen yet ("0"), the first entry becomes the choice,
                    // and "0" is kept if the list is empty. For example, a list starting with id
                    // "12" stores "12", while an id "7" loaded from an existing POI is kept as is.
                    val resellerId = (if (mViewModel.resellerId == "0") res.data.firstOrNull()?.resellerId ?: "0"
                    else mViewModel.resellerId).also { mViewModel.resellerId = it }
                    // Passing the chosen id lets the dialog mark that entry as selected.
                    resellerDialog?.addData(ArrayList(res.data.map { SpinnerItem(it.resellerId, it.resellerName) }), resellerId)
                    // orEmpty leaves the field blank rather than showing "null" when the dialog is
                    // absent.
                    binding.rdTvReseller?.valueText = resellerDialog?.name().orEmpty()
                }
                is Result.Error -> makeToastForServerException(res, this)
                else -> {}
            }
        }
    }
    private fun init() {
        // Keeps the keyboard closed on entry so the map is not covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        mPlaceSearchDialog = PlaceSearchDialog(this, R.style.FullScreenDialogFilter, searchPlaceViewModel)
        mPlaceSearchDialog.setTitle(getString(R.string.search_type))
        // Only used with non-Google map providers. A chosen suggestion asks for its coordinates,
        // and the answer comes back through searchPlaceCoordinatesLiveData below.
        mPlaceSearchDialog.onItemClick = { key, value ->
            searchPlaceViewModel.getPlaceCoordinates(key, value)
        }
        title = ""
        bindToolBar()
        displayHomeButton()
        binding.toolbar?.toolbar?.setNavigationIcon(R.drawable.ic_close_new)
        mViewModel = ViewModelProvider(this).get(AddPoiViewModel::class.java)
        // A null poiId means a new record. That switches saveData to "Insert" and decides whether
        // company and reseller can be edited.
        mViewModel.poiId = intent.getStringExtra("poiNumber")
        sMode = intent.getStringExtra("poiDataIU") ?: ""
        isFromTracking = intent.getBooleanExtra("isFromTracking", false)

        // An existing POI keeps its company and reseller; both fields become read-only.
        if (mViewModel.poiId != null) {
            binding.rdTvCompany.setReadOnlyMode(true)
            binding.rdTvReseller?.setReadOnlyMode(true)
        }
        // The text watchers and the company/reseller pickers are wired only in insert mode. In
        // update mode the watchers are attached in setUpUpdateData, and the two pickers cannot be
        // opened.
        if (sMode.equals("insert", true)) {
            binding.rdEtPlaceName.setTextWatcher(this)
            binding.rdEtPOIDescription.setTextWatcher(this)

            binding.rdTvCompany.setOnValueTextViewClick {
                // The list stays empty until the server data arrives, so tapping before then does
                // nothing.
                if ((companyDialog?.adapter?.all?.size ?: 0) > 0) {
                    companyDialog?.show()
                }
            }
            binding.rdTvReseller?.setOnValueTextViewClick {
                if ((resellerDialog?.adapter?.all?.size ?: 0) > 0) {
                    resellerDialog?.show()
                }
            }
        }
        binding.toolbar?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        title = getString(R.string.poi_detail)
        companyDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        companyDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(value: String, text: String) {
                binding.rdTvCompany.valueText = text
                mViewModel.companyId = value
                discardChanges = true
            }

        })
        companyDialog?.setTitle(getString(R.string.company))

        resellerDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        resellerDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(value: String, text: String) {
                binding.rdTvReseller?.valueText = text
                mViewModel.resellerId = value
                // Changing reseller clears the company and reloads the company list for the new
                // reseller. getCompanyData then finds companyId empty and defaults it to the "All"
                // entry with id "0".
                mViewModel.companyId = ""
                discardChanges = true

                getCompanyData()
            }
        })
        resellerDialog?.setTitle(getString(R.string.reseller))

        poiTypeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        poiTypeDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(value: String, text: String) {
                binding.rdTvPOIType.valueText = text
                mViewModel.poiTypeId = value
                discardChanges = true
            }

        })
        poiTypeDialog?.setTitle(getString(R.string.poi_type))
        binding.rdTvPOIType.setOnValueTextViewClick {
            if ((poiTypeDialog?.adapter?.all?.size ?: 0) > 0) {
                poiTypeDialog?.show()
            }
        }
        binding.ivSearch.setOnClickListener {
            // With Google maps the Places Autocomplete overlay is used; with any other provider
            // the in-app PlaceSearchDialog is used instead.
            if (VTSApplication.instance.getMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
                try {
                    // Set the fields to specify which types of place data to
                    // return after the user has made a selection.
                    val fields = listOf(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME)

                    val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(this)
                    // The result is handled by mActivityLauncher, which places the pin and stores
                    // lat/lng.
                    mActivityLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mPlaceSearchDialog.show()
            }
        }
        // tooltipBean is lateinit and only set here; onBaseMapReady reads it under the same
        // isFromTracking check, so it is never read unset.
        if (isFromTracking) {
            tooltipBean = intent.getSerializableExtra("toolTipModel") as TooltipBean
        }

        searchPlaceViewModel.searchPlaceLiveData.observe(this) { res->
            when (res) {
                is Result.Success -> {
                    // Search suggestions are pushed into the dialog list as they arrive.
                    mPlaceSearchDialog.addData(res.data.suggestions)
                }
                is Result.Error -> {
                    makeToastForServerException(res, this)
                }
                else -> {}
            }
        }

        searchPlaceViewModel.searchPlaceCoordinatesLiveData.observe(this) { res->
            when (res) {
                is Result.Success -> {
                    res.data.let {
                        // Only the first location is used. LatLng takes latitude first, so
                        // geometry y is used as latitude and x as longitude.
                        if (it.locations != null && it.locations.isNotEmpty()) {
                            addAndPositionMarker(LatLng(it.locations[0].feature.geometry.y,it.locations[0].feature.geometry.x))
                            animateCameraWithZoom(LatLng(it.locations[0].feature.geometry.y,it.locations[0].feature.geometry.x))
                            mViewModel.lat = it.locations[0].feature.geometry.y.toString()
                            mViewModel.lng = it.locations[0].feature.geometry.x.toString()
                            // The dialog closes only after a usable location; an empty result or
                            // an error leaves it open with no message.
                            mPlaceSearchDialog.dismiss()
                        }
                    }
                }
                is Result.Error -> {}
                else -> {}
            }
        }
    }
    //This method will add the marker on the map
    fun addAndPositionMarker(latLng: LatLng?) {
        // A null position is ignored. The first call creates a draggable pin and later calls only
        // move it, so at most one pin exists. finalLatLng is rebuilt from latitude and longitude
        // each time.
        if (latLng != null) {
            finalLatLng = LatLng(latLng.latitude, latLng.longitude)
            if (marker == null) {
                marker = addMarker(
                    latLng, Utility.getMapMarker(this, R.drawable.marker_point), 0.5f,
                    1.0f
                )
                // The z-index lifts the pin above other Google map overlays; other providers skip
                // it because the cast only fits Google markers.
                if (VTSApplication.instance.getMapProvider() == MapProvider.MAP_PROVIDER_GOOGLE) {
                    (marker as Marker).zIndex = 2f
                }
                // Dragging is reported back through setOnBaseDragMarker in onBaseMapReady.
                setDraggableMarker(marker as Any, true)
            } else {
                changeMarkerPosition(
                    (marker as Any),
                    latLng,
                    Utility.getMapMarker(this, R.drawable.marker_point)
                )
            }
        }
    }

    /**
     * Callers run validationControls first. It requires a marker, and a marker only exists after
     * addAndPositionMarker has set finalLatLng from a real position.
     */
    fun saveData() {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            // poiId decides the action: null sends "Insert" with an empty id, and anything else
            // sends "Update" with that id. Name and description are trimmed before sending.
            remote.addPoiData(mViewModel.companyId,mViewModel.poiTypeId,binding.rdEtPlaceName.valueText?.trim(),binding.rdEtPOIDescription.valueText?.trim(),
                finalLatLng?.latitude.toString() + "",
                finalLatLng?.longitude.toString() + "","20",sMode,mViewModel.poiId,mViewModel.resellerId,
                if (mViewModel.poiId == null) "Insert" else "Update",
                mViewModel.poiId ?: "")
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<Any>> {
                    // Success is a case-insensitive "SUCCESS" result. The screen then returns
                    // RESULT_OK to whoever launched it and closes with an added or updated
                    // message.
                    override fun onSuccess(t: ApiResponse<Any>) {
                        showProgressDialog(false)
                        try {
                            if (t.result.equals("SUCCESS", true)) {
                                setResult(RESULT_OK)
                                makeToast(if (mViewModel.poiId != null)
                                    getString(R.string.poi_updated_successfully) else getString(R.string.poi_added_successfully))
                                finish()
                            } else if (t.message == null) {
                                makeToast(getString(R.string.try_again))
                            } else {
                                makeToast(t.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            makeToast("error")
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // Network or parsing failures only close the progress dialog and show a server
                    // error; the form stays as it was.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        serverErrorToast()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Sends the "delete" action for the current poiId. The caller, deleteDialog, only offers this
     * for an existing record, because the delete menu item is shown only in update mode.
     */
    fun deleteData() {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            remote.deletePoiData("delete", mViewModel.poiId, mViewModel.poiId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<Any>> {
                    override fun onSuccess(t: ApiResponse<Any>) {
                        showProgressDialog(false)
                        try {
                            if (t.result.equals("SUCCESS", true)) {
                                setResult(RESULT_OK)
                                makeToast(getString(R.string.poi_deleted_successfully))
                                finish()
                            } else {
                                // A failed delete reopens the confirmation so the user can retry
                                // straight away.
                                deleteDialog()
                                makeToast(getString(R.string.try_again))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            makeToast("error")
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        serverErrorToast()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * The checks run in order and only the first failure is reported. For example, with a pin
     * placed but companyId empty, the user sees only the company message. A poiTypeId of "0"
     * counts as no type chosen.
     */
    private fun validationControls(): Boolean {
        var isValid = false
        if (marker == null) {
            makeToast(getString(R.string.add_poi_points))
        } else if (mViewModel.companyId.isEmpty()) {
            makeToast(getString(R.string.please_select_company))
        } else if (binding.rdEtPlaceName.valueText?.trim().isNullOrEmpty()) {
            makeToast(getString(R.string.error_place_name))
        } else if (mViewModel.poiTypeId.equals("0", true)) {
            makeToast(getString(R.string.please_select_poi_type))
        } else {
            isValid = true
        }
        return isValid
    }

    override fun onBackPressed() {
        // backPress returns false when it has shown the discard dialog instead, and then the
        // screen stays open.
        if (backPress()) {
            Utility.hideKeyboard(this, binding.rdEtPOIDescription.valueEditText)
            super@AddPOIActivity.onBackPressed()
        }
    }

    /**
     * resellerId must hold an integer string here, because it is converted with toInt before the
     * request is made.
     */
    private fun getCompanyData() {
        remote.getCompanyData(helper.userId,mViewModel.resellerId.toInt())
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this){
                override fun onSuccess(t: ApiResponse<ArrayList<CompanyDataItem>>) {
                    try {
                        val mList: ArrayList<SpinnerItem> = ArrayList<SpinnerItem>()
                        // "All" with id "0" is always the first entry, so the list is never empty
                        // even when the server returns no companies.
                        mList.add(SpinnerItem("0", getString(R.string.all)))
                        if (t.data != null) {
                            for (i in t.data!!) {
                                mList.add(SpinnerItem(i.companyId, i.companyName))
                            }
                        }
                        var companyName = ""
                        // Finds the label for the current companyId; if ids repeat, the last match
                        // wins.
                        for (spinnerItem in mList) {
                            if (mViewModel.companyId.equals(spinnerItem.spinnerId, true)) {
                                companyName = spinnerItem.spinnerText
                            }
                        }
                        // With no company chosen, the first entry ("All", id "0") becomes both the
                        // stored id and the shown text. For example, after a reseller change
                        // companyId is "" and becomes "0".
                        if (mViewModel.companyId.equals("", true) && mList.size > 0) {
                            mViewModel.companyId = mList[0].spinnerId
                            binding.rdTvCompany.valueText = mList[0].spinnerText

                        } else {
                            binding.rdTvCompany.valueText = companyName
                        }
                        companyDialog?.addData(mList, mViewModel.companyId)
                        // The POI type list is loaded only after the company list, so the two
                        // pickers fill in a fixed order.
                        getPoiFilterData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun getPoiFilterData() {
        showLoading()
        remote.getPOISummaryFilterData("1199")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<ArrayList<POITypeBean>>>(this) {
                override fun onSuccess(t: ApiResponse<ArrayList<POITypeBean>>) {
                    try {
                        if (t.data != null) {
                            if (t.data!!.size > 0) {
                                var selectedTypeName = ""
                                val mList = ArrayList<SpinnerItem>()
                                for (poiTypeBean in t.data!!) {
                                    // Type ids are stored as strings so they compare directly with
                                    // mViewModel.poiTypeId.
                                    mList.add(SpinnerItem(poiTypeBean.poiTypeId.toString() + "", poiTypeBean.poiType))
                                    if (mViewModel.poiTypeId.equals(poiTypeBean.poiTypeId.toString(), true)) {
                                        selectedTypeName = poiTypeBean.poiType
                                    }
                                }
                                // A type label is shown only when a type is already chosen, such
                                // as one loaded from an existing POI; "0" leaves the field at its
                                // default.
                                if (!mViewModel.poiTypeId.equals("0", true)) {
                                    binding.rdTvPOIType.valueText = selectedTypeName

                                }
                                poiTypeDialog?.addData(mList, mViewModel.poiTypeId)
                            } else {
                                // With no types, the dialog gets no data, so the click handler's
                                // size check keeps it from opening.
                                binding.rdTvPOIType.valueText = getString(R.string.no_record_found)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun getPoiData() {
        showProgressDialog(true)
        // An Observer stream calls onNext with the record and then onComplete. onComplete refills
        // the form from the view model and starts the reseller load, whose observer hides the
        // loading indicator.
        remote.getPOIData(mViewModel.poiId)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<POIDataBean>> {
                override fun onComplete() {
                    setUpEditData()
                    mAddObjectViewModel.getResellerData(helper.adminId)
                    showLoading()
                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    serverErrorToast()
                }

                override fun onNext(t: ApiResponse<POIDataBean>) {
                    showProgressDialog(false)
                    try {
                        if (t.result.equals("SUCCESS", true)) {
                            databean = t.data
                            if (databean != null) {
                                setUpUpdateData(databean)
                                // An empty latitude skips the pin and camera move, and
                                // setUpEditData later shows "no data available" for update mode.
                                if (!databean!!.latitude.equals("", true)) {
                                    addAndPositionMarker(
                                        LatLng(
                                            databean!!.latitude!!.toDouble(),
                                            databean!!.longitude!!.toDouble()
                                        )
                                    )
                                    // moveCameraWithZoom jumps straight to the stored point
                                    // instead of animating to it.
                                    moveCameraWithZoom(LatLng(databean!!.latitude!!.toDouble(),
                                        databean!!.longitude!!.toDouble()))
                                }
                            }
                            // The company list is requested whenever the result is SUCCESS, even
                            // if no record came back.
                            getCompanyData()
                        } else {
                            serverErrorToast()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        makeToast("error")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Copies only non-null fields into the view model, so missing values keep what is already
     * there. With data itself null every let receives null and nothing is copied.
     */
    fun setUpUpdateData(data: POIDataBean?) {
        data?.poiTypeId.let {
            if (it != null) {
                mViewModel.poiTypeId = it
            }
        }
        data?.companyId.let {
            if (it != null) {
                mViewModel.companyId = it
            }
        }
        data?.placeName.let {
            if (it != null) {
                mViewModel.poiName = it
            }
        }
        data?.description.let {
            if (it != null) {
                mViewModel.description = it
            }
        }
        data?.latitude.let {
            if (it != null) {
                mViewModel.lat = it
            }
        }
        data?.longitude.let {
            if (it != null) {
                mViewModel.lng = it
            }
        }

        data?.resellerId.let {
            if (it != null) {
                mViewModel.resellerId = it
            }
        }
        // An existing POI always opens at zoom 15.6 and ignores any saved zoom.
        mViewModel.zoomLevel = 15.6
        // In update mode the watchers are attached here, not in init.
        if (sMode.equals("update", true)) {
            binding.rdEtPlaceName.setTextWatcher(this)
            binding.rdEtPOIDescription.setTextWatcher(this)
        }
        setUpEditData()
    }

    /**
     * Rebuilds the fields and pin from the view model. It is called for new records, for loaded
     * records, and again from getPoiData's onComplete.
     */
    fun setUpEditData() {
        binding.rdEtPlaceName.valueText = mViewModel.poiName
        binding.rdEtPOIDescription.valueText = mViewModel.description
        // Both coordinates must be present; for example, lat "12.5" and lng "77.1" place the pin
        // and zoom there. In insert mode an empty pair just leaves the map untouched.
        if (mViewModel.lat != "" && mViewModel.lng != "") {
            addAndPositionMarker(LatLng(mViewModel.lat.toDouble(), mViewModel.lng.toDouble()))
            setZoomLevel(mViewModel.zoomLevel, LatLng(mViewModel.lat.toDouble(), mViewModel.lng.toDouble()))
        } else if (sMode.equals("update", true)) {
            makeLongToast(getString(R.string.no_data_available))
        }
    }

    /**
     * Save validates and then saves, leaving only if the server succeeds. Discard leaves without
     * saving.
     */
    private fun discardDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(
                this@AddPOIActivity,
                getString(R.string.discard_changes),
                getString(R.string.discard_changes_label),
                getString(R.string.save),
                getString(R.string.discard),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun negativeButtonPressed() {
                        // The flag must be cleared before calling onBackPressed again, otherwise
                        // backPress would open this dialog once more instead of leaving.
                        discardChanges = false
                        onBackPressed()
                    }
                    override fun positiveButtonPressed() {
                        if (validationControls()) {
                            saveData()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Yes checks connectivity before deleting, and No just closes the dialog.
     */
    fun deleteDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(
                this@AddPOIActivity,
                getString(R.string.delete_poi),
                getString(R.string.do_you_want_to_delete_this_record),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun negativeButtonPressed() {}
                    override fun positiveButtonPressed() {
                        if (isInternetAvailable()) {
                            deleteData()
                        } else {
                            openSettingDialog()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getHelpVideo() {
        // The help menu item must already exist, because this callback sets menuHelpVideo, which
        // is only assigned in onCreateOptionsMenu.
        remote.getHelpVideoData(
            helper.userId, Constants.PROJECT_DEFAULT, "1199".toInt(),helper.appLanguage)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this@AddPOIActivity) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    if (response.isSuccess()) {
                        response.data?.let {
                            // A missing key or a JSON null leaves videoUrl empty, and an empty URL
                            // never makes the help item visible.
                            if (it.has("video_url") && !it.get("video_url").isJsonNull) {
                                videoUrl =
                                    it.get("video_url").asString
                                if(videoUrl != "") {
                                    menuHelpVideo.isVisible = true
                                }
                            }
                        }
                    }
                }
            })
    }
    private fun watchYoutubeVideo(videoUrl: String) {
        // ACTION_VIEW hands the URL to whichever installed app can open it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
        startActivity(intent)
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any text change in a watched field marks the form as modified.
        discardChanges = true
    }

    override fun afterTextChanged(s: Editable) {
        // The description field is checked first. The matching field's text is copied into the
        // view model so setUpEditData can restore it later.
        if ( binding.rdEtPOIDescription.valueEditText?.text.hashCode() == s.hashCode()) {
            mViewModel.description = binding.rdEtPOIDescription.valueEditText?.text.toString()
        } else if (binding.rdEtPlaceName.valueEditText?.text.hashCode() == s.hashCode()) {
            mViewModel.poiName = binding.rdEtPlaceName.valueEditText?.text.toString()
        }
    }

    //Method to perform the back press event
    private fun backPress(): Boolean {
        // The screen is held back only when all three hold: update mode, unsaved changes, and
        // modify rights. For example, an edited new record (insert mode) leaves without asking.
        var isBack = true
        if (discardChanges && sMode.equals("update", true)) {
            if (isScreenModifyView(ScreenRightsConstants.ADD_POI).first) {
                discardDialog()
                isBack = false
            }
        }
        return isBack
    }

    /**
     * Initialize menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        val deleteItem = menu.findItem(R.id.menu_delete)
        // Kept so getHelpVideo can show this item once a valid URL arrives.
        menuHelpVideo = menu.findItem(R.id.menu_help)

        //Check for module wise modify view access
        val isModifyView = isScreenModifyView(ScreenRightsConstants.ADD_POI)
        menu.findItem(R.id.menu_save)?.isVisible = isModifyView.first

        deleteItem.isVisible = sMode.equals("update", true) && isModifyView.third
        return true
    }

    /**
     * Handle menu events
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                if (validationControls()) {
                    saveData()
                }
            }

            R.id.menu_delete -> {
                deleteDialog()
            }
            // Reset removes the pin and zooms out, but leaves the view model lat/lng untouched.
            // Saving stays blocked until a new pin is placed, because validationControls requires
            // a marker.
            R.id.menu_reset -> if (marker != null) {
                discardChanges = true
                removeMarker(marker!!)
                marker = null
                setMinimumZoom()
            }
            R.id.menu_help -> {
                // Only http and https URLs are opened; anything else, including an empty URL,
                // shows an invalid-URL message.
                if(URLUtil.isHttpsUrl(videoUrl) || URLUtil.isHttpUrl(videoUrl)) {
                    watchYoutubeVideo(videoUrl)
                }else {
                    makeToast(getString(R.string.invalid_url))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

     /**
      * Loading starts here, once the base map is ready, because the loaders add the pin and move
      * the camera.
      */
     override fun onBaseMapReady() {
        // A map tap moves the pin there, records the coordinates and marks the form as changed.
        setOnBaseMapClick {
            Utility.hideKeyboard(this@AddPOIActivity, binding.rdEtPOIDescription)
            discardChanges = true
             mViewModel.lat = it.latitude.toString()
             mViewModel.lng = it.longitude.toString()
            addAndPositionMarker(it)
            animateCameraWithZoom(it)
        }
        // Dragging the pin updates the stored coordinates the same way a tap does.
        setOnBaseDragMarker {
            discardChanges = true
            mViewModel.lat = it.latitude.toString()
            mViewModel.lng = it.longitude.toString()
            addAndPositionMarker(it)
        }
        // The latest zoom is kept so setUpEditData can restore it; setUpUpdateData replaces it
        // with a fixed value for an existing record.
        setOnZoomEvent {
            mViewModel.zoomLevel = it
        }
        if (isInternetAvailable()) {
            // An existing record goes through getPoiData. A new one restores any view model
            // values, then loads companies and resellers.
            if (sMode.equals("update", true)) {
                getPoiData()
            } else {
                setUpEditData()
                getCompanyData()
                mAddObjectViewModel.getResellerData(helper.adminId)
                showLoading()
            }
            // The help video is requested only when the helper's flag allows it.
            if(helper.isHelpVideo()) {
                getHelpVideo()
            }
        } else {
            openSettingDialog()
        }

        // When opened from tracking, the pin starts at the vehicle's position, if the tooltip
        // carries vehicle info.
        if (isFromTracking) {
            tooltipBean.vehicleInfo?.let{
                animateCameraWithZoom(it.position)
                addAndPositionMarker(it.position)
            }
        }
    }

    /**
     * This is registered as a property initialiser, so it exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> result.data?.let { data ->
                val place = Autocomplete.getPlaceFromIntent(data)
                if (isInternetAvailable()) {
                    // A place without coordinates is ignored.
                    place.latLng?.let {
                        addAndPositionMarker(it)
                        animateCameraWithZoom(it)
                        mViewModel.lat = it.latitude.toString()
                        mViewModel.lng = it.longitude.toString()
                    }
                } else {
                    openSettingDialog()
                }
            }
            // When autocomplete fails, its status is shown and the in-app search dialog opens as a
            // fallback.
            AutocompleteActivity.RESULT_ERROR -> result.data?.let { data ->
                val status = Autocomplete.getStatusFromIntent(data)
                makeLongToast(status.toString())
                mPlaceSearchDialog.show()
            }
            // Cancelling only writes a log line; the map is unchanged.
            Activity.RESULT_CANCELED -> {
                // The user canceled the operation.
                Log.i(TAG, "resultCode")
            }
        }
    }

    override fun onDestroy() {
        // Releases the launcher registration before the activity is destroyed.
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
