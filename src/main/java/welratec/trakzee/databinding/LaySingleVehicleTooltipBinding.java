/*
 * Binds lay_single_vehicle_tooltip, a ConstraintLayout root that is also exposed as
 * panelSingleVehicleTooltip. bind looks up twenty-two child views by ID in a fixed order. One of
 * them, panelTooltipPort, is wrapped in its own LayTooltipPortsBinding instead of being stored as
 * a plain view. The inflate overloads create the tree and delegate to bind, which either throws
 * naming the first missing ID or passes every view to the private constructor. Callers reach the
 * port views through the nested binding, not through fields of this class.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import welratec.trakzee.R;

public final class LaySingleVehicleTooltipBinding implements ViewBinding {
  /**
   * Holds the same object as panelSingleVehicleTooltip. It is returned by getRoot for attaching
   * the tooltip to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatImageButton btnShareLocation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDuration;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivSpeed;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HorizontalScrollView panelBottom;

  @NonNull
  public final LinearLayout panelBottomButton;

  @NonNull
  public final View panelBottomShadow;

  @NonNull
  public final ConstraintLayout panelMain;

  /**
   * Obtained by casting the root rather than by lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout panelSingleVehicleTooltip;

  /**
   * This is a binding wrapping the panelTooltipPort child, not a view. Its views are reached as
   * panelTooltipPort followed by that binding's own fields.
   */
  @NonNull
  public final LayTooltipPortsBinding panelTooltipPort;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvAddGeoFence;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvExpense;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  @NonNull
  public final ConstraintLayout viewHeight;

  /**
   * The constructor only stores its arguments. The order must match the call at the end of bind,
   * because many parameters share a type. Swapping two AppCompatTextView or AppCompatImageView
   * arguments would compile and silently wire the wrong views to the fields.
   */
  private LaySingleVehicleTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull AppCompatImageButton btnShareLocation,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivDuration, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivSpeed, @NonNull NestedScrollView nestedScrollView,
      @NonNull HorizontalScrollView panelBottom, @NonNull LinearLayout panelBottomButton,
      @NonNull View panelBottomShadow, @NonNull ConstraintLayout panelMain,
      @NonNull ConstraintLayout panelSingleVehicleTooltip,
      @NonNull LayTooltipPortsBinding panelTooltipPort, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvAddAddress, @NonNull AppCompatTextView tvAddGeoFence,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvExpense,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvSpeedUnit, @NonNull ConstraintLayout viewHeight) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.btnShareLocation = btnShareLocation;
    this.frameLayout = frameLayout;
    this.ivArrow = ivArrow;
    this.ivDuration = ivDuration;
    this.ivLocation = ivLocation;
    this.ivSpeed = ivSpeed;
    this.nestedScrollView = nestedScrollView;
    this.panelBottom = panelBottom;
    this.panelBottomButton = panelBottomButton;
    this.panelBottomShadow = panelBottomShadow;
    this.panelMain = panelMain;
    this.panelSingleVehicleTooltip = panelSingleVehicleTooltip;
    this.panelTooltipPort = panelTooltipPort;
    this.tabLayout = tabLayout;
    this.tvAddAddress = tvAddAddress;
    this.tvAddGeoFence = tvAddGeoFence;
    this.tvDuration = tvDuration;
    this.tvExpense = tvExpense;
    this.tvLocation = tvLocation;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySingleVehicleTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySingleVehicleTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. addView attaches the view only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.lay_single_vehicle_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySingleVehicleTooltipBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched, so after any break it identifies the missing view.
    int id;
    // Every null lookup below breaks out of this labeled block to the error path. The return at
    // its end is reached only when all twenty-two lookups and the nested bind succeed.
    missingId: {
      id = R.id.bottomShadow;
      // findChildViewById searches below the root, not the root itself. Assigning the result to a
      // typed local throws ClassCastException if the ID belongs to a view of another type.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      AppCompatImageButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Some layout IDs use underscores (iv_arrow, iv_duration, iv_location, panel_main) while the
      // fields use camel case. Renaming an ID in the layout means updating the matching R.id
      // reference here.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      AppCompatImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      HorizontalScrollView panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.panelBottomButton;
      LinearLayout panelBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomButton == null) {
        break missingId;
      }

      id = R.id.panelBottomShadow;
      View panelBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomShadow == null) {
        break missingId;
      }

      id = R.id.panel_main;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type throws ClassCastException here,
      // after the first twelve lookups have already passed.
      ConstraintLayout panelSingleVehicleTooltip = (ConstraintLayout) rootView;

      id = R.id.panelTooltipPort;
      // Looked up as a plain View because the typed wrapper is built from it on the next line.
      View panelTooltipPort = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltipPort == null) {
        break missingId;
      }
      // This runs in the middle of the sequence, so anything the nested bind throws surfaces
      // before the lookups from tabLayout onward are checked.
      LayTooltipPortsBinding binding_panelTooltipPort = LayTooltipPortsBinding.bind(panelTooltipPort);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      AppCompatTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddGeoFence;
      AppCompatTextView tvAddGeoFence = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGeoFence == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      AppCompatTextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      ConstraintLayout viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // All values are passed in constructor order, with the nested binding taking the slot of the
      // plain panelTooltipPort view.
      return new LaySingleVehicleTooltipBinding((ConstraintLayout) rootView, bottomShadow,
          btnShareLocation, frameLayout, ivArrow, ivDuration, ivLocation, ivSpeed, nestedScrollView,
          panelBottom, panelBottomButton, panelBottomShadow, panelMain, panelSingleVehicleTooltip,
          binding_panelTooltipPort, tabLayout, tvAddAddress, tvAddGeoFence, tvDuration, tvExpense,
          tvLocation, tvSpeed, tvSpeedUnit, viewHeight);
    }
    // Example: if only tvSpeedUnit is absent, every earlier lookup succeeds, id is
    // R.id.tvSpeedUnit at the break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
