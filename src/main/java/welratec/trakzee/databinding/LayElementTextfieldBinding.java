/*
 * Wraps a layout whose root view is itself a ReportDetailEditText, exposing that one view through
 * both getRoot and the public field. Either inflate overload creates the layout and hands its root
 * to bind, which only null-checks and casts it. No child lookups happen, so the only failures are
 * a null root or a root of another class.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

public final class LayElementTextfieldBinding implements ViewBinding {
  @NonNull
  private final ReportDetailEditText rootView;

  @NonNull
  public final ReportDetailEditText reportDetailEditText;

  /**
   * Built through bind, both arguments are the same view instance.
   */
  private LayElementTextfieldBinding(@NonNull ReportDetailEditText rootView,
      @NonNull ReportDetailEditText reportDetailEditText) {
    this.rootView = rootView;
    this.reportDetailEditText = reportDetailEditText;
  }

  @Override
  @NonNull
  public ReportDetailEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LayElementTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElementTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; the
    // addView call below does the attaching.
    View root = inflater.inflate(R.layout.lay_element_textfield, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElementTextfieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ReportDetailEditText reportDetailEditText = (ReportDetailEditText) rootView;

    return new LayElementTextfieldBinding((ReportDetailEditText) rootView, reportDetailEditText);
  }
}
