/*
 * Stand-in for Google Places (the SDK's entry point), written for this app: the served Places
 * versions can't be had here, so the autocomplete screen is a plain stand-in (see
 * widget/AutocompleteActivity). initialize() records that the app set Places up; the key is not
 * sent anywhere.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
