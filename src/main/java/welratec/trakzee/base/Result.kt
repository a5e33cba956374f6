package welratec.trakzee.base

/**
 * Outcome of a server or database call, as the view models post it: the data, the failure, or a
 * loading state.
 */
sealed class Result<out T> {
    /**
     * Success carries the value, while Error and Loading are Result<Nothing>, so either one fits
     * any Result<T>.
     */
    class Success<out T>(val data: T) : Result<T>()
    /**
     * message defaults to the exception's localized message, or an empty string when that is null.
     */
    class Error(val exception: Exception, val message: String = exception.localizedMessage.orEmpty()) : Result<Nothing>()
    /**
     * The Loading payload is untyped.
     */
    class Loading(val T: Any) : Result<Nothing>()
}
