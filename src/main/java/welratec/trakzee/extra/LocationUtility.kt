/*
 * Gets one high-accuracy device location from the fused location provider and passes it to an
 * ILocationCallback, and also turns coordinates into address text with Geocoder.
 * requestNewLocation shows a progress dialog and calls getLocationUpdates, which builds the shared
 * mLocationRequest and mLocationCallback that start, stop and the settings check all read. When
 * GPS is known to be off, the settings check hands an IntentSenderRequest to
 * onRequestLocationDialog. The host launches it and passes the result code back through
 * setGPSResult. The first fix that arrives while GPS is enabled stops updates, and missing
 * permissions produce onLocationUpdate(null).
 */
package welratec.trakzee.extra

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import java.util.Locale

class LocationUtility(
    private val context: FragmentActivity,
    private val locationCallback: ILocationCallback
) {
    /**
     * All nullable; the client and LocationManager are set in init, and the client is fetched
     * again on every getLocationUpdates call.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationManager: LocationManager? = null
    private var mLocation: Location? = null
    private var mLocationProgressDialog: AlertDialog? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null

    init {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Takes the result code of the location-settings resolution; on RESULT_OK the request is
     * rebuilt and restarted now that GPS can be on, otherwise only the progress dialog closes and
     * no location callback is made.
     */
    fun setGPSResult(resultCode: Int) {
        when {
            resultCode == Activity.RESULT_OK -> {
                stopLocationUpdates()
                getLocationUpdates()
            }
            else -> {
                mLocationProgressDialog?.dismiss()
            }
        }
    }

    fun requestNewLocation() {
        val mBuilderShowLocationProgressDialog = AlertDialog.Builder(context).apply {
            setView(this@LocationUtility.context.layoutInflater.inflate(R.layout.lay_location_progress_dialog, null))
            setCancelable(true)
        }
        mLocationProgressDialog = mBuilderShowLocationProgressDialog.create()
        mLocationProgressDialog?.show()
        getLocationUpdates()
    }

    private fun getLocationUpdates() {
        stopLocationUpdates()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Times are in milliseconds and smallestDisplacement in meters, so a new fix is delivered
        // only after the device moves at least 10 m.
        mLocationRequest = LocationRequest.create().apply {
            interval = 3000
            fastestInterval = 1000 * 40
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            smallestDisplacement = 10F
        }
        // A new callback replaces the field each time; the previous one is removed above before
        // it is replaced.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The dialog closes on every result, including results rejected by the check
                // below.
                mLocationProgressDialog?.dismiss()

                // Needs a non-empty batch and an enabled GPS provider; otherwise updates keep
                // running and the next result is tried.
                if (locationResult.locations.isNotEmpty() && mLocationManager != null && mLocationManager?.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ) == true
                ) {
                    stopLocationUpdates()
                    // lastLocation is the newest fix in the batch.
                    mLocation = locationResult.lastLocation
                    if (mLocation != null) {
                        locationCallback.onLocationUpdate(mLocation)
                    }
                }
            }
        }

        // Written as == false, so a null manager falls through to startLocationUpdates; only a GPS
        // provider reported as disabled leads to the settings check.
        if (mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            stopLocationUpdates()
            showLocationRequestDefaultDialog()
        } else {
            startLocationUpdates()
        }
    }

    private fun startLocationUpdates() {
        // Either fine or coarse permission is enough; with neither, the caller gets null instead
        // of waiting on the dialog.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            mLocationProgressDialog?.dismiss()
            locationCallback.onLocationUpdate(null)
            return
        }
        // Both fields come from getLocationUpdates, so this runs only after it; results arrive on
        // the main looper, where the dialog is dismissed and the callback is called.
        if (mLocationRequest != null && mLocationCallback != null) {
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest!!,
                mLocationCallback!!,
                Looper.getMainLooper()
            )
        }
    }

    private fun stopLocationUpdates() {
        if (mLocationCallback != null) {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * Asks the settings API whether the current request can be met, with setAlwaysShow(true) so a
     * resolution dialog is offered.
     */
    private fun showLocationRequestDefaultDialog() {
        if (mLocationRequest != null) {
            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
            builder.setAlwaysShow(true)
            val client: SettingsClient = LocationServices.getSettingsClient(context)
            val task: Task<LocationSettingsResponse> =
                client.checkLocationSettings(builder.build())
            task.addOnCompleteListener { task1: Task<LocationSettingsResponse?> ->
                try {
                    val response =
                        task1.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    // Only RESOLUTION_REQUIRED is acted on; other status codes leave the progress
                    // dialog open and make no callback.
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Cast to a resolvable exception.
                            val resolvable = exception as ResolvableApiException
                            // Hand the resolution to the caller so it can show the settings dialog.
                            val intentSenderRequest =
                                IntentSenderRequest.Builder(resolvable.resolution)
                                    .build()
                            locationCallback.onRequestLocationDialog(intentSenderRequest)
                        } catch (e: Exception) {
                            // Ignore.
                        }
                    }
                }
            }
        }
    }

    /**
     * Geocoder lookups block, so this runs on the IO dispatcher. Each line of the first match is
     * followed by a newline, e.g. lines "A" and "B" give "A\nB\n". No match or any Throwable gives
     * an empty string.
     */
    suspend fun getAddress(latitude: Double, longitude: Double): String =
        withContext(Dispatchers.IO) {
            var address = ""
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addresses: MutableList<Address>? =
                    geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val firstAddress: Address = addresses[0]
                    val sb = StringBuilder("")
                    val maxIndex: Int = firstAddress.maxAddressLineIndex
                    var i = 0
                    while (i <= maxIndex) {
                        sb.append(firstAddress.getAddressLine(i)).append("\n")
                        i++
                    }
                    address = sb.toString()
                }
            } catch (e: Throwable) {
            }
            return@withContext address
        }

    /**
     * Blocking version of getAddress that runs on the caller's thread; it catches Exception only
     * and prints its stack trace before returning the empty string.
     */
    fun getAddressFromLatLng(latitude: Double, longitude: Double): String {
        var address = ""
        val geocoder: Geocoder
        geocoder = Geocoder(context, Locale.getDefault())
        var addresses: List<Address>? = null
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses?.isEmpty() == false) {
                val firstAddress = addresses[0]
                val sb = StringBuilder("")

                val maxIndex = firstAddress.maxAddressLineIndex
                // The range is inclusive; maxAddressLineIndex is -1 when the address has no lines,
                // so the loop is skipped.
                for (i in 0..maxIndex) {
                    sb.append(firstAddress.getAddressLine(i)).append("\n")
                }
                address = sb.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    /**
     * onRequestLocationDialog gets a settings resolution for the host to launch, and its result
     * goes to setGPSResult; onLocationUpdate gets the accepted fix, or null when no location
     * permission is granted.
     */
    interface ILocationCallback {
        fun onRequestLocationDialog(intentSenderRequest: IntentSenderRequest)
        fun onLocationUpdate(location: Location?)
    }
}
