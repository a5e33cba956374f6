/*
 * Replacement for osmbonuspack's RadiusMarkerClusterer, written for this app on the served
 * osmdroid: an overlay holding markers that groups them, at the map's current zoom, into clusters
 * of the markers that lie within a radius (in screen pixels) of a cluster's first marker. A cluster
 * of one is drawn as its own marker; a bigger one as the marker that buildClusterMarker makes (the
 * subclass draws its count). Clusters are made again by clusterer() and whenever the zoom changes;
 * taps go to the drawn markers, topmost first.
 */
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import java.util.ArrayList;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

public abstract class RadiusMarkerClusterer extends Overlay {

    private static final int DEFAULT_RADIUS_DP = 50;

    protected float mAnchorU = Marker.ANCHOR_CENTER;
    protected float mAnchorV = Marker.ANCHOR_CENTER;

    private final ArrayList<Marker> items = new ArrayList<>();
    private ArrayList<StaticCluster> clusters = new ArrayList<>();
    private int radiusPx;
    private double clusteredZoom = Double.NaN;

    public RadiusMarkerClusterer(Context context) {
        super();
        radiusPx = (int) (DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density);
    }

    public void add(Marker marker) {
        items.add(marker);
    }

    public ArrayList<Marker> getItems() {
        return items;
    }

    public void setRadius(int radiusPx) {
        this.radiusPx = radiusPx;
    }

    /** Makes the marker that stands for a cluster of two or more markers. */
    public abstract Marker buildClusterMarker(StaticCluster cluster, MapView mapView);

    /** Groups the markers at the map's current zoom; the clusters are the ones drawn from now on. */
    public ArrayList<StaticCluster> clusterer(MapView mapView) {
        // This stub groups markers at every zoom level. The library's clusterer has a maximum
        // clustering zoom level, and above it every marker is left on its own; this stub has no
        // such limit.
        Projection projection = mapView.getProjection();
        ArrayList<Marker> pending = new ArrayList<>(items);
        ArrayList<Point> pixels = new ArrayList<>();
        for (Marker marker : pending) pixels.add(projection.toPixels(marker.getPosition(), null));

        ArrayList<StaticCluster> result = new ArrayList<>();
        long radius2 = (long) radiusPx * radiusPx;
        while (!pending.isEmpty()) {
            Marker first = pending.remove(0);
            Point origin = pixels.remove(0);
            StaticCluster cluster = new StaticCluster(first.getPosition());
            cluster.add(first);
            for (int i = pending.size() - 1; i >= 0; i--) {
                long dx = pixels.get(i).x - origin.x, dy = pixels.get(i).y - origin.y;
                if (dx * dx + dy * dy <= radius2) {
                    cluster.add(pending.remove(i));
                    pixels.remove(i);
                }
            }
            cluster.setMarker(cluster.getSize() == 1 ? first : buildClusterMarker(cluster, mapView));
            result.add(cluster);
        }
        clusters = result;
        clusteredZoom = mapView.getZoomLevelDouble();
        return result;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        if (mapView.getZoomLevelDouble() != clusteredZoom) clusterer(mapView);
        Projection projection = mapView.getProjection();
        for (StaticCluster cluster : clusters) cluster.getMarker().draw(canvas, projection);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (int i = clusters.size() - 1; i >= 0; i--) {
            if (clusters.get(i).getMarker().onSingleTapConfirmed(event, mapView)) return true;
        }
        return false;
    }
}
