/*
 * Binds the lock/unlock summary card layout: a card, a guideline, an arrow image, a nested vehicle
 * container and five text views for lock, unlock, their durations and the vehicle. inflate builds
 * the tree and hands its root to bind. bind looks up each child by id in a fixed order and builds
 * the holder only when all nine exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Fields are final and set once, so a binding always refers to a single inflated tree.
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

public final class LayLockUnlockSummaryCardItemBinding implements ViewBinding {
  /**
   * Private top of the tree, returned by getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A nested ConstraintLayout found by id beneath the root, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layVehicle;

  @NonNull
  public final AppCompatTextView tvLock;

  @NonNull
  public final AppCompatTextView tvLockDuration;

  @NonNull
  public final AppCompatTextView tvUnLockDuration;

  @NonNull
  public final AppCompatTextView tvUnlock;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Private so that instances come only from bind after every child has been found; it performs no
   * checks.
   */
  private LayLockUnlockSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAnalogCard, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layVehicle,
      @NonNull AppCompatTextView tvLock, @NonNull AppCompatTextView tvLockDuration,
      @NonNull AppCompatTextView tvUnLockDuration, @NonNull AppCompatTextView tvUnlock,
      @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.layVehicle = layVehicle;
    this.tvLock = tvLock;
    this.tvLockDuration = tvLockDuration;
    this.tvUnLockDuration = tvUnLockDuration;
    this.tvUnlock = tvUnlock;
    this.tvVehicle = tvVehicle;
  }

  /**
   * Returns the view bind received; every public field is a view below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLockUnlockSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for; the
    // caller is expected to attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLockUnlockSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachment refused, so the
    // returned view is the new root; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.lay_lock_unlock_summary_card_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLockUnlockSummaryCardItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id still set. The
    // order is fixed, so with both ivArrow and tvVehicle absent the message names ivArrow.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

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

      id = R.id.layVehicle;
      // Found like the other children, and the type is not checked before assignment; a view of
      // another class under this id throws ClassCastException here.
      ConstraintLayout layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockDuration;
      AppCompatTextView tvLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDuration == null) {
        break missingId;
      }

      id = R.id.tvUnLockDuration;
      AppCompatTextView tvUnLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockDuration == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      AppCompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast additionally requires the bound view
      // to be a ConstraintLayout.
      return new LayLockUnlockSummaryCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          guideline, ivArrow, layVehicle, tvLock, tvLockDuration, tvUnLockDuration, tvUnlock,
          tvVehicle);
    }
    // Only reachable through a break; getResourceName gives the package:type/entry name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
