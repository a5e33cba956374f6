/*
 * Binds the lay_system_log_error_code layout, whose whole content is one TextView that is also the
 * root. bind does no id lookup; it casts the root and stores it as both rootView and
 * tvSystemLogStatusCodeTitle, so this binding has no missing-view error.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;

public final class LaySystemLogErrorCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSystemLogStatusCodeTitle;

  private LaySystemLogErrorCodeBinding(@NonNull TextView rootView,
      @NonNull TextView tvSystemLogStatusCodeTitle) {
    this.rootView = rootView;
    this.tvSystemLogStatusCodeTitle = tvSystemLogStatusCodeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySystemLogErrorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySystemLogErrorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_system_log_error_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySystemLogErrorCodeBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else dereferences rootView, and casting null
    // would succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView tvSystemLogStatusCodeTitle = (TextView) rootView;

    return new LaySystemLogErrorCodeBinding((TextView) rootView, tvSystemLogStatusCodeTitle);
  }
}
