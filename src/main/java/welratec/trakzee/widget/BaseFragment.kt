package welratec.trakzee.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD
import com.welratec.report.utils.RenameLabelUtility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseView
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService
import welratec.trakzee.reports.schedule.ScheduleReportDetailActivity
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Base for fragments built on a ViewBinding, in the same form as BaseActivity and
 * BaseBottomSheetFragment: the constructor takes the binding's inflate function, and
 * populateUI runs once the view exists. The host activity's action bar carries the title.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), BaseView {

    /**
     * Null outside the view's lifetime: set in onCreateView, cleared in onDestroyView.
     */
    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding: VB
        get() = _binding!!

    private var progress: KProgressHUD? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var toast: Toast? = null
    private var utilityInstance: Utility? = null
    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * The host activity; set on attach, so every host must be a BaseActivity.
     */
    lateinit var mBaseContext: BaseActivity<*>

    /**
     * The default period from DateUtility, taken once when the fragment is created.
     */
    var calFrom: Calendar = DateUtility.getFromDate()
    var calTo: Calendar = DateUtility.getToDate()

    abstract fun populateUI(rootView: View, savedInstanceState: Bundle?)

    /**
     * The screen name logged to Firebase. A subclass gives it either by overriding this function
     * or by overriding firebaseScreenName; both are read through firebaseScreenName. Their JVM
     * names are set apart so that the two forms can live in one class hierarchy.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("firebaseScreenNameFunction")
    open fun getFirebaseScreenName(): String = ""

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val firebaseScreenName: String
        /**
         * Reads the function, so a subclass that overrides only getFirebaseScreenName is still
         * heard here.
         */
        @JvmName("firebaseScreenNameProperty") get() = getFirebaseScreenName()

    /**
     * requireContext throws when the fragment is not attached.
     */
    val helper: SessionHelper
        get() = SessionHelper.getInstance(requireContext())

    // Some fragments read helper and remote as functions.
    @JvmName("sessionHelper")
    fun getHelper(): SessionHelper = helper

    /**
     * As a function this is getRemote(), which the remote property's getter also compiles to on
     * the JVM; the JvmName keeps the two apart. The same holds for getHelper and helper.
     */
    @JvmName("remoteService")
    fun getRemote(): VtsService = remote

    /**
     * A fresh service is created on each read from the current session's base URL, user and
     * project, so a changed session applies on the next call.
     */
    val remote: VtsService
        get() = MyRetrofit.getInstance(
            helper.baseUrl,
            helper.userId,
            helper.selectedProjectId
        ).create(VtsService::class.java)

    val appDatabase: AppDatabase
        get() = AppDatabase.getDatabase(VTSApplication.getInstance())

    /**
     * Created on first read for the activity of that moment; requireActivity throws if the
     * fragment is detached.
     */
    val utility: Utility
        get() {
            if (utilityInstance == null) {
                utilityInstance = Utility(requireActivity())
            }
            return utilityInstance!!
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type throws ClassCastException here.
        mBaseContext = context as BaseActivity<*>
        // Needed for the fragment's onCreateOptionsMenu to run, where showHideSchedule sets the
        // schedule item.
        setHasOptionsMenu(true)
        // Disposed in onDestroy, not onDestroyView, so calls outlive a view rebuilt from the back
        // stack.
        compositeDisposable = CompositeDisposable()
        // Not cancellable and with no dimming; it goes only through hideLoading.
        progress = KProgressHUD.create(requireActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager adds the returned root to the container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback lives with the view, so a fragment on the back stack does not catch
        // back presses meant for the screen above it.
        if (needOnBackPressCallBack()) {
            backPressCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressManage()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressCallback!!
            )
        }
        populateUI(view, savedInstanceState)
    }

    /**
     * A screen view is logged each time the fragment comes to the front; a fragment without a
     * screen name logs nothing.
     */
    override fun onResume() {
        super.onResume()
        val screenName = firebaseScreenName
        if (screenName.isNotEmpty()) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to javaClass.simpleName
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the HUD so it does not outlive the view.
        hideLoading()
        // The dispatcher drops the callback along with viewLifecycleOwner; only the reference is
        // cleared here.
        backPressCallback = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.dispose()
    }

    /**
     * Only the host's action bar is changed, and the subtitle is cleared with it.
     */
    fun setTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            this.title = title
            subtitle = null
        }
    }

    fun setToolbarIcon(iconResId: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(iconResId)
    }

    /**
     * Any toast still showing is cancelled first, so quick messages replace each other. A null
     * message shows nothing.
     */
    fun makeToast(message: String?) {
        // The context check keeps requireContext from throwing when a late answer arrives after
        // detach.
        if (message != null && context != null) {
            toast?.cancel()
            toast = Toast.makeText(requireContext(), RenameLabelUtility.setLabel(message), Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /**
     * An extension member compiles to makeToast(String), the JVM signature of makeToast(message),
     * hence its own JvmName.
     */
    @JvmName("makeToastOfText")
    fun String?.makeToast() {
        makeToast(this)
    }

    fun makeLongToast(message: String) {
        if (context != null) {
            toast?.cancel()
            toast = Toast.makeText(requireContext(), RenameLabelUtility.setLabel(message), Toast.LENGTH_LONG)
            toast?.show()
        }
    }

    fun serverErrorToast() {
        makeToast(getString(R.string.oops_something_wrong_server))
    }

    override fun showLoading() {
        // Both guards keep a second show or dismiss from acting on the HUD again.
        if (progress?.isShowing != true) progress?.show()
    }

    override fun hideLoading() {
        if (progress?.isShowing == true) progress?.dismiss()
    }

    fun showProgressDialog(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /**
     * Read as a property by some screens and called as a function by others; both give the
     * same answer.
     */
    @get:JvmName("internetAvailable")
    val isInternetAvailable: Boolean
        get() = NetworkHelper.isNetworkAvailable(requireActivity())

    /**
     * Without the property's JvmName its getter would also be isInternetAvailable() on the JVM.
     */
    fun isInternetAvailable(): Boolean = NetworkHelper.isNetworkAvailable(requireActivity())

    fun openSettingDialog() {
        NetworkHelper.openInternetDialog(requireActivity())
    }

    fun logFirebaseAppFeaturesEvent(featureName: String, featureValue: String?) {
        FirebaseScreenName.logFirebaseAppFeaturesEvent(requireContext(), featureName, featureValue)
    }

    fun getHeaderText(
        selectedDateRangePosition: Int,
        calFrom: Calendar,
        calTo: Calendar,
        isTireChart: Boolean = false
    ): String {
        return Utility.setHeaderText(
            requireContext(),
            selectedDateRangePosition,
            calFrom,
            calTo,
            isTireChart
        )
    }

    /**
     * Opens the schedule screen for the report, except in the lite version, where the host shows
     * its notice instead.
     */
    fun openScheduleReport(
        summaryScreenId: String,
        detailScreeId: String = "0",
        isFromReport: Boolean = false
    ) {
        val host = activity as? BaseActivity<*>
        if (host?.isLiteVersion() == true) return
        startActivity(
            Intent(requireContext(), ScheduleReportDetailActivity::class.java)
                .putExtra("screenId", summaryScreenId)
                .putExtra("detailScreenId", detailScreeId)
                .putExtra("isHideReportType", isFromReport)
        )
    }

    /**
     * Scheduling is hidden for project id 48, and for any screen not in the user's schedule list.
     */
    fun showHideSchedule(menu: Menu, screenId: String) {
        // A menu without menu_schedule is left as it is.
        menu.findItem(R.id.menu_schedule)?.isVisible =
            helper.selectedProjectId != 48 && helper.scheduleScreen.contains(screenId)
    }

    /**
     * Same JVM clash as the String extension: this compiles to showHideSchedule(Menu, String).
     */
    @JvmName("showHideScheduleOfMenu")
    fun Menu.showHideSchedule(screenId: String) {
        showHideSchedule(this, screenId)
    }

    /**
     * With isClearAllActivities, CLEAR_TASK together with NEW_TASK leaves the new screen as the
     * only one in the task.
     */
    fun openNewActivity(activity: Class<*>, isClearAllActivities: Boolean = false) {
        val intent = Intent(requireContext(), activity)
        if (isClearAllActivities) {
            // The flags replace any set on the intent, not add to them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * A null or blank message falls back to the generic server error text.
     */
    override fun onUnknownError(message: String?) {
        hideLoading()
        makeToast(if (message.isNullOrBlank()) getString(R.string.oops_something_wrong_server) else message)
    }

    override fun onNetworkError() {
        hideLoading()
        // Tells a lost connection apart from a failure with the network up.
        makeToast(getString(if (isInternetAvailable()) R.string.oops_something_wrong_server else R.string.no_internet))
    }

    override fun onTimeout() {
        hideLoading()
        (activity as? BaseActivity<*>)?.onTimeout()
    }

    override fun onResponseNull() {
        hideLoading()
        (activity as? BaseActivity<*>)?.onResponseNull()
    }

    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable?.add(disposable)
    }

    /**
     * Called for back presses once needOnBackPressCallBack has installed the callback. By default
     * the callback steps aside and the press goes on to the host as usual.
     */
    override fun onBackPressManage() {
        // Disabled first, otherwise the dispatcher would hand the press straight back to this
        // callback and loop. It stays disabled until the view is rebuilt.
        backPressCallback?.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
