/*
 * Looks up the views of the lay_job_temperature_detail_card layout once and keeps a typed, final
 * reference to each, so callers can reach them without repeated id searches. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the expected ids one after
 * another and either builds an instance from the views it found or throws, naming the first id it
 * could not find. Instances hold no other state, and every field is set exactly once, in the
 * private constructor that only bind calls.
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
 * Every field except rootView is public and final, so callers read the views straight from the
 * instance. Adding or removing a view means changing the field list, the constructor and bind
 * together, in matching order.
 */
public final class LayJobTemperatureDetailCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received,
   * already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFuel;

  @NonNull
  public final AppCompatImageView ivCheckpoint;

  @NonNull
  public final AppCompatImageView ivEndCircle;

  @NonNull
  public final AppCompatImageView ivStartCircle;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvArrivalTemperature;

  @NonNull
  public final AppCompatTextView tvArrivalTemperatureValue;

  @NonNull
  public final AppCompatTextView tvCheckpoint;

  @NonNull
  public final AppCompatTextView tvDifferenceTemperatureValue;

  @NonNull
  public final AppCompatTextView tvEstimatedArrivalTime;

  @NonNull
  public final AppCompatTextView tvEstimatedDeparture;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvEventLbl;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvLoadArrival;

  @NonNull
  public final AppCompatTextView tvLoadArrivalLbl;

  @NonNull
  public final AppCompatTextView tvLoadDeparture;

  @NonNull
  public final AppCompatTextView tvLoadDepartureLbl;

  @NonNull
  public final AppCompatTextView tvLoadDifference;

  @NonNull
  public final AppCompatTextView tvLoadDifferenceLbl;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTemperatureDeparture;

  @NonNull
  public final AppCompatTextView tvTemperatureDepartureValue;

  @NonNull
  public final AppCompatTextView tvTemperatureDifference;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup. The
   * narrower-typed fields instead depend on the layout using a compatible class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  private LayJobTemperatureDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFuel, @NonNull AppCompatImageView ivCheckpoint,
      @NonNull AppCompatImageView ivEndCircle, @NonNull AppCompatImageView ivStartCircle,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvArrivalTemperature,
      @NonNull AppCompatTextView tvArrivalTemperatureValue, @NonNull AppCompatTextView tvCheckpoint,
      @NonNull AppCompatTextView tvDifferenceTemperatureValue,
      @NonNull AppCompatTextView tvEstimatedArrivalTime,
      @NonNull AppCompatTextView tvEstimatedDeparture, @NonNull AppCompatTextView tvEvent,
      @NonNull AppCompatTextView tvEventLbl, @NonNull AppCompatTextView tvLoad,
      @NonNull AppCompatTextView tvLoadArrival, @NonNull AppCompatTextView tvLoadArrivalLbl,
      @NonNull AppCompatTextView tvLoadDeparture, @NonNull AppCompatTextView tvLoadDepartureLbl,
      @NonNull AppCompatTextView tvLoadDifference, @NonNull AppCompatTextView tvLoadDifferenceLbl,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTemperatureDeparture,
      @NonNull AppCompatTextView tvTemperatureDepartureValue,
      @NonNull AppCompatTextView tvTemperatureDifference, @NonNull View view,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3) {
    // Plain one-to-one assignments with no checks; bind has already rejected nulls before reaching
    // here.
    this.rootView = rootView;
    this.cvFuel = cvFuel;
    this.ivCheckpoint = ivCheckpoint;
    this.ivEndCircle = ivEndCircle;
    this.ivStartCircle = ivStartCircle;
    this.layVehicleName = layVehicleName;
    this.tvArrivalTemperature = tvArrivalTemperature;
    this.tvArrivalTemperatureValue = tvArrivalTemperatureValue;
    this.tvCheckpoint = tvCheckpoint;
    this.tvDifferenceTemperatureValue = tvDifferenceTemperatureValue;
    this.tvEstimatedArrivalTime = tvEstimatedArrivalTime;
    this.tvEstimatedDeparture = tvEstimatedDeparture;
    this.tvEvent = tvEvent;
    this.tvEventLbl = tvEventLbl;
    this.tvLoad = tvLoad;
    this.tvLoadArrival = tvLoadArrival;
    this.tvLoadArrivalLbl = tvLoadArrivalLbl;
    this.tvLoadDeparture = tvLoadDeparture;
    this.tvLoadDepartureLbl = tvLoadDepartureLbl;
    this.tvLoadDifference = tvLoadDifference;
    this.tvLoadDifferenceLbl = tvLoadDifferenceLbl;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureDeparture = tvTemperatureDeparture;
    this.tvTemperatureDepartureValue = tvTemperatureDepartureValue;
    this.tvTemperatureDifference = tvTemperatureDifference;
    this.view = view;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind. For the inflate overloads, that is the
    // inflated root.
    return rootView;
  }

  @NonNull
  public static LayJobTemperatureDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the result is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobTemperatureDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so that LayoutParams come from it, but always with attach set to false, so
    // attaching happens only in the explicit addView below. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.lay_job_temperature_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads run through bind, so a missing view fails here right after inflation rather
    // than later at first use.
    return bind(root);
  }

  @NonNull
  public static LayJobTemperatureDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw. The
    // throw is therefore reached only when a lookup fails. For example, if tvEvent is absent, the
    // lookups from cvFuel through tvEstimatedDeparture succeed, id is set to R.id.tvEvent, the
    // null check breaks, and the message names that id.
    missingId: {
      id = R.id.cvFuel;
      // findChildViewById searches rootView's children for the id and returns null when nothing
      // matches. The result is cast to the declared type at this assignment, so a view of an
      // incompatible class throws ClassCastException here rather than the missing-view exception
      // below.
      CardView cvFuel = ViewBindings.findChildViewById(rootView, id);
      if (cvFuel == null) {
        break missingId;
      }

      id = R.id.ivCheckpoint;
      // Checks run in field order, so when several views are missing, only the first one in this
      // order is reported.
      AppCompatImageView ivCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpoint == null) {
        break missingId;
      }

      id = R.id.ivEndCircle;
      AppCompatImageView ivEndCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCircle == null) {
        break missingId;
      }

      id = R.id.ivStartCircle;
      AppCompatImageView ivStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCircle == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      // Nested layouts are found here the same way as leaf views, because the search covers
      // descendants of rootView.
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvArrivalTemperature;
      AppCompatTextView tvArrivalTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTemperature == null) {
        break missingId;
      }

      id = R.id.tvArrivalTemperatureValue;
      AppCompatTextView tvArrivalTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvCheckpoint;
      AppCompatTextView tvCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoint == null) {
        break missingId;
      }

      id = R.id.tvDifferenceTemperatureValue;
      AppCompatTextView tvDifferenceTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrivalTime;
      AppCompatTextView tvEstimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvEstimatedDeparture;
      AppCompatTextView tvEstimatedDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDeparture == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvEventLbl;
      AppCompatTextView tvEventLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLbl == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvLoadArrival;
      AppCompatTextView tvLoadArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadArrival == null) {
        break missingId;
      }

      id = R.id.tvLoadArrivalLbl;
      AppCompatTextView tvLoadArrivalLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadArrivalLbl == null) {
        break missingId;
      }

      id = R.id.tvLoadDeparture;
      AppCompatTextView tvLoadDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDeparture == null) {
        break missingId;
      }

      id = R.id.tvLoadDepartureLbl;
      AppCompatTextView tvLoadDepartureLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDepartureLbl == null) {
        break missingId;
      }

      id = R.id.tvLoadDifference;
      AppCompatTextView tvLoadDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDifference == null) {
        break missingId;
      }

      id = R.id.tvLoadDifferenceLbl;
      AppCompatTextView tvLoadDifferenceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDifferenceLbl == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperatureDeparture;
      AppCompatTextView tvTemperatureDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDeparture == null) {
        break missingId;
      }

      id = R.id.tvTemperatureDepartureValue;
      AppCompatTextView tvTemperatureDepartureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDepartureValue == null) {
        break missingId;
      }

      id = R.id.tvTemperatureDifference;
      AppCompatTextView tvTemperatureDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDifference == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast beyond View takes place, so this lookup fails only when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      // This is the last lookup; once it succeeds, every local variable is non-null.
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even when all the ids are present.
      return new LayJobTemperatureDetailCardBinding((ConstraintLayout) rootView, cvFuel,
          ivCheckpoint, ivEndCircle, ivStartCircle, layVehicleName, tvArrivalTemperature,
          tvArrivalTemperatureValue, tvCheckpoint, tvDifferenceTemperatureValue,
          tvEstimatedArrivalTime, tvEstimatedDeparture, tvEvent, tvEventLbl, tvLoad, tvLoadArrival,
          tvLoadArrivalLbl, tvLoadDeparture, tvLoadDepartureLbl, tvLoadDifference,
          tvLoadDifferenceLbl, tvState, tvStatus, tvTemperature, tvTemperatureDeparture,
          tvTemperatureDepartureValue, tvTemperatureDifference, view, viewDivider, viewDivider2,
          viewDivider3);
    }
    // Converts the numeric id held in id into its "package:type/name" resource name so the message
    // is readable. getResourceName throws Resources.NotFoundException if the id has no entry in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null view. The message
    // concatenates the resource name, for example ending in "id/tvEvent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
