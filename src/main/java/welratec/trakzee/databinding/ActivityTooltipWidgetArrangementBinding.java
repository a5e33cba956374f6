/*
 * Binds the tooltip widget arrangement layout, which holds an app bar, a fragment container and an
 * included toolbar, into one object. inflate builds R.layout.activity_tooltip_widget_arrangement
 * and hands the root to bind. bind checks the three ids in order and throws, naming the first one
 * that is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class ActivityTooltipWidgetArrangementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Exposes the included toolbar through its own binding class rather than as a raw view.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  private ActivityTooltipWidgetArrangementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull FragmentContainerView navHostFragment,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipWidgetArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind receives the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tooltip_widget_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipWidgetArrangementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it only serves as the container handed on to
      // ToolbarBackBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of that call rather than through the
      // missingId block, since the block's break path only covers the three ids checked above.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      return new ActivityTooltipWidgetArrangementBinding((ConstraintLayout) rootView,
          appBarLayout10, navHostFragment, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
