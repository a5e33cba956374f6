/*
 * Binds the lay_element_date_time_picker layout, whose root is itself a ReportDetailTextView, so
 * no children are looked up by id. Both inflate overloads end in bind, which checks the root for
 * null and casts it, storing the same object in both fields.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayElementDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ReportDetailTextView rootView;

  /**
   * Refers to the same object as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final ReportDetailTextView reportDetailTextView;

  private LayElementDateTimePickerBinding(@NonNull ReportDetailTextView rootView,
      @NonNull ReportDetailTextView reportDetailTextView) {
    this.rootView = rootView;
    this.reportDetailTextView = reportDetailTextView;
  }

  @Override
  @NonNull
  public ReportDetailTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayElementDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElementDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_element_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElementDateTimePickerBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at run time; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ReportDetailTextView; no id is checked, so
    // any view of that class is accepted.
    ReportDetailTextView reportDetailTextView = (ReportDetailTextView) rootView;

    return new LayElementDateTimePickerBinding((ReportDetailTextView) rootView,
        reportDetailTextView);
  }
}
