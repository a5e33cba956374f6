/*
 * Lets the user pick one point on a map and hands its coordinates and address back to the host
 * activity as the result. populateUI creates the view models and the map, then calls init().
 * init() wires the search field. With the Google provider, the field opens the Places autocomplete
 * screen through mActivityLauncher. With any other provider, it opens PlaceSearchDialog, backed by
 * searchPlaceViewModel. onBaseMapReady places any location passed in the intent and moves the
 * marker on map taps and drags. Each path updates the shared mMarker, mLatLng and
 * mLocationAddress, which the done menu item returns, while isDiscardDialog decides whether back
 * asks before leaving.
 */
package welratec.trakzee.searchlocation

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentSearchLocationBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.reports.maintenance.MaintenanceDetailActivity
import welratec.trakzee.viewmodel.AddPoiViewModel
import welratec.trakzee.viewmodel.SearchPlaceViewModel
import welratec.trakzee.widget.BaseMapFragment
import welratec.trakzee.widget.PlaceSearchDialog

/**
 * The map holds at most one picked marker at a time, and mMarker, mLatLng and mLocationAddress
 * together describe the current choice.
 */
class SearchLocationFragment : BaseMapFragment<FragmentSearchLocationBinding>(FragmentSearchLocationBinding::inflate) {
    
    override fun getFirebaseScreenName(): String {
        return "search_location"
    }
    
    companion object {

        private var TAG = SearchLocationFragment::class.java.simpleName
        private var PLACE_AUTOCOMPLETE_REQUEST_CODE = 100
    }

    /**
     * Becomes true after a map tap, a marker drag or a result in onActivityResult. While it is
     * true, back shows a discard dialog instead of finishing at once.
     */
    private var isDiscardDialog = false

    lateinit var mViewModel: AddPoiViewModel

    /**
     * Typed as Any because the marker object comes from the base map for the current provider. It
     * is cast to Marker only under the Google provider.
     */
    private var mMarker: Any? = null
    /**
     * Stays null until a location is chosen or passed in. The done action will not finish while it
     * is null.
     */
    private var mLatLng: LatLng? = null
    /**
     * Filled from the intent extra, from Geocoder in getLocationAddress, or from
     * utility.getAddress.
     */
    var mLocationAddress: String = ""

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Assigned before init() because the search observers and the autocomplete result write
        // lat and lng into it.
        mViewModel = ViewModelProvider(this).get(AddPoiViewModel::class.java)

        initializeMap()

