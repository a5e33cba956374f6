package welratec.trakzee.extra

/**
 * The map providers the app can switch to at run time.
 */
object AppRuntimeConstants {
    /**
     * The same MapProvider entries under a second name, not separate values.
     */
    val MAP_PROVIDER_GOOGLE = MapProvider.MAP_PROVIDER_GOOGLE
    val MAP_PROVIDER_OSM = MapProvider.MAP_PROVIDER_OSM
}
