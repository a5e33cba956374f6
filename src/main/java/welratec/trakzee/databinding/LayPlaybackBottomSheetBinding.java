/*
 * Binds the lay_playback_bottom_sheet layout to 30 public view fields under a CoordinatorLayout
 * root. The fields cover two date panels, an app bar with a collapsing toolbar, a tab layout, a
 * trip RecyclerView, three progress bars, and assorted image and text views. Both inflate
 * overloads create the tree from that layout and pass its root to bind, which looks up 29 children
 * by id in a fixed order and constructs the binding only when every one is found. The remaining
 * field, panelMain, is the root itself, so getRoot() and panelMain return the same object. No
 * state beyond these references is kept.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import welratec.trakzee.R;

public final class LayPlaybackBottomSheetBinding implements ViewBinding {
  /**
   * The same object as panelMain; bind casts the passed view to CoordinatorLayout for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnTripPlay;

  @NonNull
  public final AppCompatImageView ivEndDateTimeArrow;

  @NonNull
  public final AppCompatImageView ivEndFlag;

  @NonNull
  public final AppCompatImageView ivStartDateTimeArrow;

  @NonNull
  public final AppCompatImageView ivStartFlag;

  /**
   * panelBottomSheet, panelUpper and the two date panels are containers found by id below the
   * root. Unlike panelMain, each must be present in the tree or bind fails.
   */
  @NonNull
  public final CollapsingToolbarLayout panelBottomSheet;

  @NonNull
  public final ConstraintLayout panelEndDate;

  /**
   * Not searched for: it is the root view itself, because ViewBindings.findChildViewById only
   * searches the root's descendants and would never match the root.
   */
  @NonNull
  public final CoordinatorLayout panelMain;

  @NonNull
  public final ConstraintLayout panelStartDate;

  @NonNull
  public final AppBarLayout panelUpper;

  /**
   * The three ProgressBar fields are required like every other child, and bind looks them up in
   * the order idle, running, stop.
   */
  @NonNull
  public final ProgressBar pbIdle;

  @NonNull
  public final ProgressBar pbRunning;

  @NonNull
  public final ProgressBar pbStop;

  @NonNull
  public final RecyclerView rvPlaybackTrips;

  @NonNull
  public final TabLayout tabTripStatus;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleLabel;

  @NonNull
  public final AppCompatTextView tvNotTripFound;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvRunningLabel;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvStopLabel;

  @NonNull
  public final AppCompatTextView tvTripAlerts;

  @NonNull
  public final AppCompatTextView tvTripDistance;

  /**
   * view4 and viewArrow are typed as plain View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View viewArrow;

  /**
   * Private, so instances come only from bind, which has already found every argument. rootView
   * and panelMain are passed the same object.
   */
  private LayPlaybackBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnTripPlay, @NonNull AppCompatImageView ivEndDateTimeArrow,
      @NonNull AppCompatImageView ivEndFlag, @NonNull AppCompatImageView ivStartDateTimeArrow,
      @NonNull AppCompatImageView ivStartFlag,
      @NonNull CollapsingToolbarLayout panelBottomSheet, @NonNull ConstraintLayout panelEndDate,
      @NonNull CoordinatorLayout panelMain, @NonNull ConstraintLayout panelStartDate,
      @NonNull AppBarLayout panelUpper, @NonNull ProgressBar pbIdle,
      @NonNull ProgressBar pbRunning, @NonNull ProgressBar pbStop,
      @NonNull RecyclerView rvPlaybackTrips, @NonNull TabLayout tabTripStatus,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvIdle, @NonNull AppCompatTextView tvIdleLabel,
      @NonNull AppCompatTextView tvNotTripFound, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvRunningLabel, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvStopLabel, @NonNull AppCompatTextView tvTripAlerts,
      @NonNull AppCompatTextView tvTripDistance, @NonNull View view4, @NonNull View viewArrow) {
    this.rootView = rootView;
    this.btnTripPlay = btnTripPlay;
    this.ivEndDateTimeArrow = ivEndDateTimeArrow;
    this.ivEndFlag = ivEndFlag;
    this.ivStartDateTimeArrow = ivStartDateTimeArrow;
    this.ivStartFlag = ivStartFlag;
    this.panelBottomSheet = panelBottomSheet;
    this.panelEndDate = panelEndDate;
    this.panelMain = panelMain;
    this.panelStartDate = panelStartDate;
    this.panelUpper = panelUpper;
    this.pbIdle = pbIdle;
    this.pbRunning = pbRunning;
    this.pbStop = pbStop;
    this.rvPlaybackTrips = rvPlaybackTrips;
    this.tabTripStatus = tabTripStatus;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvIdle = tvIdle;
    this.tvIdleLabel = tvIdleLabel;
    this.tvNotTripFound = tvNotTripFound;
    this.tvRunning = tvRunning;
    this.tvRunningLabel = tvRunningLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStop = tvStop;
    this.tvStopLabel = tvStopLabel;
    this.tvTripAlerts = tvTripAlerts;
    this.tvTripDistance = tvTripDistance;
    this.view4 = view4;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance as panelMain.
    return rootView;
  }

  @NonNull
  public static LayPlaybackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams; pass a
    // parent through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout root rather than
    // parent. Attaching happens separately, and attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_playback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block gives all 29 lookups a single failure exit. Any null breaks out with id
    // still holding the id just tried, and the code after the block turns it into the exception.
    // If btnTripPlay is missing, the scan stops at the first step, and any later absent views go
    // unreported.
    missingId: {
      id = R.id.btnTripPlay;
      AppCompatImageView btnTripPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnTripPlay == null) {
        break missingId;
      }

      id = R.id.ivEndDateTimeArrow;
      AppCompatImageView ivEndDateTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDateTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivEndFlag;
      AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEndFlag == null) {
        break missingId;
      }

      id = R.id.ivStartDateTimeArrow;
      AppCompatImageView ivStartDateTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDateTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelEndDate;
      ConstraintLayout panelEndDate = ViewBindings.findChildViewById(rootView, id);
      if (panelEndDate == null) {
        break missingId;
      }

      // This cast happens mid-sequence, before panelStartDate is searched. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here even if later views would be
      // missing; id still holds R.id.panelEndDate, but that path never uses it.
      CoordinatorLayout panelMain = (CoordinatorLayout) rootView;

      id = R.id.panelStartDate;
      ConstraintLayout panelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (panelStartDate == null) {
        break missingId;
      }

      id = R.id.panelUpper;
      AppBarLayout panelUpper = ViewBindings.findChildViewById(rootView, id);
      if (panelUpper == null) {
        break missingId;
      }

      id = R.id.pbIdle;
      ProgressBar pbIdle = ViewBindings.findChildViewById(rootView, id);
      if (pbIdle == null) {
        break missingId;
      }

      id = R.id.pbRunning;
      ProgressBar pbRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbRunning == null) {
        break missingId;
      }

      id = R.id.pbStop;
      ProgressBar pbStop = ViewBindings.findChildViewById(rootView, id);
      if (pbStop == null) {
        break missingId;
      }

      // The RecyclerView is only found here; this class sets no adapter or layout manager, so
      // callers must configure it.
      id = R.id.rvPlaybackTrips;
      RecyclerView rvPlaybackTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackTrips == null) {
        break missingId;
      }

      // Found only as a TabLayout; no tabs are added here, so any tabs come from the layout or
      // from callers.
      id = R.id.tabTripStatus;
      TabLayout tabTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabTripStatus == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIdleLabel;
      AppCompatTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvNotTripFound;
      AppCompatTextView tvNotTripFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTripFound == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      AppCompatTextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopLabel;
      AppCompatTextView tvStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLabel == null) {
        break missingId;
      }

      id = R.id.tvTripAlerts;
      AppCompatTextView tvTripAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAlerts == null) {
        break missingId;
      }

      // The last text view checked; the two plain views are searched after it.
      id = R.id.tvTripDistance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail here, because the same cast already succeeded for
      // panelMain, and both references point to one object.
      return new LayPlaybackBottomSheetBinding((CoordinatorLayout) rootView, btnTripPlay,
          ivEndDateTimeArrow, ivEndFlag, ivStartDateTimeArrow, ivStartFlag, panelBottomSheet,
          panelEndDate, panelMain, panelStartDate, panelUpper, pbIdle, pbRunning, pbStop,
          rvPlaybackTrips, tabTripStatus, tvEndDate, tvEndTime, tvIdle, tvIdleLabel, tvNotTripFound,
          tvRunning, tvRunningLabel, tvStartDate, tvStartTime, tvStop, tvStopLabel, tvTripAlerts,
          tvTripDistance, view4, viewArrow);
    }
    // Reached only by a break. getResourceName turns the int id into its resource name, so a
    // missing tvStop is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
