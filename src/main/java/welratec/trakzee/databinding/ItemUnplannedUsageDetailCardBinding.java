/*
 * Wraps the root card of the item_unplanned_usage_detail_card layout together with typed
 * references to its required children: a playback button, start and end location icons and texts,
 * delay and distance icons and labels, date-time, duration, label and trip-number texts, and three
 * plain views named dash, viewLineOne and viewLineTwo. Both inflate methods end in bind, and
 * callers holding an already inflated view can call bind directly. bind resolves each child by ID
 * in a fixed order, stops at the first absent one and throws, and only when all are present hands
 * them to the private constructor. Every instance therefore has all fields non-null, and they
 * never change.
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

public final class ItemUnplannedUsageDetailCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to CardView, so a root of any other class ends
   * in ClassCastException and no instance is built.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPlayback;

  /**
   * bind never looks this up by ID. It assigns the root itself, so cvTripCard and getRoot() are
   * the same CardView object.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDelay;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final AppCompatTextView lblDelay;

  @NonNull
  public final AppCompatTextView lblDistance;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndDateTime;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvStartDateTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvTripNo;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The references are
   * stored as given, without further checks.
   */
  private ItemUnplannedUsageDetailCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPlayback, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDelay,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivStartLocation, @NonNull AppCompatTextView lblDelay,
      @NonNull AppCompatTextView lblDistance, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvStartDateTime, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvTripNo, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivDelay = ivDelay;
    this.ivDistance = ivDistance;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.lblDelay = lblDelay;
    this.lblDistance = lblDistance;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
    this.tvTripNo = tvTripNo;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ItemUnplannedUsageDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnplannedUsageDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself rather than the
    // parent, and parent only supplies layout params. Attaching, when asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_unplanned_usage_detail_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnplannedUsageDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btnPlayback;
      // findChildViewById searches beneath rootView rather than matching the root itself, which is
      // why the card is taken from rootView directly further down.
      MaterialButton btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      // This cast comes after the btnPlayback check. A root lacking btnPlayback reports that ID
      // even if it is not a CardView, while a non-card root that does contain btnPlayback throws
      // ClassCastException here.
      CardView cvTripCard = (CardView) rootView;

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

      id = R.id.ivDelay;
      AppCompatImageView ivDelay = ViewBindings.findChildViewById(rootView, id);
      if (ivDelay == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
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

      id = R.id.lblDelay;
      AppCompatTextView lblDelay = ViewBindings.findChildViewById(rootView, id);
      if (lblDelay == null) {
        break missingId;
      }

      id = R.id.lblDistance;
      AppCompatTextView lblDistance = ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tvTripNo;
      AppCompatTextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both constructor arguments are the
      // same object.
      return new ItemUnplannedUsageDetailCardBinding((CardView) rootView, btnPlayback, cvTripCard,
          dash, ivArrow, ivDelay, ivDistance, ivEndLocation, ivStartLocation, lblDelay, lblDistance,
          tvDistance, tvDuration, tvEndDateTime, tvEndLocation, tvLabel, tvStartDateTime,
          tvStartLocation, tvTripNo, viewLineOne, viewLineTwo);
    }
    // Only a break reaches this, so id holds the first missing ID in lookup order. For example, if
    // both dash and ivArrow are absent, the loop stops at dash and the message names R.id.dash in
    // its full package:type/entry resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
