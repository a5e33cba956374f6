/*
 * Binds the ten views of the lay_tooltip_speed_info layout: two CardView panels for average and
 * maximum speed, TooltipLabelTextView labels, text views for values and units, and two background
 * images. inflate builds the tree and defers to bind. bind finds each view below a
 * ConstraintLayout root in field order and throws on the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipSpeedInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a descendant of it found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivMaxBackground;

  @NonNull
  public final CardView panelAvgSpeed;

  @NonNull
  public final CardView panelMaxSpeed;

  /**
   * Typed as TooltipLabelTextView, so a view with this id of any other class fails in bind with a
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final TooltipLabelTextView tvAvgSpeedLabel;

  @NonNull
  public final AppCompatTextView tvAvgSpeedUnit;

  @NonNull
  public final AppCompatTextView tvAvgSpeedValue;

  @NonNull
  public final TooltipLabelTextView tvMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView tvMaxSpeedUnit;

  @NonNull
  public final AppCompatTextView tvMaxSpeedValue;

  private LayTooltipSpeedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivMaxBackground,
      @NonNull CardView panelAvgSpeed, @NonNull CardView panelMaxSpeed,
      @NonNull TooltipLabelTextView tvAvgSpeedLabel, @NonNull AppCompatTextView tvAvgSpeedUnit,
      @NonNull AppCompatTextView tvAvgSpeedValue, @NonNull TooltipLabelTextView tvMaxSpeedLabel,
      @NonNull AppCompatTextView tvMaxSpeedUnit, @NonNull AppCompatTextView tvMaxSpeedValue) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivMaxBackground = ivMaxBackground;
    this.panelAvgSpeed = panelAvgSpeed;
    this.panelMaxSpeed = panelMaxSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvAvgSpeedUnit = tvAvgSpeedUnit;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvMaxSpeedValue = tvMaxSpeedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipSpeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-based layout params, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipSpeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the root's layout params here. Attaching is left to addView
    // so that the returned view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.lay_tooltip_speed_info, parent, false);
    // attachToParent true with a null parent breaks a precondition and surfaces as an exception
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipSpeedInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup and read only after the block, where it tells which view
    // failed. Because the block ends in a return, the code after it runs only on a break.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMaxBackground;
      AppCompatImageView ivMaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxBackground == null) {
        break missingId;
      }

      id = R.id.panelAvgSpeed;
      CardView panelAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelAvgSpeed == null) {
        break missingId;
      }

      id = R.id.panelMaxSpeed;
      CardView panelMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedLabel;
      TooltipLabelTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedUnit;
      AppCompatTextView tvAvgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedValue;
      AppCompatTextView tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedLabel;
      TooltipLabelTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedUnit;
      AppCompatTextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      // Last lookup: if only tvMaxSpeedValue is absent, nine views were found and discarded, and
      // the error names tvMaxSpeedValue.
      id = R.id.tvMaxSpeedValue;
      AppCompatTextView tvMaxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. bind on another tree with the
      // same ids but a different root type fails here.
      return new LayTooltipSpeedInfoBinding((ConstraintLayout) rootView, ivBackground,
          ivMaxBackground, panelAvgSpeed, panelMaxSpeed, tvAvgSpeedLabel, tvAvgSpeedUnit,
          tvAvgSpeedValue, tvMaxSpeedLabel, tvMaxSpeedUnit, tvMaxSpeedValue);
    }
    // getResourceName gives the full package:id/entry name, for example ending in id/panelMaxSpeed
    // when that panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
