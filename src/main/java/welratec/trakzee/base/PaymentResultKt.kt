/*
 * Maps an ApiResponse to a PaymentResult. A successful response with data becomes Success. A
 * successful response without data becomes Error, and so does any failed response, each carrying
 * the response message.
 */
@file:JvmName("PaymentResultKt")

package welratec.trakzee.base

import welratec.trakzee.remote.ApiResponse

fun <T : Any> ApiResponse<T>.toPaymentAPIResult(): PaymentResult<T> {
    return if (isSuccess) {
        if (data != null)
            PaymentResult.Success(data!!)
        else
            PaymentResult.Error(IllegalStateException(message))
    } else {
        if (message.isNullOrEmpty())
            PaymentResult.Error(Exception(message))
        else
            PaymentResult.Error(IllegalStateException(message))

    }
}
