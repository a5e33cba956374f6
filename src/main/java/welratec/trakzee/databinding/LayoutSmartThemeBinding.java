/*
 * Wraps the layout_smart_theme layout, holding its root ConstraintLayout plus a
 * ShapeableImageView, an AppCompatImageView and a RecyclerView found by ID. Both inflate overloads
 * lead to bind, which resolves the three children in order and either builds the binding or throws
 * naming the first absent ID.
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

import com.google.android.material.imageview.ShapeableImageView;

import welratec.trakzee.R;

public final class LayoutSmartThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final RecyclerView rvMenu;

  private LayoutSmartThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivClose, @NonNull AppCompatImageView ivTopImage,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopImage = ivTopImage;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own XML layout params are dropped and it stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smart_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ivClose, ivTopImage, rvMenu; id is overwritten before each lookup, so a
    // break leaves it at the first one that came back null.
    missingId: {
      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      AppCompatImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The RecyclerView is returned as found, with no adapter or layout manager set here, so
      // callers must supply those before it shows any items.
      return new LayoutSmartThemeBinding((ConstraintLayout) rootView, ivClose, ivTopImage, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
