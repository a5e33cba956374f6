/*
 * Gson model of the proof categories offered for address, identity and vehicle proofs, each entry
 * pairing a category id with a type label.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * All parameters default to empty lists, so Kotlin's no-arg constructor leaves an absent key as an
 * empty list.
 */
data class KYCProofCategoryItem(
    @SerializedName("address_proof_type")
    @Expose
    var addressProofType: ArrayList<CategoryData> = arrayListOf(),

    @SerializedName("identity_proof_type")
    @Expose
    var identityProofType: ArrayList<CategoryData> = arrayListOf(),

    @SerializedName("vehicle_proof_type")
    @Expose
    var vehicleProofType: ArrayList<CategoryData> = arrayListOf()

) : Serializable {

    data class CategoryData(
        @SerializedName("category_id")
        @Expose
        var categoryId: Int = 0,

        @SerializedName("type")
        @Expose
        var type: String = ""
    ) : Serializable
}
