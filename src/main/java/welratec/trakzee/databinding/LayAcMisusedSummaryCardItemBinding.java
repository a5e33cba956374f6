/*
 * Exposes the ConstraintLayout root and twelve required children of the
 * lay_ac_misused_summary_card_item layout as final fields. inflate builds the layout and hands the
 * root to bind, and bind can also be called directly on a view inflated elsewhere. Lookups run in
 * a fixed sequence, and the first absent ID aborts binding with a NullPointerException naming it.
 * As a result, no instance ever has a null field.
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

public final class LayAcMisusedSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAcCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAvgLabel;

  @NonNull
  public final AppCompatTextView tvAvgValue;

  @NonNull
  public final AppCompatTextView tvCountLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvMaxLabel;

  @NonNull
  public final AppCompatTextView tvMaxValue;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Typed as plain View, so any widget with this ID passes the lookup; unlike the text views, it
   * cannot fail a cast.
   */
  @NonNull
  public final View viewBottomDivider;

  private LayAcMisusedSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAcCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAvgLabel,
      @NonNull AppCompatTextView tvAvgValue, @NonNull AppCompatTextView tvCountLabel,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvMaxLabel,
      @NonNull AppCompatTextView tvMaxValue, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvAcCard = cvAcCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvAvgLabel = tvAvgLabel;
    this.tvAvgValue = tvAvgValue;
    this.tvCountLabel = tvCountLabel;
    this.tvDriverName = tvDriverName;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvTotal = tvTotal;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAcMisusedSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAcMisusedSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. This keeps the returned view as the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.lay_ac_misused_summary_card_item, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAcMisusedSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and read only after a break. Example: if tvMaxValue is
    // missing, the lookups for cvAcCard through tvMaxLabel succeed and id becomes R.id.tvMaxValue.
    // tvTotal, tvVehicleNumber and viewBottomDivider are then never searched.
    missingId: {
      id = R.id.cvAcCard;
      // The assignment casts the found view to CardView; a view of another type with this ID
      // throws ClassCastException here rather than breaking out.
      CardView cvAcCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAcCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvAvgLabel;
      AppCompatTextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgValue;
      AppCompatTextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      AppCompatTextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      AppCompatTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws.
      return new LayAcMisusedSummaryCardItemBinding((ConstraintLayout) rootView, cvAcCard, ivArrow,
          layVehicleName, tvAvgLabel, tvAvgValue, tvCountLabel, tvDriverName, tvMaxLabel, tvMaxValue,
          tvTotal, tvVehicleNumber, viewBottomDivider);
    }
    // Converts the numeric ID of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
