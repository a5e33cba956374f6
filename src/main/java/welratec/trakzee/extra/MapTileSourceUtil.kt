package welratec.trakzee.extra

import android.content.Context
import com.google.gson.Gson
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex
import welratec.trakzee.models.MapTypeBean

/**
 * osmdroid tile sources of the map providers a user can choose (map_id of the login's map list).
 * The keys of a provider come with its entry in the map list, which the session keeps for the
 * selected map.
 */
object MapTileSourceUtil {

    /**
     * Pixel size of one tile. The HERE URLs also ask the server for tiles of this size.
     */
    private const val TILE_SIZE = 256

    /**
     * A tile source whose tile URL is built from z, x and y by tileUrl.
     */
    private class UrlTileSource(
        name: String,
        maxZoom: Int,
        baseUrl: String,
        private val tileUrl: (base: String, zoom: Int, x: Int, y: Int) -> String
    ) : OnlineTileSourceBase(name, 0, maxZoom, TILE_SIZE, ".png", arrayOf(baseUrl)) {
        /**
         * osmdroid packs zoom, x and y into one long index. They are unpacked here and passed to
         * tileUrl.
         */
        override fun getTileURLString(pMapTileIndex: Long): String = tileUrl(
            baseUrl,
            MapTileIndex.getZoom(pMapTileIndex),
            MapTileIndex.getX(pMapTileIndex),
            MapTileIndex.getY(pMapTileIndex)
        )
    }

    /**
     * Keys of the selected map provider; empty when the session has none.
     */
    private fun getKeys(context: Context?): MapTypeBean.KeysEntity {
        // A null context falls back to the application context.
        val mapProviderData = SessionHelper.getInstance(context ?: VTSApplication.getInstance()).getMapProviderData()
        // Blank session data is not parsed. The keys then fall back to an empty KeysEntity, so the
        // URLs carry empty key values.
        val mapTypeBean = if (mapProviderData.isBlank()) null else Gson().fromJson(mapProviderData, MapTypeBean::class.java)
        return mapTypeBean?.keys ?: MapTypeBean.KeysEntity()
    }

    /**
     * OpenStreetMap's standard tiles, the default of the OSM provider.
     */
    val welratecTileSource: OnlineTileSourceBase = UrlTileSource(
        "OpenStreetMap", 19, "https://tile.openstreetmap.org/"
    ) { base, zoom, x, y -> "$base$zoom/$x/$y.png" }

    /**
     * HERE map tiles (map tile API 2.1) with the provider's app id and app code.
     */
    fun getHereMapTileSource(context: Context?): OnlineTileSourceBase {
        // The keys are read once, when the source is built. A later change of provider needs a new
        // source.
        val keys = getKeys(context)
        // Tiles are requested at TILE_SIZE pixels in the png8 format.
        return UrlTileSource(
            "HERE", 20, "https://1.base.maps.api.here.com/maptile/2.1/maptile/newest/normal.day/"
        ) { base, zoom, x, y -> "$base$zoom/$x/$y/$TILE_SIZE/png8?app_id=${keys.appId}&app_code=${keys.appKey}" }
    }

    /**
     * HERE map tiles with an API key (map key of the provider).
     */
    fun getHereMapTileSourceV2(context: Context?): OnlineTileSourceBase {
        val keys = getKeys(context)
        return UrlTileSource(
            "HEREv2", 20, "https://1.base.maps.ls.hereapi.com/maptile/2.1/maptile/newest/normal.day/"
        ) { base, zoom, x, y -> "$base$zoom/$x/$y/$TILE_SIZE/png8?apiKey=${keys.mapKey}" }
    }

    /**
     * TomTom basic tiles up to zoom 22, using the provider's map key.
     */
    fun getTomTomTileSource(context: Context?): OnlineTileSourceBase {
        val keys = getKeys(context)
        return UrlTileSource(
            "TOMTOM", 22, "https://api.tomtom.com/map/1/tile/basic/main/"
        ) { base, zoom, x, y -> "$base$zoom/$x/$y.png?key=${keys.mapKey}" }
    }

    /**
     * LocationIQ street tiles up to zoom 18, using the provider's map key.
     */
    fun getLocationIqTileSource(context: Context?): OnlineTileSourceBase {
        val keys = getKeys(context)
        return UrlTileSource(
            "LocationIQ", 18, "https://tiles.locationiq.com/v3/streets/r/"
        ) { base, zoom, x, y -> "$base$zoom/$x/$y.png?key=${keys.mapKey}" }
    }
}
