/*
 * Models a rental charge response. invoiceData holds one invoice's amounts and chargeInclTax a
 * total including tax. modelTeriffPlanData has one entry per vehicle model, and each entry carries
 * its own list of TeriffPlan rows. Keys are uppercase at the top and invoice levels but snake_case
 * inside the model and plan classes.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VehicleRentItem {
    @Expose
    @SerializedName("INVOICE_DATA")
    var invoiceData: InvoiceDataEntity? = null

    @Expose
    @SerializedName("CHARGE_INCL_TAX")
    var chargeInclTax = 0.0

    @Expose
    @SerializedName("MODEL_TERIFF_PLAN_DATA")
    var modelTeriffPlanData: ArrayList<ModelTeriffPlanData> = arrayListOf()

    /**
     * Amounts default to 0.0 and duration to null when their keys are absent. Unlike the two
     * nested classes below, this class is not Serializable.
     */
    class InvoiceDataEntity {
        @Expose
        @SerializedName("REFUNDABLE_AMOUNT")
        var refundableAmount = 0.0

        @Expose
        @SerializedName("PAYABLE_AMOUNT")
        var payableAmount = 0.0

        @Expose
        @SerializedName("INITIAL_AMOUNT")
        var initialAmount = 0.0

        @Expose
        @SerializedName("CHARGES")
        var charges = 0.0

        @Expose
        @SerializedName("TAX")
        var tax = 0.0

        @Expose
        @SerializedName("DURATION")
        var duration: String? = null

        @Expose
        @SerializedName("IS_AMOUNT_REFUNDABLE")
        var isAmountRefundable = false
    }

    /**
     * Per-model totals, with and without tax, cover vehicleCount vehicles. There is no no-argument
     * constructor, so Gson creates the object without running Kotlin's constructor, and a missing
     * key leaves a String or List field null despite its non-null type.
     */
    class ModelTeriffPlanData(@Expose @SerializedName("this_model_all_vehicle_total_charge_without_tax") var thisModelAllVehicleTotalChargeWithoutTax: Double, @Expose @SerializedName("model_name") val modelName: String, @Expose @SerializedName("teriff_plan_type_all") var teriffPlanTypeAll: Boolean, @Expose @SerializedName("this_model_all_vehicle_total_charge") var thisModelAllVehicleTotalCharge: Double, @Expose @SerializedName("teriff_plan") var teriffPlan: List<TeriffPlan>, @Expose @SerializedName("model_id") var modelId: Int, @Expose @SerializedName("vehicle_count") var vehicleCount: Int) : Serializable {
    }

    /**
     * One tariff line of a model: charges and tax for priceFor, the charge summed over all
     * vehicles, and the weekend-day settings.
     */
    class TeriffPlan(@Expose @SerializedName("all_vehicle_calculated_charges") var allVehicleCalculatedCharges: Double, @Expose @SerializedName("charges") var charges: Double, @Expose @SerializedName("price_for") val priceFor: String, @Expose @SerializedName("no_week_end") var noWeekEnd: Boolean, @Expose @SerializedName("week_end_days") val weekEndDays: String, @Expose @SerializedName("tax") var tax: Double) : Serializable
}
