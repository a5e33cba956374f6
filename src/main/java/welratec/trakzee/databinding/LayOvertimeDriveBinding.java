/*
 * Wraps the views of the lay_overtime_drive layout in one object: two masked edit fields, a
 * guideline, an inner ConstraintLayout, a report-detail edit view, a report-detail text view and a
 * plain view. Both inflate overloads end in bind, and bind can also be called on a root that is
 * already inflated. bind resolves every id under the root and stops at the first one that is
 * absent, then throws. Otherwise it builds the instance through the private constructor, so a
 * binding never holds a null field.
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

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.trakzee.R;

public final class LayOvertimeDriveBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. The cast in bind fixes it to the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText edEndOvertimeDrive;

  @NonNull
  public final MaskedEditText edStartOvertimeDrive;

  @NonNull
  public final Guideline glOve;

  @NonNull
  public final ConstraintLayout layStartEnd;

  @NonNull
  public final ReportDetailEditText rdEtMinutes;

  @NonNull
  public final ReportDetailTextView rdTvValueOvertimeDrive;

  @NonNull
  public final View view;

  private LayOvertimeDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText edEndOvertimeDrive, @NonNull MaskedEditText edStartOvertimeDrive,
      @NonNull Guideline glOve, @NonNull ConstraintLayout layStartEnd,
      @NonNull ReportDetailEditText rdEtMinutes, @NonNull ReportDetailTextView rdTvValueOvertimeDrive,
      @NonNull View view) {
    this.rootView = rootView;
    this.edEndOvertimeDrive = edEndOvertimeDrive;
    this.edStartOvertimeDrive = edStartOvertimeDrive;
    this.glOve = glOve;
    this.layStartEnd = layStartEnd;
    this.rdEtMinutes = rdEtMinutes;
    this.rdTvValueOvertimeDrive = rdTvValueOvertimeDrive;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a detached view: no parent supplies layout parameters, and nothing is attached.
   */
  @NonNull
  public static LayOvertimeDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, so parent, when given, only
   * lends layout parameters during inflation. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static LayOvertimeDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_overtime_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOvertimeDriveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // set to the lookup that failed. Lookups run in field order, so when several views are absent
    // only the first is reported; ed_end_OvertimeDrive comes before ed_start_OvertimeDrive, and so
    // on.
    missingId: {
      id = R.id.ed_end_OvertimeDrive;
      MaskedEditText edEndOvertimeDrive = ViewBindings.findChildViewById(rootView, id);
      if (edEndOvertimeDrive == null) {
        break missingId;
      }

      id = R.id.ed_start_OvertimeDrive;
      MaskedEditText edStartOvertimeDrive = ViewBindings.findChildViewById(rootView, id);
      if (edStartOvertimeDrive == null) {
        break missingId;
      }

      id = R.id.gl_ove;
      Guideline glOve = ViewBindings.findChildViewById(rootView, id);
      if (glOve == null) {
        break missingId;
      }

      id = R.id.lay_start_end;
      ConstraintLayout layStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layStartEnd == null) {
        break missingId;
      }

      id = R.id.rdEtMinutes;
      ReportDetailEditText rdEtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinutes == null) {
        break missingId;
      }

      id = R.id.rdTvValueOvertimeDrive;
      ReportDetailTextView rdTvValueOvertimeDrive = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValueOvertimeDrive == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the inflated root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayOvertimeDriveBinding((ConstraintLayout) rootView, edEndOvertimeDrive,
          edStartOvertimeDrive, glOve, layStartEnd, rdEtMinutes, rdTvValueOvertimeDrive, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing gl_ove
    // yields a message ending in :id/gl_ove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
