/*
 * Renders map markers for MarkerItem through the maps-utils cluster renderer. Vehicle items get a
 * flat, centred icon chosen from their type and status, drawn either with a label or rotated to
 * their heading, and other items get a point-of-interest image. Groups are bucketed by their exact
 * item count, and the cluster text has any "+" removed. setCluster sets a flag that
 * shouldRenderAsCluster reads, so clustering can be switched off.
 */
package welratec.trakzee.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import welratec.trakzee.extension.getBimapFromResource
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.MarkerItem

class MyClusterRender(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MarkerItem>
) : DefaultClusterRenderer<MarkerItem>(context, map, clusterManager) {

    private val helper = SessionHelper(context)
    private val mapHelper = ImageHelper(context)
    /**
     * Starts true, so clustering is on until setCluster(false) is called.
     */
    private var isCluster = true

    override fun onClusterItemRendered(
        item: MarkerItem,
        marker: Marker
    ) {
        super.onClusterItemRendered(item, marker)

        val vehicleType = item.vehicleType
        val vehicleStatus = item.vehicleStatus
        var angle = item.angle.toFloat()

        marker.apply {
            isFlat = true
            setAnchor(0.5f, 0.5f)

            // Only items whose markerType equals "typeVehicle" get vehicle icons; every other item
            // falls to the POI image branch.
            if (item.markerType == "typeVehicle") {

                // When Utility.isNeedAngleReset is true for the type, both icon paths below get a
                // heading of zero.
                if (Utility.isNeedAngleReset(vehicleType))
                    angle = 0.0f

                // Rotation is cleared first so a labelled icon is not turned by the marker; in
                // that path the heading goes into getMarkerIconWithLabel instead.
                rotation = 0.0f

                val mBitmap = mapHelper.getVehicleIcon(
                    context,
                    helper.isLoadMarkerFromUrl,
                    vehicleType.orEmpty(),
                    vehicleStatus.orEmpty()
                )

                if (helper.isMarkerLabel) {
                    marker.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            mapHelper.getMarkerIconWithLabel(
                                mBitmap,
                                item.vehicleNumber,
                                angle
                            )
                        )
                    )
                } else {
                    // Without a label the whole marker turns by the heading, so an angle of 90
                    // turns the icon 90 degrees.
                    marker.rotation = angle
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(mBitmap))
                }

            } else {
                marker.setIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        context.getBimapFromResource(
                            mapHelper.getMapPoiImage(item.poiImageId)
                        )
                    )
                )
            }
        }
    }

    /**
     * The bucket is the exact item count, so a group of 7 gets bucket 7 and not a rounded bucket;
     * getClusterText receives this value.
     */
    override fun getBucket(cluster: Cluster<MarkerItem>): Int {
        return cluster.items.size;
    }


    /**
     * Any "+" in the default text is removed, so the label shows only the count.
     */
    override fun getClusterText(bucket: Int): String {
        var text = super.getClusterText(bucket)
        text = text.replace("+", "")
        return text
    }


    /**
     * Made public so other code can read the cluster colour for a given size; the result is the
     * default colour.
     */
    public override fun getColor(clusterSize: Int): Int {
        return super.getColor(clusterSize)
    }

    fun setCluster(isCluster: Boolean) {
        this.isCluster = isCluster
    }

    /**
     * A group becomes a cluster only while clustering is enabled and it has more than three items:
     * 3 items show as separate markers, 4 show as one cluster.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MarkerItem>): Boolean {
        return isCluster && cluster.size > 3
    }
}
