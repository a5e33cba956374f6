/*
 * Binds the lay_health_issue_error_code layout, whose ConstraintLayout root holds an image view, a
 * plain View and two text views, to final fields. Both inflate overloads end in bind. bind looks
 * up ivNext, line1, tvSubTitle and tvTitle in that order. It either builds the binding with all
 * four or throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayHealthIssueErrorCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private LayHealthIssueErrorCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull View line1,
      @NonNull AppCompatTextView tvSubTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.line1 = line1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHealthIssueErrorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHealthIssueErrorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, because inflating with attach true
    // returns parent instead of the new view; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_health_issue_error_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHealthIssueErrorCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle must be a CustomTextView; findChildViewById returns it through a generic type, so
      // a view of another class fails with ClassCastException at this assignment.
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new LayHealthIssueErrorCodeBinding((ConstraintLayout) rootView, ivNext, line1,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
