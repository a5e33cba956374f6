/*
 * Gson model for a KYC record read from the "kyc_data" key. The nested KYCData holds three proof
 * groups (address, identity and vehicle), each with a type code, a proof number and an attachment
 * string, plus a free-text remark.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being a data class, its equals, hashCode and copy cover kycData only; it can be serialized
 * because KYCData also implements Serializable.
 */
data class KYCDetailItem(
    @SerializedName("kyc_data")
    @Expose
    var kycData: KYCData,
) : Serializable {

    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor; Gson builds through it,
     * and any missing key keeps -1 for a type code or an empty string.
     */
    data class KYCData(

        // address_proof_type
        @SerializedName("address_proof_type")
        @Expose
        var addressProofType: Int = -1,

        @SerializedName("address_proof_proof_no")
        @Expose
        var addressProofProofNo: String = "",

        @SerializedName("address_proof_attachment")
        @Expose
        var addressProofAttachment: String = "",

        // identity_proof_type
        @SerializedName("identity_proof_type")
        @Expose
        var identityProofType: Int = -1,

        @SerializedName("identity_proof_proof_no")
        @Expose
        var identityProofProofNo: String = "",

        @SerializedName("identity_proof_attachment")
        @Expose
        var identityProofAttachment: String = "",

        // vehicle_proof_type
        @SerializedName("vehicle_proof_type")
        @Expose
        var vehicleProofType: Int = -1,

        @SerializedName("vehicle_proof_proof_no")
        @Expose
        var vehicleProofProofNo: String = "",

        @SerializedName("vehicle_proof_attachment")
        @Expose
        var vehicleProofAttachment: String = "",

        @SerializedName("remark")
        @Expose
        var remark: String = ""

    ) : Serializable

}
