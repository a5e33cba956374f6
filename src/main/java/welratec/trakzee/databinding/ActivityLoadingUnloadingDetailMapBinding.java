/*
 * Gives the loading/unloading detail map screen typed access to its nine required views: the app
 * bar, a bottom shadow, an event image, a nested ConstraintLayout panel, a FrameLayout map
 * container, AppCompatTextView fields for data location, data time and event, and a CustomTextView
 * label. The inflate overloads feed the inflated tree to bind, which looks up each view under the
 * ConstraintLayout root in field order. bind builds the binding only when all nine views are
 * present. A missing view stops the lookups and raises an exception naming its resource.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityLoadingUnloadingDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ImageView ivLoadEvent;

  /**
   * A ConstraintLayout nested inside the root and found by id like any other child; it is separate
   * from rootView, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layStoppageDetail;

  /**
   * Required only to exist as a FrameLayout; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataTime;

  /**
   * Uses CustomTextView from the report detail widget package, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final CustomTextView tvEvenLabel;

  @NonNull
  public final AppCompatTextView tvEvent;

  /**
   * Takes all ten views already checked by bind and stores them unchanged.
   */
  private ActivityLoadingUnloadingDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomShadow, @NonNull ImageView ivLoadEvent,
      @NonNull ConstraintLayout layStoppageDetail, @NonNull FrameLayout mapContainer,
      @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataTime,
      @NonNull CustomTextView tvEvenLabel, @NonNull AppCompatTextView tvEvent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomShadow = bottomShadow;
    this.ivLoadEvent = ivLoadEvent;
    this.layStoppageDetail = layStoppageDetail;
    this.mapContainer = mapContainer;
    this.tvDataLocation = tvDataLocation;
    this.tvDataTime = tvDataTime;
    this.tvEvenLabel = tvEvenLabel;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingUnloadingDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingUnloadingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the layout root reaches bind. When attachToParent is
    // true, the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_loading_unloading_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingUnloadingDetailMapBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order, each setting id first, so the earliest missing view
    // ends the block with id naming it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.ivLoadEvent;
      ImageView ivLoadEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEvent == null) {
        break missingId;
      }

      id = R.id.layStoppageDetail;
      ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layStoppageDetail == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLocation == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      AppCompatTextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvEvenLabel;
      CustomTextView tvEvenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenLabel == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      // The root cast assumes the top-level view is a ConstraintLayout; a different type throws
      // ClassCastException here.
      return new ActivityLoadingUnloadingDetailMapBinding((ConstraintLayout) rootView, appBarLayout,
          bottomShadow, ivLoadEvent, layStoppageDetail, mapContainer, tvDataLocation, tvDataTime,
          tvEvenLabel, tvEvent);
    }
    // For example, if layStoppageDetail is missing, the first three lookups succeed, id is
    // R.id.layStoppageDetail, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
