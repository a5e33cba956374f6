/*
 * Binds the lay_unauthorised_halt layout, whose root must be a LinearLayout holding one
 * ReportDetailEditText with the id rdEtHaltDurationMinutes. The inflate overloads end in bind,
 * which either returns the binding or throws a NullPointerException naming the missing id.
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

public final class LayUnauthorisedHaltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtHaltDurationMinutes;

  /**
   * Only bind calls this, after confirming the edit text exists.
   */
  private LayUnauthorisedHaltBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtHaltDurationMinutes) {
    this.rootView = rootView;
    this.rdEtHaltDurationMinutes = rdEtHaltDurationMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUnauthorisedHaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayUnauthorisedHaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. A true attachToParent
    // with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.lay_unauthorised_halt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayUnauthorisedHaltBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // This block exits normally only through the break; the single lookup either returns from
    // inside it or falls through to the throw.
    missingId: {
      id = R.id.rdEtHaltDurationMinutes;
      ReportDetailEditText rdEtHaltDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rdEtHaltDurationMinutes == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, so a root of another class throws a
      // ClassCastException after the lookup has succeeded.
      return new LayUnauthorisedHaltBinding((LinearLayout) rootView, rdEtHaltDurationMinutes);
    }
    // With one lookup, id can only hold rdEtHaltDurationMinutes when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
