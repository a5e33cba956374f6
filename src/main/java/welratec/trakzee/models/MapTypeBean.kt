/*
 * Gson model for one map provider's settings: its id, name, source, whether it is the default, its
 * selectable map types and its keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MapTypeBean {
    @SerializedName("default_map")
    @Expose
    var isDefaultMap = false

    /**
     * types starts as an empty list, so reading it is null-free unless the JSON sets it to null.
     */
    @SerializedName("types")
    @Expose
    var types = ArrayList<TypesEntity>()

    /**
     * keys stays null when the JSON has no "keys" object, so callers must check before reading it.
     */
    @SerializedName("keys")
    @Expose
    var keys: KeysEntity? = null

    @SerializedName("map_id")
    @Expose
    var mapId = 0

    @SerializedName("map_src")
    @Expose
    var mapSrc = ""

    @SerializedName("map_name")
    @Expose
    var mapName = ""

    /**
     * One selectable map type, listed under the provider's "types" array.
     */
    class TypesEntity {
        @SerializedName("type_id")
        @Expose
        var typeId = 0

        @SerializedName("type_name")
        @Expose
        var typeName = ""
    }

    /**
     * Key and id strings for the provider, each defaulting to an empty string when absent from the
     * JSON.
     */
    class KeysEntity {
        @SerializedName("app_key")
        @Expose
        var appKey = ""

        @SerializedName("app_id")
        @Expose
        var appId = ""

        @SerializedName("map_key")
        @Expose
        var mapKey = ""

        @SerializedName("android_key")
        @Expose
        var androidKey = ""
    }
}
