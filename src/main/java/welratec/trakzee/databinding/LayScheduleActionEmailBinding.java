/*
 * Binds the lay_schedule_action_email layout, a LinearLayout root with two ReportDetailEditText
 * and one ReportDetailTextView, to typed fields. inflate creates the tree and bind requires all
 * three children before building the binding.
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
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class LayScheduleActionEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtMessage;

  @NonNull
  public final ReportDetailEditText rdEtSubject;

  @NonNull
  public final ReportDetailTextView rdTvEmail;

  /**
   * rdEtMessage and rdEtSubject share a type, so swapping them at the call in bind would still
   * compile; bind passes them in field order.
   */
  private LayScheduleActionEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtMessage, @NonNull ReportDetailEditText rdEtSubject,
      @NonNull ReportDetailTextView rdTvEmail) {
    this.rootView = rootView;
    this.rdEtMessage = rdEtMessage;
    this.rdEtSubject = rdEtSubject;
    this.rdTvEmail = rdTvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayScheduleActionEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayScheduleActionEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_schedule_action_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayScheduleActionEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run message, subject, then email; when several are missing, the error names the
    // earliest in that order.
    missingId: {
      id = R.id.rdEtMessage;
      ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMessage == null) {
        break missingId;
      }

      id = R.id.rdEtSubject;
      ReportDetailEditText rdEtSubject = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSubject == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEmail == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new LayScheduleActionEmailBinding((LinearLayout) rootView, rdEtMessage, rdEtSubject,
          rdTvEmail);
    }
    // The thrown NullPointerException carries the resource name, for example one ending in
    // id/rdTvEmail when only the email view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
