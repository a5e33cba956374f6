/*
 * Binds the dialog_playback_settings layout. inflate builds it and passes the root to bind, which
 * checks fourteen required ids in a fixed order and returns a binding only when all of them
 * resolve. Ten SwitchCompat fields and three TextView fields are taken directly, while
 * panelToolbar wraps an included layout in a ToolbarBackBinding. A missing id ends the search and
 * is reported in a NullPointerException.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Holds the views of the dialog_playback_settings layout, including the nested toolbar as its own
 * binding.
 */
public final class DialogPlaybackSettingsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as the LinearLayout the layout starts with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views inside the included toolbar are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final SwitchCompat swApplySpeed;

  @NonNull
  public final SwitchCompat swShowAlert;

  @NonNull
  public final SwitchCompat swShowDataPoints;

  @NonNull
  public final SwitchCompat swShowIdle;

  @NonNull
  public final SwitchCompat swShowInactive;

  @NonNull
  public final SwitchCompat swShowLoad;

  @NonNull
  public final SwitchCompat swShowPlanRoute;

  @NonNull
  public final SwitchCompat swShowRoute;

  @NonNull
  public final SwitchCompat swShowStoppage;

  @NonNull
  public final SwitchCompat swShowToll;

  @NonNull
  public final TextView tvIdleValue;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvStoppageValue;

  /**
   * The constructor is private, and only bind calls it, after every argument has been checked for
   * null.
   */
  private DialogPlaybackSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull SwitchCompat swApplySpeed,
      @NonNull SwitchCompat swShowAlert, @NonNull SwitchCompat swShowDataPoints,
      @NonNull SwitchCompat swShowIdle, @NonNull SwitchCompat swShowInactive,
      @NonNull SwitchCompat swShowLoad, @NonNull SwitchCompat swShowPlanRoute,
      @NonNull SwitchCompat swShowRoute, @NonNull SwitchCompat swShowStoppage,
      @NonNull SwitchCompat swShowToll, @NonNull TextView tvIdleValue,
      @NonNull TextView tvSpeedValue, @NonNull TextView tvStoppageValue) {
    this.rootView = rootView;
    this.panelToolbar = panelToolbar;
    this.swApplySpeed = swApplySpeed;
    this.swShowAlert = swShowAlert;
    this.swShowDataPoints = swShowDataPoints;
    this.swShowIdle = swShowIdle;
    this.swShowInactive = swShowInactive;
    this.swShowLoad = swShowLoad;
    this.swShowPlanRoute = swShowPlanRoute;
    this.swShowRoute = swShowRoute;
    this.swShowStoppage = swShowStoppage;
    this.swShowToll = swShowToll;
    this.tvIdleValue = tvIdleValue;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStoppageValue = tvStoppageValue;
  }

  /**
   * The narrowed return type gives callers the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form leaves the layout unattached, with no parent to take layout params from.
   */
  @NonNull
  public static DialogPlaybackSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from the parent. Attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_playback_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search only within rootView, so views elsewhere in the window with the same ids are
    // not found.
    missingId: {
      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped at once, so its nested views are bound through
      // ToolbarBackBinding.
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.swApplySpeed;
      // findChildViewById is generic, so this assignment casts to SwitchCompat. A view of another
      // type under this id would throw ClassCastException here rather than yield null.
      SwitchCompat swApplySpeed = ViewBindings.findChildViewById(rootView, id);
      if (swApplySpeed == null) {
        break missingId;
      }

      id = R.id.swShowAlert;
      SwitchCompat swShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (swShowAlert == null) {
        break missingId;
      }

      id = R.id.swShowDataPoints;
      SwitchCompat swShowDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (swShowDataPoints == null) {
        break missingId;
      }

      id = R.id.swShowIdle;
      SwitchCompat swShowIdle = ViewBindings.findChildViewById(rootView, id);
      if (swShowIdle == null) {
        break missingId;
      }

      id = R.id.swShowInactive;
      SwitchCompat swShowInactive = ViewBindings.findChildViewById(rootView, id);
      if (swShowInactive == null) {
        break missingId;
      }

      id = R.id.swShowLoad;
      SwitchCompat swShowLoad = ViewBindings.findChildViewById(rootView, id);
      if (swShowLoad == null) {
        break missingId;
      }

      id = R.id.swShowPlanRoute;
      SwitchCompat swShowPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (swShowPlanRoute == null) {
        break missingId;
      }

      id = R.id.swShowRoute;
      SwitchCompat swShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (swShowRoute == null) {
        break missingId;
      }

      id = R.id.swShowStoppage;
      SwitchCompat swShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (swShowStoppage == null) {
        break missingId;
      }

      id = R.id.swShowToll;
      SwitchCompat swShowToll = ViewBindings.findChildViewById(rootView, id);
      if (swShowToll == null) {
        break missingId;
      }

      // The three TextView lookups come after all the switches, matching field order.
      id = R.id.tvIdleValue;
      TextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvStoppageValue;
      TextView tvStoppageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageValue == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be one.
      return new DialogPlaybackSettingsBinding((LinearLayout) rootView, binding_panelToolbar,
          swApplySpeed, swShowAlert, swShowDataPoints, swShowIdle, swShowInactive, swShowLoad,
          swShowPlanRoute, swShowRoute, swShowStoppage, swShowToll, tvIdleValue, tvSpeedValue,
          tvStoppageValue);
    }
    // getResourceName turns the id into package:type/entry text, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
