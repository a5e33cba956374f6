/*
 * Collects the views of the lay_playback_timeline_bottom_sheet layout into one object with typed
 * fields. inflate creates the layout and passes its root to bind, which looks up each required
 * child by id in field order. The root itself also fills panelMain, so it has no lookup of its
 * own. The first id not found stops binding with a NullPointerException that names it; otherwise
 * the private constructor stores every reference and getRoot returns the root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayPlaybackTimelineBottomSheetBinding implements ViewBinding {
  /**
   * The same object as panelMain, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group groupTripInfo;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View ivDropDown;

  @NonNull
  public final AppCompatImageView ivEventOrMap;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAlerts;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTrips;

  @NonNull
  public final ConstraintLayout panelBottomSheet;

  @NonNull
  public final LinearLayout panelEvent;

  /**
   * Not looked up by id: bind takes it from the root, so it can never be the reason binding fails.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final AppCompatImageView panelPlay;

  @NonNull
  public final LinearLayout panelVideo;

  @NonNull
  public final BaseRecyclerView rvPlaybackTrips;

  @NonNull
  public final CustomTextView tvEventOrMap;

  @NonNull
  public final AppCompatTextView tvNotTripFound;

  @NonNull
  public final AppCompatTextView tvTripInfoAlert;

  @NonNull
  public final AppCompatTextView tvTripInfoDistance;

  @NonNull
  public final AppCompatTextView tvTripInfoTime;

  @NonNull
  public final AppCompatTextView tvTrips;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBottomSheetHeight;

  private LayPlaybackTimelineBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull Group groupTripInfo, @NonNull View ivDropDown,
      @NonNull AppCompatImageView ivEventOrMap, @NonNull View line, @NonNull LinearLayout llAlerts,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTrips, @NonNull ConstraintLayout panelBottomSheet,
      @NonNull LinearLayout panelEvent, @NonNull ConstraintLayout panelMain,
      @NonNull AppCompatImageView panelPlay, @NonNull LinearLayout panelVideo,
      @NonNull BaseRecyclerView rvPlaybackTrips, @NonNull CustomTextView tvEventOrMap,
      @NonNull AppCompatTextView tvNotTripFound, @NonNull AppCompatTextView tvTripInfoAlert,
      @NonNull AppCompatTextView tvTripInfoDistance, @NonNull AppCompatTextView tvTripInfoTime,
      @NonNull AppCompatTextView tvTrips, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View viewBottomSheetHeight) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.groupTripInfo = groupTripInfo;
    this.ivDropDown = ivDropDown;
    this.ivEventOrMap = ivEventOrMap;
    this.line = line;
    this.llAlerts = llAlerts;
    this.llDistance = llDistance;
    this.llTime = llTime;
    this.llTrips = llTrips;
    this.panelBottomSheet = panelBottomSheet;
    this.panelEvent = panelEvent;
    this.panelMain = panelMain;
    this.panelPlay = panelPlay;
    this.panelVideo = panelVideo;
    this.rvPlaybackTrips = rvPlaybackTrips;
    this.tvEventOrMap = tvEventOrMap;
    this.tvNotTripFound = tvNotTripFound;
    this.tvTripInfoAlert = tvTripInfoAlert;
    this.tvTripInfoDistance = tvTripInfoDistance;
    this.tvTripInfoTime = tvTripInfoTime;
    this.tvTrips = tvTrips;
    this.tvVehicleNumber = tvVehicleNumber;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBottomSheetHeight = viewBottomSheetHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackTimelineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackTimelineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; the parent only shapes its
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.lay_playback_timeline_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackTimelineBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in field order, and the first one that returns null ends the block with id
    // holding that view's id.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.groupTripInfo;
      Group groupTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupTripInfo == null) {
        break missingId;
      }

      // The id uses the resource name iv_drop_down while the field is ivDropDown, so renaming one
      // does not rename the other.
      id = R.id.iv_drop_down;
      View ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivEventOrMap;
      AppCompatImageView ivEventOrMap = ViewBindings.findChildViewById(rootView, id);
      if (ivEventOrMap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAlerts;
      LinearLayout llAlerts = ViewBindings.findChildViewById(rootView, id);
      if (llAlerts == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTrips;
      LinearLayout llTrips = ViewBindings.findChildViewById(rootView, id);
      if (llTrips == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      ConstraintLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelEvent;
      LinearLayout panelEvent = ViewBindings.findChildViewById(rootView, id);
      if (panelEvent == null) {
        break missingId;
      }

      // The cast throws ClassCastException before any later lookup if the root is not a
      // ConstraintLayout; id is left unchanged because no search happens here.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      // The resource name is panel_play, unlike the field panelPlay.
      id = R.id.panel_play;
      AppCompatImageView panelPlay = ViewBindings.findChildViewById(rootView, id);
      if (panelPlay == null) {
        break missingId;
      }

      id = R.id.panelVideo;
      LinearLayout panelVideo = ViewBindings.findChildViewById(rootView, id);
      if (panelVideo == null) {
        break missingId;
      }

      id = R.id.rvPlaybackTrips;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment
      // and throws ClassCastException if the layout holds a different class.
      BaseRecyclerView rvPlaybackTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackTrips == null) {
        break missingId;
      }

      id = R.id.tvEventOrMap;
      CustomTextView tvEventOrMap = ViewBindings.findChildViewById(rootView, id);
      if (tvEventOrMap == null) {
        break missingId;
      }

      id = R.id.tvNotTripFound;
      AppCompatTextView tvNotTripFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTripFound == null) {
        break missingId;
      }

      id = R.id.tvTripInfoAlert;
      AppCompatTextView tvTripInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTripInfoAlert == null) {
        break missingId;
      }

      id = R.id.tvTripInfoDistance;
      AppCompatTextView tvTripInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripInfoDistance == null) {
        break missingId;
      }

      id = R.id.tvTripInfoTime;
      AppCompatTextView tvTripInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripInfoTime == null) {
        break missingId;
      }

      id = R.id.tvTrips;
      AppCompatTextView tvTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrips == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetHeight;
      // The last lookup; if it succeeds, all twenty-five looked-up children plus the root are
      // known to be present.
      View viewBottomSheetHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetHeight == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as panelMain.
      return new LayPlaybackTimelineBottomSheetBinding((ConstraintLayout) rootView, bottomShadow,
          groupTripInfo, ivDropDown, ivEventOrMap, line, llAlerts, llDistance, llTime, llTrips,
          panelBottomSheet, panelEvent, panelMain, panelPlay, panelVideo, rvPlaybackTrips,
          tvEventOrMap, tvNotTripFound, tvTripInfoAlert, tvTripInfoDistance, tvTripInfoTime,
          tvTrips, tvVehicleNumber, view1, view2, view3, viewBottomSheetHeight);
    }
    // id names the failed lookup only; a ClassCastException from a cast never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
