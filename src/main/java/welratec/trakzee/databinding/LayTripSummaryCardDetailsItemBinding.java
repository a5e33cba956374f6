/*
 * Binds the lay_trip_summary_card_details_item layout, rooted at a ConstraintLayout, to nineteen
 * typed child references: layouts, a card, a plain view, image views and text views. inflate
 * creates the tree and passes it to bind, which looks up each child in a fixed order and either
 * builds an immutable holder or throws naming the first absent id. Callers use getRoot to insert
 * the tree and the public final fields to set content.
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
 * All twenty fields are final and set once by the private constructor, so a binding always
 * reflects the tree that was passed to bind.
 */
public final class LayTripSummaryCardDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTripCard;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it; bind only checks that a
   * view with this id exists.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTripDistance;

  @NonNull
  public final AppCompatTextView tvTripDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTripDuration;

  @NonNull
  public final AppCompatTextView tvTripDurationLabel;

  @NonNull
  public final AppCompatTextView tvTripNo;

  /**
   * Private so instances exist only after bind has resolved all nineteen children; the parameter
   * order must match the constructor call at the end of bind.
   */
  private LayTripSummaryCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivStartLocation,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTripDistance,
      @NonNull AppCompatTextView tvTripDistanceLabel, @NonNull AppCompatTextView tvTripDuration,
      @NonNull AppCompatTextView tvTripDurationLabel, @NonNull AppCompatTextView tvTripNo) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivMap = ivMap;
    this.ivStartLocation = ivStartLocation;
    this.map = map;
    this.tvAlert = tvAlert;
    this.tvDriverName = tvDriverName;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistanceLabel = tvTripDistanceLabel;
    this.tvTripDuration = tvTripDuration;
    this.tvTripDurationLabel = tvTripDurationLabel;
    this.tvTripNo = tvTripNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTripSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTripSummaryCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: parent only supplies layout params, and
    // attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lay_trip_summary_card_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTripSummaryCardDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Nineteen lookups run in the order the fields are declared; any null breaks out at once, so
    // later ids are never searched and only the first absent one, for example tvAlert before
    // tvTripNo, appears in the error.
    missingId: {
      id = R.id.constraint_card;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id but of another class throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceLabel;
      AppCompatTextView tvTripDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTripDuration;
      AppCompatTextView tvTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDuration == null) {
        break missingId;
      }

      id = R.id.tvTripDurationLabel;
      AppCompatTextView tvTripDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDurationLabel == null) {
        break missingId;
      }

      // Last lookup; the holder is built only after it succeeds, so a partly filled binding is
      // never returned.
      id = R.id.tvTripNo;
      AppCompatTextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the lookups above search
      // only beneath the root, never the root itself.
      return new LayTripSummaryCardDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          cvTripCard, dash, ivArrow, ivEndLocation, ivMap, ivStartLocation, map, tvAlert,
          tvDriverName, tvEndLocation, tvEndTime, tvStartLocation, tvStartTime, tvTripDistance,
          tvTripDistanceLabel, tvTripDuration, tvTripDurationLabel, tvTripNo);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // entry's full name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so bind declares no exception and callers are not forced
    // to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
