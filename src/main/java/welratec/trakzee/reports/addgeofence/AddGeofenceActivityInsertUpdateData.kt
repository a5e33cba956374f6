/*
 * Suspending extension that asks mMainViewModel for geofence data.
 */
package welratec.trakzee.reports.addgeofence

internal suspend fun AddGeofenceActivity.insertUpdateDataCoroutine() {
    mMainViewModel.getGeoFenceData()
}
