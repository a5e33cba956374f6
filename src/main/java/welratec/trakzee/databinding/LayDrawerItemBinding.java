/*
 * Gives typed access to the views of the layout lay_drawer_item: its ConstraintLayout root and
 * five children found by id. Both inflate overloads build the view tree and then pass it to bind.
 * bind looks up each child once, so later code reads fields instead of searching the tree. Callers
 * that already hold an inflated view can call bind directly.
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

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayDrawerItemBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot. It is a different object from the public
   * rootView field, which holds the child whose id is root_view.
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
  public final View rootView;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  private LayDrawerItemBinding(@NonNull ConstraintLayout rootView_, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivDrawerImg, @NonNull AppCompatImageView ivNext,
      @NonNull View rootView, @NonNull TooltipLabelTextView tvTitle) {
    this.rootView_ = rootView_;
    this.dividerLine = dividerLine;
    this.ivDrawerImg = ivDrawerImg;
    this.ivNext = ivNext;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but not attached there, so it only supplies layout
   * params. The row is then added by hand when attachToParent is true, and in that case parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the lookup, so breaking out leaves id on the first
    // missing child in this order. For example, if divider_line and iv_drawer_img are found but
    // iv_next is not, the exception names iv_next.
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

      id = R.id.root_view;
      // This local is the descendant with id root_view and fills the public rootView field; the
      // method parameter rootView becomes the private root.
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id error.
      return new LayDrawerItemBinding((ConstraintLayout) rootView, dividerLine, ivDrawerImg, ivNext,
          rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
