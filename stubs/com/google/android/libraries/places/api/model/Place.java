/*
 * Stand-in for Google Places' Place, written for this app: the place chosen on the autocomplete
 * stand-in, with the fields the app asked for (a field not asked for is null).
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Has no getId or getName, unlike Google's Place.
 */
public class Place {

    /** The kinds of data a place can be asked for with. */
    public enum Field {
        ID, ADDRESS, LAT_LNG, NAME
    }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
