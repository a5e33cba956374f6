/*
 * Binds the toolbar_black layout, whose root view is itself a CustomToolbar, so there are no child
 * lookups. inflate builds the view and passes it to bind, which casts the root and stores the same
 * object as both the root and the toolbar field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomToolbar;

import welratec.trakzee.R;

public final class ToolbarBlackBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * bind passes the same view twice, so the toolbar field and getRoot always return one object.
   */
  private ToolbarBlackBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.toolbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null still gets here and is rejected with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CustomToolbar fails this cast with ClassCastException.
    CustomToolbar toolbar = (CustomToolbar) rootView;
    return new ToolbarBlackBinding((CustomToolbar) rootView, toolbar);
  }
}
