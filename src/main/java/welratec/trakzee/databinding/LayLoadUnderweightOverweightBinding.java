/*
 * Wraps the lay_load_underweight_overweight layout, whose root is a LinearLayout holding one
 * ReportDetailRadioButton. The inflate overloads produce the root view and pass it to bind, which
 * looks up that single child by ID and builds the instance only when it exists.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

/**
 * @noinspection ALL
 */
public final class LayLoadUnderweightOverweightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbLoad;

  private LayLoadUnderweightOverweightBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailRadioButton rdRbLoad) {
    this.rootView = rootView;
    this.rdRbLoad = rdRbLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLoadUnderweightOverweightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadUnderweightOverweightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this always gets the layout's own root; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_load_underweight_overweight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadUnderweightOverweightBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rdRbLoad;
      ReportDetailRadioButton rdRbLoad = ViewBindings.findChildViewById(rootView, id);
      if (rdRbLoad == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; binding any other root type
      // throws ClassCastException.
      return new LayLoadUnderweightOverweightBinding((LinearLayout) rootView, rdRbLoad);
    }
    // This turns the numeric ID into its resource name, so a missing rdRbLoad yields an error
    // naming that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
