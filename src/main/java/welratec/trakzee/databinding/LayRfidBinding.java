/*
 * Binds the lay_rfid layout, a LinearLayout root holding one ReportDetailRadioButton, to typed
 * fields; inflate creates the tree and bind checks that the button is present before building the
 * binding.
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

public final class LayRfidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailRadioButton rdRbStatus;

  private LayRfidBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailRadioButton rdRbStatus) {
    this.rootView = rootView;
    this.rdRbStatus = rdRbStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRfidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_rfid, parent, false);
    // A caller asking to attach must pass a parent: with a null parent and true here,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRfidBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rdRbStatus;
      ReportDetailRadioButton rdRbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdRbStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayRfidBinding((LinearLayout) rootView, rdRbStatus);
    }
    // getResourceName turns the numeric id into its resource name, so a missing button gives a
    // message ending in id/rdRbStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
