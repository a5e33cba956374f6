/*
 * Gives typed access to the views of the layout lay_drawer_item_with_divider_settings: a
 * ConstraintLayout root and six children found by id. The children are two image views, two line
 * views, a root_view descendant and a CustomTextView title. Either inflate overload creates the
 * tree and calls bind. bind fills the fields once or throws if any required id is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayDrawerItemWithDividerSettingsBinding implements ViewBinding {
  /**
   * The top-level inflated view returned by getRoot; the public rootView field is instead the
   * child with id root_view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivDrawerImg;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextView tvTitle;

  private LayDrawerItemWithDividerSettingsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivDrawerImg, @NonNull AppCompatImageView ivNext,
      @NonNull View line1, @NonNull View line2, @NonNull View rootView,
      @NonNull CustomTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivDrawerImg = ivDrawerImg;
    this.ivNext = ivNext;
    this.line1 = line1;
    this.line2 = line2;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayDrawerItemWithDividerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but is not attached during inflation. The view is added with
   * addView only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayDrawerItemWithDividerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_drawer_item_with_divider_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrawerItemWithDividerSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in declaration order and each is stored in id before its null test.
    // Breaking out therefore leaves the first missing id to be turned into a resource name for the
    // exception. For example, a tree with both images but no line1 reports line1, even if line2 is
    // also missing.
    missingId: {
      id = R.id.iv_drawer_img;
      AppCompatImageView ivDrawerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerImg == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is the root_view descendant that fills the public rootView field, while the
      // parameter rootView becomes the private root.
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayDrawerItemWithDividerSettingsBinding((ConstraintLayout) rootView, ivDrawerImg,
          ivNext, line1, line2, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
