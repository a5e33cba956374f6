/*
 * Plain mutable holder for one object's parking request, read and written only through its
 * accessors. objectName and imeiNo start as empty strings instead of null; objectId, lat and lon
 * start at zero, and parkingStatus starts false.
 */
package welratec.trakzee.roomdatabase.parkingdetail;

/**
 * One object's parking request: the object, its position and whether parking mode is switched on.
 */
public class ParkingObjectDetail {
    private int objectId;
    private String objectName = "";
    private boolean parkingStatus;
    /**
     * lat and lon are stored as given; nothing here checks their range.
     */
    private double lat;
    private double lon;
    private String imeiNo = "";

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public boolean isParkingStatus() {
        return parkingStatus;
    }

    public void setParkingStatus(boolean parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }
}
