/*
 * Binds a ConstraintLayout-rooted layout with ten text views and hands them out as final fields:
 * vehicle number, driver, on and off times, counts, distances, running and idle values. Inflation
 * goes through inflate, which funnels into bind. bind checks the ten ids in a fixed order and
 * constructs the object only when all are present, so every field is non-null once an instance
 * exists. Nothing changes after construction, and getRoot returns the same root that bind
 * received.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_ac_summary_card: one final field per id view in that layout.
 */
public final class LayAcSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvNoOfOffTimes;

  @NonNull
  public final AppCompatTextView tvNoOfTimes;

  @NonNull
  public final AppCompatTextView tvOffDistance;

  @NonNull
  public final AppCompatTextView tvOffTime;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  private LayAcSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvNoOfOffTimes,
      @NonNull AppCompatTextView tvNoOfTimes, @NonNull AppCompatTextView tvOffDistance,
      @NonNull AppCompatTextView tvOffTime, @NonNull AppCompatTextView tvOnTime,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvVehicleNumber) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvIdle = tvIdle;
    this.tvNoOfOffTimes = tvNoOfOffTimes;
    this.tvNoOfTimes = tvNoOfTimes;
    this.tvOffDistance = tvOffDistance;
    this.tvOffTime = tvOffTime;
    this.tvOnTime = tvOnTime;
    this.tvRunning = tvRunning;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAcSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root is neither attached nor given layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAcSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the addView below does the attaching. A null
    // parent combined with attachToParent true is therefore not allowed.
    View root = inflater.inflate(R.layout.lay_ac_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAcSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. For example, if tvDistance and tvDriver are found but
    // tvIdle is not, the break leaves id equal to R.id.tvIdle and the remaining seven ids are
    // never searched.
    missingId: {
      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tvNoOfOffTimes;
      AppCompatTextView tvNoOfOffTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfOffTimes == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimes;
      AppCompatTextView tvNoOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimes == null) {
        break missingId;
      }

      id = R.id.tvOffDistance;
      AppCompatTextView tvOffDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDistance == null) {
        break missingId;
      }

      id = R.id.tvOffTime;
      AppCompatTextView tvOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTime == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      AppCompatTextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other root type makes this line
      // throw ClassCastException instead of the missing-view exception.
      return new LayAcSummaryCardBinding((ConstraintLayout) rootView, tvDistance, tvDriver, tvIdle,
          tvNoOfOffTimes, tvNoOfTimes, tvOffDistance, tvOffTime, tvOnTime, tvRunning,
          tvVehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name of the id that failed, for example one ending in id/tvIdle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
