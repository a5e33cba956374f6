/*
 * Binds the speed layout, whose root is itself the speed panel, and gives typed access to an image
 * view and a title text view. bind looks up ivSelectedSpeed and tvSpeedTitle by id and throws a
 * NullPointerException naming whichever one is missing. inflate creates the tree and routes it
 * through bind.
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

public final class LaySpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectedSpeed;

  /**
   * The same object as rootView, because bind takes it from the root instead of from a lookup.
   */
  @NonNull
  public final ConstraintLayout laySpeedPanel;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  private LaySpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectedSpeed, @NonNull ConstraintLayout laySpeedPanel,
      @NonNull AppCompatTextView tvSpeedTitle) {
    this.rootView = rootView;
    this.ivSelectedSpeed = ivSelectedSpeed;
    this.laySpeedPanel = laySpeedPanel;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelectedSpeed;
      AppCompatImageView ivSelectedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSpeed == null) {
        break missingId;
      }

      // No lookup and no update of id here, because this field is the root itself. A failure after
      // this point can only name tvSpeedTitle.
      ConstraintLayout laySpeedPanel = (ConstraintLayout) rootView;

      id = R.id.tvSpeedTitle;
      AppCompatTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      return new LaySpeedBinding((ConstraintLayout) rootView, ivSelectedSpeed, laySpeedPanel,
          tvSpeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
