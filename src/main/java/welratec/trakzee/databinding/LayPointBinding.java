/*
 * Binds the lay_point layout, a ConstraintLayout root holding an image view and a text view, both
 * required. inflate creates the tree and bind resolves the two ids in order. bind either returns
 * the binding or throws for the first id it could not find.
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

public final class LayPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatTextView tvPointNumber;

  private LayPointBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPoint,
      @NonNull AppCompatTextView tvPointNumber) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvPointNumber = tvPointNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvPointNumber;
      AppCompatTextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast still requires the root to be a ConstraintLayout.
      return new LayPointBinding((ConstraintLayout) rootView, ivPoint, tvPointNumber);
    }
    // For a missing tvPointNumber, ivPoint was found first and id equals R.id.tvPointNumber, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
