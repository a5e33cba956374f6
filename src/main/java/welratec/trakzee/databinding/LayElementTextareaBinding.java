/*
 * Binds the lay_element_textarea layout, whose root is itself a ReportDetailEditText, so bind
 * looks up no children. Both inflate overloads call bind, which rejects a null root, casts it, and
 * stores that one object as both the root and the public field.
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

public final class LayElementTextareaBinding implements ViewBinding {
  @NonNull
  private final ReportDetailEditText rootView;

  /**
   * Same object as rootView, since the layout's root is the only view this binding exposes.
   */
  @NonNull
  public final ReportDetailEditText reportDetailEditText;

  private LayElementTextareaBinding(@NonNull ReportDetailEditText rootView,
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
  public static LayElementTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElementTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_element_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElementTextareaBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ReportDetailEditText is accepted regardless of id; a view of another class fails here
    // with ClassCastException.
    ReportDetailEditText reportDetailEditText = (ReportDetailEditText) rootView;

    return new LayElementTextareaBinding((ReportDetailEditText) rootView, reportDetailEditText);
  }
}
