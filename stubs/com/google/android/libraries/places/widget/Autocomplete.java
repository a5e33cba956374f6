/*
 * Stand-in for Google Places' Autocomplete, written for this app: builds the intent that opens the
 * autocomplete stand-in (AutocompleteActivity) and reads the chosen place, or the error status,
 * from the intent it returns.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_MODE = "places.mode";
    static final String EXTRA_FIELDS = "places.fields";
    private static final String EXTRA_ADDRESS = "places.address";
    private static final String EXTRA_LAT_LNG = "places.lat_lng";
    private static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) names.add(field.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        // The Place built here holds only an address and a position; the Places SDK's Place also
        // carries the ID, the name and other fields.
        return new Place(intent.getStringExtra(EXTRA_ADDRESS),
                (LatLng) intent.getParcelableExtra(EXTRA_LAT_LNG));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    static Intent placeResult(String address, LatLng latLng) {
        return new Intent().putExtra(EXTRA_ADDRESS, address).putExtra(EXTRA_LAT_LNG, latLng);
    }

    static Intent statusResult(Status status) {
        return new Intent().putExtra(EXTRA_STATUS, status);
    }
}
