/*
 * Binds the lay_add_alert_state_border_crossing layout to its one ReportDetailEditText field. The
 * inflate methods build the tree and defer to bind. bind looks up
 * rdEtStateBorderCrossDurationMinutes and throws a NullPointerException naming it if it is absent.
 * The root must be a LinearLayout, since bind casts it.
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

public final class LayAddAlertStateBorderCrossingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; it is non-null on every instance because the private
   * constructor is called solely from bind after the lookup succeeds.
   */
  @NonNull
  public final ReportDetailEditText rdEtStateBorderCrossDurationMinutes;

  private LayAddAlertStateBorderCrossingBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtStateBorderCrossDurationMinutes) {
    this.rootView = rootView;
    this.rdEtStateBorderCrossDurationMinutes = rdEtStateBorderCrossDurationMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAddAlertStateBorderCrossingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAddAlertStateBorderCrossingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is left to addView so that
    // the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.lay_add_alert_state_border_crossing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAddAlertStateBorderCrossingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so a break always means rdEtStateBorderCrossDurationMinutes is missing, and
    // id still holds its value for the message.
    missingId: {
      id = R.id.rdEtStateBorderCrossDurationMinutes;
      ReportDetailEditText rdEtStateBorderCrossDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtStateBorderCrossDurationMinutes == null) {
        break missingId;
      }

      return new LayAddAlertStateBorderCrossingBinding((LinearLayout) rootView,
          rdEtStateBorderCrossDurationMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
