package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * One saved POI as getPOIData returns it for editing. Fields stay null when the server leaves them
 * out, so the edit screen keeps its defaults for them.
 */
class POIDataBean {
    @SerializedName("poi_type_id")
    var poiTypeId: String? = null

    @SerializedName("company_id")
    var companyId: String? = null

    @SerializedName("reseller_id")
    var resellerId: String? = null

    @SerializedName("place_name")
    var placeName: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null
}
