/*
 * Connects the views of the lay_object_summary_card_item layout to typed fields, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called directly on a root inflated some other way. It looks
 * up fifteen child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name, so a binding it returns has every field set. The root
 * must be a ConstraintLayout, because bind casts it before calling the private constructor.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayObjectSummaryCardItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvCompletedJobs;

  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final AppCompatTextView tvErrorLabel;

  @NonNull
  public final AppCompatTextView tvErrorValue;

  @NonNull
  public final AppCompatTextView tvFailedLabel;

  @NonNull
  public final AppCompatTextView tvFailedValue;

  @NonNull
  public final AppCompatTextView tvTotalDistance;

  /**
   * Typed as a plain TextView rather than AppCompatTextView like its neighbours, so the assignment
   * in bind fails with a ClassCastException if the layout declares a different widget class for
   * this id.
   */
  @NonNull
  public final TextView tvTotalJobs;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private LayObjectSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAlerts,
      @NonNull AppCompatTextView tvCompletedJobs, @NonNull AppCompatTextView tvCompletedValue,
      @NonNull AppCompatTextView tvErrorLabel, @NonNull AppCompatTextView tvErrorValue,
      @NonNull AppCompatTextView tvFailedLabel, @NonNull AppCompatTextView tvFailedValue,
      @NonNull AppCompatTextView tvTotalDistance, @NonNull TextView tvTotalJobs,
      @NonNull AppCompatTextView tvVehicleName, @NonNull View viewBottomDivider,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvAlerts = tvAlerts;
    this.tvCompletedJobs = tvCompletedJobs;
    this.tvCompletedValue = tvCompletedValue;
    this.tvErrorLabel = tvErrorLabel;
    this.tvErrorValue = tvErrorValue;
    this.tvFailedLabel = tvFailedLabel;
    this.tvFailedValue = tvFailedValue;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalJobs = tvTotalJobs;
    this.tvVehicleName = tvVehicleName;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayObjectSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. With true, inflate would return the parent instead, and bind would
    // then receive the wrong view.
    View root = inflater.inflate(R.layout.lay_object_summary_card_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether inflated by the methods above or elsewhere, as long as every
   * required id appears somewhere under it.
   */
  @NonNull
  public static LayObjectSummaryCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and reaching
    // its end means all fifteen views were found. For example, if cvAnalogCard is found but
    // ivArrow is not, id still holds R.id.ivArrow at the break, and the message names that id.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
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

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvCompletedJobs;
      AppCompatTextView tvCompletedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedJobs == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedValue == null) {
        break missingId;
      }

      id = R.id.tvErrorLabel;
      AppCompatTextView tvErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLabel == null) {
        break missingId;
      }

      id = R.id.tvErrorValue;
      AppCompatTextView tvErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorValue == null) {
        break missingId;
      }

      id = R.id.tvFailedLabel;
      AppCompatTextView tvFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedLabel == null) {
        break missingId;
      }

      id = R.id.tvFailedValue;
      AppCompatTextView tvFailedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedValue == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      AppCompatTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalJobs;
      TextView tvTotalJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJobs == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayObjectSummaryCardItemBinding((ConstraintLayout) rootView, cvAnalogCard, ivArrow,
          layVehicleName, tvAlerts, tvCompletedJobs, tvCompletedValue, tvErrorLabel, tvErrorValue,
          tvFailedLabel, tvFailedValue, tvTotalDistance, tvTotalJobs, tvVehicleName, viewBottomDivider,
          viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Only the first missing view in lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
