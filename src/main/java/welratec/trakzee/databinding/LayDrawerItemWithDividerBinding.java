/*
 * Gives typed access to the views of the layout lay_drawer_item_with_divider, which has a
 * ConstraintLayout root and ten children found by id. The children include three plain line views,
 * a nested panelDivider ConstraintLayout and two CustomTextView labels. The inflate overloads
 * build the tree and hand it to bind, which resolves every child once. The result is an object
 * whose fields can be read without further view searches, and getRoot returns the top-level view
 * for adding to a parent.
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

public final class LayDrawerItemWithDividerBinding implements ViewBinding {
  /**
   * The top-level inflated view; it is not the same as the public rootView field, which is the
   * child with id root_view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivDrawerImg;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * A nested ConstraintLayout found by id under the root, held with its concrete type so callers
   * can use it as a layout without casting.
   */
  @NonNull
  public final ConstraintLayout panelDivider;

  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextView tvSection;

  @NonNull
  public final CustomTextView tvTitle;

  private LayDrawerItemWithDividerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View dividerLine, @NonNull AppCompatImageView ivDrawerImg,
      @NonNull AppCompatImageView ivNext, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull ConstraintLayout panelDivider, @NonNull View rootView,
      @NonNull CustomTextView tvSection, @NonNull CustomTextView tvTitle) {
    this.rootView_ = rootView_;
    this.dividerLine = dividerLine;
    this.ivDrawerImg = ivDrawerImg;
    this.ivNext = ivNext;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelDivider = panelDivider;
    this.rootView = rootView;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayDrawerItemWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards with
   * addView when attachToParent is true, so a null parent with attachToParent true fails with a
   * NullPointerException.
   */
  @NonNull
  public static LayDrawerItemWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_drawer_item_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrawerItemWithDividerBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups run in a fixed order, and each one records its id first. A missing child
    // breaks out with id still holding that child's id. If line1 and line2 exist but line3 does
    // not, the message reads "Missing required view with ID: " followed by the resource name of
    // line3, in the package:id/entry form that getResourceName returns.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.panel_divider;
      // The typed lookup casts to ConstraintLayout. If a view with this id has another type, the
      // lookup fails with ClassCastException rather than the missing-id error.
      ConstraintLayout panelDivider = ViewBindings.findChildViewById(rootView, id);
      if (panelDivider == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local holds the root_view descendant and becomes the public rootView field, while the
      // method parameter rootView is stored as the private root.
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_section;
      CustomTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a wrong root type is reported
      // only when no child is missing.
      return new LayDrawerItemWithDividerBinding((ConstraintLayout) rootView, dividerLine,
          ivDrawerImg, ivNext, line1, line2, line3, panelDivider, rootView_, tvSection, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
