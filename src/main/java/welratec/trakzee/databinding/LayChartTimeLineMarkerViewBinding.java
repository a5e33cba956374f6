/*
 * Binds the views of the lay_chart_time_line_marker_view layout, whose root is a ConstraintLayout,
 * to typed final fields. The inflate methods create the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child id in a fixed
 * order and stops at the first one not found, throwing with that id's name. Otherwise it builds
 * the binding through the private constructor, so every field of a returned instance refers to a
 * found view. The class keeps no state beyond these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Only bind constructs this class. Callers read the public fields but cannot reassign them, since
 * each is final.
 */
public final class LayChartTimeLineMarkerViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root like every other field. Lookups search the whole subtree, so this card
   * may sit at any depth under the root.
   */
  @NonNull
  public final CardView cvCard;

  /**
   * dash, divider, divider2 and ivDashLine are typed as plain View, so callers get only View
   * methods from them without a cast. Their lookups accept any view class under those ids.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The Group fields are ConstraintLayout helpers. Setting visibility on a Group applies it to
   * every view the group references, so callers can show or hide a whole set through one field.
   */
  @NonNull
  public final Group groupDuration;

  @NonNull
  public final Group groupFuelConsumption;

  @NonNull
  public final Group groupRunning;

  /**
   * The Guideline fields are ConstraintLayout positioning helpers that draw nothing. They are
   * still required, and bind fails if either id is missing.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View ivDashLine;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  /**
   * A ConstraintLayout nested under the root. Views inside it are still found by bind, because
   * each lookup searches the full tree below the root.
   */
  @NonNull
  public final ConstraintLayout lyHeader;

  /**
   * Each text field comes from the id of the same name and is cast to AppCompatTextView when
   * assigned in bind.
   */
  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLbl;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvFuelConsumption;

  @NonNull
  public final AppCompatTextView tvFuelConsumptionLabel;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMaxLbl;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share a type
   * (AppCompatTextView, AppCompatImageView or View), so a swap between two of them compiles and
   * binds views to the wrong fields.
   */
  private LayChartTimeLineMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCard, @NonNull View dash, @NonNull View divider, @NonNull View divider2,
      @NonNull Group groupDuration, @NonNull Group groupFuelConsumption, @NonNull Group groupRunning,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull AppCompatImageView ivClose,
      @NonNull View ivDashLine, @NonNull AppCompatImageView ivEndDate,
      @NonNull AppCompatImageView ivEndIcon, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivStartDate, @NonNull AppCompatImageView ivStartIcon,
      @NonNull ConstraintLayout lyHeader, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLbl, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvFuelConsumption,
      @NonNull AppCompatTextView tvFuelConsumptionLabel, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMaxLbl, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.dash = dash;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupDuration = groupDuration;
    this.groupFuelConsumption = groupFuelConsumption;
    this.groupRunning = groupRunning;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivClose = ivClose;
    this.ivDashLine = ivDashLine;
    this.ivEndDate = ivEndDate;
    this.ivEndIcon = ivEndIcon;
    this.ivPlay = ivPlay;
    this.ivStartDate = ivStartDate;
    this.ivStartIcon = ivStartIcon;
    this.lyHeader = lyHeader;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvDuration = tvDuration;
    this.tvDurationLbl = tvDurationLbl;
    this.tvEndDate = tvEndDate;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvFuelConsumptionLabel = tvFuelConsumptionLabel;
    this.tvMax = tvMax;
    this.tvMaxLbl = tvMaxLbl;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the view that bind received.
    return rootView;
  }

  @NonNull
  public static LayChartTimeLineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, and
    // the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChartTimeLineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params suited to that parent
    // without adding it. Attaching by hand next keeps bind receiving the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.lay_chart_time_line_marker_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChartTimeLineMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return. bind therefore ends only
    // with a complete binding or with the exception below.
    missingId: {
      id = R.id.cvCard;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Assigning the result to CardView casts it, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      // Typed as View, this lookup fails only on absence, never on the view's class.
      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupDuration;
      Group groupDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupDuration == null) {
        break missingId;
      }

      id = R.id.groupFuelConsumption;
      Group groupFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelConsumption == null) {
        break missingId;
      }

      id = R.id.groupRunning;
      Group groupRunning = ViewBindings.findChildViewById(rootView, id);
      if (groupRunning == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDashLine;
      View ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.ivEndDate;
      AppCompatImageView ivEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivStartDate;
      AppCompatImageView ivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      // Nested container looked up like any other view. Views inside it that are looked up later
      // are found regardless of this nesting.
      id = R.id.lyHeader;
      ConstraintLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLbl;
      AppCompatTextView tvDurationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLbl == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumption;
      AppCompatTextView tvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionLabel;
      AppCompatTextView tvFuelConsumptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionLabel == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxLbl;
      AppCompatTextView tvMaxLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLbl == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Another root type
      // throws ClassCastException here, only after all lookups have passed.
      return new LayChartTimeLineMarkerViewBinding((ConstraintLayout) rootView, cvCard, dash,
          divider, divider2, groupDuration, groupFuelConsumption, groupRunning, guideLine1,
          guideLine2, ivClose, ivDashLine, ivEndDate, ivEndIcon, ivPlay, ivStartDate, ivStartIcon,
          lyHeader, tvDistance, tvDriver, tvDuration, tvDurationLbl, tvEndDate, tvFuelConsumption,
          tvFuelConsumptionLabel, tvMax, tvMaxLbl, tvStartDate, tvTitle);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if ivClose and tvTitle are both absent, only ivClose is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the id is appended to the fixed message, so the thrown exception
    // shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
