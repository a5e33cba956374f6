/*
 * Gives typed access to the thirteen child views of the lay_loading_unloading_detail_card layout
 * under a root ConstraintLayout. The children are two nested ConstraintLayouts, a CardView, four
 * image views, a LinearLayout and five text views. Both inflate overloads load that layout and
 * pass the new root to bind, which looks up each child by ID below the root. It builds the
 * instance only when every child exists, so a returned binding has all thirteen fields non-null.
 * getRoot gives the top view for placing in a view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * @noinspection ALL
 */
public final class LayLoadingUnloadingDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvLoadingUnloadingCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLoadingTime;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvLoadDateTime;

  @NonNull
  public final AppCompatTextView tvLoadLocation;

  @NonNull
  public final AppCompatTextView tvLoadingUnLoadingLabel;

  @NonNull
  public final AppCompatTextView tvLoadingUnLoadingUnit;

  @NonNull
  public final AppCompatTextView tvLoadingUnLoadingValue;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private LayLoadingUnloadingDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvLoadingUnloadingCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLoadingTime,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvLoadDateTime, @NonNull AppCompatTextView tvLoadLocation,
      @NonNull AppCompatTextView tvLoadingUnLoadingLabel,
      @NonNull AppCompatTextView tvLoadingUnLoadingUnit,
      @NonNull AppCompatTextView tvLoadingUnLoadingValue) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvLoadingUnloadingCard = cvLoadingUnloadingCard;
    this.ivArrow = ivArrow;
    this.ivLoadingTime = ivLoadingTime;
    this.ivLocation = ivLocation;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvLoadDateTime = tvLoadDateTime;
    this.tvLoadLocation = tvLoadLocation;
    this.tvLoadingUnLoadingLabel = tvLoadingUnLoadingLabel;
    this.tvLoadingUnLoadingUnit = tvLoadingUnLoadingUnit;
    this.tvLoadingUnLoadingValue = tvLoadingUnLoadingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLoadingUnloadingDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller gets a detached root and must add it to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadingUnloadingDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the card's own root, while a non-null parent
    // still shapes its layout params. addView then attaches it only when asked, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_loading_unloading_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadingUnloadingDetailCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return at the end of this labeled block to the error path, leaving
    // id set to the ID that failed.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvLoadingUnloadingCard;
      CardView cvLoadingUnloadingCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingUnloadingCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLoadingTime;
      AppCompatImageView ivLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTime == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      // The view with this ID must be a LinearLayout, since the result is assigned to a
      // LinearLayout variable; a different view type there fails with ClassCastException.
      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvLoadDateTime;
      AppCompatTextView tvLoadDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDateTime == null) {
        break missingId;
      }

      id = R.id.tvLoadLocation;
      AppCompatTextView tvLoadLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadLocation == null) {
        break missingId;
      }

      id = R.id.tvLoadingUnLoadingLabel;
      AppCompatTextView tvLoadingUnLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnLoadingLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadingUnLoadingUnit;
      AppCompatTextView tvLoadingUnLoadingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnLoadingUnit == null) {
        break missingId;
      }

      id = R.id.tvLoadingUnLoadingValue;
      AppCompatTextView tvLoadingUnLoadingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnLoadingValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The argument list mirrors the
      // constructor order, so adding a view means extending the fields, the constructor and this
      // call together.
      return new LayLoadingUnloadingDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          cvLoadingUnloadingCard, ivArrow, ivLoadingTime, ivLocation, ivMap, layVehicleName, map,
          tvLoadDateTime, tvLoadLocation, tvLoadingUnLoadingLabel, tvLoadingUnLoadingUnit,
          tvLoadingUnLoadingValue);
    }
    // Example: if the first seven lookups succeed and map is absent, id equals R.id.map here and
    // the message names that entry. The five text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
