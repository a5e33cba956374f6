/*
 * Wraps the lay_ragscore_card_summary layout in an object with nine public references below a
 * ConstraintLayout root: a CardView, a Guideline, two image views, a nested ConstraintLayout and
 * four AppCompatTextViews. Views come either from inflate, which builds the tree and calls bind,
 * or from bind called directly on an existing tree. bind resolves the nine children in a fixed
 * order and stops with an exception at the first missing one, so a binding only exists when every
 * field is non-null. The fields are final and set once in the private constructor.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayRagscoreCardSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRagScore;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivPieChart;

  /**
   * A ConstraintLayout nested inside the root, distinct from the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layDriverName;

  @NonNull
  public final AppCompatTextView tvChartValue;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed a null
   * check first.
   */
  private LayRagscoreCardSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRagScore, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivPieChart,
      @NonNull ConstraintLayout layDriverName, @NonNull AppCompatTextView tvChartValue,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cvRagScore = cvRagScore;
    this.guideline2 = guideline2;
    this.ivArrow = ivArrow;
    this.ivPieChart = ivPieChart;
    this.layDriverName = layDriverName;
    this.tvChartValue = tvChartValue;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRagscoreCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRagscoreCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_ragscore_card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRagscoreCardSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from cvRagScore through tvTime. If, say, ivArrow and tvTime are both absent,
    // the block ends at ivArrow and only that name reaches the message, so restoring one missing
    // view may expose the next one on the following run.
    missingId: {
      id = R.id.cvRagScore;
      CardView cvRagScore = ViewBindings.findChildViewById(rootView, id);
      if (cvRagScore == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPieChart;
      ImageView ivPieChart = ViewBindings.findChildViewById(rootView, id);
      if (ivPieChart == null) {
        break missingId;
      }

      id = R.id.layDriverName;
      ConstraintLayout layDriverName = ViewBindings.findChildViewById(rootView, id);
      if (layDriverName == null) {
        break missingId;
      }

      id = R.id.tvChartValue;
      AppCompatTextView tvChartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChartValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as a ClassCastException only
      // after all nine children were found.
      return new LayRagscoreCardSummaryBinding((ConstraintLayout) rootView, cvRagScore, guideline2,
          ivArrow, ivPieChart, layDriverName, tvChartValue, tvDistance, tvDriverName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
