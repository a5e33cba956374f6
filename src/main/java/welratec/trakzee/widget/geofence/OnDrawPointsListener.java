package welratec.trakzee.widget.geofence;

import java.util.List;

/**
 * Receives the vertices of a shape being drawn each time they change. Declared in Java so that
 * screens may take the list as nullable or not, with nullable elements or not.
 */
public interface OnDrawPointsListener {
    /**
     * Takes List of Object, so DraggablePolygon's copy of LatLng points is passed as is.
     */
    void onDrawPoints(List<Object> points);
}
