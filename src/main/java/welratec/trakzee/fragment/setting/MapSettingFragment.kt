/*
 * Shows a list of map providers parsed from a stored JSON string, plus a switch for the traffic
 * layer, and saves the user's choices in the fields of helper. When the app's popup window has no
 * vehicle, a provider click updates those fields, marks the chosen bean as default and writes the
 * whole list back as JSON. For known map names it also sends saveMap through the activity-scoped
 * SettingViewModel and shows a loader, which observeMapData hides when mSaveMap emits. When the
 * popup has a vehicle, the user must confirm in a dialog, which ends the popup before applying the
 * same local changes.
 */
package welratec.trakzee.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import welratec.trakzee.R
import welratec.trakzee.adapter.MapProviderAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.LayMapTypeBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.SettingViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.PopUpWindow

class MapSettingFragment :
    BaseFragment<LayMapTypeBinding>(LayMapTypeBinding::inflate) {

    /**
     * Filled once in populateUI, then its beans are changed in place on each selection and written
     * back to storage.
     */
    var mapProviderAdapter = MapProviderAdapter()
    private val mSettingViewModel by activityViewModels<SettingViewModel>()
    private var mapId = 0

    override fun populateUI(rootView: View, savedInstanceState:  Bundle?) {
        binding.rvMapType.adapter = mapProviderAdapter
        // An empty stored string skips parsing, so the adapter stays empty and no rows are shown.
        if (!helper.mapProviderMainData.equals("", ignoreCase = true)) {
            val listType = object : TypeToken<ArrayList<MapTypeBean?>?>() {}.type
            val mapProvidersList = Gson().fromJson<ArrayList<MapTypeBean>>(
                helper.mapProviderMainData,
                listType
            )
            mapProviderAdapter.addAll(mapProvidersList)
        }
        binding.swTrafficLayer.isChecked = helper.isTrafficLayerEnable
        mapProviderAdapter.onItemClick = { _: Int, item: MapTypeBean ->
            onRecyclerItemClick(item)
        }
        // The view model belongs to the activity, and results reach this fragment while its
        // lifecycle is active. Each result hides the loader that onRecyclerItemClick shows.
        mSettingViewModel.mSaveMap.observe(this) {
            observeMapData(it)
        }
        // The preference is updated on every toggle, but an analytics event is logged only when
        // the layer is turned on.
        binding.swTrafficLayer.setOnCheckedChangeListener { buttonView, isChecked ->
            helper.isTrafficLayerEnable = isChecked
            if (isChecked) {
                logFirebaseAppFeaturesEvent(
                    "settings_map",
                    "settings_traffic_layer_on"
                )
            }
        }
    }

    private fun onRecyclerItemClick(item: MapTypeBean) {
        val popUpWindow: PopUpWindow? = VTSApplication.instance.popUpWindow
        // A map change is applied at once when no popup window exists or its vehicleId is 0.
        // When the popup tracks a vehicle, the user is asked to confirm first.
        if (popUpWindow == null || popUpWindow.vehicleId == 0) {
            // A mapId of 1, or any negative mapId, selects Google, and every other id selects OSM,
            // 0 included. For example, mapId 3 gives OSM.
            helper.selectedMapProvider = if (item.mapId == 1 || item.mapId < 0) {
                MapProvider.MAP_PROVIDER_GOOGLE
            } else {
                MapProvider.MAP_PROVIDER_OSM
            }
            helper.mapProviderData = Gson().toJson(item)
            helper.mapTypePosition = 1
            // Only beans with the clicked mapId become default, so the list that the next lines
            // serialize records the selection.
            for (bean in mapProviderAdapter.all) {
                bean.isDefaultMap = bean.mapId == item.mapId
            }
            helper.mapProviderMainData = Gson().toJson(mapProviderAdapter.all)
            mapProviderAdapter.notifyDataSetChanged()
            // The clicked item comes from this adapter, so at least one bean is default and first
            // finds one.
            val mapTypeBean = mapProviderAdapter.all.first { it.isDefaultMap }
            logFirebaseAppFeaturesEvent(
                "settings_map",
                mapTypeBean.mapName
            )
            // The id comes from the name, not from item.mapId. For example, "TOMTOM" gives 10, and
            // an unlisted name gives -1, so no save request is sent.
            mapId = when (item.mapName) {
                "GOOGLE" -> 1
                "BING" -> 2
                "OSM" -> 3
                "HERE" -> 4
                "NORGESKART" -> 5
                "Navionics" -> 6
                "HEREv2" -> 7
                "HERE_CUSTOM" -> 8
                "HERE_V8" -> 9
                "TOMTOM" -> 10
                "LocationIQ" -> 11
                else -> -1
            }
            if (mapId > 0) {
                mSettingViewModel.saveMap(mapId)
                showLoading()
            }
        } else {
            DialogUtil.showMultipleButtonDialog(
                requireContext(),
                getString(R.string.waring),
                getString(R.string.map_changes_error),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    // Ends the popup, then applies the same local preference changes as the direct
                    // path, without a saveMap request or an analytics event.
                    override fun positiveButtonPressed() {
                        val popUpWindow: PopUpWindow? = VTSApplication.instance.popUpWindow
                        popUpWindow?.terminate()
                        helper.selectedMapProvider = if (item.mapId == 1 || item.mapId < 0) {
                            MapProvider.MAP_PROVIDER_GOOGLE
                        } else {
                            MapProvider.MAP_PROVIDER_OSM
                        }
                        helper.mapProviderData = Gson().toJson(item)
                        helper.mapTypePosition = 1
                        for (bean in mapProviderAdapter.all) {
                            bean.isDefaultMap = bean.mapId == item.mapId
                        }
                        helper.mapProviderMainData = Gson().toJson(mapProviderAdapter.all)
                        mapProviderAdapter.notifyDataSetChanged()
                    }

                    override fun negativeButtonPressed() {
                        // Rows are redrawn although no data changed, so the list shows the
                        // selection as it was before the click.
                        mapProviderAdapter.notifyDataSetChanged()
                    }
                })
        }
    }


    private fun observeMapData(data: Result<Any>?) {
        hideLoading()
        when (data) {
            is Result.Error -> data.makeToastForServerException(requireActivity())
        }
    }

    override fun getFirebaseScreenName(): String {
        return MapSettingFragment::class.java.name
    }
}
