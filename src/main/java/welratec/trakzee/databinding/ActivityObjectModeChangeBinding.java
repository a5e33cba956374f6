/*
 * Ties the activity_object_mode_change layout, whose root is a NestedScrollView, to typed
 * references. inflate builds the tree and calls bind, which finds the app bar, a remark edit field
 * and three ReportDetailTextView children by id. All five must be present: the first one missing
 * ends bind with a NullPointerException naming that id, and only a complete set reaches the
 * private constructor.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityObjectModeChangeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final ReportDetailEditText rdEtRemark;

  @NonNull
  public final ReportDetailTextView rdTvEventType;

  @NonNull
  public final ReportDetailTextView rdtEstRecoveryDate;

  @NonNull
  public final ReportDetailTextView rdtEventDate;

  private ActivityObjectModeChangeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull ReportDetailEditText rdEtRemark,
      @NonNull ReportDetailTextView rdTvEventType,
      @NonNull ReportDetailTextView rdtEstRecoveryDate,
      @NonNull ReportDetailTextView rdtEventDate) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.rdEtRemark = rdEtRemark;
    this.rdTvEventType = rdTvEventType;
    this.rdtEstRecoveryDate = rdtEstRecoveryDate;
    this.rdtEventDate = rdtEventDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_object_mode_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectModeChangeBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the shared exit below report the right name.
      // For example, a missing rdtEstRecoveryDate leaves id at R.id.rdtEstRecoveryDate after three
      // successful lookups.
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.rdEtRemark;
      ReportDetailEditText rdEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRemark == null) {
        break missingId;
      }

      id = R.id.rdTvEventType;
      ReportDetailTextView rdTvEventType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEventType == null) {
        break missingId;
      }

      id = R.id.rdtEstRecoveryDate;
      ReportDetailTextView rdtEstRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdtEstRecoveryDate == null) {
        break missingId;
      }

      id = R.id.rdtEventDate;
      ReportDetailTextView rdtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (rdtEventDate == null) {
        break missingId;
      }

      // The NestedScrollView cast holds only if bind is given that layout's root; another type
      // throws ClassCastException.
      return new ActivityObjectModeChangeBinding((NestedScrollView) rootView, appBarLayout10,
          rdEtRemark, rdTvEventType, rdtEstRecoveryDate, rdtEventDate);
    }
    // Reached only by a break; if several views are absent, the one checked first is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
