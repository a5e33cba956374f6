/*
 * Holds typed references to the twelve required child views of the
 * lay_ac_misused_card_details_item layout, plus its ConstraintLayout root. Callers either inflate
 * the layout with an inflate overload or bind a root that was already inflated; both paths end in
 * bind. bind resolves each child by ID and constructs the instance only if all of them are
 * present. A missing view stops binding with a NullPointerException naming its ID, and a root that
 * is not a ConstraintLayout fails the cast in bind.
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

public final class LayAcMisusedCardDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a caller adds to a container or
   * returns as an item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvAcDetails;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * map is a LinearLayout and layVehicleName a ConstraintLayout. The typed assignments in bind
   * cast whatever view carries these IDs, so a different widget type in the layout makes bind
   * throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAcEndTime;

  @NonNull
  public final AppCompatTextView tvAcStartTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvHrsLabel;

  @NonNull
  public final AppCompatTextView tvNo;

  private LayAcMisusedCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvAcDetails,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvAcEndTime, @NonNull AppCompatTextView tvAcStartTime,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvHrsLabel, @NonNull AppCompatTextView tvNo) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvAcDetails = cvAcDetails;
    this.ivArrow = ivArrow;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvAcEndTime = tvAcEndTime;
    this.tvAcStartTime = tvAcStartTime;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvHrsLabel = tvHrsLabel;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAcMisusedCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // container. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAcMisusedCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_ac_misused_card_details_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAcMisusedCardDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order written and stop at the first null. Nothing is partly
    // built, because the constructor is reached only after every lookup has passed.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvAcDetails;
      CardView cvAcDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAcDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAcEndTime;
      AppCompatTextView tvAcEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcEndTime == null) {
        break missingId;
      }

      id = R.id.tvAcStartTime;
      AppCompatTextView tvAcStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcStartTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHrsLabel;
      AppCompatTextView tvHrsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrsLabel == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayAcMisusedCardDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          cvAcDetails, ivArrow, ivMap, layVehicleName, map, tvAcEndTime, tvAcStartTime, tvAddress,
          tvDuration, tvHrsLabel, tvNo);
    }
    // id still holds the ID whose lookup returned null, so the message points at exactly one view
    // even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
