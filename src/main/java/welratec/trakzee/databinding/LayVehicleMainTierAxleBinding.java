/*
 * Holds typed references to the six image views of the lay_vehicle_main_tier_axle layout, whose
 * root must be a ConstraintLayout. The inflate overloads create the view tree, optionally attach
 * it to a parent, and always end in bind; bind can also be used alone on a view that was inflated
 * elsewhere. bind resolves the ids one at a time in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name, so a binding is only ever built with every image
 * view present. The fields are final and are set once in the private constructor.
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

public final class LayVehicleMainTierAxleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView ivBottomTierFirst;

  @NonNull
  public final AppCompatImageView ivBottomTierSecond;

  @NonNull
  public final AppCompatImageView ivMainAxleLine;

  @NonNull
  public final AppCompatImageView ivTopTierFirst;

  @NonNull
  public final AppCompatImageView ivTopTierSecond;

  private LayVehicleMainTierAxleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView ivBottomTierFirst,
      @NonNull AppCompatImageView ivBottomTierSecond, @NonNull AppCompatImageView ivMainAxleLine,
      @NonNull AppCompatImageView ivTopTierFirst, @NonNull AppCompatImageView ivTopTierSecond) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.ivBottomTierFirst = ivBottomTierFirst;
    this.ivBottomTierSecond = ivBottomTierSecond;
    this.ivMainAxleLine = ivMainAxleLine;
    this.ivTopTierFirst = ivTopTierFirst;
    this.ivTopTierSecond = ivTopTierSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleMainTierAxleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleMainTierAxleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view itself, so attaching happens at
    // most once, through addView; that call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lay_vehicle_main_tier_axle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleMainTierAxleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and its result is assigned to a typed local, so a view found with the wrong class
      // would throw ClassCastException here.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.ivBottomTierFirst;
      AppCompatImageView ivBottomTierFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTierFirst == null) {
        break missingId;
      }

      id = R.id.ivBottomTierSecond;
      AppCompatImageView ivBottomTierSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTierSecond == null) {
        break missingId;
      }

      id = R.id.ivMainAxleLine;
      AppCompatImageView ivMainAxleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAxleLine == null) {
        break missingId;
      }

      id = R.id.ivTopTierFirst;
      AppCompatImageView ivTopTierFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTierFirst == null) {
        break missingId;
      }

      id = R.id.ivTopTierSecond;
      AppCompatImageView ivTopTierSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTierSecond == null) {
        break missingId;
      }

      // Runs only when none of the six lookups broke out of the block.
      return new LayVehicleMainTierAxleBinding((ConstraintLayout) rootView, appCompatImageView2,
          ivBottomTierFirst, ivBottomTierSecond, ivMainAxleLine, ivTopTierFirst, ivTopTierSecond);
    }
    // If, say, ivMainAxleLine is the first id missing, the three lookups before it succeed, id
    // keeps R.id.ivMainAxleLine, and the exception names that full resource name; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
