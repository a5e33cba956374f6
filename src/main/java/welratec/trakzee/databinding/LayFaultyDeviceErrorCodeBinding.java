/*
 * Binds the lay_faulty_device_error_code layout, a ConstraintLayout root with a Guideline and two
 * DashboardLabelTextView fields. inflate produces the tree, and bind checks for the three children
 * by ID, in order, before building the binding. The first absent ID ends binding with a
 * NullPointerException carrying its resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayFaultyDeviceErrorCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions other views and is not drawn, but it is still a required child, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final DashboardLabelTextView tvErrorCode;

  @NonNull
  public final DashboardLabelTextView tvErrorDescription;

  private LayFaultyDeviceErrorCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull DashboardLabelTextView tvErrorCode,
      @NonNull DashboardLabelTextView tvErrorDescription) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorDescription = tvErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFaultyDeviceErrorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation; the inflated root, not parent, goes to bind.
   */
  @NonNull
  public static LayFaultyDeviceErrorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_faulty_device_error_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFaultyDeviceErrorCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id keeps the ID of the current lookup so the error after the block can report it; e.g. if
      // tvErrorCode is absent, guideline6 was found and the message names tvErrorCode.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      DashboardLabelTextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      DashboardLabelTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast happens here, after the
      // children are known to exist.
      return new LayFaultyDeviceErrorCodeBinding((ConstraintLayout) rootView, guideline6,
          tvErrorCode, tvErrorDescription);
    }
    // Reached only by a break out of the block above, because the return inside the block skips
    // this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
