/*
 * Lets a user create, edit or delete a geofence by drawing a circle, rectangle or polygon on
 * either a Google or an OSM map, filling in its details, and sending the result to the server.
 * onCreate runs init, which wires the selection dialogs, text watchers, seek bar and LiveData
 * observers. onBaseMapReady runs once the map exists: it builds the three draggable shape helpers
 * for the active provider, then either fetches the stored record in edit mode or redraws from
 * view-model state and loads companies and resellers. Map taps, marker drags and shape callbacks
 * write the drawn points into mViewModel.geofencePoint and set isReset, which validationControls
 * requires before a save. Saving turns the shape into "(lat,lng)@..." text and posts it, deleting
 * reuses the same remote call in "delete" mode, and isDiscardChanges decides whether leaving asks
 * first.
 */
package welratec.trakzee.reports.addgeofence

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.snackbar.Snackbar
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAddGeofenceBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.ScreenRightsConstants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.GeofenceBean
import welratec.trakzee.models.GeofenceBean.GeofencePoint
import welratec.trakzee.models.GeofenceCategoryModel
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.AddGeofenceViewModel
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.viewmodel.SearchPlaceViewModel
import welratec.trakzee.widget.PlaceSearchDialog
import welratec.trakzee.widget.SingleSelectionDialog
import welratec.trakzee.widget.geofence.DraggableCircle
import welratec.trakzee.widget.geofence.DraggablePolygon
import welratec.trakzee.widget.geofence.DraggableRectangle
import java.util.Hashtable
import java.util.Locale
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog as GroupSelectionDialog

/**
 * The activity is itself the listener for Google marker drags, polygon point updates, seek bar
 * moves, text edits in two fields, and circle and rectangle changes, so every map and form event
 * ends up in its own methods. Form values and drawn points live in mViewModel, which outlives
 * recreation, while the dialogs and shape helpers are rebuilt each time.
 */
