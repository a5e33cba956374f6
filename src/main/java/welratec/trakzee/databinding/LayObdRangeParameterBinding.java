/*
 * Binds the views of the lay_obd_range_parameter layout to typed fields, so callers reach them
 * without their own lookups. Both inflate methods build the view tree from that layout and pass it
 * to bind. bind finds seven child views by ID and then either builds the binding through the
 * private constructor or throws at the first view it cannot find. Callers can also call bind
 * directly on a tree they inflated themselves.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayObdRangeParameterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed ConstraintLayout because bind casts
   * the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrange;

  @NonNull
  public final LinearLayout layRange;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final CustomTextView tvRangeTitle;

  @NonNull
  public final AppCompatTextView tvRangeValue;

  @NonNull
  public final View viewPercentage;

  /**
   * Private, so an instance can only come from bind, and only after every child has been found
   * non-null.
   */
  private LayObdRangeParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrange, @NonNull LinearLayout layRange, @NonNull View line1,
      @NonNull AppCompatTextView tvPercentage, @NonNull CustomTextView tvRangeTitle,
      @NonNull AppCompatTextView tvRangeValue, @NonNull View viewPercentage) {
    this.rootView = rootView;
    this.ivArrange = ivArrange;
    this.layRange = layRange;
    this.line1 = line1;
    this.tvPercentage = tvPercentage;
    this.tvRangeTitle = tvRangeTitle;
    this.tvRangeValue = tvRangeValue;
    this.viewPercentage = viewPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObdRangeParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObdRangeParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters for the new root.
    // Attaching happens separately below, so the value used is the inflated view itself, never the
    // parent.
    View root = inflater.inflate(R.layout.lay_obd_range_parameter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObdRangeParameterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. Say ivArrange and layRange exist
      // but line1 does not: id still holds R.id.line1 at the break, the exception names line1, and
      // the last four views are never looked up.
      id = R.id.ivArrange;
      AppCompatImageView ivArrange = ViewBindings.findChildViewById(rootView, id);
      if (ivArrange == null) {
        break missingId;
      }

      id = R.id.layRange;
      LinearLayout layRange = ViewBindings.findChildViewById(rootView, id);
      if (layRange == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      CustomTextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      AppCompatTextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.viewPercentage;
      View viewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (viewPercentage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new LayObdRangeParameterBinding((ConstraintLayout) rootView, ivArrange, layRange, line1,
          tvPercentage, tvRangeTitle, tvRangeValue, viewPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