        init()
    }

    override fun onBaseMapReady() {

        // post waits for layout so the field's measured height is known. The top padding is 1.2
        // times it, so a 100 px field gives 120 px.
        binding.tvLocationSearch.post {
            setMapPadding(
                0,
                (1.2 * binding.tvLocationSearch.height).toInt(),
                0,
                0
            )
        }

        // Pre-selects a location supplied by the caller. A point of exactly (0.0, 0.0) counts as
        // none, and a marker is drawn only if an address extra is also present. isDiscardDialog
        // stays false, so back still finishes directly.
        mBaseContext.intent?.let { intent ->
            val latitude = intent.getDoubleExtra("latitude", 0.0)
            val longitude = intent.getDoubleExtra("longitude", 0.0)
            val locationAddress = intent.getStringExtra("locationAddress")

            if (latitude != 0.0 || longitude != 0.0) {
                if (locationAddress != null) {
                    addMarkerAndAnimateCamera(LatLng(latitude, longitude), locationAddress)
                }
            }
        }

        // The old marker is removed before a new one is added, so taps and drags never leave two
        // markers.
        setOnBaseMapClick {
            isDiscardDialog = true
            mMarker?.let { removeMarker(it) }
            addMarkerAndAnimateCamera(it)
        }

        setOnBaseDragMarker {
            isDiscardDialog = true
            mMarker?.let { removeMarker(it) }
            addMarkerAndAnimateCamera(it)
        }
    }

    /**
     * Places is initialised only for the Google provider, using the configured place key or the
     * google_maps_key string when that key is blank.
     */
    private fun init() {
        if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            var apiKey = utility.getPlaceApiKey()
            if (apiKey.isBlank()) {
                apiKey = getString(R.string.google_maps_key)
            }

            Places.initialize(mBaseContext, apiKey)
        }

        mPlaceSearchDialog =
            PlaceSearchDialog(mBaseContext, R.style.FullScreenDialogFilter, searchPlaceViewModel)
        mPlaceSearchDialog.setTitle(getString(R.string.search_type))
        // Choosing a suggestion asks the view model for its coordinates. The answer arrives
        // through searchPlaceCoordinatesLiveData, observed below.
        mPlaceSearchDialog.onItemClick = { checkId, checkedName ->
            searchPlaceViewModel.getPlaceCoordinates(checkId, checkedName)
        }
        binding.tvLocationSearch.setOnClickListener {
            if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                // Any exception while building or launching the autocomplete intent is only
                // printed, so the tap has no visible effect then.
                try {
                    // Set the fields to specify which types of place data to
                    // return after the user has made a selection.
                    val fields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG)

                    // Start the autocomplete intent.
                    val intent =
                        Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .build(mBaseContext)
                    mActivityLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mPlaceSearchDialog.show()
            }
        }

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        mBaseContext.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })

        // Each successful search replaces the dialog's suggestions through addData. An error is
        // shown as a toast.
        searchPlaceViewModel.searchPlaceLiveData.observe(this) {
            when (it) {
                is Result.Success -> mPlaceSearchDialog.addData(it.data.suggestions)
                is Result.Error -> it.makeToastForServerException(
                    mBaseContext
                )
            }
        }
        searchPlaceViewModel.searchPlaceCoordinatesLiveData.observe(this) {
            when (it) {
                is Result.Success -> {
                    // Only the first location is used, with geometry y as latitude and x as
                    // longitude. A null or empty list leaves the map open and the dialog
                    // unchanged.
                    it.data.locations?.run {
                        if (isNotEmpty()) {
                            addAndPositionMarker(
                                LatLng(
                                    this[0].feature.geometry.y,
                                    this[0].feature.geometry.x
                                )
                            )
                            animateCameraWithZoom(
                                LatLng(
                                    this[0].feature.geometry.y,
                                    this[0].feature.geometry.x
                                )
                            )
                            mViewModel.lat = this[0].feature.geometry.y.toString()
                            mViewModel.lng = this[0].feature.geometry.x.toString()
                            mPlaceSearchDialog.dismiss()
                        }
                    }
                }

                is Result.Error -> {
                }

                else -> {
                }
            }
        }

    }

    /**
     * A lazy delegate, so its first access inside init() creates the fragment-scoped instance.
     */
    private val searchPlaceViewModel: SearchPlaceViewModel by viewModels()

    private lateinit var mPlaceSearchDialog: PlaceSearchDialog

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Home behaves like back. Done puts the picked latitude, longitude and address into a
     * RESULT_OK intent and finishes the host. Without mLatLng, done only shows the validation
     * toast. The super result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

            R.id.menu_done -> {

                mLatLng?.let {
                    val intent = Intent(mBaseContext, MaintenanceDetailActivity::class.java)
                    intent.putExtra("latitude", mLatLng?.latitude)
                    intent.putExtra("longitude", mLatLng?.longitude)
                    intent.putExtra("locationAddress", mLocationAddress)
                    mBaseContext.setResult(RESULT_OK, intent)
                    mBaseContext.finish()
                } ?: mBaseContext.makeToast(getString(R.string.accident_form_location_validation_message))

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Serves map taps and drags. Each call adds a new marker anchored at its centre (0.5, 0.5) and
     * makes it draggable, so callers remove the previous one first.
     */
    private fun addMarkerAndAnimateCamera(latLng: LatLng) {
        val marker = addMarker(latLng, Utility.getMapMarker(mBaseContext,R.drawable.marker_point), 0.5f, 0.5f)
        mMarker = marker
        setDraggableMarker(marker, true)

        animateCameraWithZoom(latLng)
        // Reverse geocoding runs in the background; when it fails or finds nothing, the field
        // and mLocationAddress become an empty string.
        mLatLng = latLng
        viewLifecycleOwner.lifecycleScope.launch {
            val locationAddress = withContext(Dispatchers.IO) { getLocationAddress(latLng) }
            binding.tvLocationSearch.setText(locationAddress)
            mLocationAddress = locationAddress
        }
    }

    /**
     * Used when the address is already known, from the intent or onActivityResult. No geocoding
     * runs, and the field and state are set at once.
     */
    private fun addMarkerAndAnimateCamera(latlng: LatLng, locationAddress: String) {
        val marker = addMarker(latlng, Utility.getMapMarker(mBaseContext,R.drawable.marker_point), 0.5f, 0.5f)
        this.mMarker = marker
        setDraggableMarker(marker, true)

        animateCameraWithZoom(latlng)
        binding.tvLocationSearch.setText(locationAddress)
        mLatLng = latlng
        mLocationAddress = locationAddress
    }

    /**
     * Shared by system back and the toolbar home item.
     */
    private fun onBackPressed() {
        if (isDiscardDialog)
            mBaseContext.showDiscardDialog(
                getString(R.string.location_discard_message)
            )
        else
            mBaseContext.finish()
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, as the Activity Result API requires. On RESULT_OK only the place's coordinates
     * are used. Its address comes later from addAndPositionMarker. Without internet, the settings
     * dialog opens instead.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> {
                result.data?.run {
                    val place = Autocomplete.getPlaceFromIntent(this)
                    if (isInternetAvailable()) {
                        if (place.latLng != null) {
                            addAndPositionMarker(place.latLng!!)
                            animateCameraWithZoom(place.latLng!!)
                            mViewModel.lat = "${place.latLng!!.latitude}"
                            mViewModel.lng = "${place.latLng!!.longitude}"
                        }

                    } else {
                        openSettingDialog()
                    }
                }
            }

            // When autocomplete reports an error, the in-app PlaceSearchDialog is offered instead.
            AutocompleteActivity.RESULT_ERROR -> {
                result.data?.run {
                    Autocomplete.getStatusFromIntent(this)

                    mPlaceSearchDialog.show()
                }
            }

            RESULT_CANCELED -> Log.i(
                TAG,
                "resultCode"
            )

        }
    }

    /**
     * Handles results delivered for PLACE_AUTOCOMPLETE_REQUEST_CODE. Here the place's latLng and
     * address are asserted non-null with !!, and an error status message is shown as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> if (data != null) {
                    isDiscardDialog = true
                    val place = Autocomplete.getPlaceFromIntent(data)
                    val latlng = place.latLng
                    val address = place.address
                    addMarkerAndAnimateCamera(latlng!!, address!!)
                }

                AutocompleteActivity.RESULT_ERROR -> if (data != null) {
                    val status = Autocomplete.getStatusFromIntent(data)
                    status.statusMessage?.let { mBaseContext.makeToast(it) }
                }

                RESULT_CANCELED -> Log.d(
                    TAG,
                    "User canceled the operation"
                )
            }
        }
    }

    /**
     * Blocking Geocoder call, which its caller runs on Dispatchers.IO. It asks for at most one
     * match and joins that match's address lines with a space after each, so lines A and B give "A
     * B ". A null list returns "". An empty list makes addresses[0] throw, which the catch also
     * turns into "".
     */
    private fun getLocationAddress(latLng: LatLng): String {
        val geocoder = Geocoder(mBaseContext, Locale.getDefault())
        try {
            val addresses =
                geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (addresses != null) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder()
                for (i in 0..returnedAddress.maxAddressLineIndex) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i))
                        .append(" ")
                }
                return strReturnedAddress.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Used by the in-app search and autocomplete results, and a null point is ignored. The
     * existing marker is moved rather than duplicated. A new marker is anchored at its bottom
     * centre (0.5, 1.0). The address is resolved on Dispatchers.Default, and null becomes "".
     */
    private fun addAndPositionMarker(latLng: LatLng?) {
        if (latLng != null) {
            mLatLng = LatLng(latLng.latitude, latLng.longitude)
            // Taken on the main thread before the coroutine starts, and the background block uses
            // this reference.
            val activity = requireActivity()
            viewLifecycleOwner.lifecycleScope.launch {
                val address = withContext(Dispatchers.Default) {
                    utility.getAddress(
                        activity,
                        latLng.latitude,
                        latLng.longitude
                    )
                }
                mLocationAddress = address ?: ""
                binding.tvLocationSearch.setText(mLocationAddress)
            }

            if (mMarker == null) {
                mMarker = addMarker(
                    latLng,
                    Utility.getMapMarker(mBaseContext, R.drawable.marker_point),
                    0.5f,
                    1.0f
                )
                // Only the Google provider gives zIndex 2, since only there is mMarker a Marker.
                if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                    (mMarker as Marker).zIndex = 2.0f
                }
                setDraggableMarker(mMarker!!, true)
            } else {
                changeMarkerPosition(
                    mMarker!!, latLng, Utility.getMapMarker(
                        requireContext(),
                        R.drawable.marker_point
                    )
                )
            }

        }
    }

    override fun onDestroy() {
        // Releases the launcher's registered callback before the fragment is torn down.
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
