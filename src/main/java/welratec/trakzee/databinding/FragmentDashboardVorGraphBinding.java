/*
 * Wraps the dashboard graph layout so callers get typed references to its bar chart, line chart,
 * graph label, no-data text and card container instead of looking views up by hand. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * resolves the five required children and builds the object through the private constructor. The
 * fields are final and set once, so the object reflects the view tree as it stood when bind ran.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseBarChart;
import welratec.trakzee.widget.chart.BaseLineChart;

public final class FragmentDashboardVorGraphBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBarChart barChartDashboard;

  @NonNull
  public final BaseLineChart lineChartDashboard;

  @NonNull
  public final TextView tvGraphLabel;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CardView viewGraph;

  private FragmentDashboardVorGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBarChart barChartDashboard, @NonNull BaseLineChart lineChartDashboard,
      @NonNull TextView tvGraphLabel, @NonNull CustomTextView tvNoData,
      @NonNull CardView viewGraph) {
    this.rootView = rootView;
    this.barChartDashboard = barChartDashboard;
    this.lineChartDashboard = lineChartDashboard;
    this.tvGraphLabel = tvGraphLabel;
    this.tvNoData = tvNoData;
    this.viewGraph = viewGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardVorGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is detached and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardVorGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be made from it; attaching is
    // a separate step below, so attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard_vor_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardVorGraphBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a null result breaks out, id still holds the
    // identifier that failed. For example, if barChartDashboard and lineChartDashboard are found
    // but tvGraphLabel is not, the exception names tvGraphLabel and tvNoData is never searched.
    missingId: {
      id = R.id.barChartDashboard;
      BaseBarChart barChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (barChartDashboard == null) {
        break missingId;
      }

      id = R.id.lineChartDashboard;
      BaseLineChart lineChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDashboard == null) {
        break missingId;
      }

      id = R.id.tvGraphLabel;
      TextView tvGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewGraph;
      CardView viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentDashboardVorGraphBinding((ConstraintLayout) rootView, barChartDashboard,
          lineChartDashboard, tvGraphLabel, tvNoData, viewGraph);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // message points at the view entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
