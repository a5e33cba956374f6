/*
 * Binds the driver call bottom sheet layout to an object holding its root, a close image view and
 * a RecyclerView. inflate creates the views and calls bind, which resolves ivClose and then
 * rvSetting. bind either constructs the binding or throws with the name of the first id not found.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_driver_call_bottom_sheet: one final field per id view in that layout.
 */
public final class LayDriverCallBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Private, so only bind can create an instance after confirming both views exist.
   */
  private LayDriverCallBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; a true attachToParent adds the root to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LayDriverCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_call_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverCallBottomSheetBinding bind(@NonNull View rootView) {
    // The RecyclerView is returned as found; nothing here sets an adapter or a layout manager on
    // it.
    int id;
    missingId: {
      // ivClose is checked first, so if both views were absent the message would name ivClose.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSetting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind also fails if the layout's top view is of
      // another type.
      return new LayDriverCallBottomSheetBinding((ConstraintLayout) rootView, ivClose, rvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
