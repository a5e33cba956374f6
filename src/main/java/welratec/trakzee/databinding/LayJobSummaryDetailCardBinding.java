/*
 * Binds an inflated lay_job_summary_detail_card tree: a ConstraintLayout root plus fourteen child
 * views, among them one image view, a nested ConstraintLayout and one ReportStartEndTimeTextView.
 * inflate creates the tree and defers to bind. bind looks each child up by id in a fixed order and
 * builds the binding only when all are found. Otherwise it throws naming the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.widget.ReportStartEndTimeTextView;

import welratec.trakzee.R;

/**
 * View binding for lay_job_summary_detail_card: one final field per id view in that layout.
 */
public final class LayJobSummaryDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivJobInfo;

  @NonNull
  public final ConstraintLayout layPlay;

  /**
   * Typed as the app's own ReportStartEndTimeTextView, so the view carrying this id must be that
   * class or a subclass; a plain text view there would fail during bind with ClassCastException.
   */
  @NonNull
  public final ReportStartEndTimeTextView tvActualTime;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAllocated;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvVisited;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayJobSummaryDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivJobInfo, @NonNull ConstraintLayout layPlay,
      @NonNull ReportStartEndTimeTextView tvActualTime, @NonNull AppCompatTextView tvAlerts,
      @NonNull AppCompatTextView tvAllocated, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvMissed, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvVisited) {
    this.rootView = rootView;
    this.ivJobInfo = ivJobInfo;
    this.layPlay = layPlay;
    this.tvActualTime = tvActualTime;
    this.tvAlerts = tvAlerts;
    this.tvAllocated = tvAllocated;
    this.tvCost = tvCost;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvDuration = tvDuration;
    this.tvJobName = tvJobName;
    this.tvMissed = tvMissed;
    this.tvStatus = tvStatus;
    this.tvVehicleType = tvVehicleType;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, the same object on every call; it sits in a parent
    // only if inflate attached it or the caller adds it.
    return rootView;
  }

  @NonNull
  public static LayJobSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no layout parameters,
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobSummaryDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent shape layout parameters;
    // addView below attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_job_summary_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobSummaryDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so with both tvCost and tvStatus
    // absent the exception names only tvCost.
    missingId: {
      id = R.id.ivJobInfo;
      AppCompatImageView ivJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivJobInfo == null) {
        break missingId;
      }

      id = R.id.layPlay;
      ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.tvActualTime;
      // The generic lookup casts without checking, so if this id belonged to a view of another
      // class the failure would be ClassCastException here, not the missing-view exception at the
      // end.
      ReportStartEndTimeTextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAllocated;
      AppCompatTextView tvAllocated = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocated == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new LayJobSummaryDetailCardBinding((ConstraintLayout) rootView, ivJobInfo, layPlay,
          tvActualTime, tvAlerts, tvAllocated, tvCost, tvDistance, tvDriverName, tvDuration,
          tvJobName, tvMissed, tvStatus, tvVehicleType, tvVisited);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
