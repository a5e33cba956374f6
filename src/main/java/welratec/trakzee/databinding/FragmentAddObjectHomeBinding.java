/*
 * Wraps the fragment_add_object_home layout, whose root is a FrameLayout, and exposes only that
 * root, with no child lookups. inflate inflates and optionally attaches the layout, then hands the
 * root to bind, which checks it for null and casts it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

public final class FragmentAddObjectHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAddObjectHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddObjectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddObjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView below rather than through the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_object_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddObjectHomeBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull, since the annotation does not stop a null at run time; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentAddObjectHomeBinding((FrameLayout) rootView);
  }
}
