/*
 * Stand-in for Google Places' autocomplete screen, written for this app (Google's service can't be
 * had in this build): a search field whose text the platform Geocoder looks up; the addresses found
 * are listed, and tapping one returns it as the chosen place (RESULT_OK), with the address and/or
 * position as the app asked for. Back returns RESULT_CANCELED; a device without a Geocoder, or a
 * failed lookup, returns RESULT_ERROR with a Status, after which the app opens its own search.
 * Shown as a dialog for OVERLAY, as a whole screen for FULLSCREEN.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static final int MAX_RESULTS = 10;

    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private List<String> fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean overlay = AutocompleteActivityMode.OVERLAY.name()
                .equals(getIntent().getStringExtra(Autocomplete.EXTRA_MODE));
        setTheme(overlay ? android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                : android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);

        if (!Geocoder.isPresent()) {
            finishWithError("Place search is not available on this device.");
            return;
        }

        EditText query = new EditText(this);
        query.setHint(android.R.string.search_go);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Searching starts only on the search key or Enter, whereas the Places SDK's widget lists
        // predictions while the user types.
        query.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(view.getText().toString().trim());
                return true;
            }
            return false;
        });

        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position)));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    private void search(String text) {
        if (text.isEmpty()) return;
        Geocoder geocoder = new Geocoder(this);
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(text, MAX_RESULTS);
                runOnUiThread(() -> show(addresses));
            } catch (IOException e) {
                runOnUiThread(() -> finishWithError(e.getMessage()));
            }
        }).start();
    }

    private void show(List<Address> addresses) {
        found.clear();
        adapter.clear();
        if (addresses == null) return;
        for (Address address : addresses) {
            found.add(address);
            adapter.add(addressLine(address));
        }
    }

    private static String addressLine(Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (line.length() > 0) line.append(", ");
            line.append(address.getAddressLine(i));
        }
        return line.length() > 0 ? line.toString() : address.getFeatureName();
    }

    private void choose(Address address) {
        // Only ADDRESS and LAT_LNG are ever filled in; ID and NAME, which the Places SDK returns
        // when asked for, are never set.
        String text = fields.contains(Place.Field.ADDRESS.name()) ? addressLine(address) : null;
        LatLng latLng = fields.contains(Place.Field.LAT_LNG.name()) && address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        setResult(RESULT_OK, Autocomplete.placeResult(text, latLng));
        finish();
    }

    private void finishWithError(String message) {
        setResult(RESULT_ERROR, Autocomplete.statusResult(new Status(CommonStatusCodes.ERROR, message)));
        finish();
    }
}
