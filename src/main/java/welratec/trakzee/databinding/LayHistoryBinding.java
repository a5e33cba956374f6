/*
 * Holds the twenty-one child views of the lay_history layout plus its CardView root as final
 * fields. inflate creates the tree and passes its top view to bind. bind looks up each child by id
 * in declaration order and returns a binding only when every lookup succeeds. A missing child
 * stops the search at once and becomes a NullPointerException carrying its resource name, so no
 * field of a returned binding is ever null.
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

public final class LayHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides those views together.
   */
  @NonNull
  public final Group groupFailReason;

  /**
   * Also a Group, so its referenced views can be toggled as one unit.
   */
  @NonNull
  public final Group groupVia;

  @NonNull
  public final AppCompatImageView ivCommandStatus;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivDuration;

  @NonNull
  public final AppCompatImageView ivEngineStatus;

  /**
   * A nested ConstraintLayout; bind finds it and the views inside it from the CardView root alike,
   * because findChildViewById searches every child's subtree, not just direct children.
   */
  @NonNull
  public final ConstraintLayout layEngineStatus;

  @NonNull
  public final AppCompatTextView tvBy;

  @NonNull
  public final AppCompatTextView tvByLbl;

  @NonNull
  public final AppCompatTextView tvCommand;

  @NonNull
  public final AppCompatTextView tvCommandStatus;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLbl;

  @NonNull
  public final AppCompatTextView tvEngineStatus;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonLbl;

  @NonNull
  public final AppCompatTextView tvViaLbl;

  @NonNull
  public final AppCompatTextView tvViaType;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so instances come only from bind with all twenty-two references checked non-null. The
   * argument order must match the call in bind: many parameters share the type AppCompatTextView,
   * so a swap would still compile but wire the wrong views.
   */
  private LayHistoryBinding(@NonNull CardView rootView, @NonNull Group groupFailReason,
      @NonNull Group groupVia, @NonNull AppCompatImageView ivCommandStatus,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivDuration,
      @NonNull AppCompatImageView ivEngineStatus, @NonNull ConstraintLayout layEngineStatus,
      @NonNull AppCompatTextView tvBy, @NonNull AppCompatTextView tvByLbl,
      @NonNull AppCompatTextView tvCommand, @NonNull AppCompatTextView tvCommandStatus,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLbl, @NonNull AppCompatTextView tvEngineStatus,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReasonLbl,
      @NonNull AppCompatTextView tvViaLbl, @NonNull AppCompatTextView tvViaType,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.groupFailReason = groupFailReason;
    this.groupVia = groupVia;
    this.ivCommandStatus = ivCommandStatus;
    this.ivDate = ivDate;
    this.ivDuration = ivDuration;
    this.ivEngineStatus = ivEngineStatus;
    this.layEngineStatus = layEngineStatus;
    this.tvBy = tvBy;
    this.tvByLbl = tvByLbl;
    this.tvCommand = tvCommand;
    this.tvCommandStatus = tvCommandStatus;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvDurationLbl = tvDurationLbl;
    this.tvEngineStatus = tvEngineStatus;
    this.tvReason = tvReason;
    this.tvReasonLbl = tvReasonLbl;
    this.tvViaLbl = tvViaLbl;
    this.tvViaType = tvViaType;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same object bind received.
    return rootView;
  }

  @NonNull
  public static LayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not turned into layout
    // params until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because LayoutInflater returns the parent, not the new view, when it
    // attaches; bind must receive the card itself. parent is still passed so its layout params
    // apply.
    View root = inflater.inflate(R.layout.lay_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, with both Groups present but ivCommandStatus absent, the error names
    // ivCommandStatus and nothing after it is searched.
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

      id = R.id.ivCommandStatus;
      AppCompatImageView ivCommandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCommandStatus == null) {
        break missingId;
      }

      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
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

      id = R.id.tvCommand;
      AppCompatTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tvCommandStatus;
      AppCompatTextView tvCommandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      id = R.id.tvEngineStatus;
      AppCompatTextView tvEngineStatus = ViewBindings.findChildViewById(rootView, id
    		  );
      if (tvEngineStatus == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonLbl;
      AppCompatTextView tvReasonLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLbl == null) {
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

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a CardView; the arguments follow the
      // constructor's order exactly.
      return new LayHistoryBinding((CardView) rootView, groupFailReason, groupVia, ivCommandStatus,
          ivDate, ivDuration, ivEngineStatus, layEngineStatus, tvBy, tvByLbl, tvCommand,
          tvCommandStatus, tvDateTime, tvDuration, tvDurationLbl, tvEngineStatus, tvReason,
          tvReasonLbl, tvViaLbl, tvViaType, viewDivider, viewDivider2);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name, so the message
    // identifies the missing view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
