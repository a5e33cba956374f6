/*
 * Binds the views of the lay_temprature layout to typed public fields so callers can reach them
 * without their own lookups. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or pass an already inflated root straight to bind. bind resolves fourteen child
 * ids in a fixed order and only then runs the private constructor, so every instance holds all
 * fourteen views and a ConstraintLayout root. The first id that cannot be found stops binding with
 * a NullPointerException that names that id.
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
import com.welratec.report.detail.componentes.ReportDetailOnlyTextView;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.widget.CustomTextView;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.trakzee.R;
import welratec.trakzee.widget.PasswordTextInputEditText;

/**
 * Implementing ViewBinding lets generic code get the inflated tree through getRoot without knowing
 * this concrete type.
 */
public final class LayTempratureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordTextInputEditText edEndTemp;

  @NonNull
  public final PasswordTextInputEditText edStartTemp;

  @NonNull
  public final Guideline glOty;

  @NonNull
  public final ConstraintLayout layStartEnd;

  @NonNull
  public final ReportDetailEditText rdEtTemperatureDuration;

  @NonNull
  public final MaskedEditText rdEtTemperatureRepeatEvery;

  @NonNull
  public final ReportDetailRadioButton rdRbIgnition;

  @NonNull
  public final ReportDetailOnlyTextView rdTemperatureRepeatEvery;

  @NonNull
  public final ReportDetailTextView rdTvValueSelection;

  @NonNull
  public final CustomTextView startLabel;

  @NonNull
  public final CustomTextView toLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewVertical;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null and stores them unchanged in final fields.
   */
  private LayTempratureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordTextInputEditText edEndTemp, @NonNull PasswordTextInputEditText edStartTemp,
      @NonNull Guideline glOty, @NonNull ConstraintLayout layStartEnd,
      @NonNull ReportDetailEditText rdEtTemperatureDuration,
      @NonNull MaskedEditText rdEtTemperatureRepeatEvery,
      @NonNull ReportDetailRadioButton rdRbIgnition,
      @NonNull ReportDetailOnlyTextView rdTemperatureRepeatEvery,
      @NonNull ReportDetailTextView rdTvValueSelection, @NonNull CustomTextView startLabel,
      @NonNull CustomTextView toLabel, @NonNull View view, @NonNull View view1,
      @NonNull View viewVertical) {
    this.rootView = rootView;
    this.edEndTemp = edEndTemp;
    this.edStartTemp = edStartTemp;
    this.glOty = glOty;
    this.layStartEnd = layStartEnd;
    this.rdEtTemperatureDuration = rdEtTemperatureDuration;
    this.rdEtTemperatureRepeatEvery = rdEtTemperatureRepeatEvery;
    this.rdRbIgnition = rdRbIgnition;
    this.rdTemperatureRepeatEvery = rdTemperatureRepeatEvery;
    this.rdTvValueSelection = rdTvValueSelection;
    this.startLabel = startLabel;
    this.toLabel = toLabel;
    this.view = view;
    this.view1 = view1;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the root that need a parent
   * get none; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayTempratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTempratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, so the inflater
    // returns the layout's own root rather than the parent; the parent is still passed so it can
    // supply layout params for that root.
    View root = inflater.inflate(R.layout.lay_temprature, parent, false);
    // When attachToParent is true, parent must not be null: a null parent makes addView throw a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id in declaration order, from ed_end_temp through viewVertical; the
   * root must also be a ConstraintLayout, since the cast on the return line throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static LayTempratureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id on the view that failed:
    // if rdRbIgnition is absent, the six views before it were found, id holds R.id.rdRbIgnition,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.ed_end_temp;
      PasswordTextInputEditText edEndTemp = ViewBindings.findChildViewById(rootView, id);
      if (edEndTemp == null) {
        break missingId;
      }

      id = R.id.ed_start_temp;
      PasswordTextInputEditText edStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (edStartTemp == null) {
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

      id = R.id.rdEtTemperatureDuration;
      ReportDetailEditText rdEtTemperatureDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTemperatureDuration == null) {
        break missingId;
      }

      id = R.id.rdEtTemperatureRepeatEvery;
      MaskedEditText rdEtTemperatureRepeatEvery = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTemperatureRepeatEvery == null) {
        break missingId;
      }

      id = R.id.rdRbIgnition;
      ReportDetailRadioButton rdRbIgnition = ViewBindings.findChildViewById(rootView, id);
      if (rdRbIgnition == null) {
        break missingId;
      }

      id = R.id.rdTemperatureRepeatEvery;
      ReportDetailOnlyTextView rdTemperatureRepeatEvery = ViewBindings.findChildViewById(rootView, id);
      if (rdTemperatureRepeatEvery == null) {
        break missingId;
      }

      id = R.id.rdTvValueSelection;
      ReportDetailTextView rdTvValueSelection = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValueSelection == null) {
        break missingId;
      }

      id = R.id.startLabel;
      CustomTextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.toLabel;
      CustomTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new LayTempratureBinding((ConstraintLayout) rootView, edEndTemp, edStartTemp, glOty,
          layStartEnd, rdEtTemperatureDuration, rdEtTemperatureRepeatEvery, rdRbIgnition,
          rdTemperatureRepeatEvery, rdTvValueSelection, startLabel, toLabel, view, view1,
          viewVertical);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
