/*
 * Wraps the views of the lay_playback_datapoint layout in one object, so callers reach them
 * through typed fields instead of repeated id lookups. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required child by id, in field order, and wraps
 * the toolbar child in its own ToolbarBackBinding. It builds the object only when every lookup
 * succeeds; the first id that is not found ends the search with a NullPointerException naming that
 * id. The instance holds only final references, and getRoot returns the same root view each time.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayPlaybackDatapointBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot; bind casts the given root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivLtr;

  @NonNull
  public final AppCompatImageView ivSpeedIcon;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final ConstraintLayout layDataPointDetail;

  @NonNull
  public final LinearLayout layDistance;

  @NonNull
  public final LinearLayout layFuel;

  @NonNull
  public final LinearLayout laySpeed;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it, and
   * its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDataPointLocation;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvLtr;

  @NonNull
  public final AppCompatTextView tvLtrValue;

  @NonNull
  public final AppCompatTextView tvOdometerLabel;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  @NonNull
  public final AppCompatTextView tvSpeedValue;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  private LayPlaybackDatapointBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull View divider, @NonNull View divider2,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivLtr,
      @NonNull AppCompatImageView ivSpeedIcon, @NonNull AppCompatImageView ivVehicle,
      @NonNull ConstraintLayout layDataPointDetail, @NonNull LinearLayout layDistance,
      @NonNull LinearLayout layFuel, @NonNull LinearLayout laySpeed,
      @NonNull ToolbarBackBinding toolbar, @NonNull AppCompatTextView tvDataPointLocation,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceUnit,
      @NonNull AppCompatTextView tvLtr, @NonNull AppCompatTextView tvLtrValue,
      @NonNull AppCompatTextView tvOdometerLabel, @NonNull AppCompatTextView tvSpeedUnit,
      @NonNull AppCompatTextView tvSpeedValue, @NonNull AppCompatTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivDistance = ivDistance;
    this.ivLtr = ivLtr;
    this.ivSpeedIcon = ivSpeedIcon;
    this.ivVehicle = ivVehicle;
    this.layDataPointDetail = layDataPointDetail;
    this.layDistance = layDistance;
    this.layFuel = layFuel;
    this.laySpeed = laySpeed;
    this.toolbar = toolbar;
    this.tvDataPointLocation = tvDataPointLocation;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvLtr = tvLtr;
    this.tvLtrValue = tvLtrValue;
    this.tvOdometerLabel = tvOdometerLabel;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayPlaybackDatapointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackDatapointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attachToRoot stays
    // false so inflate returns the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.lay_playback_datapoint, parent, false);
    // The parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not only one made by inflate, but the root itself
   * must be a ConstraintLayout.
   */
  @NonNull
  public static LayPlaybackDatapointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported, even if
    // later ones are also absent.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLtr;
      AppCompatImageView ivLtr = ViewBindings.findChildViewById(rootView, id);
      if (ivLtr == null) {
        break missingId;
      }

      id = R.id.ivSpeedIcon;
      AppCompatImageView ivSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedIcon == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layDataPointDetail;
      ConstraintLayout layDataPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDataPointDetail == null) {
        break missingId;
      }

      id = R.id.layDistance;
      LinearLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.layFuel;
      LinearLayout layFuel = ViewBindings.findChildViewById(rootView, id);
      if (layFuel == null) {
        break missingId;
      }

      id = R.id.laySpeed;
      LinearLayout laySpeed = ViewBindings.findChildViewById(rootView, id);
      if (laySpeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only ToolbarBackBinding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children; if one is missing, that call throws on
      // its own, naming an id inside the toolbar, and this method does not catch it.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tvDataPointLocation;
      AppCompatTextView tvDataPointLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPointLocation == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tvLtrValue;
      AppCompatTextView tvLtrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrValue == null) {
        break missingId;
      }

      id = R.id.tvOdometerLabel;
      AppCompatTextView tvOdometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      AppCompatTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayPlaybackDatapointBinding((ConstraintLayout) rootView, bottomShadow, divider,
          divider2, ivDistance, ivLtr, ivSpeedIcon, ivVehicle, layDataPointDetail, layDistance,
          layFuel, laySpeed, binding_toolbar, tvDataPointLocation, tvDistance, tvDistanceUnit,
          tvLtr, tvLtrValue, tvOdometerLabel, tvSpeedUnit, tvSpeedValue, tvVehicleStatus);
    }
    // id still holds the lookup that failed; for example, if tvLtr is absent, id is R.id.tvLtr,
    // and the name comes back in the package:type/entry form with entry tvLtr.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not made to handle it, and a
    // layout missing a view fails when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
