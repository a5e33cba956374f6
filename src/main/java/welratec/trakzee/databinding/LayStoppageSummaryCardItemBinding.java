/*
 * Binds one stoppage-summary card row layout that exists in more than one variant. The views each
 * variant shares are required, and the rest are looked up but may be null. inflate creates the row
 * and hands it to bind. bind checks the five required views in a fixed order and throws a
 * NullPointerException naming the first one that is missing, while an absent optional view is
 * simply stored as null. Code that reads the @Nullable fields has to null-check them, because the
 * same binding class serves every variant.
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

public final class LayStoppageSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final CardView cvStoppageCard;

  @Nullable
  public final CardView cvTripCard;

  /**
   * ivArrow, layVehicleName, tvAlert, tvVehicleNumber and viewBottomDivider are the only non-null
   * fields, since bind refuses to build the binding without them.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @Nullable
  public final AppCompatImageView ivLocation;

  @Nullable
  public final AppCompatImageView ivMaxStoppage;

  @Nullable
  public final AppCompatImageView ivStopAlert;

  @Nullable
  public final AppCompatImageView ivStopDuration;

  @Nullable
  public final AppCompatImageView ivStoppageCount;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAlert;

  @Nullable
  public final AppCompatTextView tvAvgSpeed;

  @Nullable
  public final AppCompatTextView tvAvgSpeedLabel;

  @Nullable
  public final AppCompatTextView tvDistance;

  @Nullable
  public final AppCompatTextView tvDriverName;

  @Nullable
  public final AppCompatTextView tvLocation;

  @Nullable
  public final AppCompatTextView tvMaxSpeed;

  @Nullable
  public final AppCompatTextView tvMaxSpeedLabel;

  @Nullable
  public final AppCompatTextView tvMaxStoppage;

  @Nullable
  public final AppCompatTextView tvMaxStoppageLabel;

  @Nullable
  public final AppCompatTextView tvRunning;

  @Nullable
  public final AppCompatTextView tvStartTime;

  @Nullable
  public final AppCompatTextView tvStop;

  @Nullable
  public final AppCompatTextView tvStoppageCount;

  @Nullable
  public final AppCompatTextView tvTripCount;

  @Nullable
  public final AppCompatTextView tvTripLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  private LayStoppageSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cvStoppageCard, @Nullable CardView cvTripCard,
      @NonNull AppCompatImageView ivArrow, @Nullable AppCompatImageView ivLocation,
      @Nullable AppCompatImageView ivMaxStoppage, @Nullable AppCompatImageView ivStopAlert,
      @Nullable AppCompatImageView ivStopDuration, @Nullable AppCompatImageView ivStoppageCount,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAlert,
      @Nullable AppCompatTextView tvAvgSpeed, @Nullable AppCompatTextView tvAvgSpeedLabel,
      @Nullable AppCompatTextView tvDistance, @Nullable AppCompatTextView tvDriverName,
      @Nullable AppCompatTextView tvLocation, @Nullable AppCompatTextView tvMaxSpeed,
      @Nullable AppCompatTextView tvMaxSpeedLabel, @Nullable AppCompatTextView tvMaxStoppage,
      @Nullable AppCompatTextView tvMaxStoppageLabel, @Nullable AppCompatTextView tvRunning,
      @Nullable AppCompatTextView tvStartTime, @Nullable AppCompatTextView tvStop,
      @Nullable AppCompatTextView tvStoppageCount, @Nullable AppCompatTextView tvTripCount,
      @Nullable AppCompatTextView tvTripLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvStoppageCard = cvStoppageCard;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivMaxStoppage = ivMaxStoppage;
    this.ivStopAlert = ivStopAlert;
    this.ivStopDuration = ivStopDuration;
    this.ivStoppageCount = ivStoppageCount;
    this.layVehicleName = layVehicleName;
    this.tvAlert = tvAlert;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedLabel = tvAvgSpeedLabel;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvLocation = tvLocation;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    this.tvMaxStoppage = tvMaxStoppage;
    this.tvMaxStoppageLabel = tvMaxStoppageLabel;
    this.tvRunning = tvRunning;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvStoppageCount = tvStoppageCount;
    this.tvTripCount = tvTripCount;
    this.tvTripLabel = tvTripLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row root. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.lay_stoppage_summary_card_item, parent, false);
    // Lets callers that want the row attached do it in one call. Row adapters usually pass false,
    // since the list attaches rows itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageSummaryCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Views that are not present in every layout variant are left null.
    int id;
    // Only the required lookups below assign id before searching, so a break always leaves id on
    // the required view that was just found missing.
    missingId: {
      // Optional lookup: the result is kept as is, and a null does not stop binding.
      CardView cvStoppageCard = ViewBindings.findChildViewById(rootView, R.id.cvStoppageCard);

      CardView cvTripCard = ViewBindings.findChildViewById(rootView, R.id.cvTripCard);

      // First required check. If ivArrow and tvAlert are both absent, the error names ivArrow,
      // because it is checked first.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The optional image and text lookups between required checks leave id untouched, so they
      // cannot change which id a later failure reports.
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, R.id.ivLocation);

      AppCompatImageView ivMaxStoppage = ViewBindings.findChildViewById(rootView, R.id.ivMaxStoppage);

      AppCompatImageView ivStopAlert = ViewBindings.findChildViewById(rootView, R.id.ivStopAlert);

      AppCompatImageView ivStopDuration = ViewBindings.findChildViewById(rootView, R.id.ivStopDuration);

      AppCompatImageView ivStoppageCount = ViewBindings.findChildViewById(rootView, R.id.ivStoppageCount);

      // Second required check. A row container that is not a ConstraintLayout fails this
      // assignment with a ClassCastException, not the missing-view error.
      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // The run of optional text lookups from here to tvTripLabel holds the fields whose values
      // appear only in the variants that include them, such as speed, distance and trip count.
      AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, R.id.tvAvgSpeed);

      AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, R.id.tvAvgSpeedLabel);

      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tvDistance);

      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, R.id.tvDriverName);

      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);

      AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, R.id.tvMaxSpeed);

      AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, R.id.tvMaxSpeedLabel);

      AppCompatTextView tvMaxStoppage = ViewBindings.findChildViewById(rootView, R.id.tvMaxStoppage);

      AppCompatTextView tvMaxStoppageLabel = ViewBindings.findChildViewById(rootView, R.id.tvMaxStoppageLabel);

      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, R.id.tvRunning);

      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, R.id.tvStartTime);

      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, R.id.tvStop);

      AppCompatTextView tvStoppageCount = ViewBindings.findChildViewById(rootView, R.id.tvStoppageCount);

      AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, R.id.tvTripCount);

      AppCompatTextView tvTripLabel = ViewBindings.findChildViewById(rootView, R.id.tvTripLabel);

      // Fourth required check. Once it passes, only viewBottomDivider can still make bind fail.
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

      // The cast assumes the row root is a ConstraintLayout. Arguments follow the constructor's
      // order, so adding a view means editing both lists in step.
      return new LayStoppageSummaryCardItemBinding((ConstraintLayout) rootView, cvStoppageCard,
          cvTripCard, ivArrow, ivLocation, ivMaxStoppage, ivStopAlert, ivStopDuration,
          ivStoppageCount, layVehicleName, tvAlert, tvAvgSpeed, tvAvgSpeedLabel, tvDistance,
          tvDriverName, tvLocation, tvMaxSpeed, tvMaxSpeedLabel, tvMaxStoppage, tvMaxStoppageLabel,
          tvRunning, tvStartTime, tvStop, tvStoppageCount, tvTripCount, tvTripLabel, tvVehicleNumber,
          viewBottomDivider);
    }
    // getResourceName returns the full "package:id/name" form. A missing tvAlert, for example,
    // produces a message ending in ":id/tvAlert".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
