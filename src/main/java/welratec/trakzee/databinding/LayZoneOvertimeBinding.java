/*
 * Wraps the lay_zone_overtime layout in an object holding final, typed references to its root
 * ConstraintLayout and nine child views, among them two PasswordTextInputEditText fields, two
 * ReportDetailTextView views, a Guideline and a nested ConstraintLayout. Both inflate overloads
 * end in bind, which is the only place the children are looked up, and bind can also be called
 * directly on a view inflated elsewhere. The private constructor is reached only from bind, so
 * every instance has all ten references set and none of them is null.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.AsteriskTextView;
import welratec.trakzee.widget.PasswordTextInputEditText;

public final class LayZoneOvertimeBinding implements ViewBinding {
  /**
   * The top view of the layout, handed out by getRoot; bind gets it by casting the view it was
   * given, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsteriskTextView asteriskTextView4;

  @NonNull
  public final PasswordTextInputEditText edEndZoneOvertime;

  @NonNull
  public final PasswordTextInputEditText edStartZoneOvertime;

  @NonNull
  public final Guideline glZos;

  @NonNull
  public final ConstraintLayout layStartEnd;

  @NonNull
  public final ReportDetailTextView rdTvEndGeofenceArea;

  @NonNull
  public final ReportDetailTextView rdTvStartGeofenceArea;

  @NonNull
  public final AsteriskTextView tvValueGreaterThan;

  @NonNull
  public final View view;

  private LayZoneOvertimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsteriskTextView asteriskTextView4,
      @NonNull PasswordTextInputEditText edEndZoneOvertime,
      @NonNull PasswordTextInputEditText edStartZoneOvertime, @NonNull Guideline glZos,
      @NonNull ConstraintLayout layStartEnd, @NonNull ReportDetailTextView rdTvEndGeofenceArea,
      @NonNull ReportDetailTextView rdTvStartGeofenceArea,
      @NonNull AsteriskTextView tvValueGreaterThan, @NonNull View view) {
    this.rootView = rootView;
    this.asteriskTextView4 = asteriskTextView4;
    this.edEndZoneOvertime = edEndZoneOvertime;
    this.edStartZoneOvertime = edStartZoneOvertime;
    this.glZos = glZos;
    this.layStartEnd = layStartEnd;
    this.rdTvEndGeofenceArea = rdTvEndGeofenceArea;
    this.rdTvStartGeofenceArea = rdTvStartGeofenceArea;
    this.tvValueGreaterThan = tvValueGreaterThan;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayZoneOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayZoneOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for that
    // parent while leaving attachment to the addView below; a true attachToParent with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.lay_zone_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayZoneOvertimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so when a lookup returns null and breaks
    // out of this block, id still names the first missing view; lookups run in field order and the
    // later ones are skipped.
    missingId: {
      id = R.id.asteriskTextView4;
      AsteriskTextView asteriskTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (asteriskTextView4 == null) {
        break missingId;
      }

      id = R.id.ed_end_zone_overtime;
      PasswordTextInputEditText edEndZoneOvertime = ViewBindings.findChildViewById(rootView, id);
      if (edEndZoneOvertime == null) {
        break missingId;
      }

      id = R.id.ed_start_zone_overtime;
      PasswordTextInputEditText edStartZoneOvertime = ViewBindings.findChildViewById(rootView, id);
      if (edStartZoneOvertime == null) {
        break missingId;
      }

      id = R.id.gl_zos;
      Guideline glZos = ViewBindings.findChildViewById(rootView, id);
      if (glZos == null) {
        break missingId;
      }

      id = R.id.lay_start_end;
      ConstraintLayout layStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layStartEnd == null) {
        break missingId;
      }

      id = R.id.rdTvEndGeofenceArea;
      ReportDetailTextView rdTvEndGeofenceArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEndGeofenceArea == null) {
        break missingId;
      }

      id = R.id.rdTvStartGeofenceArea;
      ReportDetailTextView rdTvStartGeofenceArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStartGeofenceArea == null) {
        break missingId;
      }

      id = R.id.tv_value_greater_than;
      AsteriskTextView tvValueGreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGreaterThan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayZoneOvertimeBinding((ConstraintLayout) rootView, asteriskTextView4,
          edEndZoneOvertime, edStartZoneOvertime, glZos, layStartEnd, rdTvEndGeofenceArea,
          rdTvStartGeofenceArea, tvValueGreaterThan, view);
    }
    // Reached only after a break: the numeric ID becomes its resource name for a readable message,
    // so a layout lacking ed_start_zone_overtime fails naming that view even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
