/*
 * Binds the views of the item_trips_summary_card layout to typed final fields so callers can reach
 * every child without their own lookups. Both inflate overloads end in bind, which looks up 18
 * child ids in a fixed order and then calls the private constructor. The constructor stores each
 * view once, and the binding never changes afterwards. If any required child is absent, bind
 * throws an exception naming the first id it could not find, instead of returning a partly filled
 * binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.school.WidgetCheckPoint;

/**
 * Instances come only from bind, so every public field here is known to be non-null once a caller
 * holds one.
 */
public final class ItemTripsSummaryCardBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object as cvTripCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnTripType;

  @NonNull
  public final WidgetCheckPoint checkPointDelayed;

  @NonNull
  public final WidgetCheckPoint checkPointDistance;

  @NonNull
  public final WidgetCheckPoint checkPointTotal;

  @NonNull
  public final WidgetCheckPoint checkPointVisited;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it and getRoot always refer
   * to one view.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final AppCompatTextView lblTrips;

  @NonNull
  public final LinearLayoutCompat panelLabel;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvTotalAlert;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Private so the checks in bind cannot be skipped; it only copies each argument into its field.
   */
  private ItemTripsSummaryCardBinding(@NonNull CardView rootView, @NonNull MaterialButton btnTripType,
      @NonNull WidgetCheckPoint checkPointDelayed, @NonNull WidgetCheckPoint checkPointDistance,
      @NonNull WidgetCheckPoint checkPointTotal, @NonNull WidgetCheckPoint checkPointVisited,
      @NonNull CardView cvTripCard, @NonNull View dash, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivStartLocation, @NonNull AppCompatTextView lblTrips,
      @NonNull LinearLayoutCompat panelLabel, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvTotalAlert, @NonNull View viewLine, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.btnTripType = btnTripType;
    this.checkPointDelayed = checkPointDelayed;
    this.checkPointDistance = checkPointDistance;
    this.checkPointTotal = checkPointTotal;
    this.checkPointVisited = checkPointVisited;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.lblTrips = lblTrips;
    this.panelLabel = panelLabel;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvStartLocation = tvStartLocation;
    this.tvTotalAlert = tvTotalAlert;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent layout params are applied to the root while it is inflated.
   */
  @NonNull
  public static ItemTripsSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ItemTripsSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that the returned view is the card root rather
    // than the parent; the parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_trips_summary_card, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the card, which bind needs for
      // its CardView cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view with the wrong class fails with a ClassCastException when it is assigned to its
   * typed local, not with the missing-id error.
   */
  @NonNull
  public static ItemTripsSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this block through the break, so the code after the block runs only
    // on failure and the return inside runs only on success.
    missingId: {
      id = R.id.btnTripType;
      MaterialButton btnTripType = ViewBindings.findChildViewById(rootView, id);
      if (btnTripType == null) {
        break missingId;
      }

      id = R.id.checkPointDelayed;
      WidgetCheckPoint checkPointDelayed = ViewBindings.findChildViewById(rootView, id);
      if (checkPointDelayed == null) {
        break missingId;
      }

      id = R.id.checkPointDistance;
      WidgetCheckPoint checkPointDistance = ViewBindings.findChildViewById(rootView, id);
      if (checkPointDistance == null) {
        break missingId;
      }

      id = R.id.checkPointTotal;
      WidgetCheckPoint checkPointTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkPointTotal == null) {
        break missingId;
      }

      id = R.id.checkPointVisited;
      WidgetCheckPoint checkPointVisited = ViewBindings.findChildViewById(rootView, id);
      if (checkPointVisited == null) {
        break missingId;
      }

      // The child lookups search below rootView and skip rootView itself, so the card is taken by
      // casting; a non-CardView root throws ClassCastException here.
      CardView cvTripCard = (CardView) rootView;

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.lblTrips;
      AppCompatTextView lblTrips = ViewBindings.findChildViewById(rootView, id);
      if (lblTrips == null) {
        break missingId;
      }

      id = R.id.panelLabel;
      LinearLayoutCompat panelLabel = ViewBindings.findChildViewById(rootView, id);
      if (panelLabel == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvTotalAlert;
      AppCompatTextView tvTotalAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlert == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Reached only after all 18 lookups have returned non-null views.
      return new ItemTripsSummaryCardBinding((CardView) rootView, btnTripType, checkPointDelayed,
          checkPointDistance, checkPointTotal, checkPointVisited, cvTripCard, dash, guideLine,
          ivArrow, ivEndLocation, ivStartLocation, lblTrips, panelLabel, tvEndLocation, tvLabel,
          tvStartLocation, tvTotalAlert, viewLine, viewLineOne);
    }
    // id still holds the last id that was tried; for example, if checkPointDelayed is missing it
    // resolves to a name of the form package:id/checkPointDelayed. When several views are missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a broken layout stops at bind and not later at some
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
