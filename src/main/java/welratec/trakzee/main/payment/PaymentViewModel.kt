/*
 * Runs a payment flow's server requests and publishes each outcome as a PaymentResult in a
 * LiveData field that the UI observes. Each request method launches a coroutine in viewModelScope,
 * so pending work is cancelled when the ViewModel is cleared. Most requests build a body with
 * getJsonProperty from stored preference values plus caller-supplied ids, await the remote call,
 * and set the matching field. getResellerData takes an admin id and getCompanyData takes a
 * reseller id, so their results depend on ids picked from the previous list. Several methods set
 * their field back to null after publishing, so an observer that subscribes later is not handed an
 * old result.
 */
package welratec.trakzee.main.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.base.toPaymentAPIResult
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.PaymentInfo
import welratec.trakzee.models.PaymentOverviewItem
import welratec.trakzee.models.PaymentVehicleItem
import welratec.trakzee.models.PaymentVehicleSelect
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem

class PaymentViewModel : BaseViewModel() {

    val mPaymentInfo = MutableLiveData<PaymentResult<PaymentInfo>>()
    val mPaymentVehicle = MutableLiveData<PaymentResult<PaymentVehicleItem>>()
    /**
     * These fields are plain holders set from outside; none of the request methods below reads
     * them, since each request takes its ids as arguments instead.
     */
    var mPaymentDurationId = MutableLiveData<Int>()
    var mPaymentTypeId = MutableLiveData<Int>()
    var mPaymentTypeName = MutableLiveData<String>()
    var mExpiredVehicle = MutableLiveData<String>()
    var mSoonExpiredVehicle = MutableLiveData<String>()
    var mSufficientVehicle = MutableLiveData<String>()
    var mPaymentSelect = MutableLiveData<PaymentVehicleSelect>()
    var mBillingAmount = MutableLiveData<PaymentResult<JsonObject>>()
    var mPaymentData = MutableLiveData<PaymentResult<JsonObject>>()
    var mPaymentPage = MutableLiveData<PaymentResult<JsonObject>>()
    var mMobileNo = MutableLiveData<String>()
    var mName = MutableLiveData<String>()
    var mEmail = MutableLiveData<String>()
    var mListAdmin = MutableLiveData<PaymentResult<ArrayList<AdminItem>>>()
    var mListReseller = MutableLiveData<PaymentResult<ArrayList<ResellerItem>>>()
    var mListCompany = MutableLiveData<PaymentResult<ArrayList<CompanyDataItem>>>()
    var admin = MutableLiveData<SpinnerItem>()
    var reseller = MutableLiveData<SpinnerItem>()
    var compnay = MutableLiveData<SpinnerItem>()

    /**
     * The empty-string defaults are sent unchanged as admin_id, reseller_id and company_id,
     * whereas getBillingAmount defaults the same keys to "0".
     */
    fun getPaymentInfo(adminId: String = "", resellerId: String = "", companyId:String = "") {
        // Set before launching so observers can show progress at once; getBillingAmount and
        // getWebPage publish no Loading state.
        mPaymentInfo.value = PaymentResult.Loading("Loading")
        viewModelScope.launch {
            try {
                // data is the same LiveData object as mPaymentInfo, so writing to it updates the
                // observed field.
                val data = mPaymentInfo
                val jsonProperty = getJsonProperty(
                    "payment_type" to preference.getPaymentType(),
                    "payment_mode" to preference.getPaymentMode(),
                    "tariff_plan_id" to preference.getTariffPlanId(),
                    "currency_unit" to preference.getCurrencyUnit(),
                    "gateway_category_id" to preference.getGatewayCategoryId(),
                    "admin_id" to adminId,
                    "reseller_id" to resellerId,
                    "company_id" to companyId
                )
                val response = remote.getPaymentInfo(jsonProperty)
                // The conversion to a PaymentResult happens in toPaymentAPIResult; any exception
                // from it or from the remote call lands in the catch block below.
                data.value = response.toPaymentAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure, whether network, parsing or conversion, is surfaced as an Error
                // that wraps the original exception.
                mPaymentInfo.value = PaymentResult.Error(e)
            }
        }
    }

    fun getPaymentVehicle(adminId: String = "", resellerId: String = "", companyId:String = "") {
        // Follows the same Loading, then result or Error sequence as getPaymentInfo, with a
        // smaller body that has no tariff, currency or gateway keys.
        mPaymentVehicle.value = PaymentResult.Loading("Loading")
        viewModelScope.launch {
            try {
                val data = mPaymentVehicle
                val jsonProperty = getJsonProperty(
                    "payment_type" to preference.getPaymentType(),
                    "admin_id" to adminId,
                    "reseller_id" to resellerId,
                    "company_id" to companyId
                )
                val response = remote.getPaymentVehicle(jsonProperty)
                data.value = response.toPaymentAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mPaymentVehicle.value = PaymentResult.Error(e)
            }
        }
    }

