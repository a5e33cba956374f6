/*
 * Densifies a trip path by inserting evenly spaced points between consecutive points that are far
 * apart. For each pair, getDistance (haversine) gives the metres between them, getBearing gives
 * the compass heading, and interpolate steps along that heading with a flat-earth estimate. New
 * points copy the time, distance and status of the segment's start point.
 */
package welratec.trakzee.util

import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.models.SchoolLiveTripDetailItem
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class LatLngUtils {
    companion object {
        /**
         * The list must not be empty, since last() throws NoSuchElementException; a single point
         * skips the loop and comes back alone.
         */
        fun addExtraPositions(latLngList: ArrayList<SchoolLiveTripDetailItem.Path>): List<SchoolLiveTripDetailItem.Path> {
            val updatedList: MutableList<SchoolLiveTripDetailItem.Path> = ArrayList()
            for (i in 0 until latLngList.size - 1) {
                val start = latLngList[i]
                val end = latLngList[i + 1]
                updatedList.add(start)
                val distance = getDistance(start.position, end.position)
                // Pairs between 10 and 100 metres apart still get no points, because the count
                // truncates to zero; at 250 m the count is 2.
                if (distance > 10.0) {
                    val numberOfIntermediatePositions =
                        (distance / 100.0).toInt() // One intermediate position every 100 metres
                    val bearing = getBearing(start.position, end.position)
                    for (j in 1..numberOfIntermediatePositions) {
                        // The fraction j/(n+1) spaces points evenly and never reaches the end
                        // point; at 250 m with n = 2 they fall at about 83.3 m and 166.7 m.
                        val intermediatePosition =
                            interpolate(
                                LatLng(start.position.latitude, start.position.longitude),
                                bearing,
                                j.toDouble() / (numberOfIntermediatePositions + 1) * distance
                            )
                        val path = SchoolLiveTripDetailItem.Path()
                        path.lat = intermediatePosition.latitude;
                        path.lng = intermediatePosition.longitude;
                        path.timeMillies = start.timeMillies;
                        path.distance = start.distance;
                        path.vehicleStatus = start.vehicleStatus;
                        updatedList.add(path)
                    }
                }
            }
            // The loop adds only each pair's start, so the final point is appended here.
            updatedList.add(latLngList.last())
            return updatedList
        }

        private fun getDistance(start: LatLng, end: LatLng): Double {
            // Haversine formula: a is the squared half-chord, c the central angle in radians, and
            // the result is arc length in metres.
            val R = 6371000.0 // Earth radius in meters
            val dLat = Math.toRadians(end.latitude - start.latitude)
            val dLng = Math.toRadians(end.longitude - start.longitude)
            val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(start.latitude)) * Math.cos(Math.toRadians(end.latitude)) *
                    Math.sin(dLng / 2) * Math.sin(dLng / 2)
            val c = 2 * Math.atan2(sqrt(a), sqrt(1 - a))
            return R * c
        }

        private fun getBearing(start: LatLng, end: LatLng): Double {
            val startLat = Math.toRadians(start.latitude)
            val endLat = Math.toRadians(end.latitude)
            val dLng = Math.toRadians(end.longitude - start.longitude)
            val y = Math.sin(dLng) * Math.cos(endLat)
            val x = Math.cos(startLat) * Math.sin(endLat) -
                    Math.sin(startLat) * Math.cos(endLat) * Math.cos(dLng)
            val bearing =
                Math.toDegrees(Math.atan2(y, x)) // In degrees, range -180 to +180
            // Adding 360 and taking the remainder maps atan2's range to 0..360, so -90 becomes 270
            // (west).
            return (bearing + 360) % 360
        }

        /**
         * Distance becomes degrees of arc; the cosine of the heading moves latitude, and the sine
         * moves longitude scaled by 1/cos(latitude), since longitude degrees shrink toward the
         * poles. 100 m due north is about 0.000898 degrees of latitude, and at 60 degrees latitude
         * the same eastward distance is twice as many degrees of longitude.
         */
        private fun interpolate(start: LatLng, heading: Double, distance: Double): LatLng {
            // Flat approximation: about 111319.9 metres per degree
            val degrees = distance / 111319.9
            val headingRad = Math.toRadians(heading)
            return LatLng(
                start.latitude + cos(headingRad) * degrees,
                start.longitude + degrees * sin(headingRad) / cos(Math.toRadians(start.latitude))
            )
        }
    }
}
