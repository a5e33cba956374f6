/*
 * Gives typed access to the startup-screen layout's radio buttons and their MyRadioGroup
 * container. inflate builds the view tree and passes its root to bind. bind resolves every id view
 * before the constructor runs and throws if any is absent, so an instance never holds a partial
 * set. Each instance keeps only final references into the one tree it was bound to.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.widget.MyRadioGroup;

import welratec.trakzee.R;

/**
 * View binding for lay_startup_screen: one final field per id view in that layout.
 */
public final class LayStartupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbDashboard;

  @NonNull
  public final AppCompatRadioButton rbLiveTracking;

  @NonNull
  public final AppCompatRadioButton rbObjectStatus;

  @NonNull
  public final MyRadioGroup rgbStartUpScreen;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * returned non-null.
   */
  private LayStartupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbDashboard, @NonNull AppCompatRadioButton rbLiveTracking,
      @NonNull AppCompatRadioButton rbObjectStatus, @NonNull MyRadioGroup rgbStartUpScreen) {
    this.rootView = rootView;
    this.rbDashboard = rbDashboard;
    this.rbLiveTracking = rbLiveTracking;
    this.rbObjectStatus = rbObjectStatus;
    this.rgbStartUpScreen = rgbStartUpScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStartupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view. addView below does the attaching, and it fails if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.lay_startup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStartupScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the first view not found. If
    // rbLiveTracking is absent, id holds the rbLiveTracking id when control leaves the block, and
    // the exception names that view.
    missingId: {
      id = R.id.rbDashboard;
      AppCompatRadioButton rbDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rbDashboard == null) {
        break missingId;
      }

      id = R.id.rbLiveTracking;
      AppCompatRadioButton rbLiveTracking = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveTracking == null) {
        break missingId;
      }

      id = R.id.rbObjectStatus;
      AppCompatRadioButton rbObjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbObjectStatus == null) {
        break missingId;
      }

      id = R.id.rgbStartUpScreen;
      MyRadioGroup rgbStartUpScreen = ViewBindings.findChildViewById(rootView, id);
      if (rgbStartUpScreen == null) {
        break missingId;
      }

      return new LayStartupScreenBinding((ConstraintLayout) rootView, rbDashboard, rbLiveTracking,
          rbObjectStatus, rgbStartUpScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
