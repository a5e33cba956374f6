/*
 * Holds the root LinearLayout of the lay_travel_distance layout, which has no id views to keep,
 * and offers inflate and bind to get it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

/**
 * View binding for lay_travel_distance: one final field per id view in that layout.
 */
public final class LayTravelDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayTravelDistanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTravelDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTravelDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the parent
    // while the call still returns the root itself, not the parent. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.lay_travel_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTravelDistanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayTravelDistanceBinding((LinearLayout) rootView);
  }
}
