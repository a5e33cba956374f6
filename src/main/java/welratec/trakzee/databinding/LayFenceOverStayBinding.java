/*
 * Gives typed access to the views of the lay_fence_over_stay layout: a LinearLayout root with
 * three children, a ReportDetailEditText, a ReportDetailRadioButton and a ReportDetailTextView.
 * Both inflate overloads pass the inflated root to bind, which must find all three ids before it
 * builds the binding, so each field is non-null. If one is absent, bind throws naming the first
 * missing id instead of returning.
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

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayFenceOverStayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtFenceOverStayMinutes;

  @NonNull
  public final ReportDetailRadioButton rdRbFenceOverStayValue;

  @NonNull
  public final ReportDetailTextView rdTvFenceOverStayArea;

  private LayFenceOverStayBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtFenceOverStayMinutes,
      @NonNull ReportDetailRadioButton rdRbFenceOverStayValue,
      @NonNull ReportDetailTextView rdTvFenceOverStayArea) {
    this.rootView = rootView;
    this.rdEtFenceOverStayMinutes = rdEtFenceOverStayMinutes;
    this.rdRbFenceOverStayValue = rdRbFenceOverStayValue;
    this.rdTvFenceOverStayArea = rdTvFenceOverStayArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFenceOverStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFenceOverStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with parent used only for
    // layout params; attaching is a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.lay_fence_over_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rdEtFenceOverStayMinutes, then rdRbFenceOverStayValue, then rdTvFenceOverStayArea; if
   * the radio button is missing, id is R.id.rdRbFenceOverStayValue at the break and the text view
   * is not searched.
   */
  @NonNull
  public static LayFenceOverStayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rdEtFenceOverStayMinutes;
      ReportDetailEditText rdEtFenceOverStayMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFenceOverStayMinutes == null) {
        break missingId;
      }

      id = R.id.rdRbFenceOverStayValue;
      ReportDetailRadioButton rdRbFenceOverStayValue = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFenceOverStayValue == null) {
        break missingId;
      }

      id = R.id.rdTvFenceOverStayArea;
      ReportDetailTextView rdTvFenceOverStayArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFenceOverStayArea == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayFenceOverStayBinding((LinearLayout) rootView, rdEtFenceOverStayMinutes,
          rdRbFenceOverStayValue, rdTvFenceOverStayArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
