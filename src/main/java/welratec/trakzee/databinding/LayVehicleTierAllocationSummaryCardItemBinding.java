/*
 * Holds typed references to the named views of the vehicle tier allocation summary card layout, so
 * callers can skip repeated id lookups. Both inflate overloads produce a root view and pass it to
 * bind. bind finds each child by id, wraps the main axle, no-data and five sub axle includes in
 * their own binding classes, and hands everything to the private constructor. The instance holds
 * only the views found at bind time, and getRoot hands back the root for attaching to a container.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a different inflated tree needs its own call to bind or inflate.
 */
public final class LayVehicleTierAllocationSummaryCardItemBinding implements ViewBinding {
  /**
   * Kept private and separate from the public fields; it is exposed only through getRoot, typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTotalAxle;

  @NonNull
  public final AppCompatImageView ivTotalTyres;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * A nested binding rather than a raw view: the included layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayVehicleMainTierAxleBinding panelMainAxle;

  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * The five sub axle panels share one binding type, so each is a separate instance over its own
   * included view tree.
   */
  @NonNull
  public final LayVehicleSubTierAxleBinding panelSubAxle1;

  @NonNull
  public final LayVehicleSubTierAxleBinding panelSubAxle2;

  @NonNull
  public final LayVehicleSubTierAxleBinding panelSubAxle3;

  @NonNull
  public final LayVehicleSubTierAxleBinding panelSubAxle4;

  @NonNull
  public final LayVehicleSubTierAxleBinding panelSubAxle5;

  @NonNull
  public final ConstraintLayout panelTyres;

  @NonNull
  public final AppCompatTextView tvAxelLabel;

  @NonNull
  public final AppCompatTextView tvAxelValue;

  @NonNull
  public final AppCompatTextView tvTyresLabel;

  @NonNull
  public final AppCompatTextView tvTyresValue;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayVehicleTierAllocationSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTotalAxle, @NonNull AppCompatImageView ivTotalTyres,
      @NonNull ConstraintLayout layVehicleName, @NonNull LayVehicleMainTierAxleBinding panelMainAxle,
      @NonNull LayNoDataBinding panelNoData, @NonNull LayVehicleSubTierAxleBinding panelSubAxle1,
      @NonNull LayVehicleSubTierAxleBinding panelSubAxle2,
      @NonNull LayVehicleSubTierAxleBinding panelSubAxle3,
      @NonNull LayVehicleSubTierAxleBinding panelSubAxle4,
      @NonNull LayVehicleSubTierAxleBinding panelSubAxle5,
      @NonNull ConstraintLayout panelTyres, @NonNull AppCompatTextView tvAxelLabel,
      @NonNull AppCompatTextView tvAxelValue, @NonNull AppCompatTextView tvTyresLabel,
      @NonNull AppCompatTextView tvTyresValue, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivTotalAxle = ivTotalAxle;
    this.ivTotalTyres = ivTotalTyres;
    this.layVehicleName = layVehicleName;
    this.panelMainAxle = panelMainAxle;
    this.panelNoData = panelNoData;
    this.panelSubAxle1 = panelSubAxle1;
    this.panelSubAxle2 = panelSubAxle2;
    this.panelSubAxle3 = panelSubAxle3;
    this.panelSubAxle4 = panelSubAxle4;
    this.panelSubAxle5 = panelSubAxle5;
    this.panelTyres = panelTyres;
    this.tvAxelLabel = tvAxelLabel;
    this.tvAxelValue = tvAxelValue;
    this.tvTyresLabel = tvTyresLabel;
    this.tvTyresValue = tvTyresValue;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleTierAllocationSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // parent and stays unattached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleTierAllocationSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so that attaching happens only below and the inflated root, not the parent, is
    // returned.
    View root = inflater.inflate(R.layout.lay_vehicle_tier_allocation_summary_card_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleTierAllocationSummaryCardItemBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if several views are missing
    // only the first one in this order is named. For example, with guideline present but ivArrow
    // absent, id holds R.id.ivArrow when the block is left.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTotalAxle;
      AppCompatImageView ivTotalAxle = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAxle == null) {
        break missingId;
      }

      id = R.id.ivTotalTyres;
      AppCompatImageView ivTotalTyres = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalTyres == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.panelMainAxle;
      // Found as a plain View because it is the root of an included layout; it is then handed to
      // that layout's own bind to get the nested binding.
      View panelMainAxle = ViewBindings.findChildViewById(rootView, id);
      if (panelMainAxle == null) {
        break missingId;
      }
      LayVehicleMainTierAxleBinding binding_panelMainAxle = LayVehicleMainTierAxleBinding.bind(panelMainAxle);

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelSubAxle1;
      View panelSubAxle1 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle1 == null) {
        break missingId;
      }
      LayVehicleSubTierAxleBinding binding_panelSubAxle1 = LayVehicleSubTierAxleBinding.bind(panelSubAxle1);

      id = R.id.panelSubAxle2;
      View panelSubAxle2 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle2 == null) {
        break missingId;
      }
      LayVehicleSubTierAxleBinding binding_panelSubAxle2 = LayVehicleSubTierAxleBinding.bind(panelSubAxle2);

      id = R.id.panelSubAxle3;
      View panelSubAxle3 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle3 == null) {
        break missingId;
      }
      LayVehicleSubTierAxleBinding binding_panelSubAxle3 = LayVehicleSubTierAxleBinding.bind(panelSubAxle3);

      id = R.id.panelSubAxle4;
      View panelSubAxle4 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle4 == null) {
        break missingId;
      }
      LayVehicleSubTierAxleBinding binding_panelSubAxle4 = LayVehicleSubTierAxleBinding.bind(panelSubAxle4);

      id = R.id.panelSubAxle5;
      View panelSubAxle5 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle5 == null) {
        break missingId;
      }
      LayVehicleSubTierAxleBinding binding_panelSubAxle5 = LayVehicleSubTierAxleBinding.bind(panelSubAxle5);

      id = R.id.panelTyres;
      ConstraintLayout panelTyres = ViewBindings.findChildViewById(rootView, id);
      if (panelTyres == null) {
        break missingId;
      }

      id = R.id.tvAxelLabel;
      AppCompatTextView tvAxelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelLabel == null) {
        break missingId;
      }

      id = R.id.tvAxelValue;
      AppCompatTextView tvAxelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelValue == null) {
        break missingId;
      }

      id = R.id.tvTyresLabel;
      AppCompatTextView tvTyresLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTyresLabel == null) {
        break missingId;
      }

      id = R.id.tvTyresValue;
      AppCompatTextView tvTyresValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTyresValue == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new LayVehicleTierAllocationSummaryCardItemBinding((ConstraintLayout) rootView,
          guideline, ivArrow, ivTotalAxle, ivTotalTyres, layVehicleName, binding_panelMainAxle,
          binding_panelNoData, binding_panelSubAxle1, binding_panelSubAxle2, binding_panelSubAxle3,
          binding_panelSubAxle4, binding_panelSubAxle5, panelTyres, tvAxelLabel, tvAxelValue,
          tvTyresLabel, tvTyresValue, tvVehicleNumber, viewBottomDivider);
    }
    // Reached only through a break; id then holds the first missing view's id, which is turned
    // into its full resource name so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
