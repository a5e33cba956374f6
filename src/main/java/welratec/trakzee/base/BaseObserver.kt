/*
 * Abstract RxJava Observer for ApiResponse streams. It adds its subscription to the BaseView's
 * disposables and hides loading on each response or error. It passes successful responses to
 * onSuccess and reports failures through onUnknownError.
 */
package welratec.trakzee.base

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import welratec.trakzee.extension.isUnauthorized
import welratec.trakzee.remote.ApiResponse

abstract class BaseObserver<T : ApiResponse<*>> protected constructor(private val baseView: BaseView) :
    Observer<T> {

    override fun onSubscribe(d: Disposable) {
        baseView.addToDisposable(d)
    }

    override fun onNext(response: T) {
        baseView.hideLoading()
        if (response.isSuccess)
            onSuccess(response)
        else
            baseView.onUnknownError(response.message!!)
    }

    override fun onError(t: Throwable) {
        baseView.hideLoading()
        if (t is HttpException) {
            // Unauthorized HTTP errors return here without calling onUnknownError, so no generic
            // error is reported for them.
            if (t.isUnauthorized()) {
                return
            }
        }
        baseView.onUnknownError(t.message)
    }

    override fun onComplete() {

    }

    abstract fun onSuccess(response: T)

}
