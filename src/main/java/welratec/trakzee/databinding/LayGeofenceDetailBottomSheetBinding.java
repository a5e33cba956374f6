/*
 * Binds the lay_geofence_detail_bottom_sheet layout to an object that holds its ConstraintLayout
 * root and twenty-one required children: a card, a close image, a guideline, value and label text
 * views, and five dividers. The inflate overloads create the tree and always finish in bind. bind
 * resolves each id in a fixed order and builds the object through the private constructor only
 * when every view was found. A missing id ends the lookup at once and throws with that id's
 * resource name, so a returned binding never holds a null child.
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

public final class LayGeofenceDetailBottomSheetBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only via getRoot; it is the view given to bind, narrowed
   * to ConstraintLayout by the cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceDetail;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is required
   * like the visible children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Value views and their Label counterparts are separate fields with separate ids; each is
   * checked on its own, so both halves of every pair must exist in the layout.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvAreaCovered;

  @NonNull
  public final AppCompatTextView tvAreaCoveredLabel;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryLabel;

  @NonNull
  public final AppCompatTextView tvContactNo;

  @NonNull
  public final AppCompatTextView tvContactNoLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionLabel;

  @NonNull
  public final AppCompatTextView tvGeofenceName;

  @NonNull
  public final AppCompatTextView tvGeofenceType;

  @NonNull
  public final AppCompatTextView tvGeofenceTypeLabel;

  /**
   * The five dividers are typed as plain View, so bind checks only that a view with each id
   * exists; any widget class with that id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  private LayGeofenceDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceDetail, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressLabel, @NonNull AppCompatTextView tvAreaCovered,
      @NonNull AppCompatTextView tvAreaCoveredLabel, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCategoryLabel, @NonNull AppCompatTextView tvContactNo,
      @NonNull AppCompatTextView tvContactNoLabel, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescriptionLabel, @NonNull AppCompatTextView tvGeofenceName,
      @NonNull AppCompatTextView tvGeofenceType, @NonNull AppCompatTextView tvGeofenceTypeLabel,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewDivider4, @NonNull View viewDivider5) {
    this.rootView = rootView;
    this.cvGeofenceDetail = cvGeofenceDetail;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAreaCovered = tvAreaCovered;
    this.tvAreaCoveredLabel = tvAreaCoveredLabel;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvContactNo = tvContactNo;
    this.tvContactNoLabel = tvContactNoLabel;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvGeofenceName = tvGeofenceName;
    this.tvGeofenceType = tvGeofenceType;
    this.tvGeofenceTypeLabel = tvGeofenceTypeLabel;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives callers the root view, which is what they attach to a container or pass to a host; the
    // binding object itself is not part of the view tree.
    return rootView;
  }

  @NonNull
  public static LayGeofenceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so the root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params match it; the false argument keeps
    // the inflater from attaching, and the flag below decides that.
    View root = inflater.inflate(R.layout.lay_geofence_detail_bottom_sheet, parent, false);
    // When the flag is true, parent must be non-null; attaching happens before bind runs, so the
    // root is already in the parent if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind applies the same required-id checks to this inflated tree as to a tree passed in
    // directly.
    return bind(root);
  }

  @NonNull
  public static LayGeofenceDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each null check breaks out of this block, skipping the return and leaving id on the view
    // that was not found. Example: if tvDescription is absent, the eleven lookups before it
    // succeed, id becomes R.id.tvDescription, and the exception names that id.
    missingId: {
      id = R.id.cvGeofenceDetail;
      // A null result means no view with this id exists under rootView; the result is cast to the
      // declared variable type, so a wrong widget class with the right id throws
      // ClassCastException here instead.
      CardView cvGeofenceDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceDetail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAreaCovered;
      AppCompatTextView tvAreaCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCovered == null) {
        break missingId;
      }

      id = R.id.tvAreaCoveredLabel;
      AppCompatTextView tvAreaCoveredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCoveredLabel == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      AppCompatTextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      AppCompatTextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvContactNoLabel;
      AppCompatTextView tvContactNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNoLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      AppCompatTextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      AppCompatTextView tvGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceName == null) {
        break missingId;
      }

      id = R.id.tvGeofenceType;
      AppCompatTextView tvGeofenceType = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceType == null) {
        break missingId;
      }

      id = R.id.tvGeofenceTypeLabel;
      AppCompatTextView tvGeofenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewDivider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.viewDivider5;
      View viewDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider5 == null) {
        break missingId;
      }

      // Only reached once all twenty-one views are non-null; the root cast throws
      // ClassCastException unless the layout's top element is a ConstraintLayout.
      return new LayGeofenceDetailBottomSheetBinding((ConstraintLayout) rootView, cvGeofenceDetail,
          guideline, ivClose, tvAddress, tvAddressLabel, tvAreaCovered, tvAreaCoveredLabel,
          tvCategory, tvCategoryLabel, tvContactNo, tvContactNoLabel, tvDescription,
          tvDescriptionLabel, tvGeofenceName, tvGeofenceType, tvGeofenceTypeLabel, viewDivider,
          viewDivider2, viewDivider3, viewDivider4, viewDivider5);
    }
    // id still holds the failing lookup's id, and getResourceName converts it to its
    // package:type/entry name; an id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signaled as a NullPointerException carrying the resource name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
