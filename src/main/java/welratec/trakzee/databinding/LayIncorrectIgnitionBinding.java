/*
 * Binds the lay_incorrect_ignition layout, a LinearLayout holding two ReportDetailEditText views,
 * to typed fields. inflate creates the view tree and passes it to bind. bind looks up both
 * children by id and throws a NullPointerException that names the first one missing. A binding is
 * returned only when both are found.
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

public final class LayIncorrectIgnitionBinding implements ViewBinding {
  /**
   * A LinearLayout rather than the ConstraintLayout used by the other bindings, matching the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtIncorrectIgnitionDuration;

  @NonNull
  public final ReportDetailEditText rdEtIncorrectIgnitionSpeedTolerance;

  private LayIncorrectIgnitionBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtIncorrectIgnitionDuration,
      @NonNull ReportDetailEditText rdEtIncorrectIgnitionSpeedTolerance) {
    this.rootView = rootView;
    this.rdEtIncorrectIgnitionDuration = rdEtIncorrectIgnitionDuration;
    this.rdEtIncorrectIgnitionSpeedTolerance = rdEtIncorrectIgnitionSpeedTolerance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayIncorrectIgnitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIncorrectIgnitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lay_incorrect_ignition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIncorrectIgnitionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both fields are missing the message names only the duration field.
      id = R.id.rdEtIncorrectIgnitionDuration;
      ReportDetailEditText rdEtIncorrectIgnitionDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtIncorrectIgnitionDuration == null) {
        break missingId;
      }

      id = R.id.rdEtIncorrectIgnitionSpeedTolerance;
      ReportDetailEditText rdEtIncorrectIgnitionSpeedTolerance = ViewBindings.findChildViewById(rootView, id);
      if (rdEtIncorrectIgnitionSpeedTolerance == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayIncorrectIgnitionBinding((LinearLayout) rootView, rdEtIncorrectIgnitionDuration,
          rdEtIncorrectIgnitionSpeedTolerance);
    }
    // getResourceName gives package:id/name, for example ending in
    // id/rdEtIncorrectIgnitionSpeedTolerance when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
