/*
 * Binds the lay_system_log_dialog layout, whose root is a ConstraintLayout, to typed fields. Both
 * inflate overloads go through bind. bind casts the root, then looks up five children by id in
 * order and throws on the first one that is missing, naming its resource. The root is exposed both
 * through getRoot and as constraintAlert, and the view with the id view_line is stored as
 * viewLine.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LaySystemLogDialogBinding implements ViewBinding {
  /**
   * The view given to bind; the same object is also stored in constraintAlert.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAlert;

  @NonNull
  public final FrameLayout panelBottom;

  @NonNull
  public final BaseRecyclerView rvSystemLog;

  @NonNull
  public final AppCompatTextView tvDataString;

  @NonNull
  public final AppCompatTextView tvSystemErrorCode;

  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final View viewLine;

  private LaySystemLogDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAlert, @NonNull FrameLayout panelBottom,
      @NonNull BaseRecyclerView rvSystemLog, @NonNull AppCompatTextView tvDataString,
      @NonNull AppCompatTextView tvSystemErrorCode, @NonNull AppCompatImageView view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintAlert = constraintAlert;
    this.panelBottom = panelBottom;
    this.rvSystemLog = rvSystemLog;
    this.tvDataString = tvDataString;
    this.tvSystemErrorCode = tvSystemErrorCode;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySystemLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root comes back, then adds it to parent only when
   * asked; asking requires a non-null parent.
   */
  @NonNull
  public static LaySystemLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_system_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySystemLogDialogBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with a
      // ClassCastException before any id check runs.
      ConstraintLayout constraintAlert = (ConstraintLayout) rootView;

      id = R.id.panelBottom;
      FrameLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.rvSystemLog;
      BaseRecyclerView rvSystemLog = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemLog == null) {
        break missingId;
      }

      id = R.id.tvDataString;
      AppCompatTextView tvDataString = ViewBindings.findChildViewById(rootView, id);
      if (tvDataString == null) {
        break missingId;
      }

      id = R.id.tvSystemErrorCode;
      AppCompatTextView tvSystemErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemErrorCode == null) {
        break missingId;
      }

      // The view with id view must be an AppCompatImageView; a view of another class with that id
      // fails at this assignment with a ClassCastException.
      id = R.id.view;
      AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the second cast yields the object already held
      // in constraintAlert.
      return new LaySystemLogDialogBinding((ConstraintLayout) rootView, constraintAlert, panelBottom,
          rvSystemLog, tvDataString, tvSystemErrorCode, view, viewLine);
    }
    // id still holds the last id tried: if panelBottom and rvSystemLog are found but tvDataString
    // is not, the message ends with tvDataString's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
