/*
 * Binds the views of the item_trip_status_summary layout to typed public fields, with a CardView
 * as the root. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * twenty-one children by id in a fixed order, takes the root itself as cvTripCard, and calls the
 * private constructor only when every lookup succeeded. The first id that cannot be found ends the
 * lookups with a NullPointerException naming that id, so a binding is never built from some of the
 * views.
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
import welratec.trakzee.widget.TooltipLabelTextView;
import welratec.trakzee.widget.school.WidgetCheckPoint;

public final class ItemTripStatusSummaryBinding implements ViewBinding {
  /**
   * Holds the CardView that was passed to bind. getRoot returns it, and cvTripCard refers to the
   * same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPlayback;

  @NonNull
  public final MaterialButton btnTripType;

  @NonNull
  public final WidgetCheckPoint checkPointMissed;

  @NonNull
  public final WidgetCheckPoint checkPointStudentMissed;

  @NonNull
  public final WidgetCheckPoint checkPointTotal;

  @NonNull
  public final WidgetCheckPoint checkPointUnWanted;

  @NonNull
  public final WidgetCheckPoint checkPointVisited;

  /**
   * Not looked up by id: bind assigns the root itself, so cvTripCard and getRoot always return the
   * same CardView.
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
  public final LinearLayoutCompat panelLabel;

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
  public final TooltipLabelTextView tvTripStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Private, so bind is the only creator. It takes rootView and cvTripCard as separate parameters
   * even though bind passes the same object for both.
   */
  private ItemTripStatusSummaryBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPlayback, @NonNull MaterialButton btnTripType,
      @NonNull WidgetCheckPoint checkPointMissed,
      @NonNull WidgetCheckPoint checkPointStudentMissed,
      @NonNull WidgetCheckPoint checkPointTotal, @NonNull WidgetCheckPoint checkPointUnWanted,
      @NonNull WidgetCheckPoint checkPointVisited, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull LinearLayoutCompat panelLabel, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvStartDateTime, @NonNull AppCompatTextView tvStartLocation,
      @NonNull TooltipLabelTextView tvTripStatus, @NonNull View viewLine,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.btnTripType = btnTripType;
    this.checkPointMissed = checkPointMissed;
    this.checkPointStudentMissed = checkPointStudentMissed;
    this.checkPointTotal = checkPointTotal;
    this.checkPointUnWanted = checkPointUnWanted;
    this.checkPointVisited = checkPointVisited;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.panelLabel = panelLabel;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
    this.tvTripStatus = tvTripStatus;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  /**
   * Returns the CardView given to bind, the same object held in cvTripCard.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot create LayoutParams, so the layout_ attributes on the
   * root CardView are dropped and the view stays detached.
   */
  @NonNull
  public static ItemTripStatusSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripStatusSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated CardView rather than
    // parent, while still using parent to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_trip_status_summary, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The view is added before bind runs, so a missing child leaves it attached when the exception
    // is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it still names the view that was not found.
   * Only the first missing id in the order below is reported. A found view of the wrong class
   * fails as a ClassCastException at its assignment instead, because findChildViewById casts its
   * result to the requested type.
   */
  @NonNull
  public static ItemTripStatusSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnPlayback;
      // findChildViewById searches the views under rootView. A null result means no child carries
      // this id.
      MaterialButton btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.btnTripType;
      MaterialButton btnTripType = ViewBindings.findChildViewById(rootView, id);
      if (btnTripType == null) {
        break missingId;
      }

      id = R.id.checkPointMissed;
      WidgetCheckPoint checkPointMissed = ViewBindings.findChildViewById(rootView, id);
      if (checkPointMissed == null) {
        break missingId;
      }

      id = R.id.checkPointStudentMissed;
      WidgetCheckPoint checkPointStudentMissed = ViewBindings.findChildViewById(rootView, id);
      if (checkPointStudentMissed == null) {
        break missingId;
      }

      id = R.id.checkPointTotal;
      WidgetCheckPoint checkPointTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkPointTotal == null) {
        break missingId;
      }

      id = R.id.checkPointUnWanted;
      WidgetCheckPoint checkPointUnWanted = ViewBindings.findChildViewById(rootView, id);
      if (checkPointUnWanted == null) {
        break missingId;
      }

      id = R.id.checkPointVisited;
      WidgetCheckPoint checkPointVisited = ViewBindings.findChildViewById(rootView, id);
      if (checkPointVisited == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups rather than at the end. If the first seven
      // lookups succeed but the root is not a CardView, bind throws ClassCastException here and
      // the later ids are never checked. If one of those seven ids is missing, the
      // NullPointerException comes first. No null check is needed because rootView is non-null.
      CardView cvTripCard = (CardView) rootView;

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // Looked up like any other child and must be present under its id, or bind fails on it.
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

      id = R.id.panelLabel;
      LinearLayoutCompat panelLabel = ViewBindings.findChildViewById(rootView, id);
      if (panelLabel == null) {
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

      // This second cast of the root cannot fail, because the same object was already cast
      // successfully when cvTripCard was assigned.
      return new ItemTripStatusSummaryBinding((CardView) rootView, btnPlayback, btnTripType,
          checkPointMissed, checkPointStudentMissed, checkPointTotal, checkPointUnWanted,
          checkPointVisited, cvTripCard, dash, guideLine, ivArrow, ivEndLocation,
          ivStartLocation, panelLabel, tvEndDateTime, tvEndLocation, tvLabel, tvStartDateTime,
          tvStartLocation, tvTripStatus, viewLine, viewLineOne);
    }
    // Only reachable through break missingId. The resource name has the form package:id/entry, for
    // example "welratec.trakzee:id/tvTripStatus", which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets bind and both inflate methods keep their @NonNull
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
