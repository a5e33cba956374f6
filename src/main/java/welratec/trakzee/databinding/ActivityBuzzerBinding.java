/*
 * Binds the activity_buzzer layout into one object whose public fields hold its app bar, a
 * swipe-refresh container, an inner ConstraintLayout, two constraint Groups, text views of two
 * classes, many plain View instances, and an included bottom sheet wrapped in its own binding.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up every field's id
 * in declaration order and stops at the first one that is absent, throwing with that id's name.
 * Otherwise it calls the private constructor with all of the found views. The root must be a
 * ConstraintLayout and is reached through getRoot rather than a field.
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
 * Instances are made only by bind through the private constructor, so every field is non-null once
 * a caller holds one, and the final fields are never reassigned.
 */
public final class ActivityBuzzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under its own id; the root layout itself has no public field and is reached through
   * getRoot.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView ivBuzzerHistory;

  /**
   * The line and view fields are typed as plain View, so without a cast only View methods such as
   * setVisibility or setBackground apply; bind checks only that a view with each id exists, not
   * its class.
   */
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
   * Holds the included bottom sheet layout as a SheetImbSecHistoryBinding rather than a View; its
   * root is panelBottomSheet.getRoot().
   */
  @NonNull
  public final SheetImbSecHistoryBinding panelBottomSheet;

  /**
   * A ConstraintLayout found by id inside the root, distinct from the root ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout panelBuzzer;

  /**
   * A constraint Group: setting visibility on it applies to every view it references, so one call
   * hides or shows several views together.
   */
  @NonNull
  public final Group panelBuzzerButton;

  @NonNull
  public final Group panelBuzzerLastActivity;

  /**
   * Only looked up here; this class sets no refresh listener or state on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Text fields mix CustomTextView and AppCompatTextView; each is cast to the class shown at its
   * lookup in bind, and a view of another class under that id fails there with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvBuzzer;

  @NonNull
  public final AppCompatTextView tvBuzzerAcknowledgement;

  @NonNull
  public final AppCompatTextView tvBuzzerButton;

  @NonNull
  public final CustomTextView tvBuzzerHistory;

  @NonNull
  public final AppCompatTextView tvBuzzerInactive;

  @NonNull
  public final CustomTextView tvBuzzerLabel;

  @NonNull
  public final AppCompatTextView tvBuzzerOnOff;

  @NonNull
  public final CustomTextView tvCommandBuzzer;

  @NonNull
  public final AppCompatTextView tvCommandBuzzerOnOff;

  @NonNull
  public final CustomTextView tvLastActivity;

  @NonNull
  public final CustomTextView tvLastDeviceUpdateTime;

  @NonNull
  public final CustomTextView tvLastDeviceUpdateTimeLbl;

  @NonNull
  public final View viewBuzzerBG;

  @NonNull
  public final View viewBuzzerButton;

  @NonNull
  public final View viewBuzzerButtonBG;

  @NonNull
  public final View viewBuzzerHistory;

  @NonNull
  public final View viewBuzzerHistoryBG;

  @NonNull
  public final View viewCommandBuzzerBG;

  @NonNull
  public final View viewLastDeviceUpdateTime;

  /**
   * Only assigns values; all lookups and null checks happen in bind before this is called, and the
   * arguments arrive in the same order as the fields.
   */
  private ActivityBuzzerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView ivBuzzerHistory,
      @NonNull View line1, @NonNull View line10, @NonNull View line11, @NonNull View line21,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull View lineTime, @NonNull SheetImbSecHistoryBinding panelBottomSheet,
      @NonNull ConstraintLayout panelBuzzer, @NonNull Group panelBuzzerButton,
      @NonNull Group panelBuzzerLastActivity, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView tvBuzzer, @NonNull AppCompatTextView tvBuzzerAcknowledgement,
      @NonNull AppCompatTextView tvBuzzerButton, @NonNull CustomTextView tvBuzzerHistory,
      @NonNull AppCompatTextView tvBuzzerInactive, @NonNull CustomTextView tvBuzzerLabel,
      @NonNull AppCompatTextView tvBuzzerOnOff, @NonNull CustomTextView tvCommandBuzzer,
      @NonNull AppCompatTextView tvCommandBuzzerOnOff, @NonNull CustomTextView tvLastActivity,
      @NonNull CustomTextView tvLastDeviceUpdateTime,
      @NonNull CustomTextView tvLastDeviceUpdateTimeLbl, @NonNull View viewBuzzerBG,
      @NonNull View viewBuzzerButton, @NonNull View viewBuzzerButtonBG,
      @NonNull View viewBuzzerHistory, @NonNull View viewBuzzerHistoryBG,
      @NonNull View viewCommandBuzzerBG, @NonNull View viewLastDeviceUpdateTime) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.ivBuzzerHistory = ivBuzzerHistory;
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
    this.panelBuzzer = panelBuzzer;
    this.panelBuzzerButton = panelBuzzerButton;
    this.panelBuzzerLastActivity = panelBuzzerLastActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvBuzzer = tvBuzzer;
    this.tvBuzzerAcknowledgement = tvBuzzerAcknowledgement;
    this.tvBuzzerButton = tvBuzzerButton;
    this.tvBuzzerHistory = tvBuzzerHistory;
    this.tvBuzzerInactive = tvBuzzerInactive;
    this.tvBuzzerLabel = tvBuzzerLabel;
    this.tvBuzzerOnOff = tvBuzzerOnOff;
    this.tvCommandBuzzer = tvCommandBuzzer;
    this.tvCommandBuzzerOnOff = tvCommandBuzzerOnOff;
    this.tvLastActivity = tvLastActivity;
    this.tvLastDeviceUpdateTime = tvLastDeviceUpdateTime;
    this.tvLastDeviceUpdateTimeLbl = tvLastDeviceUpdateTimeLbl;
    this.viewBuzzerBG = viewBuzzerBG;
    this.viewBuzzerButton = viewBuzzerButton;
    this.viewBuzzerButtonBG = viewBuzzerButtonBG;
    this.viewBuzzerHistory = viewBuzzerHistory;
    this.viewBuzzerHistoryBG = viewBuzzerHistoryBG;
    this.viewCommandBuzzerBG = viewCommandBuzzerBG;
    this.viewLastDeviceUpdateTime = viewLastDeviceUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind or created by inflate, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBuzzerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params; the caller places
    // getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuzzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params for the root; attaching is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buzzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuzzerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id names
    // exactly the view that failed; the block ends in a return, so only a break reaches the throw
    // after it.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ivBuzzerHistory;
      // The assignment casts the found view to AppCompatImageView; a view of another class with
      // this id throws ClassCastException here instead of the missing-id error.
      AppCompatImageView ivBuzzerHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzzerHistory == null) {
        break missingId;
      }

      // Plain View lookups like this one accept any view class with the id and fail only when no
      // such view exists.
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

      // Found as a raw View first so the null check can report it like any other child; only then
      // is it wrapped.
      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Built before the remaining lookups run; if a later id is missing, this binding is dropped
      // along with everything else and bind throws.
      SheetImbSecHistoryBinding binding_panelBottomSheet = SheetImbSecHistoryBinding.bind(panelBottomSheet);

      id = R.id.panelBuzzer;
      ConstraintLayout panelBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (panelBuzzer == null) {
        break missingId;
      }

      // Groups are found by id like views, so a Group missing from the layout is reported the same
      // way.
      id = R.id.panelBuzzerButton;
      Group panelBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (panelBuzzerButton == null) {
        break missingId;
      }

      id = R.id.panelBuzzerLastActivity;
      Group panelBuzzerLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelBuzzerLastActivity == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvBuzzer;
      CustomTextView tvBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzer == null) {
        break missingId;
      }

      id = R.id.tvBuzzerAcknowledgement;
      AppCompatTextView tvBuzzerAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvBuzzerButton;
      AppCompatTextView tvBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerButton == null) {
        break missingId;
      }

      id = R.id.tvBuzzerHistory;
      CustomTextView tvBuzzerHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerHistory == null) {
        break missingId;
      }

      id = R.id.tvBuzzerInactive;
      AppCompatTextView tvBuzzerInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerInactive == null) {
        break missingId;
      }

      id = R.id.tvBuzzerLabel;
      CustomTextView tvBuzzerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerLabel == null) {
        break missingId;
      }

      id = R.id.tvBuzzerOnOff;
      AppCompatTextView tvBuzzerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerOnOff == null) {
        break missingId;
      }

      id = R.id.tvCommandBuzzer;
      CustomTextView tvCommandBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandBuzzer == null) {
        break missingId;
      }

      id = R.id.tvCommandBuzzerOnOff;
      AppCompatTextView tvCommandBuzzerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandBuzzerOnOff == null) {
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

      id = R.id.viewBuzzerBG;
      View viewBuzzerBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerBG == null) {
        break missingId;
      }

      id = R.id.viewBuzzerButton;
      View viewBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerButton == null) {
        break missingId;
      }

      id = R.id.viewBuzzerButtonBG;
      View viewBuzzerButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerButtonBG == null) {
        break missingId;
      }

      id = R.id.viewBuzzerHistory;
      View viewBuzzerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerHistory == null) {
        break missingId;
      }

      id = R.id.viewBuzzerHistoryBG;
      View viewBuzzerHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerHistoryBG == null) {
        break missingId;
      }

      id = R.id.viewCommandBuzzerBG;
      View viewCommandBuzzerBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandBuzzerBG == null) {
        break missingId;
      }

      id = R.id.viewLastDeviceUpdateTime;
      View viewLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLastDeviceUpdateTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is some other class, even though every child was found.
      return new ActivityBuzzerBinding((ConstraintLayout) rootView, appBarLayout2, ivBuzzerHistory,
          line1, line10, line11, line21, line6, line7, line8, line9, lineTime,
          binding_panelBottomSheet, panelBuzzer, panelBuzzerButton, panelBuzzerLastActivity,
          swipeRefresh, tvBuzzer, tvBuzzerAcknowledgement, tvBuzzerButton, tvBuzzerHistory,
          tvBuzzerInactive, tvBuzzerLabel, tvBuzzerOnOff, tvCommandBuzzer, tvCommandBuzzerOnOff,
          tvLastActivity, tvLastDeviceUpdateTime, tvLastDeviceUpdateTimeLbl, viewBuzzerBG,
          viewBuzzerButton, viewBuzzerButtonBG, viewBuzzerHistory, viewBuzzerHistoryBG,
          viewCommandBuzzerBG, viewLastDeviceUpdateTime);
    }
    // Example: if tvBuzzer and viewBuzzerBG are both absent, the lookups stop at tvBuzzer and
    // viewBuzzerBG is never checked; the message gives tvBuzzer's full resource name in the form
    // package:id/tvBuzzer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
