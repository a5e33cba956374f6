/*
 * Holds typed references to the views of the loading/unloading summary card layout, so callers can
 * fill them in without repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each of the eighteen required children by id in a fixed order. Only
 * when all of them are present does it call the private constructor, which stores them in final
 * fields. Otherwise it throws, naming the first missing id, so a returned binding never has an
 * empty field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayLoadingUnloadingSummaryCardItemBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed through getRoot; bind fills it by casting the view
   * it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Outer card of the item. Like every public field below, it is non-null once bind has returned
   * and is never reassigned.
   */
  @NonNull
  public final CardView cvLoadingUnloadingCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAlerts;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivUnloading;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLoadingEventValue;

  @NonNull
  public final AppCompatTextView tvLoadingLabel;

  @NonNull
  public final AppCompatTextView tvLoadingValue;

  @NonNull
  public final AppCompatTextView tvUnLoadingEventValue;

  @NonNull
  public final AppCompatTextView tvUnLoadingLabel;

  @NonNull
  public final AppCompatTextView tvUnLoadingValue;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it just stores the references and checks nothing itself.
   */
  private LayLoadingUnloadingSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLoadingUnloadingCard, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivAlerts, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivUnloading, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLoadingEventValue, @NonNull AppCompatTextView tvLoadingLabel,
      @NonNull AppCompatTextView tvLoadingValue, @NonNull AppCompatTextView tvUnLoadingEventValue,
      @NonNull AppCompatTextView tvUnLoadingLabel, @NonNull AppCompatTextView tvUnLoadingValue,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvLoadingUnloadingCard = cvLoadingUnloadingCard;
    this.guideline = guideline;
    this.ivAlerts = ivAlerts;
    this.ivArrow = ivArrow;
    this.ivDistance = ivDistance;
    this.ivLoading = ivLoading;
    this.ivUnloading = ivUnloading;
    this.layVehicleName = layVehicleName;
    this.tvAlerts = tvAlerts;
    this.tvDistance = tvDistance;
    this.tvLoadingEventValue = tvLoadingEventValue;
    this.tvLoadingLabel = tvLoadingLabel;
    this.tvLoadingValue = tvLoadingValue;
    this.tvUnLoadingEventValue = tvUnLoadingEventValue;
    this.tvUnLoadingLabel = tvUnLoadingLabel;
    this.tvUnLoadingValue = tvUnLoadingValue;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the very view that bind received, typed as ConstraintLayout; all public fields are
   * views beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params for,
   * and the root's own layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static LayLoadingUnloadingSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadingUnloadingSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params match that container;
    // attachment is always refused here and done with addView below, so the inflater returns the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.lay_loading_unloading_summary_card_item, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadingUnloadingSummaryCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block reports it.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, giving one
    // error path for every lookup. Order matters: with both ivArrow and tvAlerts absent, the
    // message names ivArrow because it is checked first.
    missingId: {
      id = R.id.cvLoadingUnloadingCard;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException instead.
      CardView cvLoadingUnloadingCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingUnloadingCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAlerts;
      AppCompatImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivUnloading;
      AppCompatImageView ivUnloading = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloading == null) {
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

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLoadingEventValue;
      AppCompatTextView tvLoadingEventValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingEventValue == null) {
        break missingId;
      }

      id = R.id.tvLoadingLabel;
      AppCompatTextView tvLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadingValue;
      AppCompatTextView tvLoadingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingValue == null) {
        break missingId;
      }

      id = R.id.tvUnLoadingEventValue;
      AppCompatTextView tvUnLoadingEventValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadingEventValue == null) {
        break missingId;
      }

      id = R.id.tvUnLoadingLabel;
      AppCompatTextView tvUnLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadingLabel == null) {
        break missingId;
      }

      id = R.id.tvUnLoadingValue;
      AppCompatTextView tvUnLoadingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadingValue == null) {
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

      // Reached only when all eighteen lookups succeed. The cast requires the bound view itself to
      // be a ConstraintLayout; any other type throws ClassCastException rather than the missing-id
      // error.
      return new LayLoadingUnloadingSummaryCardItemBinding((ConstraintLayout) rootView,
          cvLoadingUnloadingCard, guideline, ivAlerts, ivArrow, ivDistance, ivLoading, ivUnloading,
          layVehicleName, tvAlerts, tvDistance, tvLoadingEventValue, tvLoadingLabel,
          tvLoadingValue, tvUnLoadingEventValue, tvUnLoadingLabel, tvUnLoadingValue, tvVehicleNumber,
          viewBottomDivider);
    }
    // Runs only after a break. getResourceName turns the numeric id left from the failed lookup
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name, for example "welratec.trakzee:id/tvAlerts", instead of
    // handing out a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
