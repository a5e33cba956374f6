/*
 * Binds the lay_checkpoint_marker layout: the ConstraintLayout root plus two image views and a
 * text view that are found by id. inflate creates the tree and delegates to bind, which verifies
 * all three children before it constructs the binding, so a returned instance never holds a
 * missing view.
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

public final class LayCheckpointMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatImageView ivVisited;

  @NonNull
  public final AppCompatTextView tvPointNumber;

  /**
   * Called only from bind, after every child lookup has succeeded.
   */
  private LayCheckpointMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPoint, @NonNull AppCompatImageView ivVisited,
      @NonNull AppCompatTextView tvPointNumber) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivVisited = ivVisited;
    this.tvPointNumber = tvPointNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCheckpointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCheckpointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters. Attachment happens in the
    // next step when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lay_checkpoint_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCheckpointMarkerBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control leaves this block with id still set to that
    // lookup's id. For example, a missing ivVisited leaves id at R.id.ivVisited, and tvPointNumber
    // is never searched.
    missingId: {
      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivVisited;
      AppCompatImageView ivVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivVisited == null) {
        break missingId;
      }

      id = R.id.tvPointNumber;
      AppCompatTextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new LayCheckpointMarkerBinding((ConstraintLayout) rootView, ivPoint, ivVisited,
          tvPointNumber);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
