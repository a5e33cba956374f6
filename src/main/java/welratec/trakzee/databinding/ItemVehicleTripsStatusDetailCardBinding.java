/*
 * Wraps the root card of the item_vehicle_trips_status_detail_card layout with typed references to
 * its required children: an image view named btnNo, a playback button, four WidgetCheckPoint
 * views, start and end location icons and texts, date-time texts, label and number texts, a
 * TooltipLabelTextView trip status, and three plain views. Both inflate methods end in bind. bind
 * finds each child by ID in a fixed order and throws NullPointerException naming the first one
 * absent. Only when all are found does it build an instance, so every field is non-null and never
 * reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;
import welratec.trakzee.widget.school.WidgetCheckPoint;

public final class ItemVehicleTripsStatusDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnNo;

  @NonNull
  public final MaterialButton btnPlayback;

  /**
   * checkPointMissed, checkPointTotal, checkPointVisited and tvDelayedTime share the
   * WidgetCheckPoint type. A layout that declares another class under any of these IDs fails with
   * ClassCastException in bind when the lookup result is assigned.
   */
  @NonNull
  public final WidgetCheckPoint checkPointMissed;

  @NonNull
  public final WidgetCheckPoint checkPointTotal;

  @NonNull
  public final WidgetCheckPoint checkPointVisited;

  /**
   * bind does not search for this view. It is the cast root, the same object getRoot() returns.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final WidgetCheckPoint tvDelayedTime;

  @NonNull
  public final AppCompatTextView tvEndDateTime;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStartDateTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  /**
   * The only TooltipLabelTextView in the card. Its class must match the layout's declaration for
   * tvTripStatus, or bind fails with ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView tvTripStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Only bind calls this, after each lookup has succeeded. It stores the references without
   * checking them.
   */
  private ItemVehicleTripsStatusDetailCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnNo, @NonNull MaterialButton btnPlayback,
      @NonNull WidgetCheckPoint checkPointMissed, @NonNull WidgetCheckPoint checkPointTotal,
      @NonNull WidgetCheckPoint checkPointVisited, @NonNull CardView cvTripCard,
      @NonNull View dash, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivStartLocation, @NonNull WidgetCheckPoint tvDelayedTime,
      @NonNull AppCompatTextView tvEndDateTime, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvStartDateTime, @NonNull AppCompatTextView tvStartLocation,
      @NonNull TooltipLabelTextView tvTripStatus, @NonNull View viewLine, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnPlayback = btnPlayback;
    this.checkPointMissed = checkPointMissed;
    this.checkPointTotal = checkPointTotal;
    this.checkPointVisited = checkPointVisited;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.tvDelayedTime = tvDelayedTime;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
    this.tvTripStatus = tvTripStatus;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTripsStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTripsStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the card itself. The attaching, if any,
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_vehicle_trips_status_detail_card, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTripsStatusDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception below.
    int id;
    // Views are checked in the order of the constructor's parameters, with cvTripCard taken from
    // the root instead of being looked up.
    missingId: {
      id = R.id.btnNo;
      AppCompatImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnPlayback;
      MaterialButton btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.checkPointMissed;
      WidgetCheckPoint checkPointMissed = ViewBindings.findChildViewById(rootView, id);
      if (checkPointMissed == null) {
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

      // The cast follows the first five lookups. A non-card root missing one of those five reports
      // that ID, while one that has all five throws ClassCastException here.
      CardView cvTripCard = (CardView) rootView;

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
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

      id = R.id.tvDelayedTime;
      WidgetCheckPoint tvDelayedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayedTime == null) {
        break missingId;
      }

      id = R.id.tvEndDateTime;
      AppCompatTextView tvEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTime == null) {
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

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      TooltipLabelTextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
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

      // rootView is cast once more for the private field, so rootView and cvTripCard hold the same
      // card.
      return new ItemVehicleTripsStatusDetailCardBinding((CardView) rootView, btnNo, btnPlayback,
          checkPointMissed, checkPointTotal, checkPointVisited, cvTripCard, dash, ivEndLocation,
          ivStartLocation, tvDelayedTime, tvEndDateTime, tvEndLocation, tvLabel, tvNumber,
          tvStartDateTime, tvStartLocation, tvTripStatus, viewLine, viewLineOne);
    }
    // Only a break reaches this, and id is the first missing ID in lookup order. For example, if
    // tvNumber and viewLine are both absent, lookup stops at tvNumber and the message names
    // R.id.tvNumber as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
