/*
 * Binds the lay_tpms_bs_card_item_child layout to twelve child views under a ConstraintLayout
 * root: a divider, an image, four LinearLayout containers and six text views. The inflate
 * overloads inflate the layout, optionally attach it and then hand the root to bind. bind looks up
 * the twelve children in the order the fields are declared, and the private constructor runs only
 * after all of them are found. The first missing child stops the lookups and is reported by its
 * resource name in a NullPointerException. Every field is final and set only in the constructor.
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

import welratec.trakzee.R;

public final class LayTpmsBsCardItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the binding does not depend on which widget class the layout uses
   * for the divider.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView ivHalfWheel;

  /**
   * The four LinearLayout fields are separate views from the text views with matching names; each
   * is found by its own id.
   */
  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llPsi;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llVoltage;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * A text view bound like the others but with no matching LinearLayout field.
   */
  @NonNull
  public final AppCompatTextView tvLastUpdatedDataTime;

  @NonNull
  public final AppCompatTextView tvPsi;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvVoltage;

  @NonNull
  public final AppCompatTextView tvWheelPosition;

  /**
   * Parameter order must match the argument order used in bind, because several parameters share
   * the types LinearLayout and AppCompatTextView. Swapping two same-typed arguments would still
   * compile but would bind the wrong views.
   */
  private LayTpmsBsCardItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull AppCompatImageView ivHalfWheel,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llPsi,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llVoltage,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvLastUpdatedDataTime,
      @NonNull AppCompatTextView tvPsi, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvVoltage, @NonNull AppCompatTextView tvWheelPosition) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivHalfWheel = ivHalfWheel;
    this.llDistance = llDistance;
    this.llPsi = llPsi;
    this.llTemperature = llTemperature;
    this.llVoltage = llVoltage;
    this.tvDistance = tvDistance;
    this.tvLastUpdatedDataTime = tvLastUpdatedDataTime;
    this.tvPsi = tvPsi;
    this.tvTemperature = tvTemperature;
    this.tvVoltage = tvVoltage;
    this.tvWheelPosition = tvWheelPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTpmsBsCardItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTpmsBsCardItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent only for layout parameters, and attaching is left
    // to the explicit addView when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lay_tpms_bs_card_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTpmsBsCardItemChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With twelve lookups, any of them can end the block early. id is overwritten before each
    // lookup, so after a break it holds exactly the id that failed.
    missingId: {
      // The lookup order fixes which id gets reported when several are missing. For example, if
      // llPsi and tvVoltage are both absent, only llPsi is named.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivHalfWheel;
      AppCompatImageView ivHalfWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfWheel == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llPsi;
      LinearLayout llPsi = ViewBindings.findChildViewById(rootView, id);
      if (llPsi == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.llVoltage;
      LinearLayout llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedDataTime;
      AppCompatTextView tvLastUpdatedDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedDataTime == null) {
        break missingId;
      }

      id = R.id.tvPsi;
      AppCompatTextView tvPsi = ViewBindings.findChildViewById(rootView, id);
      if (tvPsi == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.tvWheelPosition;
      AppCompatTextView tvWheelPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so no field of the new binding is
      // ever null.
      return new LayTpmsBsCardItemChildBinding((ConstraintLayout) rootView, dividerBottom,
          ivHalfWheel, llDistance, llPsi, llTemperature, llVoltage, tvDistance,
          tvLastUpdatedDataTime, tvPsi, tvTemperature, tvVoltage, tvWheelPosition);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
