/*
 * Binds the lay_tpms_tyre_first_item layout, giving typed access to four ConstraintLayout tyre
 * panels and the verticalAxel view. inflate creates the tree and defers to bind, which resolves
 * each id in a fixed sequence and only then builds the instance, so no field is ever null. The
 * binding holds no state other than these references.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_tpms_tyre_first_item: one final field per id view in that layout.
 */
public final class LayTpmsTyreFirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelFirstTyre;

  @NonNull
  public final ConstraintLayout panelFourthTyre;

  @NonNull
  public final ConstraintLayout panelSecondTyre;

  @NonNull
  public final ConstraintLayout panelThirdTyre;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id without a
   * narrowing cast.
   */
  @NonNull
  public final View verticalAxel;

  private LayTpmsTyreFirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelFirstTyre, @NonNull ConstraintLayout panelFourthTyre,
      @NonNull ConstraintLayout panelSecondTyre, @NonNull ConstraintLayout panelThirdTyre,
      @NonNull View verticalAxel) {
    this.rootView = rootView;
    this.panelFirstTyre = panelFirstTyre;
    this.panelFourthTyre = panelFourthTyre;
    this.panelSecondTyre = panelSecondTyre;
    this.panelThirdTyre = panelThirdTyre;
    this.verticalAxel = verticalAxel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTpmsTyreFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false, so only callers supplying a
   * parent can attach the root to it.
   */
  @NonNull
  public static LayTpmsTyreFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tpms_tyre_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTpmsTyreFirstItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order panelFirstTyre, panelFourthTyre, panelSecondTyre, panelThirdTyre,
    // verticalAxel, and only the first missing one is reported. If two panels are missing, the
    // later one goes unmentioned until the first is restored.
    missingId: {
      id = R.id.panelFirstTyre;
      ConstraintLayout panelFirstTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelFirstTyre == null) {
        break missingId;
      }

      id = R.id.panelFourthTyre;
      ConstraintLayout panelFourthTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelFourthTyre == null) {
        break missingId;
      }

      id = R.id.panelSecondTyre;
      ConstraintLayout panelSecondTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelSecondTyre == null) {
        break missingId;
      }

      id = R.id.panelThirdTyre;
      ConstraintLayout panelThirdTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelThirdTyre == null) {
        break missingId;
      }

      id = R.id.verticalAxel;
      View verticalAxel = ViewBindings.findChildViewById(rootView, id);
      if (verticalAxel == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root; a root of another class fails here
      // with ClassCastException even when every child was found.
      return new LayTpmsTyreFirstItemBinding((ConstraintLayout) rootView, panelFirstTyre,
          panelFourthTyre, panelSecondTyre, panelThirdTyre, verticalAxel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
