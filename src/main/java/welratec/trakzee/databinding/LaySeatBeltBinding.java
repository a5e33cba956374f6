/*
 * Binds an inflated layout whose root is a LinearLayout, exposing the root under a second name
 * plus two report-detail input widgets found by ID. inflate builds the tree from the layout
 * resource, and bind either returns the binding or throws naming the missing ID.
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

import welratec.trakzee.R;

public final class LaySeatBeltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here rather than finding a child.
   */
  @NonNull
  public final LinearLayout layOverSpeed;

  @NonNull
  public final ReportDetailEditText rdEtSpeedLimit;

  @NonNull
  public final ReportDetailRadioButton rdSeatBeltAsPerTrip;

  private LaySeatBeltBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layOverSpeed,
      @NonNull ReportDetailEditText rdEtSpeedLimit,
      @NonNull ReportDetailRadioButton rdSeatBeltAsPerTrip) {
    this.rootView = rootView;
    this.layOverSpeed = layOverSpeed;
    this.rdEtSpeedLimit = rdEtSpeedLimit;
    this.rdSeatBeltAsPerTrip = rdSeatBeltAsPerTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySeatBeltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySeatBeltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true the root is added below, which needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_seat_belt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySeatBeltBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a lookup, so a root that is not a LinearLayout throws ClassCastException
      // before either ID is checked.
      LinearLayout layOverSpeed = (LinearLayout) rootView;

      // This ID is checked first, so if both widgets are absent the error names rdEtSpeedLimit.
      id = R.id.rdEtSpeedLimit;
      ReportDetailEditText rdEtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSpeedLimit == null) {
        break missingId;
      }

      id = R.id.rdSeatBeltAsPerTrip;
      ReportDetailRadioButton rdSeatBeltAsPerTrip = ViewBindings.findChildViewById(rootView, id);
      if (rdSeatBeltAsPerTrip == null) {
        break missingId;
      }

      return new LaySeatBeltBinding((LinearLayout) rootView, layOverSpeed, rdEtSpeedLimit,
          rdSeatBeltAsPerTrip);
    }
    // Reached only through a break. id still holds the ID whose lookup returned null, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
