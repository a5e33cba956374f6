/*
 * Shows one report record from a fleet report on a small map card. populateUI reads a Serializable
 * record from the fragment arguments under the key "Item" and stores it in item. When the base map
 * reports it is ready, onBaseMapReady picks a drawing recipe from the record's runtime class.
 * Single-location records get one marker, a camera call and disableMap with that point. Path or
 * start-to-end records get a start marker, a polyline, an end marker, disableMap with the whole
 * list and boundCamera. populateUI has to run before onBaseMapReady, since the map code reads only
 * item; a null or unlisted record draws nothing.
 */
package welratec.trakzee.reports.idle.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.IBaseMap
import welratec.trakzee.databinding.FragmentMapCardBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.EcoDrivingDetailItem
import welratec.trakzee.models.ElockStatusItem
import welratec.trakzee.models.FuelExpenseDetailItem
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.models.InactiveDetailItem
import welratec.trakzee.models.LoadingUnloadingDetailItem
import welratec.trakzee.models.LockUnlockDetailItem
import welratec.trakzee.models.MaintenanceHistoryDetailItem
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.models.TemperatureTripDetailItem
import welratec.trakzee.models.TodayJobStatusDetailItem
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.models.TripListItem
import welratec.trakzee.models.TripStatusDetailItem
import welratec.trakzee.models.ViolationDetailItem
import welratec.trakzee.widget.BaseMapFragment

/**
 * T is erased at runtime, so it only sets the declared type of item; the drawing logic switches on
 * the record's actual class, not on T.
 */
