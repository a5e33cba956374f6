/*
 * Two-value choice of map provider: Google or OSM.
 */
package welratec.trakzee.extra

enum class MapProvider {
    MAP_PROVIDER_GOOGLE,
    MAP_PROVIDER_OSM;
}
