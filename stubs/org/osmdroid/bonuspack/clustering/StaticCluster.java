/*
 * Replacement for osmbonuspack's StaticCluster, written for this app on the served osmdroid: a
 * group of markers that RadiusMarkerClusterer put together, placed at the position of its first
 * marker, with the marker that stands for it on the map.
 */
package org.osmdroid.bonuspack.clustering;

import java.util.ArrayList;
import java.util.List;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

public class StaticCluster {

    private final List<Marker> items = new ArrayList<>();
    private final GeoPoint center;
    private Marker marker;

    public StaticCluster(GeoPoint center) {
        this.center = center;
    }

    public void add(Marker item) {
        items.add(item);
    }

    public int getSize() {
        return items.size();
    }

    public Marker getItem(int index) {
        return items.get(index);
    }

    public GeoPoint getPosition() {
        return center;
    }

    Marker getMarker() {
        return marker;
    }

    void setMarker(Marker marker) {
        this.marker = marker;
    }
}
