/*
 * Holds typed references to the views of the lay_tooltip_job_detail layout so callers can reach
 * each one without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be given a tree inflated elsewhere. It finds every required
 * child by id in a fixed order and only then calls the private constructor. If any lookup comes
 * back empty, bind throws a NullPointerException naming the first absent id, so a returned binding
 * always has all twenty views present. getRoot gives back the same root that bind received, typed
 * as ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipJobDetailBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a positioning aid that draws nothing, yet bind still requires
   * it to exist under this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCheckpoints;

  @NonNull
  public final AppCompatImageView ivJobStatus;

  @NonNull
  public final AppCompatImageView ivUpComingJob;

  @NonNull
  public final AppCompatImageView ivUpComingJobNavigateIcon;

  @NonNull
  public final AppCompatImageView ivVisitedJob;

  @NonNull
  public final AppCompatImageView ivVisitedJobNavigateIcon;

  /**
   * line1, line2 and line3 are typed as plain View, so only View methods such as visibility or
   * background are available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The two panels are also plain View; code that needs a more specific type has to cast, and that
   * cast fails if the layout uses a different class.
   */
  @NonNull
  public final View panelUpcomingJob;

  @NonNull
  public final View panelVisitedJob;

  /**
   * The three labels and tvJobStatus use the app's TooltipLabelTextView type rather than
   * AppCompatTextView, so the layout element under each of these ids must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final TooltipLabelTextView tvCheckPointsLabel;

  @NonNull
  public final AppCompatTextView tvCheckPointsValue;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final TooltipLabelTextView tvJobStatus;

  @NonNull
  public final TooltipLabelTextView tvUpComingJobLabel;

  @NonNull
  public final AppCompatTextView tvUpComingJobValue;

  @NonNull
  public final TooltipLabelTextView tvVisitedJobLabel;

  @NonNull
  public final AppCompatTextView tvVisitedJobValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks of their own.
   */
  private LayTooltipJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivCheckpoints,
      @NonNull AppCompatImageView ivJobStatus, @NonNull AppCompatImageView ivUpComingJob,
      @NonNull AppCompatImageView ivUpComingJobNavigateIcon,
      @NonNull AppCompatImageView ivVisitedJob,
      @NonNull AppCompatImageView ivVisitedJobNavigateIcon, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View panelUpcomingJob, @NonNull View panelVisitedJob,
      @NonNull TooltipLabelTextView tvCheckPointsLabel,
      @NonNull AppCompatTextView tvCheckPointsValue, @NonNull AppCompatTextView tvJobName,
      @NonNull TooltipLabelTextView tvJobStatus,
      @NonNull TooltipLabelTextView tvUpComingJobLabel,
      @NonNull AppCompatTextView tvUpComingJobValue,
      @NonNull TooltipLabelTextView tvVisitedJobLabel,
      @NonNull AppCompatTextView tvVisitedJobValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCheckpoints = ivCheckpoints;
    this.ivJobStatus = ivJobStatus;
    this.ivUpComingJob = ivUpComingJob;
    this.ivUpComingJobNavigateIcon = ivUpComingJobNavigateIcon;
    this.ivVisitedJob = ivVisitedJob;
    this.ivVisitedJobNavigateIcon = ivVisitedJobNavigateIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelUpcomingJob = panelUpcomingJob;
    this.panelVisitedJob = panelVisitedJob;
    this.tvCheckPointsLabel = tvCheckPointsLabel;
    this.tvCheckPointsValue = tvCheckPointsValue;
    this.tvJobName = tvJobName;
    this.tvJobStatus = tvJobStatus;
    this.tvUpComingJobLabel = tvUpComingJobLabel;
    this.tvUpComingJobValue = tvUpComingJobValue;
    this.tvVisitedJobLabel = tvVisitedJobLabel;
    this.tvVisitedJobValue = tvVisitedJobValue;
  }

  /**
   * With inflate(inflater) or attachToParent false, this root has no parent yet, so the caller
   * must attach it, for example with setContentView or addView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_ attributes are not turned into
   * LayoutParams until some parent assigns them.
   */
  @NonNull
  public static LayTooltipJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies the LayoutParams for the
   * root. Attaching is done here with addView, which means attachToParent true with a null parent
   * throws NullPointerException before bind runs.
   */
  @NonNull
  public static LayTooltipJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or from any other source, as long as it is a
   * ConstraintLayout holding all twenty ids.
   */
  @NonNull
  public static LayTooltipJobDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the absent view's id. Lookups run in the order written, so
    // when several views are absent only the first, starting from guideline, is reported.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below rootView and returns null when nothing there has the id.
      // The result is cast to the local's declared type, so a view of the wrong class throws
      // ClassCastException at this assignment rather than taking the null branch.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCheckpoints;
      AppCompatImageView ivCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpoints == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView ivJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivJobStatus == null) {
        break missingId;
      }

      id = R.id.ivUpComingJob;
      AppCompatImageView ivUpComingJob = ViewBindings.findChildViewById(rootView, id);
      if (ivUpComingJob == null) {
        break missingId;
      }

      id = R.id.ivUpComingJobNavigateIcon;
      AppCompatImageView ivUpComingJobNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpComingJobNavigateIcon == null) {
        break missingId;
      }

      id = R.id.ivVisitedJob;
      AppCompatImageView ivVisitedJob = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedJob == null) {
        break missingId;
      }

      id = R.id.ivVisitedJobNavigateIcon;
      AppCompatImageView ivVisitedJobNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedJobNavigateIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.panelUpcomingJob;
      View panelUpcomingJob = ViewBindings.findChildViewById(rootView, id);
      if (panelUpcomingJob == null) {
        break missingId;
      }

      id = R.id.panelVisitedJob;
      View panelVisitedJob = ViewBindings.findChildViewById(rootView, id);
      if (panelVisitedJob == null) {
        break missingId;
      }

      id = R.id.tvCheckPointsLabel;
      TooltipLabelTextView tvCheckPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckPointsValue;
      AppCompatTextView tvCheckPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointsValue == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TooltipLabelTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvUpComingJobLabel;
      TooltipLabelTextView tvUpComingJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingJobLabel == null) {
        break missingId;
      }

      id = R.id.tvUpComingJobValue;
      AppCompatTextView tvUpComingJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingJobValue == null) {
        break missingId;
      }

      id = R.id.tvVisitedJobLabel;
      TooltipLabelTextView tvVisitedJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedJobLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitedJobValue;
      AppCompatTextView tvVisitedJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedJobValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new LayTooltipJobDetailBinding((ConstraintLayout) rootView, guideline, ivCheckpoints,
          ivJobStatus, ivUpComingJob, ivUpComingJobNavigateIcon, ivVisitedJob,
          ivVisitedJobNavigateIcon, line1, line2, line3, panelUpcomingJob, panelVisitedJob,
          tvCheckPointsLabel, tvCheckPointsValue, tvJobName, tvJobStatus, tvUpComingJobLabel,
          tvUpComingJobValue, tvVisitedJobLabel, tvVisitedJobValue);
    }
    // getResourceName turns the numeric id into its package:type/entry string. For an absent
    // tvJobName, the message reads "Missing required view with ID: " followed by the package and
    // then ":id/tvJobName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
