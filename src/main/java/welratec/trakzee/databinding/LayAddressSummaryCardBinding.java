/*
 * Exposes a summary card whose ConstraintLayout root holds five text views: driver name, location,
 * office area, total visits and vehicle number. inflate delegates to bind after optional
 * attachment. bind is also usable on a root that was inflated some other way, such as one already
 * in a hierarchy. The instance is built only after all five lookups succeed, so callers can use
 * every field without null checks.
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
 * View binding for lay_address_summary_card: one final field per id view in that layout.
 */
public final class LayAddressSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOfficeArea;

  @NonNull
  public final AppCompatTextView tvTotalVisits;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  private LayAddressSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOfficeArea, @NonNull AppCompatTextView tvTotalVisits,
      @NonNull AppCompatTextView tvVehicleNumber) {
    this.rootView = rootView;
    this.tvDriverName = tvDriverName;
    this.tvLocation = tvLocation;
    this.tvOfficeArea = tvOfficeArea;
    this.tvTotalVisits = tvTotalVisits;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAddressSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAddressSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to the check below so it
    // happens after inflation, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_address_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAddressSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one id variable, so whichever lookup fails first decides the id named
    // in the exception. For example, a missing tvOfficeArea is reported after tvDriverName and
    // tvLocation were found.
    missingId: {
      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOfficeArea;
      AppCompatTextView tvOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeArea == null) {
        break missingId;
      }

      id = R.id.tvTotalVisits;
      AppCompatTextView tvTotalVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisits == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind also requires the root view itself to be
      // of that type.
      return new LayAddressSummaryCardBinding((ConstraintLayout) rootView, tvDriverName, tvLocation,
          tvOfficeArea, tvTotalVisits, tvVehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, which is unchecked, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
