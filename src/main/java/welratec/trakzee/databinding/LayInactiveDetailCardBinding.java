/*
 * Binds the lay_inactive_detail_card layout to nineteen typed child views plus its
 * ConstraintLayout root: a card, image views and text views. inflate creates the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. The private constructor runs only
 * after every lookup succeeds, so a returned binding never holds a null field.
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

public final class LayInactiveDetailCardBinding implements ViewBinding {
  /**
   * The layout's outer view. It is a different object from constraintCard, which is a separately
   * looked-up child even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvInactiveCard;

  /**
   * Typed as plain View, so bind accepts any widget class that the layout uses for this id.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivGps;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * A LinearLayout, not an image view. If the layout changes this element to another container
   * type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvEndDateTime;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvInactiveCount;

  @NonNull
  public final AppCompatTextView tvInactiveDuration;

  @NonNull
  public final AppCompatTextView tvStartDateTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  /**
   * Called only from bind after all nineteen lookups have succeeded. It only stores the references
   * and does no further checks.
   */
  private LayInactiveDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvInactiveCard,
      @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivGps,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatImageView ivStartLocation, @NonNull ConstraintLayout layVehicleName,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvInactiveCount,
      @NonNull AppCompatTextView tvInactiveDuration, @NonNull AppCompatTextView tvStartDateTime,
      @NonNull AppCompatTextView tvStartLocation) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvInactiveCard = cvInactiveCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivGps = ivGps;
    this.ivMap = ivMap;
    this.ivPower = ivPower;
    this.ivStartLocation = ivStartLocation;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvDriverName = tvDriverName;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvInactiveCount = tvInactiveCount;
    this.tvInactiveDuration = tvInactiveDuration;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the view is not attached
   * anywhere.
   */
  @NonNull
  public static LayInactiveDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInactiveDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the addView below.
    // That path requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_inactive_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries every id below, whether or not it came from inflate. The
   * search runs beneath rootView and does not match rootView itself.
   */
  @NonNull
  public static LayInactiveDetailCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintCard;
      // The generic lookup is cast to the declared type at this assignment. A view that has this
      // id but a different class throws ClassCastException instead of producing the missing-view
      // message.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvInactiveCard;
      CardView cvInactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInactiveCard == null) {
        break missingId;
      }

      // Worked case: if constraintCard and cvInactiveCard exist but dash does not, id still holds
      // R.id.dash when the break runs, so the exception names dash and none of the later views.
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

      id = R.id.ivGps;
      AppCompatImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivPower;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      // Same failure rule as the other lookups: the id is saved before the check, so the error
      // names map if it is the first one absent.
      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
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

      id = R.id.tvInactiveCount;
      AppCompatTextView tvInactiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveCount == null) {
        break missingId;
      }

      id = R.id.tvInactiveDuration;
      AppCompatTextView tvInactiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all nineteen children were found.
      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer element is not a
      // ConstraintLayout, even after every child lookup has passed.
      return new LayInactiveDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          cvInactiveCard, dash, ivArrow, ivEndLocation, ivGps, ivMap, ivPower, ivStartLocation,
          layVehicleName, map, tvDriverName, tvDurationLabel, tvEndDateTime, tvEndLocation,
          tvInactiveCount, tvInactiveDuration, tvStartDateTime, tvStartLocation);
    }
    // Reached only via break. The resource name has the form package:id/name, so a missing
    // start-location text ends in id/tvStartLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
