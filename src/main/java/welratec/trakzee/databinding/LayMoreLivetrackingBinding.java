/*
 * Binds the lay_more_livetracking layout to typed fields: an app bar, an included toolbar, a
 * RadioGroup with four radio buttons, two switches, a ConstraintLayout Group and a number of plain
 * views. inflate inflates the layout and hands its root to bind, which looks up twenty-three
 * children by id in a fixed order and takes one more field, panelMenu, from the root itself. The
 * first id that cannot be found aborts bind with a NullPointerException naming that id, so a
 * returned binding never holds a null field. Nothing here is mutable; the binding only holds
 * references to views owned by the inflated hierarchy.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayMoreLivetrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final View btnGeofence;

  /**
   * A ConstraintLayout Group, a helper widget whose visibility setting is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupGeofence;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View lineShowTodayPath;

  @NonNull
  public final View lineShowTodayPathBottom;

  /**
   * The same object as the root and getRoot(), not a separate child; bind takes it from the root
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout panelMenu;

  /**
   * A binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbHybrid;

  @NonNull
  public final CustomRadioButton rbNormal;

  @NonNull
  public final CustomRadioButton rbSatellite;

  @NonNull
  public final CustomRadioButton rbTerrain;

  /**
   * The four CustomRadioButton fields are looked up from the root independently of this group;
   * bind does not check where they sit in the hierarchy.
   */
  @NonNull
  public final RadioGroup rgMapType;

  @NonNull
  public final SwitchCompat swShowCluster;

  @NonNull
  public final SwitchCompat swShowTodayPath;

  @NonNull
  public final CustomTextView tvGeofence;

  /**
   * The field name is camel-cased from the resource id tv_maptype, so searching the layout for
   * tvMaptype finds nothing.
   */
  @NonNull
  public final AppCompatTextView tvMaptype;

  @NonNull
  public final View viewGeofenceBg;

  /**
   * Named from the resource id view_show_cluster, following the same camel-casing as tvMaptype.
   */
  @NonNull
  public final View viewShowCluster;

  @NonNull
  public final View viewShowTodayPath;

  /**
   * Private, so instances come only from bind; parameters follow field declaration order, and bind
   * passes them in the same order, so adding a view means changing the field, this signature and
   * the call in bind together.
   */
  private LayMoreLivetrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull View btnGeofence,
      @NonNull Group groupGeofence, @NonNull View line3, @NonNull View line5,
      @NonNull View line6, @NonNull View line8, @NonNull View line9,
      @NonNull View lineShowTodayPath, @NonNull View lineShowTodayPathBottom,
      @NonNull ConstraintLayout panelMenu, @NonNull ToolbarBackBinding panelToolbar,
      @NonNull CustomRadioButton rbHybrid, @NonNull CustomRadioButton rbNormal,
      @NonNull CustomRadioButton rbSatellite, @NonNull CustomRadioButton rbTerrain,
      @NonNull RadioGroup rgMapType, @NonNull SwitchCompat swShowCluster,
      @NonNull SwitchCompat swShowTodayPath, @NonNull CustomTextView tvGeofence,
      @NonNull AppCompatTextView tvMaptype, @NonNull View viewGeofenceBg,
      @NonNull View viewShowCluster, @NonNull View viewShowTodayPath) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.btnGeofence = btnGeofence;
    this.groupGeofence = groupGeofence;
    this.line3 = line3;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.line9 = line9;
    this.lineShowTodayPath = lineShowTodayPath;
    this.lineShowTodayPathBottom = lineShowTodayPathBottom;
    this.panelMenu = panelMenu;
    this.panelToolbar = panelToolbar;
    this.rbHybrid = rbHybrid;
    this.rbNormal = rbNormal;
    this.rbSatellite = rbSatellite;
    this.rbTerrain = rbTerrain;
    this.rgMapType = rgMapType;
    this.swShowCluster = swShowCluster;
    this.swShowTodayPath = swShowTodayPath;
    this.tvGeofence = tvGeofence;
    this.tvMaptype = tvMaptype;
    this.viewGeofenceBg = viewGeofenceBg;
    this.viewShowCluster = viewShowCluster;
    this.viewShowTodayPath = viewShowTodayPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMoreLivetrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMoreLivetrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without attaching
    // twice; the addView below attaches the root and needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.lay_more_livetracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMoreLivetrackingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its identifier in id before searching, so a break out of this block
    // leaves id naming the view that was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.appBarLayout5;
      // The lookup searches beneath rootView, and the assignment's type decides the cast: a child
      // with this id that is not an AppBarLayout fails with ClassCastException instead of the
      // missing-id error.
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.btnGeofence;
      View btnGeofence = ViewBindings.findChildViewById(rootView, id);
      if (btnGeofence == null) {
        break missingId;
      }

      id = R.id.groupGeofence;
      Group groupGeofence = ViewBindings.findChildViewById(rootView, id);
      if (groupGeofence == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.lineShowTodayPath;
      View lineShowTodayPath = ViewBindings.findChildViewById(rootView, id);
      if (lineShowTodayPath == null) {
        break missingId;
      }

      id = R.id.lineShowTodayPathBottom;
      View lineShowTodayPathBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineShowTodayPathBottom == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException only after the first ten lookups have succeeded.
      ConstraintLayout panelMenu = (ConstraintLayout) rootView;

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped by its own binding class before the lookups
      // continue.
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rbHybrid;
      CustomRadioButton rbHybrid = ViewBindings.findChildViewById(rootView, id);
      if (rbHybrid == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      CustomRadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbSatellite;
      CustomRadioButton rbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (rbSatellite == null) {
        break missingId;
      }

      id = R.id.rbTerrain;
      CustomRadioButton rbTerrain = ViewBindings.findChildViewById(rootView, id);
      if (rbTerrain == null) {
        break missingId;
      }

      id = R.id.rgMapType;
      // Only the group's presence is checked; which button is selected is left to callers.
      RadioGroup rgMapType = ViewBindings.findChildViewById(rootView, id);
      if (rgMapType == null) {
        break missingId;
      }

      id = R.id.swShowCluster;
      SwitchCompat swShowCluster = ViewBindings.findChildViewById(rootView, id);
      if (swShowCluster == null) {
        break missingId;
      }

      id = R.id.swShowTodayPath;
      SwitchCompat swShowTodayPath = ViewBindings.findChildViewById(rootView, id);
      if (swShowTodayPath == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      CustomTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      // The resource id is in snake case while the field is camel-cased; both names must stay as
      // they are for the lookup to compile.
      id = R.id.tv_maptype;
      AppCompatTextView tvMaptype = ViewBindings.findChildViewById(rootView, id);
      if (tvMaptype == null) {
        break missingId;
      }

      id = R.id.viewGeofenceBg;
      View viewGeofenceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGeofenceBg == null) {
        break missingId;
      }

      id = R.id.view_show_cluster;
      View viewShowCluster = ViewBindings.findChildViewById(rootView, id);
      if (viewShowCluster == null) {
        break missingId;
      }

      id = R.id.viewShowTodayPath;
      View viewShowTodayPath = ViewBindings.findChildViewById(rootView, id);
      if (viewShowTodayPath == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as panelMenu, so
      // the root and panelMenu fields refer to one view.
      return new LayMoreLivetrackingBinding((ConstraintLayout) rootView, appBarLayout5,
          btnGeofence, groupGeofence, line3, line5, line6, line8, line9, lineShowTodayPath,
          lineShowTodayPathBottom, panelMenu, binding_panelToolbar, rbHybrid, rbNormal, rbSatellite,
          rbTerrain, rgMapType, swShowCluster, swShowTodayPath, tvGeofence, tvMaptype, viewGeofenceBg,
          viewShowCluster, viewShowTodayPath);
    }
    // For example, a layout lacking swShowCluster breaks out with id set to that identifier, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