    /**
     * The caller supplies the gateway category as paymentId, while getPaymentInfo reads it from
     * preferences instead.
     */
    fun getBillingAmount(
        durationId: Int,
        vehicleId: String,
        paymentId: String,
        adminId: String = "0",
        resellerId: String = "0",
        companyId: String = "0"
    ) {
        viewModelScope.launch {
            try {
                val data = mBillingAmount
                val jsonProperty = getJsonProperty(
                    "duration_id" to durationId,
                    "vehicle_id" to vehicleId,
                    "payment_type" to preference.getPaymentType(),
                    "currency_unit" to preference.getCurrencyUnit(),
                    "gateway_category_id" to paymentId,
                    "admin_id" to adminId,
                    "reseller_id" to resellerId,
                    "company_id" to companyId
                )
                val response = remote.getBillingAmount(jsonProperty)
                data.value = response.toPaymentAPIResult()
                // LiveData.setValue on the main thread notifies active observers synchronously, so
                // they receive the result before this reset clears the field for later
                // subscribers.
                mBillingAmount.value = null
            } catch (e: Exception) {
                e.printStackTrace()
                mBillingAmount.value = PaymentResult.Error(e)
            }
        }
    }

    /**
     * Combines the chosen ids, amount and contact details from requestData with stored preference
     * values into one request for the payment page.
     */
    fun getWebPage(requestData: PaymentOverviewItem) {
        viewModelScope.launch {
            try {
                val jsonProperty = getJsonProperty(
                    "admin_entity_id" to requestData.adminId,
                    "reseller_entity_id" to requestData.resellerId,
                    "company_id" to requestData.companyId,
                    "recharge_for" to preference.getRechargeFor(),
                    "bill_amount" to requestData.billAmount,
                    "name" to requestData.name,
                    "email" to requestData.email,
                    "mobile_no" to requestData.mobileNo,
                    "duration_id" to requestData.durationId.toInt(),
                    "vehicle_ids" to requestData.vehicleId,
                    "currency_unit" to preference.getCurrencyUnit(),
                    "payment_method" to requestData.paymentId.toInt(),
                    "payment_gateway" to requestData.paymentGatewayName,
                    "payment_mode" to preference.getPaymentMode(),
                    "billing_history_id" to requestData.billingHistoryId,
                    "payment_type" to preference.getPaymentType(),
                )
                val data = mPaymentPage
                val response = remote.getPaymentPage(jsonProperty)
                data.value = response.toPaymentAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mPaymentPage.value = PaymentResult.Error(e)
            }
            // This runs after both the success path and the catch, so either outcome is delivered
            // to active observers and then cleared.
            mPaymentPage.value = null
        }
    }

    /**
     * Unlike the other methods, this one wraps the response itself instead of calling
     * toPaymentAPIResult, checking isSuccess and data separately.
     */
    fun getAdminData() {
        mListAdmin.value = PaymentResult.Loading("Loading")
        viewModelScope.launch {
            try {
                val response = remote.getAdminDetail(preference.getUserId())
                if (response.isSuccess) {
                    // A successful response with null data still counts as a failure, reported
                    // with the server's message.
                    response.data?.let {
                        mListAdmin.value = PaymentResult.Success(it)
                    } ?: kotlin.run {
                        mListAdmin.value = PaymentResult.Error(IllegalStateException(response.message))
                    }
                } else {
                    // The server message becomes the text of an IllegalStateException, so the UI
                    // handles an API refusal through the same Error path as a thrown exception.
                    mListAdmin.value = PaymentResult.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mListAdmin.value = PaymentResult.Error(e)
            }
        }
        mListAdmin.value = null
    }

    /**
     * adminId may be null and is passed through to the remote call unchanged.
     */
    fun getResellerData(adminId: String?) {
        mListReseller.value = PaymentResult.Loading("Loading")
        viewModelScope.launch {
            try {
                val response = remote.getResellerDetail(preference.getUserId(), adminId)
                if (response.isSuccess) {
                    response.data?.let {
                        mListReseller.value = PaymentResult.Success(it)
                    } ?: kotlin.run {
                        mListReseller.value = PaymentResult.Error(IllegalStateException(response.message))
                    }
                } else {
                    mListReseller.value = PaymentResult.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mListReseller.value = PaymentResult.Error(e)
            }
            // As in getWebPage, the reset follows both success and failure, so each reseller
            // result is delivered once to the current observers.
            mListReseller.value = null
        }
    }

    /**
     * Same success, null-data and failure handling as getAdminData, filtered by resellerId; the
     * third argument is always the literal "0".
     */
    fun getCompanyData(resellerId: String?) {
        mListCompany.value = PaymentResult.Loading("Loading")
        viewModelScope.launch {
            try {
                val response = remote.getCompanyDetail(preference.getUserId(), resellerId, "0")
                if (response.isSuccess) {
                    response.data?.let {
                        mListCompany.value = PaymentResult.Success(it)
                    } ?: kotlin.run {
                        mListCompany.value = PaymentResult.Error(IllegalStateException(response.message))
                    }
                } else {
                    mListCompany.value = PaymentResult.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mListCompany.value = PaymentResult.Error(e)
            }
            // Cleared after delivery so that a later observer does not reuse an old company list.
            mListCompany.value = null
        }
    }

}
