/*
 * Turns the lay_power layout into an object holding typed references to its LinearLayout root, one
 * ReportDetailEditText and two ReportDetailRadioButton children. Callers either use an inflate
 * overload, which ends in bind, or pass an already inflated view straight to bind. bind looks up
 * each child by id and calls the private constructor only once all three are found, so a returned
 * binding never holds a null view.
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

public final class LayPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdDurationPower;

  @NonNull
  public final ReportDetailRadioButton rdRbPower;

  @NonNull
  public final ReportDetailRadioButton rdRbScheduleType;

  private LayPowerBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdDurationPower, @NonNull ReportDetailRadioButton rdRbPower,
      @NonNull ReportDetailRadioButton rdRbScheduleType) {
    this.rootView = rootView;
    this.rdDurationPower = rdDurationPower;
    this.rdRbPower = rdRbPower;
    this.rdRbScheduleType = rdRbScheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params that fit it, but attaching is
    // left to the explicit addView below. With attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.lay_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPowerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump straight to the error path, with id
    // still holding the id that failed. If rdRbPower and rdRbScheduleType are both absent, the
    // message names rdRbPower because it is checked first.
    missingId: {
      id = R.id.rdDurationPower;
      ReportDetailEditText rdDurationPower = ViewBindings.findChildViewById(rootView, id);
      if (rdDurationPower == null) {
        break missingId;
      }

      id = R.id.rdRbPower;
      ReportDetailRadioButton rdRbPower = ViewBindings.findChildViewById(rootView, id);
      if (rdRbPower == null) {
        break missingId;
      }

      id = R.id.rdRbScheduleType;
      ReportDetailRadioButton rdRbScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (rdRbScheduleType == null) {
        break missingId;
      }

      return new LayPowerBinding((LinearLayout) rootView, rdDurationPower, rdRbPower,
          rdRbScheduleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
