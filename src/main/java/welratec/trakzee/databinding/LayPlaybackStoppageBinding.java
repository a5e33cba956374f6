/*
 * Binds lay_playback_stoppage, the largest layout here: a ConstraintLayout root holding eight
 * image views, four ConstraintLayout Group helpers, six nested ConstraintLayouts, an
 * OdometerPanel, twenty-nine AppCompatTextViews and one included sub-layout exposed as its own
 * binding. inflate creates the tree and optionally attaches it, then bind resolves every id in
 * field order. The included panelVehicleToolbar is found as a plain View and wrapped by
 * LayPlaybackVehicleInfoToolbarStoppageBinding.bind before the remaining lookups continue. The
 * constructor runs only when all forty-nine lookups succeed; the first miss ends bind with
 * NullPointerException naming the missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.widget.OdometerPanel;

import welratec.trakzee.R;

/**
 * View binding for lay_playback_stoppage: one final field per id view in that layout.
 */
public final class LayPlaybackStoppageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five btn fields are AppCompatImageView, not Button; they are found and typed like any
   * other image view, so each id must resolve to an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnGoogleMapRoute;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnPrevious;

  /**
   * A Group is a ConstraintLayout helper view: changing its visibility or elevation applies to the
   * views it references, and those references are declared in the layout rather than here.
   */
  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Group groupDriverInfo;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivLoadEvent;

  /**
   * Six ConstraintLayout containers follow; each is bound as a single view, and nothing in this
   * class records which of the other fields sit inside which container.
   */
  @NonNull
  public final ConstraintLayout layDataPointDetail;

  @NonNull
  public final ConstraintLayout layFuel;

  @NonNull
  public final ConstraintLayout layStoppageDetail;

  @NonNull
  public final ConstraintLayout layTollDetail;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final ConstraintLayout lyDistanceDetail;

  /**
   * Typed as the app's OdometerPanel widget, so the view with this id must be that class; a
   * different view type would surface as ClassCastException during bind.
   */
  @NonNull
  public final OdometerPanel panelOdometer;

  /**
   * The only field that is a binding rather than a view: the included sub-layout's root is reached
   * through its getRoot and its children through its own fields.
   */
  @NonNull
  public final LayPlaybackVehicleInfoToolbarStoppageBinding panelVehicleToolbar;

  /**
   * Same kind of helper as the three Group fields above; changing its visibility also changes the
   * views it references.
   */
  @NonNull
  public final Group parkingGroup;

  /**
   * Twenty-nine AppCompatTextView fields run from here to the end, all bound by the same
   * null-checked lookup pattern in bind.
   */
  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAvg;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDataDuration;

  @NonNull
  public final AppCompatTextView tvDataEndTime;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataPointLocation;

  @NonNull
  public final AppCompatTextView tvDataStartTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceDifference;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationDifference;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvFromLastStopDistance;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvLastStopDuration;

  @NonNull
  public final AppCompatTextView tvLtr;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  @NonNull
  public final AppCompatTextView tvSpeedValue;

  @NonNull
  public final AppCompatTextView tvTollAmt;

  @NonNull
  public final AppCompatTextView tvTollCount;

  @NonNull
  public final AppCompatTextView tvTollLocation;

  @NonNull
  public final AppCompatTextView tvTollName;

  @NonNull
  public final AppCompatTextView tvTotalDistance;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  /**
   * Fifty parameters, twenty-nine of them consecutive AppCompatTextViews, so swapping two names
   * here or in the call inside bind compiles cleanly and silently cross-wires fields; any edit
   * must keep both lists aligned.
   */
  private LayPlaybackStoppageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDownload, @NonNull AppCompatImageView btnGoogleMapRoute,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPlay,
      @NonNull AppCompatImageView btnPrevious, @NonNull Group groupDistance,
      @NonNull Group groupDriverInfo, @NonNull Group groupVideo,
      @NonNull AppCompatImageView ivCollapse, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivLoadEvent, @NonNull ConstraintLayout layDataPointDetail,
      @NonNull ConstraintLayout layFuel, @NonNull ConstraintLayout layStoppageDetail,
      @NonNull ConstraintLayout layTollDetail, @NonNull ConstraintLayout layoutPreview,
      @NonNull ConstraintLayout lyDistanceDetail, @NonNull OdometerPanel panelOdometer,
      @NonNull LayPlaybackVehicleInfoToolbarStoppageBinding panelVehicleToolbar,
      @NonNull Group parkingGroup, @NonNull AppCompatTextView tvAlerts,
      @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDataDuration, @NonNull AppCompatTextView tvDataEndTime,
      @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataPointLocation,
      @NonNull AppCompatTextView tvDataStartTime, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceDifference, @NonNull AppCompatTextView tvDistanceUnit,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationDifference, @NonNull AppCompatTextView tvDurationLabel,
      @NonNull AppCompatTextView tvFromLastStopDistance, @NonNull AppCompatTextView tvFuel,
      @NonNull AppCompatTextView tvLastStopDuration, @NonNull AppCompatTextView tvLtr,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvSpeedUnit,
      @NonNull AppCompatTextView tvSpeedValue, @NonNull AppCompatTextView tvTollAmt,
      @NonNull AppCompatTextView tvTollCount, @NonNull AppCompatTextView tvTollLocation,
      @NonNull AppCompatTextView tvTollName, @NonNull AppCompatTextView tvTotalDistance,
      @NonNull AppCompatTextView tvTotalDuration, @NonNull AppCompatTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnGoogleMapRoute = btnGoogleMapRoute;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.groupDistance = groupDistance;
    this.groupDriverInfo = groupDriverInfo;
    this.groupVideo = groupVideo;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.ivLoadEvent = ivLoadEvent;
    this.layDataPointDetail = layDataPointDetail;
    this.layFuel = layFuel;
    this.layStoppageDetail = layStoppageDetail;
    this.layTollDetail = layTollDetail;
    this.layoutPreview = layoutPreview;
    this.lyDistanceDetail = lyDistanceDetail;
    this.panelOdometer = panelOdometer;
    this.panelVehicleToolbar = panelVehicleToolbar;
    this.parkingGroup = parkingGroup;
    this.tvAlerts = tvAlerts;
    this.tvAvg = tvAvg;
    this.tvCount = tvCount;
    this.tvDataDuration = tvDataDuration;
    this.tvDataEndTime = tvDataEndTime;
    this.tvDataLocation = tvDataLocation;
    this.tvDataPointLocation = tvDataPointLocation;
    this.tvDataStartTime = tvDataStartTime;
    this.tvDistance = tvDistance;
    this.tvDistanceDifference = tvDistanceDifference;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDriver = tvDriver;
    this.tvDuration = tvDuration;
    this.tvDurationDifference = tvDurationDifference;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFromLastStopDistance = tvFromLastStopDistance;
    this.tvFuel = tvFuel;
    this.tvLastStopDuration = tvLastStopDuration;
    this.tvLtr = tvLtr;
    this.tvMax = tvMax;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTollAmt = tvTollAmt;
    this.tvTollCount = tvTollCount;
    this.tvTollLocation = tvTollLocation;
    this.tvTollName = tvTollName;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDuration = tvTotalDuration;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; it is attached to a parent only when inflate was asked to
    // attach or the caller adds it.
    return rootView;
  }

  @NonNull
  public static LayPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout parameters from a
    // parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies layout parameters without attaching; the explicit addView below
    // attaches instead and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_playback_stoppage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackStoppageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then breaks on a null lookup, so after a break id identifies the first
    // absent view and the later lookups never run.
    missingId: {
      id = R.id.btnDownload;
      // findChildViewById looks among the root's descendants, returning null when the id is not
      // found; that null is the only failure this block tests.
      AppCompatImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnGoogleMapRoute;
      AppCompatImageView btnGoogleMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMapRoute == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.groupDistance;
      // Group extends View, so the same generic lookup finds it; its assigned type still has to
      // match the view in the layout.
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.groupDriverInfo;
      Group groupDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupDriverInfo == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivLoadEvent;
      AppCompatImageView ivLoadEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEvent == null) {
        break missingId;
      }

      id = R.id.layDataPointDetail;
      ConstraintLayout layDataPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDataPointDetail == null) {
        break missingId;
      }

      id = R.id.layFuel;
      ConstraintLayout layFuel = ViewBindings.findChildViewById(rootView, id);
      if (layFuel == null) {
        break missingId;
      }

      id = R.id.layStoppageDetail;
      ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layStoppageDetail == null) {
        break missingId;
      }

      id = R.id.layTollDetail;
      ConstraintLayout layTollDetail = ViewBindings.findChildViewById(rootView, id);
      if (layTollDetail == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.lyDistanceDetail;
      ConstraintLayout lyDistanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDistanceDetail == null) {
        break missingId;
      }

      id = R.id.panelOdometer;
      // The generic lookup casts without checking, so an id bound to some other view class would
      // throw ClassCastException on this assignment instead of reaching the missing-id message.
      OdometerPanel panelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (panelOdometer == null) {
        break missingId;
      }

      id = R.id.panelVehicleToolbar;
      // Found as a plain View because only the nested binding's bind needs its concrete type; a
      // null here breaks out exactly like the other lookups.
      View panelVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleToolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before parkingGroup and every text view is checked;
      // any exception thrown by this nested bind propagates straight out of this method instead of
      // going through the missing-id message below.
      LayPlaybackVehicleInfoToolbarStoppageBinding binding_panelVehicleToolbar = LayPlaybackVehicleInfoToolbarStoppageBinding.bind(panelVehicleToolbar);

      id = R.id.parkingGroup;
      // Lookups resume against the outer root after the nested binding is built; a missing
      // parkingGroup is reported with this outer id.
      Group parkingGroup = ViewBindings.findChildViewById(rootView, id);
      if (parkingGroup == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      // From here every lookup is an AppCompatTextView; for example, if tvFuel and tvMax were both
      // absent, the break at tvFuel would make the message name tvFuel and tvMax would never be
      // searched.
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      AppCompatTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDataDuration;
      AppCompatTextView tvDataDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDuration == null) {
        break missingId;
      }

      id = R.id.tvDataEndTime;
      AppCompatTextView tvDataEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEndTime == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLocation == null) {
        break missingId;
      }

      id = R.id.tvDataPointLocation;
      AppCompatTextView tvDataPointLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPointLocation == null) {
        break missingId;
      }

      id = R.id.tvDataStartTime;
      AppCompatTextView tvDataStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStartTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceDifference;
      AppCompatTextView tvDistanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDifference == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationDifference;
      AppCompatTextView tvDurationDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDifference == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvFromLastStopDistance;
      AppCompatTextView tvFromLastStopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLastStopDistance == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      AppCompatTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvLastStopDuration;
      AppCompatTextView tvLastStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopDuration == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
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

      id = R.id.tvTollAmt;
      AppCompatTextView tvTollAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTollAmt == null) {
        break missingId;
      }

      id = R.id.tvTollCount;
      AppCompatTextView tvTollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTollCount == null) {
        break missingId;
      }

      id = R.id.tvTollLocation;
      AppCompatTextView tvTollLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTollLocation == null) {
        break missingId;
      }

      id = R.id.tvTollName;
      AppCompatTextView tvTollName = ViewBindings.findChildViewById(rootView, id);
      if (tvTollName == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      AppCompatTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // Reached only after all forty-nine lookups succeeded and the nested binding was built; the
      // root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayPlaybackStoppageBinding((ConstraintLayout) rootView, btnDownload,
          btnGoogleMapRoute, btnNext, btnPlay, btnPrevious, groupDistance, groupDriverInfo,
          groupVideo, ivCollapse, ivExpand, ivLoadEvent, layDataPointDetail, layFuel,
          layStoppageDetail, layTollDetail, layoutPreview, lyDistanceDetail, panelOdometer,
          binding_panelVehicleToolbar, parkingGroup, tvAlerts, tvAvg, tvCount, tvDataDuration,
          tvDataEndTime, tvDataLocation, tvDataPointLocation, tvDataStartTime, tvDistance,
          tvDistanceDifference, tvDistanceUnit, tvDriver, tvDuration, tvDurationDifference,
          tvDurationLabel, tvFromLastStopDistance, tvFuel, tvLastStopDuration, tvLtr, tvMax,
          tvSpeedUnit, tvSpeedValue, tvTollAmt, tvTollCount, tvTollLocation, tvTollName,
          tvTotalDistance, tvTotalDuration, tvVehicleStatus);
    }
    // id is still the failed lookup's value; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
