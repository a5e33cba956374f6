/*
 * Gives typed access to the ten child views of the fragment_setting_drawer layout, whose root must
 * be a ConstraintLayout. The inflate overloads build the tree and defer to bind. bind searches for
 * every child by ID, in the order the fields are declared, and builds an instance only when all
 * were found. On the first missing child it throws a NullPointerException that names that child's
 * resource, so a layout that drops or renames one of these IDs fails inside bind rather than
 * later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class FragmentSettingDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView ivUserName;

  /**
   * Held as a plain View, as are rvTopLine and viewProfile, so any subclass methods need a cast by
   * the caller.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout panelProfile;

  @NonNull
  public final ConstraintLayout panelSettingDrawer;

  @NonNull
  public final RecyclerView rvSettingDrawer;

  @NonNull
  public final View rvTopLine;

  @NonNull
  public final CustomTextView tvProfileLabel;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewProfile;

  private FragmentSettingDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatImageView ivUserName, @NonNull View line2,
      @NonNull ConstraintLayout panelProfile, @NonNull ConstraintLayout panelSettingDrawer,
      @NonNull RecyclerView rvSettingDrawer, @NonNull View rvTopLine,
      @NonNull CustomTextView tvProfileLabel, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewProfile) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.ivUserName = ivUserName;
    this.line2 = line2;
    this.panelProfile = panelProfile;
    this.panelSettingDrawer = panelSettingDrawer;
    this.rvSettingDrawer = rvSettingDrawer;
    this.rvTopLine = rvTopLine;
    this.tvProfileLabel = tvProfileLabel;
    this.tvUserName = tvUserName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater makes no layout params for the root; the container that later
   * adds it supplies them.
   */
  @NonNull
  public static FragmentSettingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a parent to add the root to. The parent goes to the inflater
   * only for layout params, and attaching is left to addView.
   */
  @NonNull
  public static FragmentSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these IDs, not only one from inflate above. Each child is
   * searched among all of the root's descendants, so nesting depth inside the layout does not
   * matter.
   */
  @NonNull
  public static FragmentSettingDrawerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    // A break skips the return at the end of the block and lands on the throw below. For example,
    // a missing rvSettingDrawer sets id to R.id.rvSettingDrawer, rvTopLine and the three lookups
    // after it are never made, and the message ends in id/rvSettingDrawer.
    missingId: {
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView14);
      if (appCompatImageView14 == null) {
        id = R.id.appCompatImageView14;
        break missingId;
      }

      AppCompatImageView ivUserName = ViewBindings.findChildViewById(rootView, R.id.ivUserName);
      if (ivUserName == null) {
        id = R.id.ivUserName;
        break missingId;
      }

      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      ConstraintLayout panelProfile = ViewBindings.findChildViewById(rootView, R.id.panelProfile);
      if (panelProfile == null) {
        id = R.id.panelProfile;
        break missingId;
      }

      ConstraintLayout panelSettingDrawer = ViewBindings.findChildViewById(rootView, R.id.panelSettingDrawer);
      if (panelSettingDrawer == null) {
        id = R.id.panelSettingDrawer;
        break missingId;
      }

      RecyclerView rvSettingDrawer = ViewBindings.findChildViewById(rootView, R.id.rvSettingDrawer);
      if (rvSettingDrawer == null) {
        id = R.id.rvSettingDrawer;
        break missingId;
      }

      View rvTopLine = ViewBindings.findChildViewById(rootView, R.id.rvTopLine);
      if (rvTopLine == null) {
        id = R.id.rvTopLine;
        break missingId;
      }

      CustomTextView tvProfileLabel = ViewBindings.findChildViewById(rootView, R.id.tvProfileLabel);
      if (tvProfileLabel == null) {
        id = R.id.tvProfileLabel;
        break missingId;
      }

      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      View viewProfile = ViewBindings.findChildViewById(rootView, R.id.viewProfile);
      if (viewProfile == null) {
        id = R.id.viewProfile;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all ten lookups succeeded.
      return new FragmentSettingDrawerBinding((ConstraintLayout) rootView, appCompatImageView14,
          ivUserName, line2, panelProfile, panelSettingDrawer, rvSettingDrawer, rvTopLine,
          tvProfileLabel, tvUserName, viewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
