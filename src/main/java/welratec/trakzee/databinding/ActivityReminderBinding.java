/*
 * Binds the activity_reminder layout: inflate creates the tree, and bind finds an app bar, a
 * fragment container and a toolbar view under the root, then returns an instance holding them. The
 * toolbar is not stored as a raw view; bind passes it to ToolbarBackBinding.bind and keeps that
 * nested binding. The first absent id stops the search and is reported by resource name in a
 * NullPointerException.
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

public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ToolbarBackBinding toolbar;

  private ActivityReminderBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately below so that bind
    // always receives the root view itself.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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
      // Fetched as a plain View, since only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the outer null check, so a missing toolbar is reported by this class, while
      // anything ToolbarBackBinding.bind rejects inside it is left to that method.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      return new ActivityReminderBinding((ConstraintLayout) rootView, appBarLayout10,
          navHostFragment, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
