/*
 * Wraps the inspection-submission marker layout: a ConstraintLayout root with two
 * AppCompatTextView children, tvLastWeek and tvThisWeek. inflate builds the layout from its
 * resource and passes the root to bind. bind looks up both children by ID and constructs the
 * binding only if both exist; otherwise it throws an exception naming the first missing ID.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayChartInspectionSubmissionMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLastWeek;

  @NonNull
  public final AppCompatTextView tvThisWeek;

  private LayChartInspectionSubmissionMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLastWeek, @NonNull AppCompatTextView tvThisWeek) {
    this.rootView = rootView;
    this.tvLastWeek = tvLastWeek;
    this.tvThisWeek = tvThisWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChartInspectionSubmissionMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChartInspectionSubmissionMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind; parent still
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_chart_inspection_submission_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChartInspectionSubmissionMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // tvLastWeek is checked before tvThisWeek, so when both are missing the error names
    // tvLastWeek.
    missingId: {
      id = R.id.tvLastWeek;
      AppCompatTextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      AppCompatTextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type passes both lookups but fails
      // this cast.
      return new LayChartInspectionSubmissionMarkerViewBinding((ConstraintLayout) rootView,
          tvLastWeek, tvThisWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
