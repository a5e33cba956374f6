/*
 * Lists the projects saved as JSON in helper.projects and lets the user switch to another one.
 * Picking a project other than the current one asks SettingViewModel to change the startup-screen
 * project. When that succeeds, the Retrofit base URL is reset, the new id is stored and a fresh
 * login runs with the saved credentials. A successful login clears cached geofence rows and
 * reloads labels, geofences and filters through MainViewModel. selectedProjectId carries the
 * choice from onAppSelect to the change observer.
 */
package welratec.trakzee.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.trakzee.adapter.ProjectSelectionAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayAppSelectionBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DashboardWidgetsUtility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.viewmodel.LoginViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.viewmodel.SettingViewModel
import welratec.trakzee.widget.BaseFragment
import java.lang.reflect.Type

class ApplicationSelectionFragment : BaseFragment<LayAppSelectionBinding>(LayAppSelectionBinding::inflate),
    ProjectSelectionAdapter.ProjectSelectionListener {

    /**
     * Scoped to this fragment, while the other two view models are shared with the activity.
     */
    private val mLoginVieModel: LoginViewModel by viewModels()
    private val mMainViewModel: MainViewModel by activityViewModels()
    private val mSettingViewModel: SettingViewModel by activityViewModels()
    private var alProjects: ArrayList<ProjectsItem> = ArrayList()
    /**
     * Holds the pending choice until the change result arrives; helper.selectedProjectId keeps the
     * committed one until then.
     */
    private var selectedProjectId = Constants.PROJECT_DEFAULT
    private lateinit var projectSelectionAdapter: ProjectSelectionAdapter

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        projectSelectionAdapter = ProjectSelectionAdapter(requireContext(), this)
        binding.rvAppSelection.adapter = projectSelectionAdapter

        // If helper.projects is empty, or the JSON fails to parse, the trace is printed and the
        // adapter still receives alProjects as it stood.
        try {
            if (helper.projects.isNotEmpty()) {
                val itemType: Type = object : TypeToken<ArrayList<ProjectsItem?>?>() {}.type
                alProjects = Gson().fromJson(helper.projects, itemType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        projectSelectionAdapter.addData(alProjects)
        projectSelectionAdapter.resetAdapter()

        mSettingViewModel.mChangeScreenProjectData.observe(viewLifecycleOwner) { result ->
            observeProjectChange(result)
        }

        observeLoginData()
    }

    private fun observeProjectChange(result: Result<Boolean>?) {
        if (result == null) return
        if (result is Result.Success<*>) {
            hideLoading()
            // Runs before doLogin, so the login request goes out after the base URL is reset.
            MyRetrofit.setDefaultUrl()
            helper.selectedProjectId = selectedProjectId
            mLoginVieModel.doLogin(helper.userName, helper.uerPassword, utility)
            showLoading()
            // Setting the LiveData back to null means a re-attached observer gets null and returns
            // early, instead of replaying the success and logging in again.
            mSettingViewModel.mChangeScreenProjectData.setValue(null)
        } else if (result is Result.Error) {
            hideLoading()
            (result as? Result.Error)?.let { it.makeToastForServerException(requireActivity()) }
        }
    }

    private fun observeLoginData() {
        mLoginVieModel.mLoginData.observe(viewLifecycleOwner) { result ->
            hideLoading()
            if (result is Result.Success) {
                // Only the second element of the success pair equal to "SUCCESS" triggers the
                // reload; any other status falls through to the adapter reset.
                val status = result.data.second
                if (status == "SUCCESS") {
                    VTSApplication.getInstance().popUpWindow?.terminate()
                    clearParkingAndGeoFenceData()
                    mMainViewModel.getScreenLabelDataFromDatabase()
                    mMainViewModel.getGeoFenceData()

                    mMainViewModel.getFilterData()
                    mMainViewModel.setFilterData()
                }
            } else if (result is Result.Error) {
                result.makeToastForServerException(requireActivity())
            }
            // Runs after every login result, success or error.
            projectSelectionAdapter.resetAdapter()
        }

        // On success, the returned widget rights are stored through DashboardWidgetsUtility.
        mLoginVieModel.mUserWidgetRightsData.observe(viewLifecycleOwner) { result ->
            hideLoading()
            if (result is Result.Success) {
                DashboardWidgetsUtility.setDashboardWidgetRights(
                    requireContext(),
                    result.data
                )
            }
        }
    }

    private fun clearParkingAndGeoFenceData() {
        // The deletes run on a new IO scope not bound to the fragment, so they may still be
        // running after this method returns, detail rows first and then points.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.getGeofenceDetailDao().deteleAllGeofenceDetailData()
            appDatabase.getGeofencePointDao().deleteAllGeoPointData()
        }
    }

    override fun getFirebaseScreenName(): String {
        return ApplicationSelectionFragment::class.java.name
    }

    override fun onAppSelect(appId: Int, appName: String) {
        // Choosing the project that is already committed does nothing.
        if (helper.selectedProjectId != appId) {
            if (isInternetAvailable()) {
                showProgressDialog(true)
                selectedProjectId = appId
                mSettingViewModel.changeScreenProject(
                    helper.startUpScreen.toInt(),
                    selectedProjectId
                )
                showLoading()

                // Picks the analytics item name; for example 49 gives "settings_trakzee_standard",
                // and both 37 and any unlisted id give the premium name.
                val itemName = when (selectedProjectId) {
                    48 -> "settings_trakzee_lite"
                    49 -> "settings_trakzee_standard"
                    37 -> "settings_trakzee_premium"
                    else ->  "settings_trakzee_premium"
                }
                logFirebaseAppFeaturesEvent("settings_select_app", itemName)

            } else {
                // When offline, nothing is sent: the adapter is reset and the settings dialog
                // opens.
                projectSelectionAdapter.resetAdapter()
                openSettingDialog()
            }
        }
    }
}
