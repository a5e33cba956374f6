/*
 * Sealed payment outcome where Success holds non-null data and Error holds an exception, its
 * message defaulting to the localized text.
 */
package welratec.trakzee.base

sealed class PaymentResult<out T> {
    class Success<out T : Any>(val data: T) : PaymentResult<T>()
    class Error(val exception: Exception, val message: String = exception.localizedMessage.orEmpty()) : PaymentResult<Nothing>()
    class Loading(val T: Any) : PaymentResult<Nothing>()
}
