/*
 * Binds a map screen layout into ten final, typed fields. These cover a map container, a stoppage
 * image, location, time and duration text views, a detail panel, an app bar, a shadow view and an
 * included map-buttons panel. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by id in field order, wraps the buttons panel in its nested binding, and
 * returns the instance. The first absent id ends the search and is named in the thrown exception.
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

public final class ActivityStoppageDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ImageView ivStoppage;

  /**
   * A nested binding, not a view; the views inside the included layout are reached through its own
   * fields.
   */
  @NonNull
  public final LayMapButtonsBinding layMapButtons;

  @NonNull
  public final ConstraintLayout layStoppageDetail;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataTime;

  @NonNull
  public final CustomTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvStopDuration;

  /**
   * Parameters follow the field order, and bind passes its arguments in that same order. Adding a
   * view therefore means changing the fields, this list and the call in bind together.
   */
  private ActivityStoppageDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomShadow,
      @NonNull ImageView ivStoppage, @NonNull LayMapButtonsBinding layMapButtons,
      @NonNull ConstraintLayout layStoppageDetail, @NonNull FrameLayout mapContainer,
      @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataTime,
      @NonNull CustomTextView tvDurationLabel, @NonNull AppCompatTextView tvStopDuration) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomShadow = bottomShadow;
    this.ivStoppage = ivStoppage;
    this.layMapButtons = layMapButtons;
    this.layStoppageDetail = layStoppageDetail;
    this.mapContainer = mapContainer;
    this.tvDataLocation = tvDataLocation;
    this.tvDataTime = tvDataTime;
    this.tvDurationLabel = tvDurationLabel;
    this.tvStopDuration = tvStopDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoppageDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater only to pick layout params; attaching happens through addView, and
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityStoppageDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stoppage_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoppageDetailMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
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

      id = R.id.ivStoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.layMapButtons;
      View layMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (layMapButtons == null) {
        break missingId;
      }
      // Built before layStoppageDetail is looked up, so anything the nested bind throws surfaces
      // ahead of later missing-id errors.
      LayMapButtonsBinding binding_layMapButtons = LayMapButtonsBinding.bind(layMapButtons);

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

      // Typed as CustomTextView, unlike its neighbours. findChildViewById's result is cast to this
      // type at the assignment, so a different widget class at this id fails with
      // ClassCastException.
      id = R.id.tvDurationLabel;
      CustomTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      AppCompatTextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      // Casting the root again here assumes the layout's top element is a ConstraintLayout.
      return new ActivityStoppageDetailMapBinding((ConstraintLayout) rootView, appBarLayout,
          bottomShadow, ivStoppage, binding_layMapButtons, layStoppageDetail, mapContainer,
          tvDataLocation, tvDataTime, tvDurationLabel, tvStopDuration);
    }
    // For instance, when every view but tvStopDuration exists, id is R.id.tvStopDuration at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
