/*
 * Wraps a view tree inflated from R.layout.lay_idle_details_summary_card_item and exposes twelve
 * of its descendants, mostly text and image views, as typed final fields. Callers either use
 * inflate, which creates the tree and passes it to bind, or call bind directly on a tree they
 * already have. bind resolves each id in a fixed order and stops at the first one that yields
 * null, so a returned instance always holds every field non-null. getRoot then hands back that
 * same ConstraintLayout root.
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

public final class LayIdleDetailsSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layInactiveName;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvIdleEndTime;

  @NonNull
  public final AppCompatTextView tvIdleNumber;

  @NonNull
  public final AppCompatTextView tvIdleStartTime;

  @NonNull
  public final AppCompatTextView tvInactiveDistance;

  @NonNull
  public final AppCompatTextView tvKmsLabel;

  /**
   * Private; bind is its only caller, so the non-null annotations on every parameter hold for each
   * instance.
   */
  private LayIdleDetailsSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTripCard,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layInactiveName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvIdleEndTime,
      @NonNull AppCompatTextView tvIdleNumber, @NonNull AppCompatTextView tvIdleStartTime,
      @NonNull AppCompatTextView tvInactiveDistance, @NonNull AppCompatTextView tvKmsLabel) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.ivMap = ivMap;
    this.layInactiveName = layInactiveName;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvIdleEndTime = tvIdleEndTime;
    this.tvIdleNumber = tvIdleNumber;
    this.tvIdleStartTime = tvIdleStartTime;
    this.tvInactiveDistance = tvInactiveDistance;
    this.tvKmsLabel = tvKmsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayIdleDetailsSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIdleDetailsSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the inflated root itself rather than the
    // parent, and bind receives the card's own root. When attachToParent is true, addView does the
    // attaching instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_idle_details_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIdleDetailsSummaryCardItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. Example:
    // if ivMap and tvAddress were both absent, the break happens at ivMap, the later lookups never
    // run, and only ivMap is reported.
    missingId: {
      id = R.id.constraintCard;
      // The result of findChildViewById is cast on assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the break.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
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

      id = R.id.layInactiveName;
      ConstraintLayout layInactiveName = ViewBindings.findChildViewById(rootView, id);
      if (layInactiveName == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvIdleEndTime;
      AppCompatTextView tvIdleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleEndTime == null) {
        break missingId;
      }

      id = R.id.tvIdleNumber;
      AppCompatTextView tvIdleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleNumber == null) {
        break missingId;
      }

      id = R.id.tvIdleStartTime;
      AppCompatTextView tvIdleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleStartTime == null) {
        break missingId;
      }

      id = R.id.tvInactiveDistance;
      AppCompatTextView tvInactiveDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveDistance == null) {
        break missingId;
      }

      id = R.id.tvKmsLabel;
      AppCompatTextView tvKmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new LayIdleDetailsSummaryCardItemBinding((ConstraintLayout) rootView, constraintCard,
          cvTripCard, ivArrow, ivMap, layInactiveName, map, tvAddress, tvIdleEndTime, tvIdleNumber,
          tvIdleStartTime, tvInactiveDistance, tvKmsLabel);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
