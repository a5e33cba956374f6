/*
 * Holds final references to the twelve views of a card layout whose root is a ConstraintLayout, so
 * the caller fills in text and images through fields. The inflate methods create the tree and then
 * call bind, and bind can also wrap a tree built elsewhere. bind checks every id in a fixed order
 * and stops at the first one it cannot find, throwing instead of returning, so a binding only
 * exists when all twelve views are present. Once built, the object does not change, and getRoot
 * gives back the root view.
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

public final class LayDigitalPortSummaryCardItemBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its type matches the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTemperature;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView; fields with the same name
   * in other bindings refer to views of their own layouts.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndDuration;

  @NonNull
  public final AppCompatTextView tvNoOfTimes;

  @NonNull
  public final AppCompatTextView tvNoOfTimesEnd;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that instances come only from bind, after each of the twelve lookups returned a
   * non-null view.
   */
  private LayDigitalPortSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTemperature, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvEndDuration, @NonNull AppCompatTextView tvNoOfTimes,
      @NonNull AppCompatTextView tvNoOfTimesEnd, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.ivArrow = ivArrow;
    this.ivTemperature = ivTemperature;
    this.layVehicleName = layVehicleName;
    this.tvDriver = tvDriver;
    this.tvDuration = tvDuration;
    this.tvEndDuration = tvEndDuration;
    this.tvNoOfTimes = tvNoOfTimes;
    this.tvNoOfTimesEnd = tvNoOfTimesEnd;
    this.tvTemperature = tvTemperature;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDigitalPortSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDigitalPortSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater give the root layout params
    // suited to that parent without adding it yet.
    View root = inflater.inflate(R.layout.lay_digital_port_summary_card_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDigitalPortSummaryCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw after this block; id keeps the value of the id that
    // failed, which the message then uses.
    missingId: {
      id = R.id.cvAnalogCard;
      // A null result means the inflated tree holds no view with this id, so the rest of the
      // lookups are skipped.
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndDuration;
      AppCompatTextView tvEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDuration == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimes;
      AppCompatTextView tvNoOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimes == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimesEnd;
      AppCompatTextView tvNoOfTimesEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimesEnd == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when every
      // lookup has succeeded.
      return new LayDigitalPortSummaryCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          ivArrow, ivTemperature, layVehicleName, tvDriver, tvDuration, tvEndDuration, tvNoOfTimes,
          tvNoOfTimesEnd, tvTemperature, tvVehicleNumber, viewBottomDivider);
    }
    // Resolves the id to a readable name such as "welratec.trakzee:id/tvDriver" so the
    // NullPointerException identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: if both tvDriver and tvVehicleNumber were absent, tvDriver
    // comes first in the order and is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
