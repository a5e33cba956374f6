/*
 * Gives typed access to the fragment_report_drawer layout: a ConstraintLayout root with chart and
 * report buttons, a MaterialButtonToggleGroup, and a RecyclerView for the drawer entries. Both
 * inflate overloads end in bind, which looks up the four children in a fixed order. It throws with
 * the name of the first one missing, so a returned holder has every field non-null. getRoot
 * exposes the root for the fragment to return as its view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import welratec.trakzee.R;

public final class FragmentReportDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from the root by its own id, not through rbGroup, so the field does not depend on
   * where the button sits under the root.
   */
  @NonNull
  public final MaterialButton rbChart;

  @NonNull
  public final MaterialButtonToggleGroup rbGroup;

  @NonNull
  public final MaterialButton rbReport;

  @NonNull
  public final RecyclerView rvReportDrawer;

  private FragmentReportDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rbChart, @NonNull MaterialButtonToggleGroup rbGroup,
      @NonNull MaterialButton rbReport, @NonNull RecyclerView rvReportDrawer) {
    this.rootView = rootView;
    this.rbChart = rbChart;
    this.rbGroup = rbGroup;
    this.rbReport = rbReport;
    this.rvReportDrawer = rvReportDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leads to the shared error path with the id
    // that failed. For example, a missing toggle group yields rbGroup.
    missingId: {
      id = R.id.rbChart;
      MaterialButton rbChart = ViewBindings.findChildViewById(rootView, id);
      if (rbChart == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      MaterialButtonToggleGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbReport;
      MaterialButton rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rvReportDrawer;
      RecyclerView rvReportDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDrawer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type fails here even after every
      // child was found.
      return new FragmentReportDrawerBinding((ConstraintLayout) rootView, rbChart, rbGroup, rbReport,
          rvReportDrawer);
    }
    // Reached only by a break, so id names the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
