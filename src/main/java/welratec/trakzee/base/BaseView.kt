/*
 * Callbacks a screen implements to show loading, report each error kind, keep RxJava disposables
 * and handle back presses, with the back-press callback off by default.
 */
package welratec.trakzee.base

import io.reactivex.disposables.Disposable

interface BaseView {
    fun showLoading()

    fun hideLoading()

    fun onUnknownError(message: String?)

    fun onNetworkError()

    fun onTimeout()

    fun onResponseNull()

    fun addToDisposable(disposable: Disposable)

    fun onBackPressManage()

    fun needOnBackPressCallBack(): Boolean {
        return false
    }
}
