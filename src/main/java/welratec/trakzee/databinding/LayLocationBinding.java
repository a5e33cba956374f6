/*
 * Binds the location scheduling layout. inflate builds the view tree, and bind resolves a
 * schedule-type radio control, repeat and time inputs, their labels, a guideline and a constraint
 * Group, then returns a holder of final references. Unlike the other fields, panelDeportFromPoi is
 * not searched for: it is the bound root itself, so it and getRoot() return one object. A missing
 * child ends bind with a NullPointerException naming that id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.trakzee.R;
import welratec.trakzee.widget.AsteriskTextView;
import welratec.trakzee.widget.PasswordTextInputEditText;

public final class LayLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText edRepeatEvery;

  @NonNull
  public final PasswordTextInputEditText edScheduleTime;

  @NonNull
  public final Guideline glLo;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to all the views it references
   * in the layout, so those can be shown or hidden together.
   */
  @NonNull
  public final Group groupScheduleTime;

  /**
   * Same object as rootView, published under a second name so callers can reach the root as a
   * public field.
   */
  @NonNull
  public final ConstraintLayout panelDeportFromPoi;

  @NonNull
  public final ReportDetailRadioButton rdRbLocationScheduleType;

  @NonNull
  public final AsteriskTextView tvRepeatEvery;

  @NonNull
  public final AsteriskTextView tvScheduleTime;

  private LayLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText edRepeatEvery, @NonNull PasswordTextInputEditText edScheduleTime,
      @NonNull Guideline glLo, @NonNull Group groupScheduleTime,
      @NonNull ConstraintLayout panelDeportFromPoi,
      @NonNull ReportDetailRadioButton rdRbLocationScheduleType,
      @NonNull AsteriskTextView tvRepeatEvery, @NonNull AsteriskTextView tvScheduleTime) {
    this.rootView = rootView;
    this.edRepeatEvery = edRepeatEvery;
    this.edScheduleTime = edScheduleTime;
    this.glLo = glLo;
    this.groupScheduleTime = groupScheduleTime;
    this.panelDeportFromPoi = panelDeportFromPoi;
    this.rdRbLocationScheduleType = rdRbLocationScheduleType;
    this.tvRepeatEvery = tvRepeatEvery;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below with addView, so the
    // inflater returns the new root and not the parent.
    View root = inflater.inflate(R.layout.lay_location, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks to the throw with id still set to that
    // view's id.
    missingId: {
      id = R.id.ed_repeat_every;
      MaskedEditText edRepeatEvery = ViewBindings.findChildViewById(rootView, id);
      if (edRepeatEvery == null) {
        break missingId;
      }

      id = R.id.ed_schedule_time;
      PasswordTextInputEditText edScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (edScheduleTime == null) {
        break missingId;
      }

      id = R.id.gl_lo;
      Guideline glLo = ViewBindings.findChildViewById(rootView, id);
      if (glLo == null) {
        break missingId;
      }

      id = R.id.group_schedule_time;
      Group groupScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleTime == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById only searches beneath the root.
      // This step does not change id, so it can never be the reported missing view. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout panelDeportFromPoi = (ConstraintLayout) rootView;

      id = R.id.rdRbLocationScheduleType;
      ReportDetailRadioButton rdRbLocationScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (rdRbLocationScheduleType == null) {
        break missingId;
      }

      id = R.id.tv_repeat_every;
      AsteriskTextView tvRepeatEvery = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatEvery == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      AsteriskTextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the root cast repeats the one done for
      // panelDeportFromPoi.
      return new LayLocationBinding((ConstraintLayout) rootView, edRepeatEvery, edScheduleTime,
          glLo, groupScheduleTime, panelDeportFromPoi, rdRbLocationScheduleType, tvRepeatEvery,
          tvScheduleTime);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
