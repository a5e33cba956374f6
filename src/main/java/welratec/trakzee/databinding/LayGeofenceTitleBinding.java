/*
 * Maps the lay_geofence_title layout, four children under a ConstraintLayout root, onto typed
 * fields. inflate produces the view tree and passes it to bind. bind looks up ivArea, tvArea,
 * tvCountLabel and tvVisitCount in that order and constructs the binding only when all four are
 * found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayGeofenceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCountLabel;

  @NonNull
  public final AppCompatTextView tvVisitCount;

  private LayGeofenceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArea, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvCountLabel, @NonNull AppCompatTextView tvVisitCount) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.tvArea = tvArea;
    this.tvCountLabel = tvCountLabel;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_geofence_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ivArea;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitCount;
      AppCompatTextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout, even when all four children were found.
      return new LayGeofenceTitleBinding((ConstraintLayout) rootView, ivArea, tvArea, tvCountLabel,
          tvVisitCount);
    }
    // Example: with ivArea and tvArea present but tvCountLabel absent, id holds R.id.tvCountLabel
    // and tvVisitCount is never looked up. The message is the fixed prefix followed by that id's
    // full resource name, ending in id/tvCountLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
