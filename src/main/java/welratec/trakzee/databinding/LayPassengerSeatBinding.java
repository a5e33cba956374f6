/*
 * Binds lay_passenger_seat, a layout whose root is itself a ReportDetailRadioButton. No child
 * lookup is done, and the single public field refers to the same object that getRoot returns.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayPassengerSeatBinding implements ViewBinding {
  @NonNull
  private final ReportDetailRadioButton rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbPassengerSeat;

  private LayPassengerSeatBinding(@NonNull ReportDetailRadioButton rootView,
      @NonNull ReportDetailRadioButton rdRbPassengerSeat) {
    this.rootView = rootView;
    this.rdRbPassengerSeat = rdRbPassengerSeat;
  }

  @Override
  @NonNull
  public ReportDetailRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPassengerSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation. attachToParent true adds the result with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static LayPassengerSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_passenger_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPassengerSeatBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rdRbPassengerSeat and rootView end up as the same object. A root of any other class throws
    // ClassCastException here.
    ReportDetailRadioButton rdRbPassengerSeat = (ReportDetailRadioButton) rootView;

    return new LayPassengerSeatBinding((ReportDetailRadioButton) rootView, rdRbPassengerSeat);
  }
}
