/*
 * Gives typed access to the views of the activity_door layout. Both inflate overloads inflate that
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each required child by id in a fixed order and wraps the included bottom sheet in its
 * own SheetImbSecHistoryBinding. It then hands everything to the private constructor. The
 * resulting object holds the ConstraintLayout root, returned by getRoot, and one public final
 * field per child, and none of these change after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding therefore exists only once every required child has been found.
 */
public final class ActivityDoorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView ivDoorHistory;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line21;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View lineTime;

  /**
   * Holds a nested binding rather than a View because the child with this id is wrapped by
   * SheetImbSecHistoryBinding.bind. Its own views are reached through this object.
   */
  @NonNull
  public final SheetImbSecHistoryBinding panelBottomSheet;

  @NonNull
  public final ConstraintLayout panelDoor;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references in the
   * layout, so one call can show or hide several views together. The same holds for
   * panelDoorLastActivity.
   */
  @NonNull
  public final Group panelDoorButton;

  @NonNull
  public final Group panelDoorLastActivity;

  /**
   * A descendant of the root found by id, not the root itself, so getRoot and this field are
   * different views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView tvCommandDoor;

  @NonNull
  public final AppCompatTextView tvCommandDoorOnOff;

  @NonNull
  public final CustomTextView tvDoor;

  @NonNull
  public final AppCompatTextView tvDoorAcknowledgement;

  @NonNull
  public final AppCompatTextView tvDoorButton;

  @NonNull
  public final CustomTextView tvDoorHistory;

  @NonNull
  public final AppCompatTextView tvDoorInactive;

  @NonNull
  public final CustomTextView tvDoorLabel;

  @NonNull
  public final AppCompatTextView tvDoorOnOff;

  @NonNull
  public final CustomTextView tvLastActivity;

  @NonNull
  public final CustomTextView tvLastDeviceUpdateTime;

  @NonNull
  public final CustomTextView tvLastDeviceUpdateTimeLbl;

  @NonNull
  public final View viewCommandDoorBG;

  @NonNull
  public final View viewDoorBG;

  @NonNull
  public final View viewDoorButton;

  @NonNull
  public final View viewDoorButtonBG;

  @NonNull
  public final View viewDoorHistory;

  @NonNull
  public final View viewDoorHistoryBG;

  @NonNull
  public final View viewLastDeviceUpdateTime;

  /**
   * Many parameters share the type View, such as line1 through line9, lineTime and the view*
   * backgrounds. The argument order in bind must match this list exactly, because a swap would
   * still compile and would silently bind the wrong views.
   */
  private ActivityDoorBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout2,
      @NonNull AppCompatImageView ivDoorHistory, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line21, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull View lineTime,
      @NonNull SheetImbSecHistoryBinding panelBottomSheet, @NonNull ConstraintLayout panelDoor,
      @NonNull Group panelDoorButton, @NonNull Group panelDoorLastActivity,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView tvCommandDoor,
      @NonNull AppCompatTextView tvCommandDoorOnOff, @NonNull CustomTextView tvDoor,
      @NonNull AppCompatTextView tvDoorAcknowledgement, @NonNull AppCompatTextView tvDoorButton,
      @NonNull CustomTextView tvDoorHistory, @NonNull AppCompatTextView tvDoorInactive,
      @NonNull CustomTextView tvDoorLabel, @NonNull AppCompatTextView tvDoorOnOff,
      @NonNull CustomTextView tvLastActivity, @NonNull CustomTextView tvLastDeviceUpdateTime,
      @NonNull CustomTextView tvLastDeviceUpdateTimeLbl, @NonNull View viewCommandDoorBG,
      @NonNull View viewDoorBG, @NonNull View viewDoorButton, @NonNull View viewDoorButtonBG,
      @NonNull View viewDoorHistory, @NonNull View viewDoorHistoryBG,
      @NonNull View viewLastDeviceUpdateTime) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.ivDoorHistory = ivDoorHistory;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line21 = line21;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineTime = lineTime;
    this.panelBottomSheet = panelBottomSheet;
    this.panelDoor = panelDoor;
    this.panelDoorButton = panelDoorButton;
    this.panelDoorLastActivity = panelDoorLastActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvCommandDoor = tvCommandDoor;
    this.tvCommandDoorOnOff = tvCommandDoorOnOff;
    this.tvDoor = tvDoor;
    this.tvDoorAcknowledgement = tvDoorAcknowledgement;
    this.tvDoorButton = tvDoorButton;
    this.tvDoorHistory = tvDoorHistory;
    this.tvDoorInactive = tvDoorInactive;
    this.tvDoorLabel = tvDoorLabel;
    this.tvDoorOnOff = tvDoorOnOff;
    this.tvLastActivity = tvLastActivity;
    this.tvLastDeviceUpdateTime = tvLastDeviceUpdateTime;
    this.tvLastDeviceUpdateTimeLbl = tvLastDeviceUpdateTimeLbl;
    this.viewCommandDoorBG = viewCommandDoorBG;
    this.viewDoorBG = viewDoorBG;
    this.viewDoorButton = viewDoorButton;
    this.viewDoorButtonBG = viewDoorButtonBG;
    this.viewDoorHistory = viewDoorHistory;
    this.viewDoorHistoryBG = viewDoorHistoryBG;
    this.viewLastDeviceUpdateTime = viewLastDeviceUpdateTime;
  }

  /**
   * Returns the ConstraintLayout that bind received, which an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The inflated root then gets
   * no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. When it is false, parent may be null.
   */
  @NonNull
  public static ActivityDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The inflater still uses the
    // parent to build the root's LayoutParams, but returns the layout root itself instead of the
    // parent, and bind needs that layout root.
    View root = inflater.inflate(R.layout.activity_door, parent, false);
    // Attaching is done by hand after inflation, so the root gets its LayoutParams first and bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout. A root of
   * another class passes every lookup and then fails with ClassCastException at the cast in the
   * return.
   */
  @NonNull
  public static ActivityDoorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Control leaves this block only by break or by the return, so reaching the code after it
    // means id holds the first id whose lookup failed. Lookups run in field order, so if line1 and
    // tvDoor are both missing, only line1 is reported.
    missingId: {
      id = R.id.appBarLayout2;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the variable's declared type, so a view of another class under that id throws
      // ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ivDoorHistory;
      AppCompatImageView ivDoorHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorHistory == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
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

      id = R.id.lineTime;
      View lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      // The bottom sheet child is fetched as a plain View and only typed through its own binding
      // on the next step.
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Runs before the lookups from panelDoor on. Any exception from this nested bind leaves this
      // method at once, bypassing the missing-id message below.
      SheetImbSecHistoryBinding binding_panelBottomSheet = SheetImbSecHistoryBinding.bind(panelBottomSheet);

      id = R.id.panelDoor;
      ConstraintLayout panelDoor = ViewBindings.findChildViewById(rootView, id);
      if (panelDoor == null) {
        break missingId;
      }

      id = R.id.panelDoorButton;
      Group panelDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (panelDoorButton == null) {
        break missingId;
      }

      id = R.id.panelDoorLastActivity;
      Group panelDoorLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelDoorLastActivity == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCommandDoor;
      CustomTextView tvCommandDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandDoor == null) {
        break missingId;
      }

      id = R.id.tvCommandDoorOnOff;
      AppCompatTextView tvCommandDoorOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandDoorOnOff == null) {
        break missingId;
      }

      id = R.id.tvDoor;
      CustomTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tvDoorAcknowledgement;
      AppCompatTextView tvDoorAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvDoorButton;
      AppCompatTextView tvDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorButton == null) {
        break missingId;
      }

      id = R.id.tvDoorHistory;
      CustomTextView tvDoorHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorHistory == null) {
        break missingId;
      }

      id = R.id.tvDoorInactive;
      AppCompatTextView tvDoorInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorInactive == null) {
        break missingId;
      }

      id = R.id.tvDoorLabel;
      CustomTextView tvDoorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLabel == null) {
        break missingId;
      }

      id = R.id.tvDoorOnOff;
      AppCompatTextView tvDoorOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorOnOff == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.tvLastDeviceUpdateTime;
      CustomTextView tvLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDeviceUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvLastDeviceUpdateTimeLbl;
      CustomTextView tvLastDeviceUpdateTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDeviceUpdateTimeLbl == null) {
        break missingId;
      }

      id = R.id.viewCommandDoorBG;
      View viewCommandDoorBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandDoorBG == null) {
        break missingId;
      }

      id = R.id.viewDoorBG;
      View viewDoorBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorBG == null) {
        break missingId;
      }

      id = R.id.viewDoorButton;
      View viewDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorButton == null) {
        break missingId;
      }

      id = R.id.viewDoorButtonBG;
      View viewDoorButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorButtonBG == null) {
        break missingId;
      }

      id = R.id.viewDoorHistory;
      View viewDoorHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorHistory == null) {
        break missingId;
      }

      id = R.id.viewDoorHistoryBG;
      View viewDoorHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorHistoryBG == null) {
        break missingId;
      }

      id = R.id.viewLastDeviceUpdateTime;
      View viewLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLastDeviceUpdateTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one. The cast is the last check,
      // so it runs only after every child was found.
      return new ActivityDoorBinding((ConstraintLayout) rootView, appBarLayout2, ivDoorHistory,
          line1, line10, line11, line21, line6, line7, line8, line9, lineTime,
          binding_panelBottomSheet, panelDoor, panelDoorButton, panelDoorLastActivity, swipeRefresh,
          tvCommandDoor, tvCommandDoorOnOff, tvDoor, tvDoorAcknowledgement, tvDoorButton,
          tvDoorHistory, tvDoorInactive, tvDoorLabel, tvDoorOnOff, tvLastActivity,
          tvLastDeviceUpdateTime, tvLastDeviceUpdateTimeLbl, viewCommandDoorBG, viewDoorBG,
          viewDoorButton, viewDoorButtonBG, viewDoorHistory, viewDoorHistoryBG,
          viewLastDeviceUpdateTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For a missing tvDoor,
    // the message ends in id/tvDoor.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a partly filled binding. Every
    // @NonNull field is set whenever an instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
