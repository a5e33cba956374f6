/*
 * Binds the views of the item_trips_summary_detail_card layout to typed final fields, in the same
 * way as the summary card binding but with a larger set of children. Both inflate overloads
 * inflate the layout, may attach it to a parent, and then hand the root to bind. bind performs 26
 * child lookups in a fixed order, treats the root itself as the CardView field, and only then
 * builds the binding through the private constructor. If any lookup fails, bind stops at that
 * point and throws an exception naming the failed id, so no caller ever receives a binding with a
 * missing view. Instances are immutable once built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;
import welratec.trakzee.widget.school.WidgetCheckPoint;

/**
 * Callers can rely on all 27 public fields and the root being non-null, because the only path to
 * an instance runs through every check in bind.
 */
public final class ItemTripsSummaryDetailCardBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and cvTripCard holds the same reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPlayback;

  @NonNull
  public final WidgetCheckPoint checkPointMissed;

  @NonNull
  public final WidgetCheckPoint checkPointTotal;

  @NonNull
  public final WidgetCheckPoint checkPointUnWanted;

  @NonNull
  public final WidgetCheckPoint checkPointVisited;

  /**
   * Not looked up by id. bind assigns it by casting rootView, so it aliases the root rather than a
   * child.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineHalf;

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
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvDistance;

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

  /**
   * Typed as the app's TooltipLabelTextView, so the layout must declare that class for
   * tvTripStatus; a plain text view there fails the typed assignment in bind.
   */
  @NonNull
  public final TooltipLabelTextView tvTripStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private so that instances exist only after bind has checked every view; each argument goes
   * into the field of the same name and is never reassigned.
   */
  private ItemTripsSummaryDetailCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPlayback, @NonNull WidgetCheckPoint checkPointMissed,
      @NonNull WidgetCheckPoint checkPointTotal, @NonNull WidgetCheckPoint checkPointUnWanted,
      @NonNull WidgetCheckPoint checkPointVisited, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineHalf,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDelay,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivStartLocation, @NonNull AppCompatTextView lblDelay,
      @NonNull AppCompatTextView lblDistance, @NonNull AppCompatTextView tvDelay,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvStartDateTime, @NonNull AppCompatTextView tvStartLocation,
      @NonNull TooltipLabelTextView tvTripStatus, @NonNull View viewLine, @NonNull View viewLineOne,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.btnPlayback = btnPlayback;
    this.checkPointMissed = checkPointMissed;
    this.checkPointTotal = checkPointTotal;
    this.checkPointUnWanted = checkPointUnWanted;
    this.checkPointVisited = checkPointVisited;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.guideLine = guideLine;
    this.guideLineHalf = guideLineHalf;
    this.ivArrow = ivArrow;
    this.ivDelay = ivDelay;
    this.ivDistance = ivDistance;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.lblDelay = lblDelay;
    this.lblDistance = lblDistance;
    this.tvDelay = tvDelay;
    this.tvDistance = tvDistance;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
    this.tvTripStatus = tvTripStatus;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root's layout params from the XML are therefore not
   * resolved against any container.
   */
  @NonNull
  public static ItemTripsSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with a NullPointerException, since
   * parent is used without a null check.
   */
  @NonNull
  public static ItemTripsSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent is used only to
    // build layout params, so inflate returns the card itself and not the parent.
    View root = inflater.inflate(R.layout.item_trips_summary_detail_card, parent, false);
    if (attachToParent) {
      // Adds the card after inflation so that root stays the card view that bind expects to cast.
      parent.addView(root);
    }
    // Inflation and binding share one path, so views built by either overload get the same checks.
    return bind(root);
  }

  /**
   * Accepts any view, such as a recycled item view, but the view must be a CardView containing
   * every listed id with a matching class. A wrong class fails with a ClassCastException at the
   * typed assignment rather than with the missing-id message.
   */
  @NonNull
  public static ItemTripsSummaryDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, so that all failures
    // share the single throw below.
    missingId: {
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

      // The child lookup skips rootView itself, so the card root is obtained by a cast. If the
      // root is not a CardView, this throws ClassCastException before any later view is checked.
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

      // guideLineHalf is required just as guideLine is, so a layout that drops either one fails
      // here.
      id = R.id.guideLineHalf;
      Guideline guideLineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHalf == null) {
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

      id = R.id.tvDelay;
      AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // Requires the TooltipLabelTextView class, matching the field type declared for
      // tvTripStatus.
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

      // Last lookup in the order. If every other view exists and only viewLineTwo is absent, 25
      // lookups succeed and the error still names viewLineTwo.
      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found their views; rootView is cast again here for the
      // root field, giving the same object as cvTripCard.
      return new ItemTripsSummaryDetailCardBinding((CardView) rootView, btnPlayback,
          checkPointMissed, checkPointTotal, checkPointUnWanted, checkPointVisited, cvTripCard, dash,
          guideLine, guideLineHalf, ivArrow, ivDelay, ivDistance, ivEndLocation, ivStartLocation,
          lblDelay, lblDistance, tvDelay, tvDistance, tvEndDateTime, tvEndLocation, tvLabel,
          tvStartDateTime, tvStartLocation, tvTripStatus, viewLine, viewLineOne, viewLineTwo);
    }
    // Resolves the last id that was tried into its resource name, for example of the form
    // package:id/btnPlayback when the very first lookup fails. Only the first missing view in
    // lookup order is named, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes the failure immediate and names the id, rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
