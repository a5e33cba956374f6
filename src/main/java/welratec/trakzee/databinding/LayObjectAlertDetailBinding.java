/*
 * Wraps the view tree of layout lay_object_alert_detail in an object whose final fields hold its
 * 19 child views, so callers use typed fields instead of repeated id lookups. Control runs from
 * either inflate overload, which builds the tree, into bind, which looks up each child by id in a
 * fixed order and passes them with the root to the private constructor. bind can also be called on
 * its own for a tree that was inflated elsewhere. The first child that cannot be found stops the
 * lookups and raises a NullPointerException naming its id, so no instance is ever built with a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and never reassigned, so the object holds no state beyond these references.
 */
public final class LayObjectAlertDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to ConstraintLayout
   * before the constructor runs, so a root of any other type fails with a ClassCastException and
   * never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDriverAlert;

  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEmailStatus;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivSmsStatus;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final ConstraintLayout layStartDateTime;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvEmployeeId;

  @NonNull
  public final AppCompatTextView tvEventEndDateTime;

  @NonNull
  public final AppCompatTextView tvEventStartDateTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvSms;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Only stores references with no checks of its own; bind has already proved that every argument
   * is non-null before calling it.
   */
  private LayObjectAlertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDriverAlert, @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEmailStatus, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivSmsStatus, @NonNull AppCompatImageView ivStartLocation,
      @NonNull ConstraintLayout layStartDateTime, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvDurationLabel,
      @NonNull AppCompatTextView tvEmployeeId, @NonNull AppCompatTextView tvEventEndDateTime,
      @NonNull AppCompatTextView tvEventStartDateTime, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvMobileNumber,
      @NonNull AppCompatTextView tvSms, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvDriverAlert = cvDriverAlert;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEmailStatus = ivEmailStatus;
    this.ivEndLocation = ivEndLocation;
    this.ivSmsStatus = ivSmsStatus;
    this.ivStartLocation = ivStartLocation;
    this.layStartDateTime = layStartDateTime;
    this.tvComment = tvComment;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEventEndDateTime = tvEventEndDateTime;
    this.tvEventStartDateTime = tvEventStartDateTime;
    this.tvLocation = tvLocation;
    this.tvMail = tvMail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSms = tvSms;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the same root object bind received, not a copy, so changes made through it and through
   * the public fields act on one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent from which to build layout
   * params for the root; a caller that adds the root later must supply them.
   */
  @NonNull
  public static LayObjectAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params from the
    // parent's type without adding the root; with true the inflater would return the parent
    // instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.lay_object_alert_detail, parent, false);
    // A true flag with a null parent fails here with a NullPointerException on addView, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAlertDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The normal way out of this labeled block is the return at its end; the code after the block
    // runs only through a break, that is only when some lookup returned null.
    missingId: {
      id = R.id.cvDriverAlert;
      // Lookups stop at the first null: with cvDriverAlert present and dash missing, id holds
      // R.id.dash and the 17 later ids are never searched, so only one missing view is reported
      // per call.
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmailStatus;
      AppCompatImageView ivEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailStatus == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivSmsStatus;
      AppCompatImageView ivSmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsStatus == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      ConstraintLayout layStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      AppCompatTextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tvEventEndDateTime;
      AppCompatTextView tvEventEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndDateTime == null) {
        break missingId;
      }

      id = R.id.tvEventStartDateTime;
      AppCompatTextView tvEventStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSms;
      AppCompatTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new LayObjectAlertDetailBinding((ConstraintLayout) rootView, cvDriverAlert, dash,
          ivArrow, ivEmailStatus, ivEndLocation, ivSmsStatus, ivStartLocation, layStartDateTime,
          tvComment, tvDuration, tvDurationLabel, tvEmployeeId, tvEventEndDateTime,
          tvEventStartDateTime, tvLocation, tvMail, tvMobileNumber, tvSms, viewBottomDivider);
    }
    // Turns the failed id into its resource name, for example "welratec.trakzee:id/tvSms", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always holds the id of the first view not found, and the
    // method never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
