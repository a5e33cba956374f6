/*
 * Binds the lay_customize_tooltip layout: a ConstraintLayout root with a scroll view, an image
 * view, a shimmer container, a linear panel, two plain views and two included sub-layouts. bind
 * looks up each child by id in a fixed order. For the two included layouts it passes the found
 * view to that layout's own binding class, so the nested views are reachable through
 * panelJobDetail and panelVehicleInfo. The root appears twice, as rootView and as
 * panelTrackingTooltip. A missing view stops construction with an exception.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import welratec.trakzee.R;

public final class LayCustomizeTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView panelBlurEffect;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.panelJobDetail, and
   * its own children are resolved by LayTooltipJobDetailBinding.bind.
   */
  @NonNull
  public final LayTooltipJobDetailBinding panelJobDetail;

  @NonNull
  public final ShimmerFrameLayout panelShimmer;

  @NonNull
  public final LinearLayout panelTooltip;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout panelTrackingTooltip;

  @NonNull
  public final LayTooltipVehicleInfoBinding panelVehicleInfo;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewCurve;

  private LayCustomizeTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView panelBlurEffect,
      @NonNull LayTooltipJobDetailBinding panelJobDetail,
      @NonNull ShimmerFrameLayout panelShimmer, @NonNull LinearLayout panelTooltip,
      @NonNull ConstraintLayout panelTrackingTooltip,
      @NonNull LayTooltipVehicleInfoBinding panelVehicleInfo, @NonNull View viewArrow,
      @NonNull View viewCurve) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.panelBlurEffect = panelBlurEffect;
    this.panelJobDetail = panelJobDetail;
    this.panelShimmer = panelShimmer;
    this.panelTooltip = panelTooltip;
    this.panelTrackingTooltip = panelTrackingTooltip;
    this.panelVehicleInfo = panelVehicleInfo;
    this.viewArrow = viewArrow;
    this.viewCurve = viewCurve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCustomizeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCustomizeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_customize_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCustomizeTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panelBlurEffect;
      AppCompatImageView panelBlurEffect = ViewBindings.findChildViewById(rootView, id);
      if (panelBlurEffect == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and then handed to its own binding
      // class.
      id = R.id.panelJobDetail;
      View panelJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelJobDetail == null) {
        break missingId;
      }
      // Any exception thrown inside this call propagates directly from it and does not pass
      // through this method's missingId path.
      LayTooltipJobDetailBinding binding_panelJobDetail = LayTooltipJobDetailBinding.bind(panelJobDetail);

      id = R.id.panelShimmer;
      ShimmerFrameLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      id = R.id.panelTooltip;
      LinearLayout panelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltip == null) {
        break missingId;
      }

      // The root itself is used here with no lookup, so this step cannot break out of the block.
      // The same ConstraintLayout cast is applied again when the binding is constructed.
      ConstraintLayout panelTrackingTooltip = (ConstraintLayout) rootView;

      id = R.id.panelVehicleInfo;
      View panelVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleInfo == null) {
        break missingId;
      }
      // Bound immediately after its view is found. If a later view such as viewCurve is missing,
      // both nested bindings have already been created and are then dropped as the exception is
      // thrown.
      LayTooltipVehicleInfoBinding binding_panelVehicleInfo = LayTooltipVehicleInfoBinding.bind(panelVehicleInfo);

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first argument and
      // panelTrackingTooltip are the same root object.
      return new LayCustomizeTooltipBinding((ConstraintLayout) rootView, nestedScrollView,
          panelBlurEffect, binding_panelJobDetail, panelShimmer, panelTooltip,
          panelTrackingTooltip, binding_panelVehicleInfo, viewArrow, viewCurve);
    }
    // id holds whichever lookup broke; the panelTrackingTooltip step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
