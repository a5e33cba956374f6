/*
 * Stand-in for Google Places' autocomplete display mode, written for this app: OVERLAY shows the
 * search as a dialog over the screen, FULLSCREEN as a whole screen.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY, FULLSCREEN
}
