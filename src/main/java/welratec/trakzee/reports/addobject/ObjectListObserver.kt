/*
 * Handles the object-type list response for ObjectProfileFragment by filling the fragment's lookup
 * table and spinner list, then choosing brand and model lists for the current selection. It writes
 * straight into the fragment's mutable fields, so it must run before anything reads alObject,
 * alObjectBrand or alObjectModel. Nothing changes unless the response reports success and carries
 * data.
 */
package welratec.trakzee.reports.addobject

import java.util.Locale

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseView
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.ObjectItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

internal class ObjectListObserver(private val fragment: ObjectProfileFragment) :
    BaseObserver<ApiResponse<ArrayList<ObjectItem>>>(fragment as BaseView) {
    override fun onSuccess(response: ApiResponse<ArrayList<ObjectItem>>) {
        if (response.isSuccess) {
            response.data?.let {
                for (i in it.indices) {
                    // Keyed by category id, so a later item with the same id replaces the earlier
                    // one in the table, though both still reach the spinner list.
                    fragment.mObjectTypeHashtable[it[i].categoryId] = it[i]
                    val objectType = it[i].vehicleType
                    // Items without a type name stay in the table but are left out of the spinner.
                    if (objectType != null)
                        fragment.alObject.add(
                            SpinnerItem(
                                it[i].categoryId.toString(),
                                objectType,
                                ImageHelper.getInstance(fragment.requireActivity())
                                    .getObjectTypeImage(it[i].vehicleType?.lowercase(Locale.getDefault())),
                                it[i].imageUrl
                            )
                        )
                }
                // An id of "0" means nothing is chosen yet, so the id "2129" is set; if an item
                // with that category id has a vehicleTypeId, it becomes the model id, and brand
                // and brand-model are reset to 0.
                if (fragment.mObjectId == "0") {
                    fragment.mObjectId = "2129"
                    // firstOrNull gives null if no item has this category id.
                    val item = it.firstOrNull { it.categoryId.toString() == fragment.mObjectId }
                    if (item?.vehicleTypeId != null) {
                        fragment.mAddEditObjectItem.vehicleModelId =
                            item.vehicleTypeId?.toInt() ?: 0
                        fragment.mAddEditObjectItem.vehicleBrandModelId = 0
                        fragment.mAddEditObjectItem.vehicleBrandId = 0
                    }
                    fragment.setObjectImageType("Default", "")
                }
                // toInt throws NumberFormatException if mObjectId is not numeric; a null id
                // matches nothing and leaves the brand list empty.
                val objectType = it.firstOrNull { it.categoryId == fragment.mObjectId?.toInt() }
                fragment.alObjectBrand = objectType?.vehicleBrand ?: arrayListOf()
                // The model list comes from the first brand whose spinnerId equals mObjectBrandId
                // as a number; a null brand id or no match gives an empty list.
                fragment.alObjectModel =
                    fragment.alObjectBrand.firstOrNull { brand ->
                        fragment.mObjectBrandId?.let { brandId -> brand.spinnerId.toInt() == brandId.toInt() } == true
                    }?.vehicleModel
                        ?: arrayListOf()
            }

        }
    }
}
