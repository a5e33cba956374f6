/*
 * Binds the lay_schedule_report_detail_item layout to typed fields, where the root
 * ConstraintLayout doubles as the date range panel and a single text view is looked up inside it.
 * bind casts the root and checks for tvScheduleName before building the binding.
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

public final class LayScheduleReportDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout layDateRangePanel;

  @NonNull
  public final AppCompatTextView tvScheduleName;

  private LayScheduleReportDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layDateRangePanel, @NonNull AppCompatTextView tvScheduleName) {
    this.rootView = rootView;
    this.layDateRangePanel = layDateRangePanel;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayScheduleReportDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayScheduleReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_schedule_report_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayScheduleReportDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root layout itself is the date range panel.
      ConstraintLayout layDateRangePanel = (ConstraintLayout) rootView;

      // The root cast just above runs before any lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error and never causes a break.
      id = R.id.tvScheduleName;
      AppCompatTextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      return new LayScheduleReportDetailItemBinding((ConstraintLayout) rootView, layDateRangePanel,
          tvScheduleName);
    }
    // Only tvScheduleName can be missing here, so id always holds its id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
