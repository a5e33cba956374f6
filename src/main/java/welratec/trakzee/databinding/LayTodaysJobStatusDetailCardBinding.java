/*
 * Inflates or wraps the card layout lay_todays_job_status_detail_card and holds direct, typed
 * references to its child views so callers need no findViewById calls of their own. Both inflate
 * overloads funnel into bind, which resolves every child by ID and only then calls the private
 * constructor. Once built, a binding never changes, because every field is final and set exactly
 * once. Callers must therefore obtain an instance through inflate or bind before touching any
 * view, and should use getRoot when adding the card to a screen or adapter.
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
 * Implements ViewBinding so generic code can treat it like any other binding and reach the root
 * through getRoot. Instances can only come from bind, which guarantees that no public field is
 * ever null.
 */
public final class LayTodaysJobStatusDetailCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it with the same View it searched,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at a view that bind found under the root by the matching R.id
   * constant. The declared type must match the layout's element type, or the lookup's assignment
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * Typed as CardView, so the element with ID cvFuel in the layout must be a CardView or a
   * subclass of it.
   */
  @NonNull
  public final CardView cvFuel;

  @NonNull
  public final AppCompatImageView ivArrival;

  @NonNull
  public final AppCompatImageView ivDeparture;

  @NonNull
  public final AppCompatImageView ivHalt;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layJobName;

  @NonNull
  public final LinearLayout layQrCode;

  /**
   * Despite its name this is a LinearLayout reference, and it is matched purely by the ID map.
   */
  @NonNull
  public final LinearLayout map;

  /**
   * The text views from here on are held as AppCompatTextView, so each matching element must
   * inflate to that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvActualArrivalTime;

  @NonNull
  public final AppCompatTextView tvActualDifferenceTime;

  @NonNull
  public final AppCompatTextView tvActualHalt;

  @NonNull
  public final AppCompatTextView tvActualHaltLbl;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvArrival;

  @NonNull
  public final AppCompatTextView tvArrivalActual;

  @NonNull
  public final AppCompatTextView tvArrivalDifference;

  @NonNull
  public final AppCompatTextView tvArrivalEstimated;

  @NonNull
  public final AppCompatTextView tvCheckPoints;

  @NonNull
  public final AppCompatTextView tvDeparture;

  @NonNull
  public final AppCompatTextView tvDepartureActual;

  @NonNull
  public final AppCompatTextView tvDepartureActualTime;

  @NonNull
  public final AppCompatTextView tvDepartureDifference;

  @NonNull
  public final AppCompatTextView tvDepartureDifferenceTime;

  @NonNull
  public final AppCompatTextView tvDepartureEstimated;

  @NonNull
  public final AppCompatTextView tvDepartureEstimatedTime;

  @NonNull
  public final AppCompatTextView tvDifferenceHalt;

  @NonNull
  public final AppCompatTextView tvDifferenceLbl;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvEstimatedArrivalTime;

  @NonNull
  public final AppCompatTextView tvHalt;

  @NonNull
  public final AppCompatTextView tvPermissibleHalt;

  @NonNull
  public final AppCompatTextView tvPermissibleHaltLbl;

  @NonNull
  public final AppCompatTextView tvQrcode;

  @NonNull
  public final AppCompatTextView tvQrcodeValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup and no cast can
   * fail here.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that bind is the only caller and the non-null contract on every field holds.
   * Parameter order must stay in step with the constructor call at the end of bind.
   */
  private LayTodaysJobStatusDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvFuel,
      @NonNull AppCompatImageView ivArrival, @NonNull AppCompatImageView ivDeparture,
      @NonNull AppCompatImageView ivHalt, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layJobName, @NonNull LinearLayout layQrCode,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvActualArrivalTime,
      @NonNull AppCompatTextView tvActualDifferenceTime, @NonNull AppCompatTextView tvActualHalt,
      @NonNull AppCompatTextView tvActualHaltLbl, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvArrival, @NonNull AppCompatTextView tvArrivalActual,
      @NonNull AppCompatTextView tvArrivalDifference, @NonNull AppCompatTextView tvArrivalEstimated,
      @NonNull AppCompatTextView tvCheckPoints, @NonNull AppCompatTextView tvDeparture,
      @NonNull AppCompatTextView tvDepartureActual, @NonNull AppCompatTextView tvDepartureActualTime,
      @NonNull AppCompatTextView tvDepartureDifference,
      @NonNull AppCompatTextView tvDepartureDifferenceTime,
      @NonNull AppCompatTextView tvDepartureEstimated,
      @NonNull AppCompatTextView tvDepartureEstimatedTime, @NonNull AppCompatTextView tvDifferenceHalt,
      @NonNull AppCompatTextView tvDifferenceLbl, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvEstimatedArrivalTime, @NonNull AppCompatTextView tvHalt,
      @NonNull AppCompatTextView tvPermissibleHalt, @NonNull AppCompatTextView tvPermissibleHaltLbl,
      @NonNull AppCompatTextView tvQrcode, @NonNull AppCompatTextView tvQrcodeValue,
      @NonNull AppCompatTextView tvStatus, @NonNull View viewBottomDivider) {
    // Plain field assignments with no checks: non-nullness is established in bind before this
    // runs.
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvFuel = cvFuel;
    this.ivArrival = ivArrival;
    this.ivDeparture = ivDeparture;
    this.ivHalt = ivHalt;
    this.ivMap = ivMap;
    this.layJobName = layJobName;
    this.layQrCode = layQrCode;
    this.map = map;
    this.tvActualArrivalTime = tvActualArrivalTime;
    this.tvActualDifferenceTime = tvActualDifferenceTime;
    this.tvActualHalt = tvActualHalt;
    this.tvActualHaltLbl = tvActualHaltLbl;
    this.tvAddress = tvAddress;
    this.tvArrival = tvArrival;
    this.tvArrivalActual = tvArrivalActual;
    this.tvArrivalDifference = tvArrivalDifference;
    this.tvArrivalEstimated = tvArrivalEstimated;
    this.tvCheckPoints = tvCheckPoints;
    this.tvDeparture = tvDeparture;
    this.tvDepartureActual = tvDepartureActual;
    this.tvDepartureActualTime = tvDepartureActualTime;
    this.tvDepartureDifference = tvDepartureDifference;
    this.tvDepartureDifferenceTime = tvDepartureDifferenceTime;
    this.tvDepartureEstimated = tvDepartureEstimated;
    this.tvDepartureEstimatedTime = tvDepartureEstimatedTime;
    this.tvDifferenceHalt = tvDifferenceHalt;
    this.tvDifferenceLbl = tvDifferenceLbl;
    this.tvDriver = tvDriver;
    this.tvEstimatedArrivalTime = tvEstimatedArrivalTime;
    this.tvHalt = tvHalt;
    this.tvPermissibleHalt = tvPermissibleHalt;
    this.tvPermissibleHaltLbl = tvPermissibleHaltLbl;
    this.tvQrcode = tvQrcode;
    this.tvQrcodeValue = tvQrcodeValue;
    this.tvStatus = tvStatus;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, LayoutInflater has nothing to
   * build layout params from, so the root's layout_* attributes from XML are not applied until a
   * container assigns params.
   */
  @NonNull
  public static LayTodaysJobStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both overloads share a single inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly on it and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static LayTodaysJobStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the inflated root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.lay_todays_job_status_detail_card, parent, false);
    // Attaching by hand after inflation keeps root pointing at the card itself whatever the flag
    // is, so the value handed to bind is the same in both cases.
    if (attachToParent) {
      // Adds the view as the last child, using the layout params the inflater generated from
      // parent.
      parent.addView(root);
    }
    // Any missing child makes bind throw. A view already added to parent stays attached even if
    // binding then fails.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, for example by a RecyclerView adapter. Lookups search
   * beneath rootView, and the result is cast to ConstraintLayout only after every child has been
   * found.
   */
  @NonNull
  public static LayTodaysJobStatusDetailCardBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup uses break to leave this labelled block early, skipping the return, while
    // id still holds the ID that was not found. For example, if tvAddress is absent, every lookup
    // up to tvActualHaltLbl succeeds, id becomes R.id.tvAddress, and control jumps straight to the
    // error path below.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so the error path can name
      // the exact view that failed.
      id = R.id.constraintCard;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A wrong element type throws a ClassCastException, not the missing-view error.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        // Only null leads here. Lookups run in declaration order, so when several views are
        // missing, the first one in this sequence is the one reported.
        break missingId;
      }

      id = R.id.cvFuel;
      CardView cvFuel = ViewBindings.findChildViewById(rootView, id);
      if (cvFuel == null) {
        break missingId;
      }

      id = R.id.ivArrival;
      AppCompatImageView ivArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivArrival == null) {
        break missingId;
      }

      id = R.id.ivDeparture;
      AppCompatImageView ivDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivDeparture == null) {
        break missingId;
      }

      id = R.id.ivHalt;
      AppCompatImageView ivHalt = ViewBindings.findChildViewById(rootView, id);
      if (ivHalt == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layJobName;
      ConstraintLayout layJobName = ViewBindings.findChildViewById(rootView, id);
      if (layJobName == null) {
        break missingId;
      }

      id = R.id.layQrCode;
      LinearLayout layQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layQrCode == null) {
        break missingId;
      }

      // Same pattern as above. The local name map shadows nothing here, because the labelled block
      // is the only scope it lives in.
      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvActualArrivalTime;
      AppCompatTextView tvActualArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvActualDifferenceTime;
      AppCompatTextView tvActualDifferenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDifferenceTime == null) {
        break missingId;
      }

      id = R.id.tvActualHalt;
      AppCompatTextView tvActualHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHalt == null) {
        break missingId;
      }

      id = R.id.tvActualHaltLbl;
      AppCompatTextView tvActualHaltLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHaltLbl == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArrival;
      AppCompatTextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tvArrivalActual;
      AppCompatTextView tvArrivalActual = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalActual == null) {
        break missingId;
      }

      id = R.id.tvArrivalDifference;
      AppCompatTextView tvArrivalDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDifference == null) {
        break missingId;
      }

      id = R.id.tvArrivalEstimated;
      AppCompatTextView tvArrivalEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalEstimated == null) {
        break missingId;
      }

      id = R.id.tvCheckPoints;
      AppCompatTextView tvCheckPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoints == null) {
        break missingId;
      }

      id = R.id.tvDeparture;
      AppCompatTextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tvDepartureActual;
      AppCompatTextView tvDepartureActual = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureActual == null) {
        break missingId;
      }

      id = R.id.tvDepartureActualTime;
      AppCompatTextView tvDepartureActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureActualTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureDifference;
      AppCompatTextView tvDepartureDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDifference == null) {
        break missingId;
      }

      id = R.id.tvDepartureDifferenceTime;
      AppCompatTextView tvDepartureDifferenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDifferenceTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureEstimated;
      AppCompatTextView tvDepartureEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureEstimated == null) {
        break missingId;
      }

      id = R.id.tvDepartureEstimatedTime;
      AppCompatTextView tvDepartureEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvDifferenceHalt;
      AppCompatTextView tvDifferenceHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceHalt == null) {
        break missingId;
      }

      id = R.id.tvDifferenceLbl;
      AppCompatTextView tvDifferenceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceLbl == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrivalTime;
      AppCompatTextView tvEstimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvHalt;
      AppCompatTextView tvHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvHalt == null) {
        break missingId;
      }

      id = R.id.tvPermissibleHalt;
      AppCompatTextView tvPermissibleHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissibleHalt == null) {
        break missingId;
      }

      id = R.id.tvPermissibleHaltLbl;
      AppCompatTextView tvPermissibleHaltLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissibleHaltLbl == null) {
        break missingId;
      }

      id = R.id.tvQrcode;
      AppCompatTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tvQrcodeValue;
      AppCompatTextView tvQrcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // Last lookup. If it succeeds, control falls through to the constructor call and the code
      // after the block is unreachable.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast of rootView is only attempted after every child is found, so a
      // root of a different type surfaces as a ClassCastException rather than a missing-ID
      // message.
      return new LayTodaysJobStatusDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          cvFuel, ivArrival, ivDeparture, ivHalt, ivMap, layJobName, layQrCode, map,
          tvActualArrivalTime, tvActualDifferenceTime, tvActualHalt, tvActualHaltLbl, tvAddress,
          tvArrival, tvArrivalActual, tvArrivalDifference, tvArrivalEstimated, tvCheckPoints,
          tvDeparture, tvDepartureActual, tvDepartureActualTime, tvDepartureDifference,
          tvDepartureDifferenceTime, tvDepartureEstimated, tvDepartureEstimatedTime,
          tvDifferenceHalt, tvDifferenceLbl, tvDriver, tvEstimatedArrivalTime, tvHalt,
          tvPermissibleHalt, tvPermissibleHaltLbl, tvQrcode, tvQrcodeValue, tvStatus,
          viewBottomDivider);
    }
    // Runs only after a break. getResourceName returns the package:type/entry form, so a missing
    // tvAddress would be reported as welratec.trakzee:id/tvAddress. If the ID itself is unknown to
    // these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: a mismatch between this class and the
    // layout fails loudly at bind time, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
