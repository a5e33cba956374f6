/*
 * Holds typed references to the views of one CardView-rooted layout: two Group widgets, two image
 * views, a nested ConstraintLayout, six text views and a divider. inflate builds the layout
 * without attaching, optionally adds it to a parent, then calls bind. bind looks up each child id
 * in a fixed order and either returns a fully populated instance or throws. After that, callers
 * use the public fields directly; the instance keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayElockHistoryBinding implements ViewBinding {
  /**
   * The CardView the layout is rooted at, returned by getRoot; bind casts the supplied view to
   * this type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Group groupFailReason;

  @NonNull
  public final Group groupVia;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivEngineStatus;

  @NonNull
  public final ConstraintLayout layEngineStatus;

  @NonNull
  public final AppCompatTextView tvBy;

  @NonNull
  public final AppCompatTextView tvByLbl;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvEngineStatus;

  @NonNull
  public final AppCompatTextView tvViaLbl;

  @NonNull
  public final AppCompatTextView tvViaType;

  @NonNull
  public final View viewDivider;

  private LayElockHistoryBinding(@NonNull CardView rootView, @NonNull Group groupFailReason,
      @NonNull Group groupVia, @NonNull AppCompatImageView ivDate,
      @NonNull AppCompatImageView ivEngineStatus, @NonNull ConstraintLayout layEngineStatus,
      @NonNull AppCompatTextView tvBy, @NonNull AppCompatTextView tvByLbl,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvEngineStatus,
      @NonNull AppCompatTextView tvViaLbl, @NonNull AppCompatTextView tvViaType,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.groupFailReason = groupFailReason;
    this.groupVia = groupVia;
    this.ivDate = ivDate;
    this.ivEngineStatus = ivEngineStatus;
    this.layEngineStatus = layEngineStatus;
    this.tvBy = tvBy;
    this.tvByLbl = tvByLbl;
    this.tvDateTime = tvDateTime;
    this.tvEngineStatus = tvEngineStatus;
    this.tvViaLbl = tvViaLbl;
    this.tvViaType = tvViaType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayElockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayElockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root instead of parent;
    // parent, when given, still provides the layout parameters for the root, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.lay_elock_history, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayElockHistoryBinding bind(@NonNull View rootView) {
    // Always holds the resource id of the most recent lookup, so when the block is exited early it
    // names exactly the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null; only reaching the end
    // returns a binding, so a returned instance never has a null field. Example: if tvBy is
    // absent, the checks for groupFailReason through layEngineStatus pass, id is left at
    // R.id.tvBy, and the later lookups are skipped.
    missingId: {
      id = R.id.groupFailReason;
      Group groupFailReason = ViewBindings.findChildViewById(rootView, id);
      if (groupFailReason == null) {
        break missingId;
      }

      id = R.id.groupVia;
      Group groupVia = ViewBindings.findChildViewById(rootView, id);
      if (groupVia == null) {
        break missingId;
      }

      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivEngineStatus;
      AppCompatImageView ivEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEngineStatus == null) {
        break missingId;
      }

      id = R.id.layEngineStatus;
      ConstraintLayout layEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (layEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvBy;
      AppCompatTextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tvByLbl;
      AppCompatTextView tvByLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvByLbl == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvEngineStatus;
      AppCompatTextView tvEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvViaLbl;
      AppCompatTextView tvViaLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvViaLbl == null) {
        break missingId;
      }

      id = R.id.tvViaType;
      AppCompatTextView tvViaType = ViewBindings.findChildViewById(rootView, id);
      if (tvViaType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayElockHistoryBinding((CardView) rootView, groupFailReason, groupVia, ivDate,
          ivEngineStatus, layEngineStatus, tvBy, tvByLbl, tvDateTime, tvEngineStatus, tvViaLbl,
          tvViaType, viewDivider);
    }
    // Reached only via break; getResourceName turns the numeric id into its resource name for the
    // message, so only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
