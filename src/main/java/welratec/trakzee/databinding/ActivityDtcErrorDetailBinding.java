/*
 * Binds the activity_dtc_error_detail layout, which has an app bar, two RecyclerViews and two
 * CustomTextViews. inflate passes the inflated root to bind. bind looks up the five children in
 * field order and either builds the immutable binding around the ConstraintLayout root or throws
 * naming the first missing id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityDtcErrorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The binding only locates this RecyclerView. No adapter or layout manager is set here, and the
   * same goes for rvSymptoms.
   */
  @NonNull
  public final RecyclerView rvCauses;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final CustomTextView tvCauses;

  @NonNull
  public final CustomTextView tvSymptoms;

  private ActivityDtcErrorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvCauses,
      @NonNull RecyclerView rvSymptoms, @NonNull CustomTextView tvCauses,
      @NonNull CustomTextView tvSymptoms) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvCauses = rvCauses;
    this.rvSymptoms = rvSymptoms;
    this.tvCauses = tvCauses;
    this.tvSymptoms = tvSymptoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtcErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtcErrorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies LayoutParams for the root. attachToRoot stays false so the
    // layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.activity_dtc_error_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtcErrorDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run appBarLayout, rvCauses, rvSymptoms, tvCauses, tvSymptoms. If rvSymptoms and
    // tvCauses are both missing, only rvSymptoms is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvCauses;
      RecyclerView rvCauses = ViewBindings.findChildViewById(rootView, id);
      if (rvCauses == null) {
        break missingId;
      }

      id = R.id.rvSymptoms;
      RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      id = R.id.tvCauses;
      CustomTextView tvCauses = ViewBindings.findChildViewById(rootView, id);
      if (tvCauses == null) {
        break missingId;
      }

      id = R.id.tvSymptoms;
      CustomTextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptoms == null) {
        break missingId;
      }

      // The cast runs after all five lookups succeed and throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new ActivityDtcErrorDetailBinding((ConstraintLayout) rootView, appBarLayout, rvCauses,
          rvSymptoms, tvCauses, tvSymptoms);
    }
    // The failed id becomes its resource name. A missing tvCauses, for example, gives a message
    // ending in id/tvCauses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
