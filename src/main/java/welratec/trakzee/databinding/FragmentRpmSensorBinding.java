package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import welratec.trakzee.R;

/**
 * Gives typed access to the fragment_rpm_sensor layout: a NestedScrollView root holding three
 * edit-text rows for an RPM factor and a from/to range. inflate inflates the layout detached,
 * optionally adds it to a parent, and passes it to bind. bind looks up the three rows in order and
 * throws on the first absent one. getRoot is declared to return NestedScrollView, so callers get
 * the scroll container without a cast.
 */
public final class FragmentRpmSensorBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than ConstraintLayout, so bind needs the layout root to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReportDetailEditText rdEtRPMFactor;

  @NonNull
  public final ReportDetailEditText rdEtRPMFrom;

  @NonNull
  public final ReportDetailEditText rdEtRPMTo;

  private FragmentRpmSensorBinding(@NonNull NestedScrollView rootView,
      @NonNull ReportDetailEditText rdEtRPMFactor, @NonNull ReportDetailEditText rdEtRPMFrom,
      @NonNull ReportDetailEditText rdEtRPMTo) {
    this.rootView = rootView;
    this.rdEtRPMFactor = rdEtRPMFactor;
    this.rdEtRPMFrom = rdEtRPMFrom;
    this.rdEtRPMTo = rdEtRPMTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRpmSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the detached root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRpmSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the root. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_rpm_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRpmSensorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the missing view's id. For example, an absent
    // upper-range row gives rdEtRPMTo.
    missingId: {
      id = R.id.rdEtRPMFactor;
      ReportDetailEditText rdEtRPMFactor = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRPMFactor == null) {
        break missingId;
      }

      id = R.id.rdEtRPMFrom;
      ReportDetailEditText rdEtRPMFrom = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRPMFrom == null) {
        break missingId;
      }

      id = R.id.rdEtRPMTo;
      ReportDetailEditText rdEtRPMTo = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRPMTo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a NestedScrollView, even when all
      // rows are found.
      return new FragmentRpmSensorBinding((NestedScrollView) rootView, rdEtRPMFactor, rdEtRPMFrom,
          rdEtRPMTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
