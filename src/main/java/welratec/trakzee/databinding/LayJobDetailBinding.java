/*
 * Turns the job-detail layout into one object with a typed field for each view, so callers don't
 * look views up themselves. Either inflate overload inflates R.layout.lay_job_detail and passes
 * its root to bind. bind finds each child by resource id in a fixed order and hands them all to
 * the private constructor. If any child is absent, bind throws with the resource name of the first
 * missing id and no binding is returned. Every field is final, so the object keeps the views found
 * at bind time.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in a
 * call to bind.
 */
public final class LayJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as panelJobDetailTooltip,
   * because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvJobDetail;

  /**
   * A Guideline only positions constraints, but it is still a required lookup, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final AppCompatImageView ivEndFlag;

  @NonNull
  public final AppCompatImageView ivStartFlag;

  @NonNull
  public final AppCompatImageView ivWasteCheckpoints;

  @NonNull
  public final AppCompatImageView ivWasteMissed;

  @NonNull
  public final AppCompatImageView ivWasteUpcoming;

  @NonNull
  public final AppCompatImageView ivWasteVisited;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup without a type
   * mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not found among the children: bind assigns the root layout itself here, so this field always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout panelJobDetailTooltip;

  @NonNull
  public final ShimmerFrameLayout panelShimmer;

  /**
   * No adapter is set on it here; the caller must supply one before it can show rows.
   */
  @NonNull
  public final RecyclerView rvCheckpoint;

  /**
   * TooltipLabelTextView comes from the app's widget package and is looked up the same way as the
   * stock text views.
   */
  @NonNull
  public final TooltipLabelTextView tvChecklistLabel;

  @NonNull
  public final AppCompatTextView tvChecklistValue;

  @NonNull
  public final AppCompatTextView tvJobEndTime;

  @NonNull
  public final AppCompatTextView tvJobStartTime;

  @NonNull
  public final TooltipLabelTextView tvMissedLabel;

  @NonNull
  public final AppCompatTextView tvMissedValue;

  @NonNull
  public final TooltipLabelTextView tvUpcomingLabel;

  @NonNull
  public final AppCompatTextView tvUpcomingValue;

  @NonNull
  public final TooltipLabelTextView tvVisitedLabel;

  @NonNull
  public final AppCompatTextView tvVisitedValue;

  @NonNull
  public final TooltipLabelTextView tvWardLabel;

  @NonNull
  public final AppCompatTextView tvWardValue;

  @NonNull
  public final TooltipLabelTextView tvZoneLabel;

  @NonNull
  public final AppCompatTextView tvZoneValue;

  /**
   * Receives views that bind has already found and null-checked; it only stores them and does no
   * lookups or checks of its own.
   */
  private LayJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvJobDetail,
      @NonNull Guideline guideline11, @NonNull AppCompatImageView ivEndFlag,
      @NonNull AppCompatImageView ivStartFlag, @NonNull AppCompatImageView ivWasteCheckpoints,
      @NonNull AppCompatImageView ivWasteMissed, @NonNull AppCompatImageView ivWasteUpcoming,
      @NonNull AppCompatImageView ivWasteVisited, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout panelJobDetailTooltip, @NonNull ShimmerFrameLayout panelShimmer,
      @NonNull RecyclerView rvCheckpoint, @NonNull TooltipLabelTextView tvChecklistLabel,
      @NonNull AppCompatTextView tvChecklistValue, @NonNull AppCompatTextView tvJobEndTime,
      @NonNull AppCompatTextView tvJobStartTime, @NonNull TooltipLabelTextView tvMissedLabel,
      @NonNull AppCompatTextView tvMissedValue, @NonNull TooltipLabelTextView tvUpcomingLabel,
      @NonNull AppCompatTextView tvUpcomingValue, @NonNull TooltipLabelTextView tvVisitedLabel,
      @NonNull AppCompatTextView tvVisitedValue, @NonNull TooltipLabelTextView tvWardLabel,
      @NonNull AppCompatTextView tvWardValue, @NonNull TooltipLabelTextView tvZoneLabel,
      @NonNull AppCompatTextView tvZoneValue) {
    this.rootView = rootView;
    this.cvJobDetail = cvJobDetail;
    this.guideline11 = guideline11;
    this.ivEndFlag = ivEndFlag;
    this.ivStartFlag = ivStartFlag;
    this.ivWasteCheckpoints = ivWasteCheckpoints;
    this.ivWasteMissed = ivWasteMissed;
    this.ivWasteUpcoming = ivWasteUpcoming;
    this.ivWasteVisited = ivWasteVisited;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.nestedScrollView = nestedScrollView;
    this.panelJobDetailTooltip = panelJobDetailTooltip;
    this.panelShimmer = panelShimmer;
    this.rvCheckpoint = rvCheckpoint;
    this.tvChecklistLabel = tvChecklistLabel;
    this.tvChecklistValue = tvChecklistValue;
    this.tvJobEndTime = tvJobEndTime;
    this.tvJobStartTime = tvJobStartTime;
    this.tvMissedLabel = tvMissedLabel;
    this.tvMissedValue = tvMissedValue;
    this.tvUpcomingLabel = tvUpcomingLabel;
    this.tvUpcomingValue = tvUpcomingValue;
    this.tvVisitedLabel = tvVisitedLabel;
    this.tvVisitedValue = tvVisitedValue;
    this.tvWardLabel = tvWardLabel;
    this.tvWardValue = tvWardValue;
    this.tvZoneLabel = tvZoneLabel;
    this.tvZoneValue = tvZoneValue;
  }

  /**
   * Returns the outermost view of the layout, the one a caller adds to a hierarchy or uses as
   * screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes that need a parent are not applied,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted: with true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search the wrong view. The parent is
    // still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.lay_job_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so the returned binding holds the same views the parent now
    // shows.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to that type; any other root fails with
   * ClassCastException after the lookups succeed. A missing child instead throws
   * NullPointerException, and views found before it are discarded.
   */
  @NonNull
  public static LayJobDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the id that failed. Success returns from inside the block, so the code after it
    // runs only when a view is missing.
    missingId: {
      // Lookups follow the constructor's parameter order, and only the first miss is reported: if
      // both ivEndFlag and tvZoneValue are absent, the message names ivEndFlag.
      id = R.id.cvJobDetail;
      CardView cvJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvJobDetail == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.ivEndFlag;
      AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEndFlag == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.ivWasteCheckpoints;
      AppCompatImageView ivWasteCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteCheckpoints == null) {
        break missingId;
      }

      id = R.id.ivWasteMissed;
      AppCompatImageView ivWasteMissed = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteMissed == null) {
        break missingId;
      }

      id = R.id.ivWasteUpcoming;
      AppCompatImageView ivWasteUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteUpcoming == null) {
        break missingId;
      }

      id = R.id.ivWasteVisited;
      AppCompatImageView ivWasteVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteVisited == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup here, because the root itself fills this role; the step can't fail and leaves id
      // unchanged.
      ConstraintLayout panelJobDetailTooltip = (ConstraintLayout) rootView;

      id = R.id.panelShimmer;
      ShimmerFrameLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      id = R.id.rvCheckpoint;
      RecyclerView rvCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpoint == null) {
        break missingId;
      }

      id = R.id.tvChecklistLabel;
      TooltipLabelTextView tvChecklistLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistLabel == null) {
        break missingId;
      }

      id = R.id.tvChecklistValue;
      AppCompatTextView tvChecklistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistValue == null) {
        break missingId;
      }

      id = R.id.tvJobEndTime;
      AppCompatTextView tvJobEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobEndTime == null) {
        break missingId;
      }

      id = R.id.tvJobStartTime;
      AppCompatTextView tvJobStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStartTime == null) {
        break missingId;
      }

      id = R.id.tvMissedLabel;
      TooltipLabelTextView tvMissedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedLabel == null) {
        break missingId;
      }

      id = R.id.tvMissedValue;
      AppCompatTextView tvMissedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedValue == null) {
        break missingId;
      }

      id = R.id.tvUpcomingLabel;
      TooltipLabelTextView tvUpcomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingLabel == null) {
        break missingId;
      }

      id = R.id.tvUpcomingValue;
      AppCompatTextView tvUpcomingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingValue == null) {
        break missingId;
      }

      id = R.id.tvVisitedLabel;
      TooltipLabelTextView tvVisitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitedValue;
      AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedValue == null) {
        break missingId;
      }

      id = R.id.tvWardLabel;
      TooltipLabelTextView tvWardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWardLabel == null) {
        break missingId;
      }

      id = R.id.tvWardValue;
      AppCompatTextView tvWardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWardValue == null) {
        break missingId;
      }

      id = R.id.tvZoneLabel;
      TooltipLabelTextView tvZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneLabel == null) {
        break missingId;
      }

      id = R.id.tvZoneValue;
      AppCompatTextView tvZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneValue == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // private root field, so both fields point to one ConstraintLayout.
      return new LayJobDetailBinding((ConstraintLayout) rootView, cvJobDetail, guideline11,
          ivEndFlag, ivStartFlag, ivWasteCheckpoints, ivWasteMissed, ivWasteUpcoming, ivWasteVisited,
          line, line2, line3, nestedScrollView, panelJobDetailTooltip, panelShimmer, rvCheckpoint,
          tvChecklistLabel, tvChecklistValue, tvJobEndTime, tvJobStartTime, tvMissedLabel,
          tvMissedValue, tvUpcomingLabel, tvUpcomingValue, tvVisitedLabel, tvVisitedValue,
          tvWardLabel, tvWardValue, tvZoneLabel, tvZoneValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only by this exception; bind never returns a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
