/*
 * Binds the lay_schedule_action_ftp layout, a LinearLayout root with four ReportDetailEditText
 * children, to typed fields. inflate creates the tree and bind looks up host address, password,
 * port and user name in that order, creating the binding only when all four are present.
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

import welratec.trakzee.R;

public final class LayScheduleActionFtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtHostAddress;

  @NonNull
  public final ReportDetailEditText rdEtPassword;

  @NonNull
  public final ReportDetailEditText rdEtPort;

  @NonNull
  public final ReportDetailEditText rdEtUserName;

  /**
   * All four parameters share one type, so the compiler cannot catch arguments given in the wrong
   * order; each must go to the field of the same name.
   */
  private LayScheduleActionFtpBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtHostAddress, @NonNull ReportDetailEditText rdEtPassword,
      @NonNull ReportDetailEditText rdEtPort, @NonNull ReportDetailEditText rdEtUserName) {
    this.rootView = rootView;
    this.rdEtHostAddress = rdEtHostAddress;
    this.rdEtPassword = rdEtPassword;
    this.rdEtPort = rdEtPort;
    this.rdEtUserName = rdEtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayScheduleActionFtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayScheduleActionFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_schedule_action_ftp, parent, false);
    // parent is Nullable, but this branch dereferences it, so attachToParent true is only valid
    // with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayScheduleActionFtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below while
    // id still holds the failing id.
    missingId: {
      id = R.id.rdEtHostAddress;
      ReportDetailEditText rdEtHostAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdEtHostAddress == null) {
        break missingId;
      }

      id = R.id.rdEtPassword;
      ReportDetailEditText rdEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPassword == null) {
        break missingId;
      }

      id = R.id.rdEtPort;
      ReportDetailEditText rdEtPort = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPort == null) {
        break missingId;
      }

      id = R.id.rdEtUserName;
      ReportDetailEditText rdEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtUserName == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's; moving one of the four would bind an edit
      // text to the wrong field with no error.
      return new LayScheduleActionFtpBinding((LinearLayout) rootView, rdEtHostAddress, rdEtPassword,
          rdEtPort, rdEtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