class AddGeofenceActivity :
    BaseMapActivity<ActivityAddGeofenceBinding>(ActivityAddGeofenceBinding::inflate),
    GoogleMap.OnMarkerDragListener,
    DraggablePolygon.IDrawPoints,
    SeekBar.OnSeekBarChangeListener,
    TextWatcher,
    DraggableCircle.OnCircleChange,
    DraggableRectangle.OnRectangleChange {

    /**
     * Holds every form value, the chosen shape type, the drawn points and flags such as isReset,
     * so drawEditModeData can rebuild the screen from it after a fetch or a configuration change.
     */
    val mViewModel: AddGeofenceViewModel by viewModels()
    var geofenceCategoryDialog: SingleSelectionDialog? = null
    private var accessDialog: SingleSelectionDialog? = null
    var typeDialog: SingleSelectionDialog? = null
    var geofenceTypeDialog: SingleSelectionDialog? = null
    var toleranceDialog: SingleSelectionDialog? = null
    /**
     * Keyed by the category id that the category dialog returns. A lookup that finds nothing
     * leaves the shape colors unchanged.
     */
    var htGeofenceCategory = Hashtable<Int, GeofenceCategoryModel?>()
    private var alGeofenceGroup: ArrayList<SpinnerItem>? = null
    private var mGoogleMap: GoogleMap? = null
    private var mOsmMap: MapView? = null
    private var resellerDialog: SingleSelectionDialog? = null
    var companyDialog: SingleSelectionDialog? = null
    /**
     * Serialized shape text built by insertData and passed on to insertUpdateData.
     */
    private var points: String? = null
    private var draggableCircle: DraggableCircle? = null
    /**
     * Set by showHideRight for the current shape type and shown by the help snackbar.
     */
    private var instructionString = ""
    private var geofenceId: String? = null
    private var isEditMode = false
    /**
     * Dirty flag set by field edits, map taps, drags and dialog choices. onBackPressed reads it to
     * decide whether to offer the discard dialog.
     */
    private var isDiscardChanges = false
    private var isFromTracking = false
    private var tooltipBean: TooltipBean? = null
    private var snackBar: Snackbar? = null
    /**
     * Hex color sent with the save request. The color picker replaces it with the chosen color
     * without the alpha byte.
     */
    var geofenceColor: String? = "#3388ff"
    private var draggablePolygon: DraggablePolygon? = null
    private var draggableRectangle: DraggableRectangle? = null
    private var geoFenceGroupDialog: GroupSelectionDialog? = null
    val mMainViewModel: MainViewModel by viewModels()
    private val searchPlaceViewModel: SearchPlaceViewModel by viewModels()
    val mAddObjectViewModel: AddObjectViewModel by viewModels()
    private var mPlaceSearchDialog: PlaceSearchDialog? = null
    /**
     * Kept as Any and only handed back to addMarker, removeMarker and changeMarkerPosition, so
     * this class never depends on its concrete type. At most one search pin exists at a time.
     */
    private var mPlaceMarker: Any? = null
    /**
     * Either "insert" or "update". It controls whether the delete menu item shows, whether the
     * text watchers are attached again after values are filled in, and the mode strings sent to
     * the server.
     */
    private var sMode = "insert"
    /**
     * Built in init from the geofence_access_value string array, with each entry used as both id
     * and label.
     */
    private var alGeofenceAccess = ArrayList<SpinnerItem>()
    lateinit var menuHelpVideo: MenuItem
    var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before the Places SDK check, so the dialogs and observers exist before any map
        // or search callback can use them.
        init()
        // Try to initialize the SDK
        if (!Places.isInitialized()) {
            // Autocomplete.IntentBuilder in onViewClicked needs an initialized Places client. The
            // isInitialized guard stops recreation from initializing it a second time.
            Places.initialize(this, utility.placeApiKey)
        }

    }

    /**
     * Sets up the screen once per creation: toolbar, edit or insert mode from the intent extras,
     * the selection dialogs and their apply handlers, access options, click routing, and observers
     * for place search, geofence groups and resellers.
     */
    private fun init() {
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.geofence_detail))
        // Hide keyboard when move this activity
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setToolbarIcon(R.drawable.ic_close_new)
        setExpandCollapse()
        // Search dialog used when the map provider is not Google. Tapping a suggestion asks the
        // view model for coordinates, which come back through searchPlaceCoordinatesLiveData
        // below.
        mPlaceSearchDialog =
            PlaceSearchDialog(this, R.style.FullScreenDialogFilter, searchPlaceViewModel)
        mPlaceSearchDialog!!.setTitle(getString(R.string.search_type))
        mPlaceSearchDialog!!.onItemClick = { checkId, checkName ->
            searchPlaceViewModel.getPlaceCoordinates(checkId, checkName)
        }
        alGeofenceGroup = java.util.ArrayList()
        isEditMode = intent.getBooleanExtra("isEditMode", false)
        isFromTracking = intent.getBooleanExtra("isFromTracking", false)
        // The reseller row shows only for userLevelId 1 or 2, or for 5 when subUserOf equals
        // "admin" ignoring case. In every other case it is hidden.
        binding.rdTvReseller?.visibility =
            if (helper.userLevelId == 1 || helper.userLevelId == 2 || (helper.subUserOf.equals(
                    "admin",
                    true
                ) && helper.userLevelId == 5)
            ) View.VISIBLE else View.GONE
        if (isEditMode) {
            var geofenceItem: GeofenceSummaryItem? = null
            // On API 33 and up the typed getSerializableExtra is used. Older versions use the
            // untyped call with a safe cast, so an extra of the wrong type becomes null instead of
            // throwing.
            geofenceItem = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("geofenceItem", GeofenceSummaryItem::class.java)
            } else {
                intent.getSerializableExtra("geofenceItem") as? GeofenceSummaryItem
            }
            geofenceId = geofenceItem?.geofenceId.toString()
            // Update mode locks company and reseller and registers no click handlers for them, so
            // only the fields below can be changed on an existing geofence.
            sMode = "update"
            binding.rdTvCompany.setReadOnlyMode(true)
            binding.rdTvReseller?.setReadOnlyMode(true)
            // Stored access text, matched against the string array further down to select the
            // right access entry.
            mViewModel.geofenceAccess = geofenceItem?.geofenceAccess.toString()
        } else {
            // In insert mode the company and reseller dialogs open only after their adapters hold
            // at least one entry.
            binding.rdTvCompany.setOnValueTextViewClick {
                if (companyDialog?.adapter?.all?.size!! > 0) {
                    companyDialog?.show()
                    mViewModel.dialogState = true
                }
            }
            binding.rdTvReseller?.setOnValueTextViewClick {
                if (resellerDialog?.adapter?.all?.size!! > 0) {
                    resellerDialog?.show()
                    mViewModel.dialogState = true
                }
            }
            // Sets the instruction text and seek bar visibility for the default shape type.
            showHideRight()
        }
        binding.rdTvGeofenceGroup?.setOnValueTextViewClick {
            if (geoFenceGroupDialog?.adapter?.all?.size!! > 0) {
                geoFenceGroupDialog?.show()
                mViewModel.dialogState = true
            }
        }

        // A tooltip model passed from tracking is used in onBaseMapReady to place a starting
        // circle at the vehicle position.
        if (isFromTracking) {
            var toolTipModel: TooltipBean? = null
            toolTipModel = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("toolTipModel", TooltipBean::class.java)
            } else {
                intent.getSerializableExtra("toolTipModel") as? TooltipBean
            }
            tooltipBean = toolTipModel
        }

        // The radius equals progress times 10, so the default region "10.0" gives progress 1. This
        // runs before the listener is attached, so the initial value neither marks the form dirty
        // nor resizes a circle. A max of 10000 allows radii up to 100000.
        binding.seekBar.progress = (mViewModel.region.toDouble() / 10).toInt()
        binding.seekBar.max = 10000
        // Set the listener for progress change
        binding.seekBar.setOnSeekBarChangeListener(this)
        // Both editors share this activity as their watcher. afterTextChanged tells them apart.
        binding.rdEtDescription.setTextWatcher(this)
        binding.rdEtGeofenceName.setTextWatcher(this)
        // Choosing a company marks the form dirty, clears the group choice and reloads groups for
        // that company. The loading indicator stays until the mGeofenceGroup observer calls
        // hideLoading.
        companyDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvCompany.setValueText(checkName)
                        isDiscardChanges = true
                        mViewModel.company = checkName
                        mViewModel.companyId = checkId
                        mViewModel.dialogState = true
                        mViewModel.groupId = ""
                        mViewModel.groupName = ""
                        mMainViewModel.getGeofenceGroup(mViewModel.companyId.toInt())
                        showLoading()
                    }
                })
            }
        companyDialog?.setTitle(getString(R.string.company))
        // Choosing a reseller clears the company and group ids and then refetches companies for
        // the new reseller, since both depend on it.
        resellerDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvReseller?.setValueText(checkName)
                        mViewModel.resellerId = checkId
                        mViewModel.companyId = ""
                        mViewModel.groupId = ""
                        mViewModel.groupName = ""
                        getCompanyData()
                    }
                })
            }
        resellerDialog?.setTitle(getString(R.string.reseller))
        // This is the expense filter's selection dialog, imported under an alias. Its onItemClick
        // gives a non-string id, which is why the handler below converts it with toString.
        geoFenceGroupDialog = GroupSelectionDialog(
            this,
            R.style.FullScreenDialogFilter,
            true,
            0,
            getString(R.string.geofence_group),
            getString(R.string.geofence_group_name),
            getString(
                R.string.enter_geofence_group_name
            )
        )
        geoFenceGroupDialog?.setTitle(getString(R.string.geofence_group))
        geoFenceGroupDialog?.onItemClick = { checkId, checkName ->
            binding.rdTvGeofenceGroup?.setValueText(checkName)
            isDiscardChanges = true
            mViewModel.groupName = checkName
            mViewModel.groupId = checkId.toString()
            mViewModel.dialogState = true
        }
        // Switching the shape type wipes any drawn shape and sets isReset to false, so the next
        // map tap starts a new shape of the chosen type.
        typeDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvType.setValueText(checkName)
                        clearMapData()
                        mViewModel.selectedGeoType = checkId.toInt()
                        mViewModel.isReset = false
                        showHideRight()
                        isDiscardChanges = true
                    }
                })
            }
        typeDialog?.setTitle(getString(R.string.type))
        typeDialog?.hideSearchView()
        // The access choice stores the selected id, which equals the label because both come from
        // the same array entry.
        accessDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvGeofenceAccess?.setValueText(checkName)
                        mViewModel.geofenceAccess = checkId
                    }
                })
            }
        accessDialog?.setTitle(getString(R.string.geofence_access))
        accessDialog?.hideSearchView()
        // Stores the display name, not the id, as the tolerance that insertUpdateData sends.
        toleranceDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvTolerance.setValueText(checkName)
                        mViewModel.tolerance = checkName
                        isDiscardChanges = true
                    }
                })
            }
        toleranceDialog?.setTitle(getString(R.string.tolerence))
        toleranceDialog?.hideSearchView()
        // Choosing a category recolors all three shape helpers with that category's fill and
        // stroke. It also stores both colors in mViewModel so drawEditModeData can apply them
        // again.
        geofenceCategoryDialog =
            SingleSelectionDialog(
                this,
                R.style.FullScreenDialogFilter
            ).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvGeofenceCategory.setValueText(checkName)
                        mViewModel.category = checkName
                        mViewModel.categoryId = checkId
                        isDiscardChanges = true
                        // checkId must be numeric, because it is turned into the Int key used by
                        // htGeofenceCategory.
                        val geofenceCategoryModel: GeofenceCategoryModel? =
                            htGeofenceCategory.get(checkId.toInt())
                        if (geofenceCategoryModel != null) {
                            draggableCircle?.setCircleColor(
                                geofenceCategoryModel.fillColor,
                                geofenceCategoryModel.strokeColor
                            )
                            draggableRectangle?.setFillPolygonColor(geofenceCategoryModel.fillColor)
                            draggablePolygon?.setPolygonColor(
                                geofenceCategoryModel.fillColor,
                                geofenceCategoryModel.strokeColor
                            )
                            draggableRectangle?.setStrokePolygonColor(geofenceCategoryModel.strokeColor)
                            mViewModel.fillColor = geofenceCategoryModel.fillColor
                            mViewModel.strokeColor = geofenceCategoryModel.strokeColor
                        }
                    }
                })
            }
        geofenceCategoryDialog?.setTitle(getString(R.string.geofence_category))
        geofenceCategoryDialog?.hideSearchView()

        // Stores both the label and the id of the geofence type. deleteData and insertUpdateData
        // send the id.
        geofenceTypeDialog =
            SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
                setClickIntegration(object : DialogSelectionIntegration {
                    override fun onApplyClick(checkId: String, checkName: String) {
                        binding.rdTvGeofenceType.setValueText(checkName)
                        mViewModel.geofenceType = checkName
                        mViewModel.geofenceTypeId = checkId
                        isDiscardChanges = true
                    }
                })
            }

        // Rebuilds the access options. A stored access value that matches an entry ignoring case
        // is replaced by that entry's exact spelling and shown, so the dialog can preselect it.
        alGeofenceAccess.clear()
        for (i in resources.getStringArray(R.array.geofence_access_value).indices) {
            if (mViewModel.geofenceAccess.lowercase(Locale.ROOT).equals(
                    resources.getStringArray(R.array.geofence_access_value)[i].lowercase(
                        Locale.ROOT
                    ), true
                )
            ) {
                mViewModel.geofenceAccess = resources.getStringArray(R.array.geofence_access_value)[i]
                binding.rdTvGeofenceAccess?.setValueText(mViewModel.geofenceAccess)
            }
            alGeofenceAccess.add(
                SpinnerItem(
                    resources.getStringArray(R.array.geofence_access_value)[i],
                    resources.getStringArray(R.array.geofence_access_value)[i]
                )
            )
        }
        // A new geofence defaults to the first access entry. Edit mode keeps the value matched
        // above.
        if (alGeofenceAccess.isNotEmpty() && !isEditMode) {
            binding.rdTvGeofenceAccess?.setValueText(alGeofenceAccess[0].spinnerText)
            mViewModel.geofenceAccess = alGeofenceAccess[0].spinnerText
        }
        // Passes the current access value so the dialog opens with that entry already selected.
        accessDialog?.addData(alGeofenceAccess, mViewModel.geofenceAccess)
        geofenceTypeDialog?.setTitle(getString(R.string.geofence_category))
        geofenceTypeDialog?.hideSearchView()
        // All four toolbar icons go through onViewClicked, which switches on the view id.
        binding.ivSearch.setOnClickListener {
            onViewClicked(it)
        }
        binding.ivHelp.setOnClickListener {
            onViewClicked(it)
        }
        binding.ivUndo.setOnClickListener {
            onViewClicked(it)
        }
        binding.ivColorPicker.setOnClickListener {
            onViewClicked(it)
        }
        binding.rdTvType.setOnValueTextViewClick {
            typeDialog?.show()
        }
        binding.rdTvGeofenceAccess?.setOnValueTextViewClick {
            accessDialog?.show()
        }
        binding.rdTvTolerance.setOnValueTextViewClick {
            toleranceDialog?.show()
        }
        // Category and type dialogs open only once their adapters hold entries, which happens
        // after the category and type requests have been answered.
        binding.rdTvGeofenceCategory.setOnValueTextViewClick {
            if (geofenceCategoryDialog?.adapter?.all?.size!! > 0) {
                geofenceCategoryDialog?.show()
            }
        }
        binding.rdTvGeofenceType.setOnValueTextViewClick {
            if (geofenceTypeDialog?.adapter?.all?.size!! > 0) {
                geofenceTypeDialog?.show()
            }
        }

        // Search suggestions from the view model fill the place dialog. Errors show the server
        // toast.
        searchPlaceViewModel.searchPlaceLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    mPlaceSearchDialog!!.addData(result.data.suggestions)
                }

                is Result.Error -> {
                    result.makeToastForServerException(this)
                }

                else -> {}
            }
        }

        // Uses only the first location returned. geometry.y is taken as latitude and geometry.x as
        // longitude. The existing pin is moved if there is one, otherwise a new pin is added.
        searchPlaceViewModel.searchPlaceCoordinatesLiveData.observe(this) { result ->
            if (result is Result.Success) {
                if (result.data.locations?.isNotEmpty() == true) {
                    if (mPlaceMarker == null) {
                        mPlaceMarker = addMarker(
                            LatLng(
                                result.data.locations[0].feature.geometry.y,
                                result.data.locations[0].feature.geometry.x
                            ), Utility.getMapMarker(this, R.drawable.marker_point), 0.5f, 1f
                        )
                    } else {
                        changeMarkerPosition(
                            mPlaceMarker!!, LatLng(
                                result.data.locations[0].feature.geometry.y,
                                result.data.locations[0].feature.geometry.x
                            ), Utility.getMapMarker(this, R.drawable.marker_point)
                        )
                    }
                    // Saved so clearMapData and drawEditModeData can put the pin back after shapes
                    // are reset.
                    mViewModel.placeSearchLatLng = (
                        LatLng(
                            result.data.locations[0].feature.geometry.y,
                            result.data.locations[0].feature.geometry.x
                        )
                    )
                    // With a shape already drawn the camera just zooms to the point. Otherwise it
                    // moves there with the fixed arguments 0f and 13.6f, and then the dialog
                    // closes.
                    if (mViewModel.isReset)
                        animateCameraWithZoom(
                            LatLng(
                                result.data.locations[0].feature.geometry.y,
                                result.data.locations[0].feature.geometry.x
                            )
                        )
                    else
                        animateCameraWithCameraPosition(
                            LatLng(
                                result.data.locations[0].feature.geometry.y,
                                result.data.locations[0].feature.geometry.x
                            ), 0f, 13.6f
                        )
                    mPlaceSearchDialog!!.dismiss()
                }
            }
        }

        // Hides the loader started by a company choice. The shown group name comes from the entry
        // whose id matches mViewModel.groupId. When no group is chosen, the first entry is picked:
        // an empty groupId with a first entry of id 7 becomes "7".
        mMainViewModel.mGeofenceGroup.observe(this) { result ->
            hideLoading()
            if (result is Result.Success) {
                geoFenceGroupDialog?.adapter?.clear()
                if (result.data.size > 0) {
                    var groupName = ""
                    for (item in result.data) {
                        if (mViewModel.groupId.equals(item.id.toString(), true)) groupName =
                            item.name
                    }
                    if (mViewModel.groupId.equals("", true)) {
                        mViewModel.groupId = result.data[0].id.toString()
                        binding.rdTvGeofenceGroup?.setValueText(result.data[0].name)
                    } else {
                        binding.rdTvGeofenceGroup?.setValueText(groupName)
                    }
                    val groupId = mViewModel.groupId
                    // A groupId that is not numeric preselects id 0.
                    geoFenceGroupDialog?.addData(result.data, groupId.toIntOrNull() ?: 0)
                } else {
                    // An empty group list leaves groupId unchanged and shows the no-records text
                    // in the field.
                    binding.rdTvGeofenceGroup?.setValueText(getString(R.string.no_record_found))
                }
            } else if (result is Result.Error) {
                result.makeToastForServerException(this)
            }
        }

        // A resellerId of "0" means none is chosen yet, so the first reseller's id is used. An
        // empty list keeps "0". Every reseller becomes a dialog entry with that id preselected.
        mAddObjectViewModel.mResellerData.observe(this) {
            hideLoading()
            if (it is Result.Success) {
                val resellerId = if (mViewModel.resellerId == "0")
                    it.data.firstOrNull()?.resellerId ?: "0"
                else mViewModel.resellerId
                mViewModel.resellerId = resellerId
                resellerDialog?.addData(ArrayList<SpinnerItem>().apply {
                    it.data.forEach { reseller ->
                        add(
                            SpinnerItem(
                                reseller.resellerId,
                                reseller.resellerName
                            )
                        )
                    }
                }, resellerId)
                // Shows the name of the dialog's selected entry, or empty text when nothing is
                // selected.
                binding.rdTvReseller?.setValueText(resellerDialog?.name().orEmpty())
            } else if (it is Result.Error) {
                it.makeToastForServerException(this)
            }
        }
    }

    /**
     * Tapping ivCollapse reveals description, contact number and address and shows ivExpand.
     * Tapping ivExpand hides those three again and brings back ivCollapse.
     */
    private fun setExpandCollapse() {
        binding.ivCollapse.setOnClickListener {
            binding.rdEtDescription.visibility = View.VISIBLE
            binding.rdEtContactNumber.visibility = View.VISIBLE
            binding.rdEtAddress.visibility = View.VISIBLE
            binding.ivExpand.visibility = View.VISIBLE
            binding.ivCollapse.visibility = View.GONE
        }
        binding.ivExpand.setOnClickListener {
            binding.rdEtDescription.visibility = View.GONE
            binding.rdEtContactNumber.visibility = View.GONE
            binding.rdEtAddress.visibility = View.GONE
            binding.ivExpand.visibility = View.GONE
            binding.ivCollapse.visibility = View.VISIBLE
        }
    }

    /**
     * Save is visible when the first value of the ADD_GEOFENCE privilege triple is true. Delete
     * needs update mode and the third value as well.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        val deleteItem = menu.findItem(R.id.menu_delete)
        menuHelpVideo = menu.findItem(R.id.menu_help)
        val privilege = isScreenModifyView(ScreenRightsConstants.ADD_GEOFENCE)
        menu.findItem(R.id.menu_save)?.isVisible = privilege.first
        deleteItem.isVisible = sMode.equals("update", true) && privilege.third
        return true
    }

    /**
     * Every branch still falls through to the superclass call, so items not handled here keep
     * their default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                deleteDialog()
            }
            R.id.menu_save -> {
                if (validationControls()) {
                    insertData()
                }
            }
            // Reset clears the shapes and points and lets the next tap draw again.
            // isResetFirstTime stops onBaseMapReady from placing the tracking circle again after
            // recreation. Setting progress to 0 fires onProgressChanged, which snaps the bar to
            // 100, so region ends at "1000.0" unless the bar was already at 0.
            R.id.menu_reset -> {
                isDiscardChanges = true
                mViewModel.isReset = false
                mViewModel.isResetFirstTime = true
                clearMapData()
                mViewModel.region = "10.0"
                binding.seekBar.progress = 0
                mViewModel.geofencePoint.clear()
            }
            // Only http or https links are opened. Any other videoUrl shows an invalid-URL toast.
            R.id.menu_help -> {
                if (URLUtil.isHttpsUrl(videoUrl) || URLUtil.isHttpUrl(videoUrl))
                    watchYoutubeVideo(videoUrl)
                else
                    makeToast(getString(R.string.invalid_url))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the tap instruction and seek bar visibility for the selected shape type. A type outside
     * the three listed leaves both as they were.
     */
    fun showHideRight() {
        when (mViewModel.selectedGeoType) {
            TYPE_CIRCLE -> {
                instructionString = getString(R.string.tap_circle)
                // Only the circle type needs the seek bar, so it is shown here. Rectangle and
                // polygon drop it entirely.
                binding.seekBar.visibility = View.VISIBLE
            }

            TYPE_RECTANGLE -> {
                instructionString = getString(R.string.tap_Square)
                binding.seekBar.visibility = View.GONE
            }

            TYPE_POLYGON -> {
                instructionString = getString(R.string.tap_polygon)
                binding.seekBar.visibility = View.GONE
            }
        }
    }

    /**
     * Resets all three shape helpers and removes the search pin, then adds the pin again at
     * placeSearchLatLng. A searched place therefore survives a change of shape type or a reset.
     */
    fun clearMapData() {
        draggablePolygon?.reset()
        draggableRectangle?.reset()
        draggableCircle?.reset()
        if (mPlaceMarker != null) {
            removeMarker(mPlaceMarker!!)
            mPlaceMarker = null
        }
        if (mViewModel.placeSearchLatLng != null) {
            mPlaceMarker = addMarker(
                mViewModel.placeSearchLatLng!!,
                Utility.getMapMarker(this, R.drawable.marker_point),
                0.5f,
                1f,
                0f
            )
        }
    }

    /**
     * Returns at once with one toast when no shape is drawn, so the field toasts below appear only
     * after a shape exists.
     */
    private fun validationControls(): Boolean {
        var status = true
        if (!mViewModel.isReset) {
            makeToast(getString(R.string.please_draw_geofence))
            return false
        }
        // A missing company or category only shows a toast and does not set status to
        // false. Only the name, access and group fields block the save.
        if (mViewModel.companyId.isEmpty()) makeToast(getString(R.string.please_select_company))
        if (mViewModel.categoryId.isEmpty()) makeToast(getString(R.string.please_select_geofence))
        if (binding.rdEtGeofenceName.valueText.isNullOrEmpty()) {
            makeToast(getString(R.string.error_geofence_name))
            status = false
        }
        if (binding.rdTvGeofenceAccess?.valueText.isNullOrEmpty()) {
            makeToast(getString(R.string.error_geofence_access))
            status = false
        }
        if (mViewModel.groupId.isEmpty()) {
            makeToast(getString(R.string.geofence_group_label_value))
            status = false
        }
        return status && mViewModel.isReset
    }


    /**
     * Progress 250 gives setRadius(2500.0) and region "2500.0". Progress 0 is never kept: the bar
     * is set to 100, and that call runs this method again. On OSM the current zoom level is
     * applied again, so the view stays where it is.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) isDiscardChanges = true
        if (progress > 0) draggableCircle?.setRadius(progress * 10.0) else seekBar.progress =
            100
        if (mOsmMap != null && mOsmMap!!.controller != null)
            mOsmMap!!.controller.setZoom(mOsmMap!!.zoomLevelDouble)
        // This stores the radius for the bar's current progress, not the incoming argument. After
        // a snap from 0 to 100, the stored region is "1000.0".
        mViewModel.region = (seekBar.progress * 10.0).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * resellerId must be numeric. The reply goes to the company task observer.
     */
    fun getCompanyData() {
        showLoading()
        remote.getCompanyData(helper.userId, mViewModel.resellerId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                getResponseObserver(
                    Constants.TASK_GET_COMPANY
                )
            )
    }

    /**
     * Called only in edit mode before state has been restored, where geofenceId has been set from
     * the intent.
     */
    private fun getGeofenceRecord() {
        if (isInternetAvailable) {

            remote.getGeofenceRecord(helper.userId, geofenceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getResponseObserver(
                        Constants.TASK_GET_GEOFENCE_RECORD
                    )
                )
        } else {
            openSettingDialog()
        }
    }

    /**
     * The observer that handles the response of the request named by task.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ApiResponse<*>> getResponseObserver(task: Int): io.reactivex.Observer<T> = when (task) {
        // Each observer gets this activity so it can write back to the screen. The cast to
        // Observer<T> is unchecked, so T must match the response type that the chosen observer
        // handles. Any other task code throws.
        Constants.TASK_GET_COMPANY -> CompanyDataObserver(this)
        Constants.TASK_GET_GEOFENCE_RECORD -> GeofenceRecordObserver(this)
        Constants.TASK_GET_GEOFENCE_CATEGORY -> GeofenceCategoryObserver(this)
        Constants.TASK_GET_GEOFENCE_TYPE -> GeofenceTypeObserver(this)
        Constants.TASK_GET_HELP_VIDEO -> HelpVideoObserver(this)
        else -> throw IllegalArgumentException("No observer for task $task")
    } as io.reactivex.Observer<T>

    /**
     * Rebuilds the form, the search pin, the colors and the shape entirely from mViewModel, so it
     * serves both a freshly fetched record and a recreated screen. clearMapData runs first, so the
     * old shapes are gone before the stored one is drawn.
     */
    fun drawEditModeData() {
        clearMapData()
        binding.rdEtDescription.setValueText(mViewModel.description)
        binding.rdEtGeofenceName.setValueText(mViewModel.geofenceName)
        binding.rdEtContactNumber.setValueText(mViewModel.contactNo)
        binding.rdEtAddress.setValueText(mViewModel.address)

        // In update mode the two watchers are attached again after the stored values are written
        // into the editors.
        if (sMode.equals("update", true)) {
            binding.rdEtDescription.setTextWatcher(this)
            binding.rdEtGeofenceName.setTextWatcher(this)
        }
        if (mViewModel.placeSearchLatLng != null) {
            mPlaceMarker = addMarker(
                mViewModel.placeSearchLatLng!!,
                Utility.getMapMarker(this, R.drawable.marker_point),
                0.5f,
                1f,
                0f
            )
            animateCameraWithZoom(mViewModel.placeSearchLatLng!!)
        }
        showHideRight()
        draggableCircle?.setCircleColor(mViewModel.fillColor, mViewModel.strokeColor)
        draggableRectangle?.setFillPolygonColor(mViewModel.fillColor)
        draggablePolygon?.setPolygonColor(mViewModel.fillColor, mViewModel.strokeColor)
        draggableRectangle?.setStrokePolygonColor(mViewModel.strokeColor)

        // GeofencePoint stores longitude first. The points field gives the map position used
        // below.
        if (mViewModel.geofencePoint.isNotEmpty()) {
            when (mViewModel.selectedGeoType) {
                TYPE_CIRCLE -> {
                    // A circle needs only the first stored point as its center and uses region as
                    // its radius.
                    val mRadius: Double = mViewModel.region.toDouble()
                    val point = mViewModel.geofencePoint[0].points
                    draggableCircle?.setCircle(
                        point.latitude,
                        point.longitude,
                        mRadius,
                        isEditMode && mViewModel.isEditAfterConfigurationChange
                    )
                }

                TYPE_RECTANGLE -> {
                    val arrLatLng = ArrayList<LatLng>()
                    for (point in mViewModel.geofencePoint) {
                        arrLatLng.add(point.points)
                    }
                    // The rectangle is drawn only when more than three corners are stored. The
                    // camera is fitted to the points with 150 padding either way.
                    if (arrLatLng.size > 3) {
                        draggableRectangle?.setRectangle(
                            null, arrLatLng,
                            isEditMode
                        )
                    }
                    boundCamera(150, arrLatLng, false)
                }

                // Polygon points are added one by one through setPoint, which picks the coordinate
                // form for the active provider.
                TYPE_POLYGON -> {
                    val arrLatLng = ArrayList<LatLng>()
                    for (point in mViewModel.geofencePoint) {
                        setPoint(point)
                        arrLatLng.add(point.points)
                    }
                    boundCamera(150, arrLatLng, false)
                }
            }
        }
        // A screen opened from tracking counts as already drawn, so saving is allowed without
        // another tap.
        if (isFromTracking) {
            mViewModel.isReset = true
        }
    }

    /**
     * Google maps take the points coordinate. Every other provider takes pointsOsm.
     */
    private fun setPoint(point: GeofenceBean.GeofencePoint) {
        when (VTSApplication.instance.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                draggablePolygon?.setPoint(point.points, true)
            }

            else -> {
                draggablePolygon?.setPoint(point.pointsOsm, true)
            }
        }
    }

    /**
     * Turns the current shape into point text and saves it. When the selected shape has no center
     * or no points, nothing is sent and no message is shown.
     */
    fun insertData() {
        var isValid = false
        when (mViewModel.selectedGeoType) {
            TYPE_CIRCLE -> {
                if (draggableCircle?.centerPoint != null) {
                    // The circle center is a LatLng on Google and a GeoPoint on other providers,
                    // so the cast follows the provider.
                    points = if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                        val latLng = draggableCircle!!.centerPoint as LatLng
                        getLatLngToString(null, latLng.latitude, latLng.longitude)
                    } else {
                        val latLng = draggableCircle!!.centerPoint as GeoPoint
                        getLatLngToString(null, latLng.latitude, latLng.longitude)
                    }
                    isValid = true
                }
            }

            TYPE_RECTANGLE -> {
                // Rectangle and polygon pass 0.0 for the center so getLatLngToString takes the
                // list branch.
                if (draggableRectangle?.getRectangleEdgePoint()?.size!! > 0) {
                    points = getLatLngToString(
                        draggableRectangle!!.getRectangleEdgePoint(),
                        0.0,
                        0.0
                    )
                    isValid = true
                }
            }

            TYPE_POLYGON -> {
                if (draggablePolygon?.polygonPoints?.size!! > 0) {
                    points = getLatLngToString(
                        draggablePolygon!!.polygonPoints,
                        0.0,
                        0.0
                    )
                    isValid = true
                }
            }
        }

        if (isValid) insertUpdateData(points!!)
    }

    /**
     * Produces "(lat,lng)" groups joined by "@". A center of 12.5, 77.6 gives "(12.5,77.6)@", and
     * the final substring drops the trailing "@". A list of two points gives "(a,b)@(c,d)". The
     * center branch runs only when both center values are non-zero.
     */
    private fun getLatLngToString(
        listOfLatLng: ArrayList<LatLng>?,
        centerLat: Double,
        centerLng: Double
    ): String {
        val strLatLng = StringBuilder()
        // Circle: only the center point is sent
        if (centerLat != 0.0 && centerLng != 0.0) {
            strLatLng.append("(").append(centerLat).append(",").append(centerLng).append(")@")
        } else {
            for (latLng in listOfLatLng!!) {
                strLatLng.append("(").append(latLng.latitude).append(",").append(latLng.longitude)
                    .append(")@")
            }
        }
        // Removes the last character, which is always the "@" after the final group.
        return strLatLng.toString().substring(0, strLatLng.length - 1)
    }

    /**
     * The discard prompt appears only in edit mode, after a change, and with the third
     * ADD_GEOFENCE privilege. In every other case the keyboard is hidden and the screen closes.
     */
    override fun onBackPressed() {
        if (isDiscardChanges && isEditMode &&
            isScreenModifyView(ScreenRightsConstants.ADD_GEOFENCE).third
        ) discardDialog() else {
            Utility.hideKeyboard(this, binding.rdEtDescription)
            super.onBackPressed()
        }
    }

    /**
     * Reads the trimmed form text and sends one add-or-update request. For a circle the radius is
     * divided by 1000, so 2500.0 is sent as "2.5". Other shapes send a null radius. geofenceId is
     * null on insert, and the later argument falls back to "0".
     */
    private fun insertUpdateData(geoPoints: String) {
        val geofenceName = binding.rdEtGeofenceName.valueText?.trim()
        val description = binding.rdEtDescription.valueText?.trim()
        val contactNum = binding.rdEtContactNumber.valueText?.trim()
        val address = binding.rdEtAddress.valueText?.trim()
        val geofenceAccess = binding.rdTvGeofenceAccess?.valueText?.trim()
        var sRadius: String? = null
        if (mViewModel.selectedGeoType == TYPE_CIRCLE) {
            val mRadius = draggableCircle?.getCircleRadius()
            sRadius = (mRadius!! / 1000).toString()
        }
        // Without a connection nothing is sent and the settings dialog opens instead.
        if (isInternetAvailable) {
            showProgressDialog(true)
            remote.addUpdateGeofenceData(
                helper.userId,
                geofenceName,
                geofenceAccess,
                description,
                mViewModel.tolerance,
                geoPoints,
                mViewModel.selectedGeoType.toString(),
                sRadius,
                geofenceId,
                mViewModel.companyId,
                sMode,
                geofenceColor,
                mViewModel.groupId.toInt(),
                mViewModel.groupName,
                if (sMode.equals("insert", true)) "Insert" else "Update",
                helper.subAction,
                geofenceId ?: "0",
                categoryId = mViewModel.categoryId,
                geofenceType = mViewModel.geofenceTypeId,
                contactNo = contactNum,
                address = address,
                geofenceGroupManagementId = mViewModel.resellerId
            )
                .doOnSuccess {
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    // A null result shows the server error toast. On success RESULT_OK is set for
                    // the launching screen and the activity finishes. A failure shows the server
                    // message, or a retry toast when the message is null.
                    override fun onSuccess(response: ApiResponse<Any>) {
                        showProgressDialog(false)
                        try {
                            if (response.result != null) {
                                if (response.isSuccess) {
                                    setResult(Activity.RESULT_OK)
                                    makeLongToast(if (isEditMode) getString(R.string.geofence_updated_successfully) else getString(
                                        R.string.geofence_added_successfully
                                    ))
                                    finish()
                                } else if (response.message == null) {
                                    makeToast(getString(R.string.try_again))
                                } else makeToast(response.message)
                            } else serverErrorToast()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        serverErrorToast()
                    }
                })
        } else openSettingDialog()
    }

    /**
     * Reuses the add-or-update endpoint with mode "delete", mostly blank fields and group -1. Only
     * the id, category, type, contact and address values from mViewModel are sent as they are.
     */
    fun deleteData() {
        if (isInternetAvailable) {
            showProgressDialog(true)
            remote.addUpdateGeofenceData(
                helper.userId,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                geofenceId,
                "",
                "delete",
                "",
                -1,
                "",
                "Delete",
                "1205",
                "Detail",
                helper.subAction,
                geofenceId!!,
                mViewModel.categoryId,
                mViewModel.geofenceTypeId,
                mViewModel.contactNo,
                mViewModel.address,
                ""
            )
                .doOnSuccess { response ->
                    if (response.isSuccess) {
                        // doOnSuccess sits upstream of observeOn, so this database delete is not
                        // moved to the main thread. It removes the local row only when the server
                        // reports success.
                        geofenceId?.let {
                            try {
                                appDatabase.geofenceDetailDao.deleteGeofenceData(it.toInt())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(response: ApiResponse<Any>) {
                        showProgressDialog(false)
                        try {
                            if (response.result != null) {
                                // When the server refuses the delete, the confirmation dialog
                                // opens again next to the retry toast.
                                if (response.isSuccess) {
                                    setResult(Activity.RESULT_OK)
                                    makeLongToast(getString(R.string.geofence_deleted_successfully))
                                    finish()
                                } else {
                                    deleteDialog()
                                    makeToast(getString(R.string.try_again))
                                }
                            } else serverErrorToast()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        serverErrorToast()
                    }
                })
        } else openSettingDialog()
    }

    /**
     * Save validates and saves, and shows a snackbar when validation fails. Discard clears the
     * dirty flag first, so the onBackPressed call that follows skips this dialog and closes the
     * screen.
     */
    private fun discardDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(this, getString(R.string.discard_changes), getString(R.string.discard_changes_label), getString(R.string.save), getString(R.string.discard), false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        if (validationControls()) {
                            insertData()
                        } else Snackbar.make(
                            binding.mainLayout,
                            getString(R.string.please_draw_geofence), Snackbar.LENGTH_LONG
                        ).show()
                    }

                    override fun negativeButtonPressed() {
                        isDiscardChanges = false
                        onBackPressed()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirmation before deleting. Yes checks the connection here, and deleteData checks it again
     * itself.
     */
    fun deleteDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(this, getString(R.string.delete_geofence), getString(R.string.do_you_want_to_delete_this_record), getString(R.string.yes), getString(R.string.no), false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        if (isInternetAvailable) {
                            deleteData()
                        } else openSettingDialog()
                    }

                    override fun negativeButtonPressed() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requested from onBaseMapReady when helper.isHelpVideo is set. The reply goes to the help
     * video observer.
     */
    private fun getHelpVideo() {
        if (isInternetAvailable)
            remote.getHelpVideoData(
                helper.userId,
                Constants.PROJECT_DEFAULT,
                "1205".toInt(),
                helper.appLanguage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getResponseObserver(Constants.TASK_GET_HELP_VIDEO))
        else openSettingDialog()
    }

    /**
     * Opens the link with ACTION_VIEW, so any app that can handle the URL may show it.
     */
    private fun watchYoutubeVideo(videoUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
    }

    /**
     * Any edit in either watched editor marks the form dirty.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        isDiscardChanges = true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * The incoming Editable's hash is compared with each editor's current text, and the
     * description is checked first. When both hashes match, only the description is copied. A
     * missing editor counts as hash 0.
     */
    override fun afterTextChanged(s: Editable) {
        if ((binding.rdEtDescription.valueEditText?.text?.hashCode() ?: 0) == s.hashCode()) {
            mViewModel.description = binding.rdEtDescription.valueEditText?.text.toString()
        } else if ((binding.rdEtGeofenceName.valueEditText?.text?.hashCode() ?: 0) == s.hashCode()) {
            mViewModel.geofenceName = binding.rdEtGeofenceName.valueEditText?.text.toString()
        }
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            // Integer.toHexString of the picked ARGB int is cut after the first two characters to
            // drop the alpha byte. For example "ff3388ff" becomes "3388ff", giving fill
            // "#803388ff" with alpha 0x80 and stroke "#3388ff". Only the stroke form is kept in
            // geofenceColor.
            R.id.ivColorPicker -> {
                var fillColor: String? = null
                ColorPickerDialogBuilder
                    .with(this)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .showLightnessSlider(false)
                    .showAlphaSlider(false)
                    .setOnColorSelectedListener { }
                    .setPositiveButton(
                        "ok"
                    ) { _: DialogInterface?, i: Int, _: Array<Int?>? ->
                        fillColor = Integer.toHexString(i)
                        // Logs the fill, the stroke and the raw hex of the picked color.
                        Log.e(
                            "Geofence Search",
                            "onViewClicked: color #80" + fillColor!!.substring(
                                2,
                                fillColor!!.length
                            ) + " " + "#" + fillColor!!.substring(
                                2,
                                fillColor!!.length
                            ) + " " + Integer.toHexString(i)
                        )

                        draggableCircle?.setCircleColor(
                            "#80" + fillColor!!.substring(2, fillColor!!.length),
                            "#" + fillColor!!.substring(2, fillColor!!.length)
                        )
                        draggableRectangle?.setRectangleColor(
                            "#80" + fillColor!!.substring(2, fillColor!!.length),
                            "#" + fillColor!!.substring(2, fillColor!!.length)
                        )
                        draggablePolygon?.setPolygonColor(
                            "#80" + fillColor!!.substring(2, fillColor!!.length),
                            "#" + fillColor!!.substring(2, fillColor!!.length)
                        )
                        geofenceColor = "#" + fillColor!!.substring(2, fillColor!!.length)
                    }
                    .setNegativeButton(
                        "cancel"
                    ) { dialogInterface, i -> }
                    .build()
                    .show()
            }

            // One snackbar is created once and reused, with its text updated to the current
            // shape's instruction each time.
            R.id.ivHelp -> {
                if (snackBar == null) {
                    snackBar = Snackbar.make(binding.mainLayout, instructionString, Snackbar.LENGTH_LONG)
                    snackBar?.show()
                }
                else {
                    snackBar!!.setText(instructionString)
                    snackBar?.show()
                }
            }

            // On Google maps this launches Places Autocomplete asking for id, address, location
            // and name, and the result arrives in onParsResult through mActivityLauncher. Other
            // providers open the in-app place dialog.
            R.id.ivSearch -> {
                if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                    try {
                        val lstPlaces =
                            listOf(
                                Place.Field.ID,
                                Place.Field.ADDRESS,
                                Place.Field.LAT_LNG,
                                Place.Field.NAME
                            )
                        val intent =
                            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, lstPlaces)
                                .build(this)
                        mActivityLauncher.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mPlaceSearchDialog!!.show()
                }
            }

            // Removes a polygon point through the helper and then reloads mViewModel.geofencePoint
            // from the polygon's remaining points.
            R.id.ivUndo -> {
                isDiscardChanges = true
                draggablePolygon?.onUndoPolyGon()
                mViewModel.geofencePoint = getGeofencePointList(draggablePolygon?.points)
            }
        }
    }

    /**
     * Id of the container in which the base activity places the map.
     */
    override fun getMapLayoutResId(): Int {
        return R.id.geoFenceMapContainer
    }

    /**
     * Runs once the map is ready. It builds the shape helpers for the active provider, hooks their
     * listeners, and then loads or restores data. The polygon vertex icon is bg_circle_edge
     * multiplied with black.
     */
    override fun onBaseMapReady() {
        val dr = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        dr?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                this,
                R.color.black
            ), PorterDuff.Mode.MULTIPLY
        )
        // On Google, the circle and rectangle handles use markerCollection, whose drag listener is
        // this activity, so drags reach updateMapData. On OSM the drawables are passed in
        // directly.
        if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            mGoogleMap = mapProviderView as GoogleMap
            draggableCircle =
                DraggableCircle(
                    this,
                    mGoogleMap!!,
                    MapProvider.MAP_PROVIDER_GOOGLE,
                    BitmapDescriptorFactory.fromBitmap(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_arrow_center
                        )!!.toBitmap()
                    ),
                    mViewModel.strokeColor,
                    mViewModel.fillColor,
                    markerCollection
                )
            draggableRectangle =
                DraggableRectangle(
                    this,
                    mGoogleMap!!,
                    MapProvider.MAP_PROVIDER_GOOGLE,
                    BitmapDescriptorFactory.fromBitmap(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_arrow_center
                        )!!.toBitmap()
                    ),
                    BitmapDescriptorFactory.fromBitmap(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_arrow_edge
                        )!!.toBitmap()
                    ),
                    mViewModel.strokeColor,
                    mViewModel.fillColor,
                    markerCollection
                )
            // The polygon helper is created only when the vertex drawable loaded. Otherwise it
            // stays null and polygon taps do nothing.
            if (dr != null)
                draggablePolygon = DraggablePolygon(
                    this, mGoogleMap!!, MapProvider.MAP_PROVIDER_GOOGLE,
                    BitmapDescriptorFactory.fromBitmap(
                        drawableToBitmap(dr)
                    ),
                    mViewModel.strokeColor, mViewModel.fillColor
                )
            markerCollection.setOnMarkerDragListener(this)
        } else {
            mOsmMap = mapProviderView as MapView
            draggableCircle = DraggableCircle(
                this,
                mOsmMap!!,
                MapProvider.MAP_PROVIDER_OSM,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_center, null)!!,
                mViewModel.strokeColor,
                mViewModel.fillColor,
            )
            draggableRectangle = DraggableRectangle(
                this,
                mOsmMap!!,
                MapProvider.MAP_PROVIDER_OSM,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_center, null)!!,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_edge, null)!!,
                mViewModel.strokeColor,
                mViewModel.fillColor,
            )
            draggablePolygon =
                if (dr != null) DraggablePolygon(
                    this,
                    mOsmMap!!,
                    MapProvider.MAP_PROVIDER_OSM,
                    dr,
                    mViewModel.strokeColor,
                    mViewModel.fillColor,
                ) else null
        }
        draggablePolygon?.setOnPointDrawListener(this)
        draggableCircle?.setOnCircleChangeListener(this)
        draggableRectangle?.setOnRectangleChangeListener(this)

        // The first edit-mode start fetches the record. Every other start redraws from mViewModel
        // and loads companies and resellers, and the reseller observer hides the loader shown
        // here.
        if (isEditMode && !mViewModel.isEditAfterConfigurationChange) getGeofenceRecord() else {
            drawEditModeData()
            getCompanyData()
            mAddObjectViewModel.getResellerData(helper.adminId)
            showLoading()
        }
        // The current zoom is kept in mViewModel as the map zooms.
        setOnZoomEvent {
            mViewModel.zoomLevel = it
        }
        if (helper.isHelpVideo) getHelpVideo()
        // Places a circle of radius 10.0 at the tracked vehicle and counts it as drawn. It is
        // skipped once a reset has happened, so a recreated screen does not bring back the circle
        // the user cleared.
        if (tooltipBean != null && tooltipBean!!.vehicleInfo != null && isFromTracking && !mViewModel.isResetFirstTime) {
            val model = tooltipBean!!.vehicleInfo!!
            mViewModel.isReset = true
            draggableCircle?.setCircle(model.lat, model.lng, 10.0, false)
        }
        // Map taps go to onMapClick whichever provider is active.
        setOnBaseMapClick {
            onMapClick(it)
        }
    }

    /**
     * A BitmapDrawable that holds a bitmap returns that bitmap directly. Any other drawable is
     * painted onto a new ARGB_8888 bitmap of its intrinsic size. Drawables without an intrinsic
     * size, reporting 0 or -1, get a 1x1 bitmap.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        var bitmap: Bitmap? = null
        if (drawable.intrinsicHeight > 0 && drawable.intrinsicWidth > 0) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        if (drawable is BitmapDrawable) {
            val bitmapDrawable: BitmapDrawable = drawable
            if (bitmapDrawable.bitmap != null) {
                return bitmapDrawable.bitmap
            }
        }
        val canvas = Canvas(bitmap!!)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Called on every drag event. It replaces the stored points: a circle keeps one point at the
     * dragged marker, and a rectangle takes all corners from the helper. Other shape types only
     * clear the list.
     */
    private fun updateMapData(marker: Marker) {
        if (mViewModel.geofencePoint.isNotEmpty()) {
            mViewModel.geofencePoint.clear()
        }
        isDiscardChanges = true
        when (mViewModel.selectedGeoType) {
            TYPE_CIRCLE -> {
                draggableCircle?.onMarkerMoved(marker)
                mViewModel.geofencePoint.add(
                    GeofencePoint(
                        marker.position.longitude,
                        marker.position.latitude
                    )
                )
            }

            TYPE_RECTANGLE -> {
                draggableRectangle?.onMarkerMoved(marker)
                mViewModel.geofencePoint = getGeofencePointList(draggableRectangle?.getRectangle())
            }
        }

    }

    /**
     * A circle or rectangle is placed only on the first tap after a reset, while isReset is false.
     * Polygon taps always add a vertex. Every tap clears the stored points before the current
     * shape refills them.
     */
    private fun onMapClick(latLng: LatLng) {
        Utility.hideKeyboard(this, binding.rdEtDescription)
        isDiscardChanges = true
        if (mViewModel.geofencePoint.isNotEmpty()) {
            mViewModel.geofencePoint.clear()
        }
        when (mViewModel.selectedGeoType) {
            TYPE_CIRCLE -> {
                if (!mViewModel.isReset) {
                    setMaxZoom()
                    draggableCircle?.setCircle(latLng.latitude, latLng.longitude, 10.0, false)
                    mViewModel.geofencePoint.add(GeofencePoint(latLng.longitude, latLng.latitude))
                }
            }

            TYPE_RECTANGLE -> {
                if (!mViewModel.isReset) {
                    setMaxZoom()
                    draggableRectangle?.setRectangle(latLng, null, false)
                    mViewModel.geofencePoint = getGeofencePointList(draggableRectangle?.getRectangle())

                }
            }

            // The tap position is handed over as a LatLng on Google and as a GeoPoint on other
            // providers.
            TYPE_POLYGON -> {
                when (VTSApplication.instance.mapProvider) {
                    MapProvider.MAP_PROVIDER_GOOGLE -> {
                        draggablePolygon?.setPoint(LatLng(latLng.latitude, latLng.longitude), false)
                    }

                    else -> draggablePolygon?.setPoint(
                        GeoPoint(latLng.latitude, latLng.longitude),
                        false
                    )
                }
                mViewModel.geofencePoint = getGeofencePointList(draggablePolygon?.points)
            }
        }
        // After any tap the shape counts as drawn, which validationControls needs before a save.
        if (!mViewModel.isReset) mViewModel.isReset = true
    }

    override fun onMarkerDragStart(marker: Marker) {
        updateMapData(marker)
    }

    override fun onMarkerDrag(marker: Marker) {
        updateMapData(marker)
    }

    /**
     * Drag end updates the points for every type except TYPE_ROAD. For a circle, the handles
     * become visible again and the camera fits the current radius.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        if (mViewModel.selectedGeoType != TYPE_ROAD) updateMapData(marker)
        when (mViewModel.selectedGeoType) {
            TYPE_CIRCLE -> {
                draggableCircle?.visibleInvisible(true)
                draggableCircle?.boundCamera(true, draggableCircle?.getCircleRadius()!!)
            }

            TYPE_RECTANGLE -> draggableRectangle?.visibleInvisible(true)
        }
    }

    /**
     * Shows the undo button while the polygon has points. On OSM, for non-circle types, isReset
     * follows whether any points remain, so undoing the last point lets a tap draw again.
     */
    override fun onDrawPoints(points: List<Any>?) {
        points?.let {
            if (points.isNotEmpty()) binding.ivUndo.show()
            else binding.ivUndo.hide()
            if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_OSM &&
                mViewModel.selectedGeoType != TYPE_CIRCLE
            ) mViewModel.isReset = points.isNotEmpty()
        }
    }

    /**
     * Each element must be a LatLng, and the list must not be null. Every point is stored
     * longitude first.
     */
    private fun getGeofencePointList(points: List<Any>?): ArrayList<GeofencePoint> {
        val arrPoints = ArrayList<GeofencePoint>()
        points!!.forEach {
            val point = it as LatLng
            arrPoints.add(GeofencePoint(point.longitude, point.latitude))
        }
        return arrPoints
    }

    /**
     * Handles the Autocomplete result. A place with a location moves or adds the search pin,
     * stores the place, and moves the camera the same way as the in-app search does.
     */
    private fun onParsResult(resultCode: Int, data: Intent?) {
        Utility.hideKeyboard(this, binding.ivSearch)
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(data)
                if (isInternetAvailable) {
                    if (place.latLng != null) {
                        if (mPlaceMarker == null) mPlaceMarker = addMarker(
                            place.latLng!!,
                            Utility.getMapMarker(this, R.drawable.marker_point),
                            0.5f,
                            1f
                        )
                        else {
                            changeMarkerPosition(
                                mPlaceMarker!!,
                                place.latLng!!,
                                Utility.getMapMarker(this, R.drawable.marker_point)
                            )
                        }
                        mViewModel.placeSearchLatLng = place.latLng
                        if (mViewModel.isReset)
                            animateCameraWithZoom(place.latLng!!)
                        else
                            animateCameraWithCameraPosition(place.latLng!!, 0f, 13.6f)
                    }
                } else {
                    openSettingDialog()
                }
            } else if (resultCode == AutocompleteActivity.RESULT_CANCELED) {
                // A cancelled search only logs.
                Log.i(TAG, "resultCode")
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // A failed search shows the returned status and then opens the in-app search
                // dialog instead.
                val status = Autocomplete.getStatusFromIntent(data)
                makeLongToast(status.toString())
                mPlaceSearchDialog!!.show()
            }
        }
    }

    /**
     * A circle always keeps exactly one stored point, its current center.
     */
    override fun onCircleChange(latLng: LatLng) {
        if (mViewModel.geofencePoint.size > 0) {
            mViewModel.geofencePoint.clear()
        }
        mViewModel.geofencePoint.add(GeofencePoint(latLng.longitude, latLng.latitude))
    }

    /**
     * The stored corners are replaced by the rectangle's new corners, kept longitude first.
     */
    override fun onRectangleChange(points: ArrayList<LatLng>) {
        if (mViewModel.geofencePoint.size > 0) {
            mViewModel.geofencePoint.clear()
        }
        mViewModel.geofencePoint = getGeofencePointList(points)
    }

    /**
     * The reply goes to the category task observer.
     */
    fun getGeofenceCategory() {
        if (isInternetAvailable) {
            remote.getGeofenceCategory(
                helper.userId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getResponseObserver(Constants.TASK_GET_GEOFENCE_CATEGORY))
        } else openSettingDialog()
    }

    /**
     * The body holds the single pair company_id with the company id as a number, so companyId must
     * be numeric. The reply goes to the type task observer.
     */
    fun getGeofenceType() {
        if (isInternetAvailable) {
            val params = BaseParameter.getJsonProperty(
                Pair("company_id", mViewModel.companyId.toInt())
            )
            remote.getGeofenceType(
                params
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getResponseObserver(Constants.TASK_GET_GEOFENCE_TYPE))
        } else openSettingDialog()
    }


    /**
     * Registered in a property initializer, which runs before onCreate, since activity result
     * launchers must be registered before the activity is started.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onParsResult(result.resultCode, result.data)
    }

    override fun onDestroy() {
        // Unregistered before the superclass teardown runs.
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * The shape codes are sent in the save request as selectedGeoType.toString(). TYPE_ROAD is
     * checked only in onMarkerDragEnd.
     */
    companion object {

        private const val TAG = "Geofence Search"
        private const val TYPE_CIRCLE = 1
        private const val TYPE_RECTANGLE = 2
        private const val TYPE_POLYGON = 3
        private const val TYPE_ROAD = 4

    }
}