class CardMapFragment<T> :
    BaseMapFragment<FragmentMapCardBinding>(FragmentMapCardBinding::inflate) {

    /**
     * Stays null until populateUI fills it from the arguments. As a mutable member property it
     * cannot be smart-cast, which is why each branch below casts item again before every use.
     */
    var item: T? = null

    /**
     * Gives the base class R.id.map_container as the id of the map's layout container.
     */
    override fun getMapLayoutResId(): Int {
        return R.id.map_container
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // initializeMap runs through init before the arguments are read, so map setup starts in
        // the same call that loads the record.
        init()
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val bundle = requireArguments()
        // The typed getter is only available from API 33 on
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asking for Serializable::class.java accepts any serializable value, so this call
            // filters nothing more than the older one below. A missing key yields null, which the
            // cast to T? lets through.
            bundle.getSerializable("Item", Serializable::class.java)
        } else {
            bundle.getSerializable("Item")
        } as T?
    }

    /**
     * Runs when the base map is ready. setCheckMapType comes first, before any marker is added,
     * and runs for every record type.
     */
    override fun onBaseMapReady() {
        setCheckMapType()

        // The when has no else branch. A null item, or a class not listed here, returns without
        // any marker, camera call or disableMap.
        when (item) {
            is EcoDrivingDetailItem.EcoDrivingDetail -> {
                // Point records pass 1.0f, 1.0f, 0.5f to addMarker. Idle, Stoppage and all path
                // endpoints pass 0.5f, 0.5f, 0f.
                addMarker(
                    (item as EcoDrivingDetailItem.EcoDrivingDetail).getPosition(),
                    getBitmapFromDrawable(R.drawable.ic_map_normal_marker),
                    1.0f, 1.0f, 0.5f
                )

                // The !! cannot fail here, because the is-check above has already matched a
                // non-null item.
                moveCameraWithObject((item as EcoDrivingDetailItem.EcoDrivingDetail?)!!.getPosition())
                // For a single point, disableMap gets a null list, the point and false. The path
                // branches do the reverse: the list, a null point and true.
                disableMap(
                    null,
                    (item as EcoDrivingDetailItem.EcoDrivingDetail?)!!.getPosition(),
                    false
                )
            }

            is LockUnlockDetailItem -> {
                addMarker(
                    (item as LockUnlockDetailItem).position,
                    getBitmapFromDrawable(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject((item as LockUnlockDetailItem).position)

                disableMap(null, (item as LockUnlockDetailItem).position, false)
            }

            is AcMisusedDetailItem -> {
                addMarker(
                    (item as AcMisusedDetailItem).position,
                    getBitmapFromDrawable(R.drawable.ic_trip_report_end), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject((item as AcMisusedDetailItem).position)

                disableMap(
                    null,
                    (item as AcMisusedDetailItem).position,
                    false
                )
            }

            is IdleDetailItem -> {
                addMarker(
                    (item as IdleDetailItem).position,
                    getBitmapFromDrawable(R.drawable.ic_report_idle_map_icon), 0.5f, 0.5f, 0f
                )

                // moveCameraWithObject is called twice for idle records. The second call, which
                // passes 13f, is the last camera call before disableMap.
                moveCameraWithObject((item as IdleDetailItem).position)
                moveCameraWithObject((item as IdleDetailItem).position, 13f)
                disableMap(null, (item as IdleDetailItem).position, false)
            }

            is TripListItem.TripData -> {
                // Collects the path's positions in stored order. The first position becomes the
                // start marker and the last becomes the end marker.
                val latLngList = (item as TripListItem.TripData)
                    .path
                    .map { it.position } as ArrayList<LatLng>

                // An empty path skips drawing and camera work entirely. A one-point path puts both
                // markers on the same spot and gives the polyline a single point.
                if (latLngList.isNotEmpty()) {
                    addMarker(
                        latLngList[0],
                        getBitmapFromDrawable(R.drawable.ic_report_running_map_icon), 0.5f, 0.5f, 0f
                    )

                    // The running trip path uses R.color.report_path_color at width 5. The
                    // inactive, ignition and AC segments use report_inactive_path_color instead.
                    addPolyLine(
                        color = ContextCompat.getColor(requireActivity(), R.color.report_path_color),
                        width = 5,
                        list = latLngList
                    )

                    addMarker(
                        latLngList.last(),
                        getBitmapFromDrawable(R.drawable.ic_report_map_icon), 0.5f, 0.5f, 0f
                    )

                    // disableMap runs before boundCamera, so it still gets the list even if
                    // boundCamera throws.
                    disableMap(latLngList, null, true)

                    // Any exception from boundCamera is printed and swallowed. The markers and
                    // polyline already added stay on the map, and the fragment does not crash.
                    try {
                        boundCamera(150, latLngList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is StoppageDetailItem -> {
                // Stoppage records carry raw lat/lon fields, so a LatLng is built for each of the
                // three calls. The camera call passes 13f, like the second idle call.
                addMarker(
                    LatLng(
                        (item as StoppageDetailItem).lat,
                        (item as StoppageDetailItem).lon
                    ),
                    getBitmapFromDrawable(R.drawable.ic_report_stoppage_map_pin),
                    0.5f, 0.5f, 0f
                )
                moveCameraWithObject(
                    LatLng(
                        (item as StoppageDetailItem).lat,
                        (item as StoppageDetailItem).lon
                    ), 13f
                )
                disableMap(
                    null,
                    LatLng(
                        (item as StoppageDetailItem).lat,
                        (item as StoppageDetailItem).lon
                    ),
                    false
                )
            }

            is InactiveDetailItem -> {
                // Inactive records become a two-point list from fromLat/fromLon to toLat/toLon, so
                // the polyline is one straight segment. Each !! throws NullPointerException if
                // that coordinate is null.
                val latLngList = arrayListOf<LatLng>()

                latLngList.add(
                    LatLng(
                        (item as InactiveDetailItem).fromLat!!.toDouble(),
                        (item as InactiveDetailItem).fromLon!!.toDouble()
                    )
                )

                latLngList.add(
                    LatLng(
                        (item as InactiveDetailItem).toLat!!.toDouble(),
                        (item as InactiveDetailItem).toLon!!.toDouble()
                    )
                )

                // The list always holds the two points added above, so this block runs whenever
                // the coordinates converted.
                if (latLngList.isNotEmpty()) {
                    addMarker(
                        latLngList[0],
                        getBitmapFromDrawable(R.drawable.ic_inactive_report_start_location),
                        0.5f,
                        0.5f,
                        0f
                    )

                    // Same start-marker, line, end-marker, disableMap, boundCamera sequence as the
                    // trip branch, with the inactive colour and start and end location icons.
                    addPolyLine(
                        color = ContextCompat.getColor(requireActivity(), R.color.report_inactive_path_color),
                        width = 5,
                        list = latLngList
                    )

                    addMarker(
                        latLngList.last(),
                        getBitmapFromDrawable(R.drawable.ic_inactive_report_end_location),
                        0.5f,
                        0.5f,
                        0f
                    )

                    disableMap(latLngList, null, true)

                    try {
                        boundCamera(150, latLngList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is POIDetailItem -> {

                // POI, Violation, Elock and AdasDms records all follow the same recipe: a marker
                // at lat/lon, a camera call and disableMap. They differ only in icon; AdasDms uses
                // the normal marker and the rest use the report icon.
                addMarker(
                    LatLng(
                        (item as POIDetailItem).lat,
                        (item as POIDetailItem).lon
                    ),
                    getBitmapFromDrawable(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject(
                    LatLng(
                        (item as POIDetailItem).lat,
                        (item as POIDetailItem).lon
                    ),
                )

                disableMap(
                    null,
                    LatLng(
                        (item as POIDetailItem).lat,
                        (item as POIDetailItem).lon
                    ),
                    false
                )
            }

            is IgnitionDetailItem -> {
                // Ignition records are drawn as a straight segment from startLat/startLng to
                // endLat/endLng. The start gets the ignition-start icon and the end gets the
                // analog ignition icon.
                val latLngList = arrayListOf<LatLng>()

                latLngList.add(
                    LatLng(
                        (item as IgnitionDetailItem).startLat,
                        (item as IgnitionDetailItem).startLng
                    )
                )

                latLngList.add(
                    LatLng(
                        (item as IgnitionDetailItem).endLat,
                        (item as IgnitionDetailItem).endLng
                    )
                )

                if (latLngList.isNotEmpty()) {
                    addMarker(
                        latLngList[0],
                        getBitmapFromDrawable(R.drawable.ic_ignition_start),
                        0.5f,
                        0.5f,
                        0f
                    )

                    addPolyLine(
                        color = ContextCompat.getColor(requireActivity(), R.color.report_inactive_path_color),
                        width = 5,
                        list = latLngList
                    )

                    addMarker(
                        latLngList.last(),
                        getBitmapFromDrawable(R.drawable.ic_analog_report_ignition),
                        0.5f,
                        0.5f,
                        0f
                    )

                    disableMap(latLngList, null, true)

                    try {
                        boundCamera(150, latLngList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is ViolationDetailItem -> {
                addMarker(
                    LatLng(
                        (item as ViolationDetailItem).lat,
                        (item as ViolationDetailItem).lon
                    ),
                    getBitmapFromDrawable(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject(
                    LatLng(
                        (item as ViolationDetailItem).lat,
                        (item as ViolationDetailItem).lon
                    )
                )

                disableMap(
                    null,
                    LatLng(
                        (item as ViolationDetailItem).lat,
                        (item as ViolationDetailItem).lon
                    ),
                    false
                )
            }

            is ElockStatusItem -> {
                addMarker(
                    LatLng(
                        (item as ElockStatusItem).lat,
                        (item as ElockStatusItem).lon
                    ),
                    getBitmapFromDrawable(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject(
                    LatLng(
                        (item as ElockStatusItem?)!!.lat,
                        (item as ElockStatusItem).lon
                    )
                )

                disableMap(
                    null,
                    LatLng(
                        (item as ElockStatusItem).lat,
                        (item as ElockStatusItem).lon
                    ),
                    false
                )
            }

            is AdasDmsObjectDetailItem -> {
                addMarker(
                    LatLng(
                        (item as AdasDmsObjectDetailItem).lat,
                        (item as AdasDmsObjectDetailItem).lon
                    ),
                    getBitmapFromDrawable(R.drawable.ic_map_normal_marker), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject(
                    LatLng(
                        (item as AdasDmsObjectDetailItem).lat,
                        (item as AdasDmsObjectDetailItem).lon
                    )
                )

                disableMap(
                    null,
                    LatLng(
                        (item as AdasDmsObjectDetailItem).lat,
                        (item as AdasDmsObjectDetailItem).lon
                    ),
                    false
                )
            }

            is AcDetailItem -> {
                // AC records use the same two-point layout as ignition. The start point gets the
                // AC-on icon and the end point gets the AC-off icon.
                val latLngList = arrayListOf<LatLng>()

                latLngList.add(
                    LatLng(
                        (item as AcDetailItem).startLat,
                        (item as AcDetailItem).startLng
                    )
                )

                latLngList.add(
                    LatLng(
                        (item as AcDetailItem).endLat,
                        (item as AcDetailItem).endLng
                    )
                )

                if (latLngList.isNotEmpty()) {
                    addMarker(
                        latLngList[0],
                        getBitmapFromDrawable(R.drawable.ic_ac_on_report),
                        0.5f,
                        0.5f,
                        0f
                    )

                    addPolyLine(
                        color = ContextCompat.getColor(requireActivity(), R.color.report_inactive_path_color),
                        width = 5,
                        list = latLngList
                    )

                    addMarker(
                        latLngList.last(),
                        getBitmapFromDrawable(R.drawable.ic_off_ac_report),
                        0.5f,
                        0.5f,
                        0f
                    )

                    disableMap(latLngList, null, true)

                    try {
                        boundCamera(150, latLngList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is FuelTripListItem.TripData -> {
                // Fuel trips are drawn exactly like ordinary trips, from their own path positions.
                val latLngList = (item as FuelTripListItem.TripData)
                    .path
                    .map { it.position } as ArrayList<LatLng>

                if (latLngList.isNotEmpty()) {
                    addMarker(
                        latLngList[0],
                        getBitmapFromDrawable(R.drawable.ic_report_running_map_icon), 0.5f, 0.5f, 0f
                    )

                    addPolyLine(
                        color = ContextCompat.getColor(requireActivity(), R.color.report_path_color),
                        width = 5,
                        list = latLngList
                    )

                    addMarker(
                        latLngList.last(),
                        getBitmapFromDrawable(R.drawable.ic_report_map_icon), 0.5f, 0.5f, 0f
                    )

                    disableMap(latLngList, null, true)

                    try {
                        boundCamera(150, latLngList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is LoadingUnloadingDetailItem -> {
                // The marker image comes from ImageHelper. It gets true only when the event,
                // lowercased with Locale.ENGLISH, equals "loading". For example, "Loading" gives
                // true and "Unloading" gives false. Locale.ENGLISH keeps "LOADING" from becoming a
                // dotless-i spelling under a Turkish default locale.
                addMarker(
                    LatLng(
                        (item as LoadingUnloadingDetailItem).lat,
                        (item as LoadingUnloadingDetailItem).lon
                    ), ImageHelper(requireActivity()).getLoadEventBitmapImage((item as LoadingUnloadingDetailItem).event.lowercase(
                        Locale.ENGLISH) == "loading"), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject(
                    LatLng(
                        (item as LoadingUnloadingDetailItem).lat,
                        (item as LoadingUnloadingDetailItem).lon
                    ),
                )

                disableMap(
                    null,
                    LatLng(
                        (item as LoadingUnloadingDetailItem).lat,
                        (item as LoadingUnloadingDetailItem).lon
                    ),
                    false
                )
            }

            is TodaysJobDetailItem -> {
                // Today's job reuses the stoppage pin, but with 1.0f, 1.0f, 0.5f where the
                // stoppage branch passes 0.5f, 0.5f, 0f.
                addMarker(
                    LatLng(
                        (item as TodaysJobDetailItem).lat,
                        (item as TodaysJobDetailItem).lon
                    ),
                    getBitmapFromDrawable(R.drawable.ic_report_stoppage_map_pin), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject(
                    LatLng(
                        (item as TodaysJobDetailItem).lat,
                        (item as TodaysJobDetailItem).lon
                    ),
                )

                disableMap(
                    null,
                    LatLng(
                        (item as TodaysJobDetailItem).lat,
                        (item as TodaysJobDetailItem).lon
                    ),
                    false
                )
            }

            is MaintenanceHistoryDetailItem -> {
                // Maintenance history, fuel expense and today-job-status records expose a ready
                // LatLng, through position or getPosition(), instead of separate lat/lon fields.
                addMarker(
                    (item as MaintenanceHistoryDetailItem).position,
                    getBitmapFromDrawable(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject((item as MaintenanceHistoryDetailItem).position)
                disableMap(null, (item as MaintenanceHistoryDetailItem).position, false)
            }

            is TripStatusDetailItem -> {

                // Only this branch hands its work to checkIfFragmentAttached. The block calls
                // requireContext, which throws IllegalStateException when the fragment has no
                // context.
                checkIfFragmentAttached {
                    // A local val allows a single cast, then plain property access for the rest of
                    // the block.
                    val tripStatusDetail = item as TripStatusDetailItem
                    // The marker image is built by ImageHelper from the record's points value with
                    // false, instead of a fixed drawable resource.
                    addMarker(
                        tripStatusDetail.position,
                        ImageHelper(requireContext()).getPointImageWithNumberForMap(
                            tripStatusDetail.points, false
                        ), 1.0f, 1.0f, 0.5f
                    )

                    moveCameraWithObject(tripStatusDetail.position)

                    disableMap(null, tripStatusDetail.position, false)
                }

            }

            is FuelExpenseDetailItem -> {
                addMarker(
                    (item as FuelExpenseDetailItem).getPosition(),
                    getBitmapFromDrawable(R.drawable.ic_fuel_expense_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject((item as FuelExpenseDetailItem).getPosition())

                disableMap(null, (item as FuelExpenseDetailItem?)!!.getPosition(), false)
            }

            is TodayJobStatusDetailItem -> {
                addMarker(
                    (item as TodayJobStatusDetailItem).getPosition(),
                    getBitmapFromDrawable(R.drawable.ic_report_map_icon), 1.0f, 1.0f, 0.5f
                )

                moveCameraWithObject((item as TodayJobStatusDetailItem).getPosition())
                disableMap(null, (item as TodayJobStatusDetailItem).getPosition(), false)
            }

            is TemperatureTripDetailItem -> {
                // Temperature trips read each path element through getPosition() rather than a
                // position property. From there they follow the trip recipe.
                val latLngList = (item as TemperatureTripDetailItem)
                    .path
                    .map { it.getPosition() } as ArrayList<LatLng>

                if (latLngList.isNotEmpty()) {
                    addMarker(
                        latLngList[0],
                        getBitmapFromDrawable(R.drawable.ic_report_running_map_icon), 0.5f, 0.5f, 0f
                    )

                    addPolyLine(
                        color = ContextCompat.getColor(requireActivity(), R.color.report_path_color),
                        width = 5,
                        list = latLngList
                    )

                    addMarker(
                        latLngList.last(),
                        getBitmapFromDrawable(R.drawable.ic_report_map_icon), 0.5f, 0.5f, 0f
                    )

                    disableMap(latLngList, null, true)

                    try {
                        boundCamera(150, latLngList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Rasterizes a drawable resource into a bitmap for addMarker. The bitmap matches the
     * drawable's intrinsic size; for example, a drawable reporting 48 by 36 pixels yields a 48x36
     * bitmap.
     */
    private fun getBitmapFromDrawable(drawableId: Int): Bitmap {

        val drawable = ContextCompat.getDrawable(requireActivity(), drawableId)

        // A blank 20x20 ARGB_8888 bitmap is made first. It is returned unchanged when the resource
        // resolves to no drawable, so callers always get a non-null Bitmap.
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Setting the bounds to the full canvas makes the drawable fill the new bitmap.
            // Without this it would draw at its default bounds.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    /**
     * Beyond the superclass call, pausing only writes an info log under the tag "onPause".
     */
    override fun onPause() {
        super.onPause()
        Log.i("onPause", "onPause")
    }

    /**
     * init is the single entry point for map setup and is called from populateUI on every view
     * population.
     */
    fun init() {
        initializeMap()
    }

    /**
     * Returns an empty string as the screen name the base class asks for.
     */
    override fun getFirebaseScreenName(): String = ""
}
