/*
 * Holds typed references to the eight image views of the lay_vehicle_sub_tier_axle layout, under a
 * ConstraintLayout root. The two inflate overloads build the view tree from that layout and pass
 * its root to bind; bind also works on its own for a view that is already inflated. Each required
 * id is looked up in the order of the constructor's parameters. The first one not found aborts the
 * lookup and causes a NullPointerException naming it, so a binding that is returned always has all
 * eight fields non-null. The object keeps no state beyond these final references.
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

public final class LayVehicleSubTierAxleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView ivBottomTierFirst;

  @NonNull
  public final AppCompatImageView ivBottomTierSecond;

  @NonNull
  public final AppCompatImageView ivSubAxleLine;

  @NonNull
  public final AppCompatImageView ivTopTierFirst;

  @NonNull
  public final AppCompatImageView ivTopTierSecond;

  private LayVehicleSubTierAxleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView ivBottomTierFirst,
      @NonNull AppCompatImageView ivBottomTierSecond, @NonNull AppCompatImageView ivSubAxleLine,
      @NonNull AppCompatImageView ivTopTierFirst, @NonNull AppCompatImageView ivTopTierSecond) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.ivBottomTierFirst = ivBottomTierFirst;
    this.ivBottomTierSecond = ivBottomTierSecond;
    this.ivSubAxleLine = ivSubAxleLine;
    this.ivTopTierFirst = ivTopTierFirst;
    this.ivTopTierSecond = ivTopTierSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleSubTierAxleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleSubTierAxleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case, with parent used only to build the root's layout params;
    // this keeps the single attach in the branch below, and that branch throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lay_vehicle_sub_tier_axle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleSubTierAxleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Each step first stores the id it is about to look for, so that when a lookup returns null
      // and the code breaks out, id still names the view that was missing.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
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

      id = R.id.ivSubAxleLine;
      AppCompatImageView ivSubAxleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAxleLine == null) {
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

      // Reached only after all eight lookups have found a view; the cast throws ClassCastException
      // if the root is some other type of layout.
      return new LayVehicleSubTierAxleBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatImageView3, appCompatImageView4, ivBottomTierFirst, ivBottomTierSecond,
          ivSubAxleLine, ivTopTierFirst, ivTopTierSecond);
    }
    // For example, if the three appCompatImageView ids are found but ivBottomTierFirst is not, id
    // still holds R.id.ivBottomTierFirst, and the message ends with that id's full resource name;
    // the four ids after it are never looked up. getResourceName throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
