/*
 * Gives typed access to the views of the lay_job_detail_shimmer layout: a CardView root plus
 * nineteen child views held in final public fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up every child by id and passes them to the private
 * constructor. If any lookup fails, bind throws before any binding object exists, so a returned
 * binding always has all fields filled. Once built, the object holds no mutable state; it only
 * keeps the references it was given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * That keeps the non-null field annotations true.
 */
public final class LayJobDetailShimmerBinding implements ViewBinding {
  /**
   * Kept apart from the public child fields and exposed through getRoot. It is the same object
   * bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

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
   * The three line fields are typed as plain View, so callers get only View methods on them,
   * unlike the typed image and text fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TooltipLabelTextView tvChecklistLabel;

  @NonNull
  public final AppCompatTextView tvJobEndTime;

  @NonNull
  public final AppCompatTextView tvJobStartTime;

  @NonNull
  public final TooltipLabelTextView tvMissedLabel;

  @NonNull
  public final TooltipLabelTextView tvUpcomingLabel;

  @NonNull
  public final TooltipLabelTextView tvVisitedLabel;

  @NonNull
  public final TooltipLabelTextView tvWardLabel;

  @NonNull
  public final AppCompatTextView tvWardValue;

  @NonNull
  public final TooltipLabelTextView tvZoneLabel;

  /**
   * Only stores its arguments. Every argument has already been checked for null by bind, which is
   * the sole caller.
   */
  private LayJobDetailShimmerBinding(@NonNull CardView rootView, @NonNull Guideline guideline11,
      @NonNull AppCompatImageView ivEndFlag, @NonNull AppCompatImageView ivStartFlag,
      @NonNull AppCompatImageView ivWasteCheckpoints, @NonNull AppCompatImageView ivWasteMissed,
      @NonNull AppCompatImageView ivWasteUpcoming, @NonNull AppCompatImageView ivWasteVisited,
      @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull TooltipLabelTextView tvChecklistLabel, @NonNull AppCompatTextView tvJobEndTime,
      @NonNull AppCompatTextView tvJobStartTime, @NonNull TooltipLabelTextView tvMissedLabel,
      @NonNull TooltipLabelTextView tvUpcomingLabel, @NonNull TooltipLabelTextView tvVisitedLabel,
      @NonNull TooltipLabelTextView tvWardLabel, @NonNull AppCompatTextView tvWardValue,
      @NonNull TooltipLabelTextView tvZoneLabel) {
    this.rootView = rootView;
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
    this.tvChecklistLabel = tvChecklistLabel;
    this.tvJobEndTime = tvJobEndTime;
    this.tvJobStartTime = tvJobStartTime;
    this.tvMissedLabel = tvMissedLabel;
    this.tvUpcomingLabel = tvUpcomingLabel;
    this.tvVisitedLabel = tvVisitedLabel;
    this.tvWardLabel = tvWardLabel;
    this.tvWardValue = tvWardValue;
    this.tvZoneLabel = tvZoneLabel;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout parameters from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static LayJobDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent set to false still lets the inflater use the parent to
   * build layout parameters for the root.
   */
  @NonNull
  public static LayJobDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Attaching is done by hand below, so that bind always
    // receives the layout root itself and not the parent that would come back on attach.
    View root = inflater.inflate(R.layout.lay_job_detail_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that must already be the root of this layout. Each child is searched for beneath
   * rootView by its id.
   */
  @NonNull
  public static LayJobDetailShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all failed lookups. Any null result breaks out
    // to the shared error code after the block, instead of repeating the throw nineteen times.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, id still holds the failed
      // id for the error message. For example, if tvWardValue is missing, the first seventeen
      // lookups succeed and the error names the tvWardValue resource.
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

      id = R.id.tvChecklistLabel;
      TooltipLabelTextView tvChecklistLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistLabel == null) {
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

      id = R.id.tvUpcomingLabel;
      TooltipLabelTextView tvUpcomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitedLabel;
      TooltipLabelTextView tvVisitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedLabel == null) {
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

      // This point is reached only after all nineteen lookups returned non-null views. The cast
      // throws ClassCastException if the given root is not a CardView.
      return new LayJobDetailShimmerBinding((CardView) rootView, guideline11, ivEndFlag,
          ivStartFlag, ivWasteCheckpoints, ivWasteMissed, ivWasteUpcoming, ivWasteVisited, line,
          line2, line3, tvChecklistLabel, tvJobEndTime, tvJobStartTime, tvMissedLabel,
          tvUpcomingLabel, tvVisitedLabel, tvWardLabel, tvWardValue, tvZoneLabel);
    }
    // Reached only by a break, with id left at the lookup that failed. getResourceName turns that
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return. Callers
    // therefore never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
