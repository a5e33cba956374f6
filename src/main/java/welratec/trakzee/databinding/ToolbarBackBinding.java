/*
 * Binds the toolbar_back layout, whose root view is itself a CustomToolbar, so there are no child
 * lookups. inflate builds the layout and passes the root to bind, which casts it and stores it
 * twice, once as the root and once as toolbar.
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

public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * rootView and toolbar are the same object, so both getRoot and the toolbar field reach the one
   * view.
   */
  private ToolbarBackBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true it must be
    // non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives an explicit NullPointerException
    // for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    CustomToolbar toolbar = (CustomToolbar) rootView;
    return new ToolbarBackBinding((CustomToolbar) rootView, toolbar);
  }
}
