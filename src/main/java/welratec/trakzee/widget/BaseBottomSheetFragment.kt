/*
 * A base bottom sheet that inflates a view binding through the constructor's inflate function and
 * passes the BaseView callbacks (loading, errors, timeouts, disposables) to a host BaseActivity.
 * onAttach must run before anything else. It creates the CompositeDisposable and the KProgressHUD
 * and casts the context to BaseActivity, so attaching to any other activity type throws
 * ClassCastException. onCreateView fills the binding, which stays readable until onDestroy clears
 * it. Network calls go through remote, which builds a service from SessionHelper values on each
 * read. The permission helpers check grants and, after a permanent denial, can send the user to
 * the app's settings screen.
 */
package welratec.trakzee.widget

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding

import com.codersworld.safelib.SafeLock
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import welratec.trakzee.R
import welratec.trakzee.base.BaseView
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService

/**
 * Subclasses pass an inflate function, such as a generated binding's ::inflate reference.
 * onCreateView calls it with attachToParent set to false.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) :
    BottomSheetDialogFragment(), BaseView {

    /**
     * Backing field for binding. It is null before onCreateView and after onDestroy.
     */
    private var _binding: VB? = null

    private var compositeDisposable: CompositeDisposable? = null
    private var disposableLogout: Disposable? = null
    lateinit var mBaseContext: BaseActivity<*>
    /**
     * Reading binding outside that window throws NullPointerException because of the !! assertion.
     */
    val binding: VB
        get() = _binding!!
    /**
     * Reads the host activity's value on every access, so it needs onAttach to have set
     * mBaseContext first.
     */
    protected val mSafeLock: SafeLock?
        get() = mBaseContext.mSafeLock
    private var progress: KProgressHUD? = null

    override fun onAttach(context: Context) {
        setHasOptionsMenu(true)
        compositeDisposable = CompositeDisposable()
        // The HUD cannot be cancelled by the user and draws no dim layer. In this class only
        // hideLoading dismisses it, and onDestroyView calls hideLoading.
        progress = KProgressHUD(requireActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
        super.onAttach(context)
        // Every later cast to BaseActivity relies on the host passing this check.
        mBaseContext = context as BaseActivity<*>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves it to the framework to add the root view to the dialog's container.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    fun setTitle(title: String?) {
        try {
            // Sets the host activity's action bar title, not anything inside the sheet, and clears
            // the subtitle. Any exception, for example when the fragment is not attached, is
            // printed and swallowed.
            val actionBar = (requireActivity() as BaseActivity<*>).supportActionBar
            if (actionBar != null) {
                actionBar.title = title
                actionBar.subtitle = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val helper: SessionHelper
        get() = SessionHelper.getInstance(requireContext())

    /**
     * Each read asks MyRetrofit for a service built from the current base URL, user id and
     * selected project id. A change in the session therefore applies on the next read.
     */
    val remote: VtsService
        get() = MyRetrofit.getInstance(
            helper.baseUrl,
            helper.userId,
            helper.selectedProjectId
        ).create(VtsService::class.java)

    fun makeToast(message: String) {
        try {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the error to the activity, while serverErrorToast below shows the message from this
     * fragment.
     */
    fun makeServerErrorToast() {
        (requireActivity() as BaseActivity<*>).serverErrorToast()
    }

    /**
     * The isShowing guard stops a second show call while the HUD is already visible. progress is
     * non-null only after onAttach.
     */
    override fun showLoading() {
        if (!progress!!.isShowing) {
            progress!!.show()
        }
    }

    override fun hideLoading() {
        if (progress!!.isShowing) {
            progress!!.dismiss()
        }
    }

    override fun onResponseNull() {
        (requireActivity() as BaseActivity<*>).onResponseNull()
    }

    /**
     * Each added subscription lives until onDestroy disposes the composite. Under RxJava rules,
     * anything added after that is disposed at once.
     */
    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable!!.add(disposable)
    }

    override fun onTimeout() {
        (requireActivity() as BaseActivity<*>).onTimeout()
    }

    override fun onNetworkError() {
        (requireActivity() as BaseActivity<*>).onNetworkError()
    }

    private fun makeLongToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    val isInternetAvailable: Boolean
        get() = NetworkHelper.isNetworkAvailable(requireActivity())

    fun openSettingDialog() {
        NetworkHelper.openInternetDialog(requireActivity())
    }

    fun serverErrorToast() {
        val message = requireActivity().getString(R.string.oops_something_wrong_server)
        makeToast(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disposableLogout != null) disposableLogout!!.dispose()
        // Dismisses the HUD so that it does not outlive the sheet's view.
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Disposing the composite cancels every subscription added through addToDisposable.
        if (compositeDisposable != null) compositeDisposable!!.dispose()
    }

    /**
     * Empty on purpose: back presses need no handling in this base class.
     */
    override fun onBackPressManage() {

    }

    override fun onUnknownError(message: String?) {
        (requireActivity() as BaseActivity<*>).onUnknownError(message)
    }

    fun hasPermission(mContext: Context, permissions: Array<String>): Boolean {
        // all() returns true for an empty array. With [CAMERA, ACCESS_FINE_LOCATION] and only
        // CAMERA granted, the result is false.
        return permissions.all {
            ActivityCompat.checkSelfPermission(
                mContext,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun showPermanentlyPermissionDeniedDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(title)
        builder.setMessage(message)

        // Both buttons dismiss the bottom sheet. Only the positive button opens the settings
        // screen first.
        builder.setPositiveButton(positiveButtonText) { dialog, which ->
            openAllPermissions()
            dismiss() // Close the bottom sheet
        }

        builder.setNegativeButton(negativeButtonText) { dialog, which ->
            dismiss() // Close the bottom sheet
        }

        val dialog = builder.create()
        // With the dialog not cancellable, the user must pick one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun openAllPermissions() {
        val intent = Intent()
        // Opens the system app-details screen for the package named in the URI. The flags start it
        // in a new task and keep it out of the back stack and the recents list.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:com.welratec.trakzee")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

}
