/*
 * Sealed state wrapper for loading, success with data, or failure with a Throwable. The factory
 * functions return the base type MainResult<T>, so callers never name a subclass.
 */
package welratec.trakzee.base

sealed class MainResult<out T> {
    class Loading<out T> : MainResult<T>()
    data class Success<out T>(val data: T) : MainResult<T>()
    data class Failure<out T>(val message: Throwable) : MainResult<T>()

    companion object {
        fun <T> loading(): MainResult<T> {
            return Loading()
        }

        fun <T> success(data: T): MainResult<T> {
            return Success(data)
        }

        fun <T> failure(message: Throwable): MainResult<T> {
            return Failure(message)
        }
    }
}
