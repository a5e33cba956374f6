/*
 * Binds a layout whose root is a LinearLayout, resolving three report detail inputs by id and
 * exposing the root twice, through getRoot and as layOverSpeed. As in the other bindings, inflate
 * builds the view and bind validates it, throwing when an input is missing.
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

public final class LayOverspeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout layOverSpeed;

  @NonNull
  public final ReportDetailEditText rdEtValueOverSpeed;

  @NonNull
  public final ReportDetailEditText rdEtValueOverSpeedMinutes;

  @NonNull
  public final ReportDetailRadioButton rdRbValueOverSpeed;

  private LayOverspeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layOverSpeed,
      @NonNull ReportDetailEditText rdEtValueOverSpeed,
      @NonNull ReportDetailEditText rdEtValueOverSpeedMinutes,
      @NonNull ReportDetailRadioButton rdRbValueOverSpeed) {
    this.rootView = rootView;
    this.layOverSpeed = layOverSpeed;
    this.rdEtValueOverSpeed = rdEtValueOverSpeed;
    this.rdEtValueOverSpeedMinutes = rdEtValueOverSpeedMinutes;
    this.rdRbValueOverSpeed = rdRbValueOverSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOverspeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOverspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this LinearLayout root for bind; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.lay_overspeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOverspeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup is done for this field: it is the root itself, cast to LinearLayout, and
      // findChildViewById would not find the root anyway since it searches only its children and
      // their descendants. The cast throws ClassCastException for another root type; it never
      // breaks out of the block.
      LinearLayout layOverSpeed = (LinearLayout) rootView;

      // The first check that can break, so with several inputs absent rdEtValueOverSpeed is the
      // one reported.
      id = R.id.rdEtValueOverSpeed;
      ReportDetailEditText rdEtValueOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rdEtValueOverSpeed == null) {
        break missingId;
      }

      id = R.id.rdEtValueOverSpeedMinutes;
      ReportDetailEditText rdEtValueOverSpeedMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtValueOverSpeedMinutes == null) {
        break missingId;
      }

      id = R.id.rdRbValueOverSpeed;
      ReportDetailRadioButton rdRbValueOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rdRbValueOverSpeed == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layOverSpeed, through two casts of
      // the same object.
      return new LayOverspeedBinding((LinearLayout) rootView, layOverSpeed, rdEtValueOverSpeed,
          rdEtValueOverSpeedMinutes, rdRbValueOverSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
