/*
 * Binds a layout with two masked text inputs, a report detail edit text and text view, a
 * guideline, an inner ConstraintLayout and a plain view, resolving seven children by id into final
 * fields. Several ids are snake_case while the fields are camelCase, so a field name is not always
 * the id to look for in the layout. The inflate overloads create the view and defer to bind, the
 * only code that constructs an instance.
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

public final class LayOverStayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText edEndOverStay;

  @NonNull
  public final MaskedEditText edStartOverStay;

  @NonNull
  public final Guideline glOty;

  @NonNull
  public final ConstraintLayout layStartEnd;

  @NonNull
  public final ReportDetailEditText rdEtOverStayMinutes;

  @NonNull
  public final ReportDetailTextView rdTvValueOverStay;

  /**
   * Typed as View, so any view class with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind passes every argument only after a null check.
   */
  private LayOverStayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText edEndOverStay, @NonNull MaskedEditText edStartOverStay,
      @NonNull Guideline glOty, @NonNull ConstraintLayout layStartEnd,
      @NonNull ReportDetailEditText rdEtOverStayMinutes,
      @NonNull ReportDetailTextView rdTvValueOverStay, @NonNull View view) {
    this.rootView = rootView;
    this.edEndOverStay = edEndOverStay;
    this.edStartOverStay = edStartOverStay;
    this.glOty = glOty;
    this.layStartEnd = layStartEnd;
    this.rdEtOverStayMinutes = rdEtOverStayMinutes;
    this.rdTvValueOverStay = rdTvValueOverStay;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOverStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOverStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.lay_over_stay, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOverStayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is ed_end_over_stay, ed_start_over_stay, gl_oty, lay_start_end,
    // rdEtOverStayMinutes, rdTvValueOverStay, view; if lay_start_end and view are both missing, id
    // stops at lay_start_end and only that one is reported.
    missingId: {
      id = R.id.ed_end_over_stay;
      MaskedEditText edEndOverStay = ViewBindings.findChildViewById(rootView, id);
      if (edEndOverStay == null) {
        break missingId;
      }

      id = R.id.ed_start_over_stay;
      MaskedEditText edStartOverStay = ViewBindings.findChildViewById(rootView, id);
      if (edStartOverStay == null) {
        break missingId;
      }

      id = R.id.gl_oty;
      Guideline glOty = ViewBindings.findChildViewById(rootView, id);
      if (glOty == null) {
        break missingId;
      }

      id = R.id.lay_start_end;
      ConstraintLayout layStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layStartEnd == null) {
        break missingId;
      }

      id = R.id.rdEtOverStayMinutes;
      // A view with this id of another class fails the implicit cast with ClassCastException
      // rather than being reported as missing.
      ReportDetailEditText rdEtOverStayMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtOverStayMinutes == null) {
        break missingId;
      }

      id = R.id.rdTvValueOverStay;
      ReportDetailTextView rdTvValueOverStay = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValueOverStay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayOverStayBinding((ConstraintLayout) rootView, edEndOverStay, edStartOverStay,
          glOty, layStartEnd, rdEtOverStayMinutes, rdTvValueOverStay, view);
    }
    // The message uses the resource entry name, so for the first four lookups it shows the
    // snake_case id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
