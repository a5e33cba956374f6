/*
 * Binds the layout R.layout.lay_fule_fill_drain_item to eleven typed fields: image views, text
 * views and plain View dividers. Each inflate overload inflates the layout and passes its root to
 * bind. bind resolves the children one by one in a fixed order and stops at the first id with no
 * match. The binding is built only after all lookups succeed, and it keeps the root
 * ConstraintLayout for getRoot.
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

import welratec.trakzee.R;

public final class LayFuleFillDrainItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It stays private so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEventCircle;

  @NonNull
  public final AppCompatImageView ivEventType;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvEventEndTime;

  @NonNull
  public final AppCompatTextView tvEventStartTime;

  @NonNull
  public final AppCompatTextView tvEventType;

  @NonNull
  public final AppCompatTextView tvLtr;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Typed as AppCompatImageView, so the layout must place an image view of a compatible class
   * under this id.
   */
  @NonNull
  public final AppCompatImageView viewGray;

  @NonNull
  public final AppCompatImageView viewGreen;

  @NonNull
  public final View viewLeftDivider;

  /**
   * Called only from bind, which passes the views it has already found and checked for null.
   */
  private LayFuleFillDrainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEventCircle, @NonNull AppCompatImageView ivEventType,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvEventEndTime,
      @NonNull AppCompatTextView tvEventStartTime, @NonNull AppCompatTextView tvEventType,
      @NonNull AppCompatTextView tvLtr, @NonNull View viewBottomDivider,
      @NonNull AppCompatImageView viewGray, @NonNull AppCompatImageView viewGreen,
      @NonNull View viewLeftDivider) {
    this.rootView = rootView;
    this.ivEventCircle = ivEventCircle;
    this.ivEventType = ivEventType;
    this.tvAddress = tvAddress;
    this.tvEventEndTime = tvEventEndTime;
    this.tvEventStartTime = tvEventStartTime;
    this.tvEventType = tvEventType;
    this.tvLtr = tvLtr;
    this.viewBottomDivider = viewBottomDivider;
    this.viewGray = viewGray;
    this.viewGreen = viewGreen;
    this.viewLeftDivider = viewLeftDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuleFillDrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuleFillDrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than parent, while parent still
    // supplies layout params when it is given.
    View root = inflater.inflate(R.layout.lay_fule_fill_drain_item, parent, false);
    // Attaching after inflation requires a non-null parent. With attachToParent true and parent
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuleFillDrainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks to the code after this block, where id names the view that was not
    // found.
    missingId: {
      id = R.id.ivEventCircle;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no descendant has the id.
      AppCompatImageView ivEventCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivEventCircle == null) {
        break missingId;
      }

      id = R.id.ivEventType;
      AppCompatImageView ivEventType = ViewBindings.findChildViewById(rootView, id);
      if (ivEventType == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEventEndTime;
      AppCompatTextView tvEventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndTime == null) {
        break missingId;
      }

      id = R.id.tvEventStartTime;
      AppCompatTextView tvEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartTime == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      AppCompatTextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewGray;
      AppCompatImageView viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.viewGreen;
      AppCompatImageView viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.viewLeftDivider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout and throws ClassCastException for any
      // other root.
      return new LayFuleFillDrainItemBinding((ConstraintLayout) rootView, ivEventCircle,
          ivEventType, tvAddress, tvEventEndTime, tvEventStartTime, tvEventType, tvLtr,
          viewBottomDivider, viewGray, viewGreen, viewLeftDivider);
    }
    // id still holds the last id assigned, which is the failed one. For example, a missing
    // tvAddress is reported as a name of the form package:id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
