/*
 * Ties the activity_obd_parameter layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up eleven child views by id and passes them to the private
 * constructor, together with the root cast to ConstraintLayout. Callers reach the tree through
 * getRoot and the children through the public final fields, which are assigned once and never
 * change. The first absent child stops bind with a NullPointerException naming that id, so a
 * returned instance never holds a null child.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityObdParameterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView ivHealthIssue;

  @NonNull
  public final ConstraintLayout layHealthIssue;

  @NonNull
  public final ConstraintLayout layObdIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final BaseRecyclerView rvOBDList;

  @NonNull
  public final BaseRecyclerView rvObdIcons;

  @NonNull
  public final AppCompatTextView tvHealthIssue;

  @NonNull
  public final AppCompatTextView tvHealthIssueLabel;

  @NonNull
  public final View viewWhiteBg;

  private ActivityObdParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView ivHealthIssue,
      @NonNull ConstraintLayout layHealthIssue, @NonNull ConstraintLayout layObdIcon,
      @NonNull View line1, @NonNull View line3, @NonNull BaseRecyclerView rvOBDList,
      @NonNull BaseRecyclerView rvObdIcons, @NonNull AppCompatTextView tvHealthIssue,
      @NonNull AppCompatTextView tvHealthIssueLabel, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.ivHealthIssue = ivHealthIssue;
    this.layHealthIssue = layHealthIssue;
    this.layObdIcon = layObdIcon;
    this.line1 = line1;
    this.line3 = line3;
    this.rvOBDList = rvOBDList;
    this.rvObdIcons = rvObdIcons;
    this.tvHealthIssue = tvHealthIssue;
    this.tvHealthIssueLabel = tvHealthIssueLabel;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Because
    // attachToRoot is false, inflate returns the layout root itself rather than the parent, and
    // any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_obd_parameter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdParameterBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that was not
      // found. For example, if rvOBDList is absent, the first six lookups pass and id ends as
      // R.id.rvOBDList. The message then reads "Missing required view with ID: " plus that name in
      // package:id/entry form.
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ivHealthIssue;
      AppCompatImageView ivHealthIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIssue == null) {
        break missingId;
      }

      id = R.id.layHealthIssue;
      ConstraintLayout layHealthIssue = ViewBindings.findChildViewById(rootView, id);
      if (layHealthIssue == null) {
        break missingId;
      }

      id = R.id.layObdIcon;
      ConstraintLayout layObdIcon = ViewBindings.findChildViewById(rootView, id);
      if (layObdIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rvOBDList;
      BaseRecyclerView rvOBDList = ViewBindings.findChildViewById(rootView, id);
      if (rvOBDList == null) {
        break missingId;
      }

      id = R.id.rvObdIcons;
      BaseRecyclerView rvObdIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvObdIcons == null) {
        break missingId;
      }

      id = R.id.tvHealthIssue;
      AppCompatTextView tvHealthIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthIssue == null) {
        break missingId;
      }

      id = R.id.tvHealthIssueLabel;
      AppCompatTextView tvHealthIssueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthIssueLabel == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityObdParameterBinding((ConstraintLayout) rootView, appBarLayout2,
          ivHealthIssue, layHealthIssue, layObdIcon, line1, line3, rvOBDList, rvObdIcons,
          tvHealthIssue, tvHealthIssueLabel, viewWhiteBg);
    }
    // Reached only through a break. The checks run in declaration order, so if several views are
    // absent, only the first one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
