/*
 * Lets the user choose a map provider and turn the traffic layer on or off from a bottom sheet.
 * The provider list is read from a JSON string in helper and shown by MapProviderAdapter. When a
 * provider is picked, the list is written back with that entry marked as default. If the
 * application's popUpWindow has a vehicleId of exactly 0, the pick takes effect at once, and known
 * map names are sent to SettingViewModel.saveMap. The sheet then waits for mSaveMap to report a
 * result before it calls onMapChange and dismisses. In any other case, a warning dialog must be
 * confirmed first, and confirming terminates the popup window.
 */
package welratec.trakzee.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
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
import welratec.trakzee.widget.BaseBottomSheetFragment

/**
 * Nullable callback, run after a map or traffic change takes effect so the caller can react.
 */
class MapChangeSheet(var onMapChange: (() -> Unit)? = null):
    BaseBottomSheetFragment<LayMapTypeBinding>(
        LayMapTypeBinding::inflate
    ) {
    var mapProviderAdapter = MapProviderAdapter()
    /**
     * Server id worked out from the last picked map name; -1 means the name had no server id.
     */
    private var mapId = 0
    /**
     * Scoped to the activity, so the sheet observes the same mSaveMap that saveMap updates.
     */
    private val mSettingViewModel: SettingViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReportBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMapType.adapter = mapProviderAdapter
        // An empty stored string skips parsing, so the list stays empty.
        if(!helper.getMapProviderMainData().equals("", true)) {
            // A TypeToken keeps the ArrayList element type, which Gson needs because generics are
            // erased at runtime.
            val type = object : TypeToken<ArrayList<MapTypeBean>>() {}.type
            val list = Gson().fromJson(helper.getMapProviderMainData(), type) as ArrayList<MapTypeBean>
            mapProviderAdapter.addAll(list)
        }
        binding.swTrafficLayer.isChecked = helper.isTrafficLayerEnable
        mapProviderAdapter.onItemClick = { _, item ->
            onRecyclerItemClick(item)
        }
        mSettingViewModel.mSaveMap.observe(this) {
            observeMapData(it)
        }

        // A toggle is saved at once, then the sheet closes and notifies the caller without any
        // server call.
        binding.swTrafficLayer.setOnCheckedChangeListener { _, isChecked ->
            helper.isTrafficLayerEnable = isChecked
            dismiss()
            onMapChange?.invoke()
        }
    }

    private fun onRecyclerItemClick(item: MapTypeBean) {
        // A null popUpWindow makes this comparison false, so that case also goes to the warning
        // dialog.
        if (VTSApplication.getInstance().popUpWindow?.vehicleId == 0) {
            // A mapId of 1 or below zero selects the Google renderer; any other value, such as 5
            // or 0, selects OSM.
            if (item.mapId == 1 || item.mapId < 0) {
                helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_GOOGLE)
            } else {
                helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM)
            }
            val json = Gson().toJson(item)
            helper.setMapProviderData(json)
            helper.setMapTypePosition(1)
            // Each entry's flag is recomputed, so only entries whose mapId matches the pick end up
            // marked as default.
            for (mapType in mapProviderAdapter.all) {
                mapType.isDefaultMap = mapType.mapId == item.mapId
            }
            val mapProviderMainData =
                Gson().toJson(mapProviderAdapter.all)
            helper.setMapProviderMainData(mapProviderMainData)
            // All rows are refreshed because the default flag may have changed on any of them.
            mapProviderAdapter.notifyDataSetChanged()
            // Map id saved on the server; unknown providers are not saved
            when(item.mapName){
                "TOMTOM"->{
                    mapId = 10
                }
                "NORGESKART"->{
                    mapId = 5
                }
                "Navionics"->{
                    mapId = 6
                }
                "LocationIQ"->{
                    mapId = 11
                }
                "OSM"->{
                    mapId = 3
                }
                "BING"->{
                    mapId = 2
                }
                "HERE"->{
                    mapId = 4
                }
                "HERE_CUSTOM"->{
                    mapId = 8
                }
                "HERE_V8"->{
                    mapId = 9
                }
                "GOOGLE"->{
                    mapId = 1
                }
                "HEREv2"->{
                    mapId = 7
                }
                else->{
                    mapId = -1
                }
            }
            // For example, "BING" gives 2, so saveMap(2) runs and loading shows until the observer
            // fires. An unknown name gives -1, so the sheet closes straight away.
            if(mapId>0) {
                mSettingViewModel.saveMap(mapId)
                showLoading()
            }else{
                onMapChange?.invoke()
                dismiss()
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
                    override fun positiveButtonPressed() {
                        // This branch stores the pick locally only and leaves the sheet open.
                        VTSApplication.getInstance().popUpWindow?.terminate()
                        if (item.mapId == 1 || item.mapId < 0) {
                            helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_GOOGLE)
                        } else {
                            helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM)
                        }
                        val json = Gson().toJson(item)
                        helper.setMapProviderData(json)
                        helper.setMapTypePosition(1)
                        for (mapType in mapProviderAdapter.all) {
                            mapType.isDefaultMap = mapType.mapId == item.mapId
                        }
                        val mapProviderMainData =
                            Gson().toJson(mapProviderAdapter.all)
                        helper.setMapProviderMainData(mapProviderMainData)
                        mapProviderAdapter.notifyDataSetChanged()
                    }

                    override fun negativeButtonPressed() {
                        // Redraws the list without changing any stored data.
                        mapProviderAdapter.notifyDataSetChanged()
                    }
                })
        }
    }

    private fun observeMapData(data: Result<*>?) {
        // Loading is hidden for every result, including null or other states.
        hideLoading()
        when (data) {
            is Result.Success -> {
                onMapChange?.invoke()
                dismiss()
            }

            is Result.Error -> {
                // On error, the sheet stays open so the user can pick again.
                data.makeToastForServerException(requireActivity())
            }

            else -> {}
        }
    }
}
