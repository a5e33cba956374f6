/*
 * Gives typed access to the views of the bottom_dialog_alert_comment layout, whose root is a
 * CoordinatorLayout rather than a ConstraintLayout. Both inflate methods end in bind, which finds
 * nine children by id in a fixed order. bind throws with the name of the first absent child, and
 * otherwise passes all of them to the private constructor. The root is not looked up but cast from
 * the view passed to bind, so that view must be a CoordinatorLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class BottomDialogAlertCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatCheckBox chConsiderComment;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etReason;

  /**
   * Found by id like the other views, although a ConstraintLayout Group only controls the
   * visibility of the views it references and is not one itself.
   */
  @NonNull
  public final Group groupAddNew;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Comes from another package and is resolved the same way, by id under the root.
   */
  @NonNull
  public final ReportDetailTextView rdTvReason;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so instances come only from bind, which has checked each argument for null.
   */
  private BottomDialogAlertCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox chConsiderComment,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatEditText etComment,
      @NonNull AppCompatEditText etReason, @NonNull Group groupAddNew,
      @NonNull AppCompatImageView ivEdit, @NonNull ReportDetailTextView rdTvReason,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.chConsiderComment = chConsiderComment;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.etReason = etReason;
    this.groupAddNew = groupAddNew;
    this.ivEdit = ivEdit;
    this.rdTvReason = rdTvReason;
    this.tvLabel = tvLabel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAlertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAlertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is this layout's root; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_alert_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since the return casts it; any other root type throws
   * ClassCastException after all nine lookups have succeeded.
   */
  @NonNull
  public static BottomDialogAlertCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from chConsiderComment to tvSave; the first null one breaks out with id set to
    // its id, so later views are never searched.
    missingId: {
      id = R.id.chConsiderComment;
      AppCompatCheckBox chConsiderComment = ViewBindings.findChildViewById(rootView, id);
      if (chConsiderComment == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etReason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.groupAddNew;
      // findChildViewById returns its result through an unchecked generic cast, so a view with
      // this id that is not a Group fails this assignment with a ClassCastException.
      Group groupAddNew = ViewBindings.findChildViewById(rootView, id);
      if (groupAddNew == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rdTvReason;
      ReportDetailTextView rdTvReason = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReason == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view.
      return new BottomDialogAlertCommentBinding((CoordinatorLayout) rootView, chConsiderComment,
          constraintLayout3, etComment, etReason, groupAddNew, ivEdit, rdTvReason, tvLabel, tvSave);
    }
    // Uses the full resource name of the failed id so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
