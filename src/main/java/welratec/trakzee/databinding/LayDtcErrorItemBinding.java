/*
 * Inflates or wraps the lay_dtc_error_item layout and exposes its root ConstraintLayout with a
 * CustomTextView and an AppCompatImageView. Both inflate overloads call bind, which finds both
 * children by id and fails with the missing id's resource name if either is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * @noinspection ALL
 */
public final class LayDtcErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvDtcValue;

  @NonNull
  public final AppCompatImageView viewPoint;

  /**
   * Private; bind creates every instance, and only after both children have been found.
   */
  private LayDtcErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvDtcValue, @NonNull AppCompatImageView viewPoint) {
    this.rootView = rootView;
    this.tvDtcValue = tvDtcValue;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDtcErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDtcErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.lay_dtc_error_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDtcErrorItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvDtcValue;
      // findChildViewById returns null when the id is not found under the root, which moves
      // control past the block to the throw.
      CustomTextView tvDtcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDtcValue == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      AppCompatImageView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another class.
      return new LayDtcErrorItemBinding((ConstraintLayout) rootView, tvDtcValue, viewPoint);
    }
    // id is the value set just before the break: tvDtcValue if it is missing, otherwise viewPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
