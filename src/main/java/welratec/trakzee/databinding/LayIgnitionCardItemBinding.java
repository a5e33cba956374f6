/*
 * Binds the lay_ignition_card_item layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind, which fetches each required child by id in a fixed order. bind
 * either builds the binding or throws, naming the first id it could not find. The finished object
 * keeps the root for getRoot and exposes each child as a public final field, so callers need no
 * lookups or null checks of their own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances are made only inside bind, through the private constructor, after every lookup has
 * succeeded, so no field of a live binding is null.
 */
public final class LayIgnitionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIgnitionEnd;

  @NonNull
  public final AppCompatTextView tvIgnitionStart;

  @NonNull
  public final AppCompatTextView tvNoOfTimes;

  @NonNull
  public final AppCompatTextView tvNoOfTimesEnd;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Arguments arrive in the order bind looks the views up. Eight of them share the type
   * AppCompatTextView, so swapping two would still compile but wire the wrong views.
   */
  private LayIgnitionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIgnitionEnd,
      @NonNull AppCompatTextView tvIgnitionStart, @NonNull AppCompatTextView tvNoOfTimes,
      @NonNull AppCompatTextView tvNoOfTimesEnd, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvDriver = tvDriver;
    this.tvIdle = tvIdle;
    this.tvIgnitionEnd = tvIgnitionEnd;
    this.tvIgnitionStart = tvIgnitionStart;
    this.tvNoOfTimes = tvNoOfTimes;
    this.tvNoOfTimesEnd = tvNoOfTimesEnd;
    this.tvRunning = tvRunning;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast; it is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent supplies layout params to the inflated root and nothing is
   * attached.
   */
  @NonNull
  public static LayIgnitionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIgnitionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: when attaching it would return the parent instead of
    // the new root, and bind needs the new root. A non-null parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.lay_ignition_card_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // root is added before bind runs, so a failed lookup still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIgnitionCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still holding the failing lookup. The label and the later local
    // string share a name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.cvTripCard;
      // findChildViewById is generic in its result, so a child with this id but of another class
      // fails here with ClassCastException rather than returning null.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIgnitionEnd;
      AppCompatTextView tvIgnitionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionEnd == null) {
        break missingId;
      }

      id = R.id.tvIgnitionStart;
      AppCompatTextView tvIgnitionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionStart == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimes;
      AppCompatTextView tvNoOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimes == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimesEnd;
      AppCompatTextView tvNoOfTimesEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimesEnd == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayIgnitionCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          layVehicleName, tvDriver, tvIdle, tvIgnitionEnd, tvIgnitionStart, tvNoOfTimes,
          tvNoOfTimesEnd, tvRunning, tvVehicleNumber, viewBottomDivider);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "welratec.trakzee:id/tvIdle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If cvTripCard, ivArrow and
    // layVehicleName are found but tvDriver is not, id holds R.id.tvDriver and the later views are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
