/*
 * Holds typed references to the views of the activity_boot layout, whose root is a
 * ConstraintLayout, so callers reach them without repeated lookups. Both inflate methods inflate
 * the layout and then call bind, and bind also accepts a root inflated elsewhere. bind checks each
 * of its ids in a fixed order, wraps the child with id panelBottomSheet in a
 * SheetImbSecHistoryBinding, and passes all results to the private constructor. The first id not
 * found stops the lookups and raises a NullPointerException whose message carries that id's
 * resource name. After construction the instance only exposes these final references and changes
 * no state.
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

public final class ActivityBootBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout only after every lookup has passed; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView ivBootHistory;

  /**
   * Plain View references; bind only checks that a view with each id exists and requires no
   * subtype.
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

  @NonNull
  public final ConstraintLayout panelBoot;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to the views it
   * references, which the layout lists, not this class.
   */
  @NonNull
  public final Group panelBootButton;

  @NonNull
  public final Group panelBootLastActivity;

  /**
   * Nested binding over the panelBottomSheet child; its inner views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final SheetImbSecHistoryBinding panelBottomSheet;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Text fields come in two types, CustomTextView and AppCompatTextView; each field's declared
   * type is the one bind casts to, so a layout change of view class must match here.
   */
  @NonNull
  public final CustomTextView tvBoot;

  @NonNull
  public final AppCompatTextView tvBootAcknowledgement;

  @NonNull
  public final AppCompatTextView tvBootButton;

  @NonNull
  public final CustomTextView tvBootHistory;

  @NonNull
  public final AppCompatTextView tvBootInactive;

  @NonNull
  public final CustomTextView tvBootLabel;

  @NonNull
  public final AppCompatTextView tvBootOnOff;

  @NonNull
  public final CustomTextView tvCommandBoot;

  @NonNull
  public final AppCompatTextView tvCommandBootOnOff;

  @NonNull
  public final CustomTextView tvLastActivity;

  @NonNull
  public final CustomTextView tvLastDeviceUpdateTime;

  @NonNull
  public final CustomTextView tvLastDeviceUpdateTimeLbl;

  @NonNull
  public final View viewBootBG;

  @NonNull
  public final View viewBootButton;

  @NonNull
  public final View viewBootButtonBG;

  @NonNull
  public final View viewBootHistory;

  @NonNull
  public final View viewBootHistoryBG;

  @NonNull
  public final View viewCommandBootBG;

  @NonNull
  public final View viewLastDeviceUpdateTime;

  /**
   * Only bind calls this; it stores the references and checks nothing, so the not-null contract
   * rests on bind's lookups.
   */
  private ActivityBootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView ivBootHistory,
      @NonNull View line1, @NonNull View line10, @NonNull View line11, @NonNull View line21,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull View lineTime, @NonNull ConstraintLayout panelBoot,
      @NonNull Group panelBootButton, @NonNull Group panelBootLastActivity,
      @NonNull SheetImbSecHistoryBinding panelBottomSheet,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView tvBoot,
      @NonNull AppCompatTextView tvBootAcknowledgement, @NonNull AppCompatTextView tvBootButton,
      @NonNull CustomTextView tvBootHistory, @NonNull AppCompatTextView tvBootInactive,
      @NonNull CustomTextView tvBootLabel, @NonNull AppCompatTextView tvBootOnOff,
      @NonNull CustomTextView tvCommandBoot, @NonNull AppCompatTextView tvCommandBootOnOff,
      @NonNull CustomTextView tvLastActivity, @NonNull CustomTextView tvLastDeviceUpdateTime,
      @NonNull CustomTextView tvLastDeviceUpdateTimeLbl, @NonNull View viewBootBG,
      @NonNull View viewBootButton, @NonNull View viewBootButtonBG, @NonNull View viewBootHistory,
      @NonNull View viewBootHistoryBG, @NonNull View viewCommandBootBG,
      @NonNull View viewLastDeviceUpdateTime) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.ivBootHistory = ivBootHistory;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line21 = line21;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineTime = lineTime;
    this.panelBoot = panelBoot;
    this.panelBootButton = panelBootButton;
    this.panelBootLastActivity = panelBootLastActivity;
    this.panelBottomSheet = panelBottomSheet;
    this.swipeRefresh = swipeRefresh;
    this.tvBoot = tvBoot;
    this.tvBootAcknowledgement = tvBootAcknowledgement;
    this.tvBootButton = tvBootButton;
    this.tvBootHistory = tvBootHistory;
    this.tvBootInactive = tvBootInactive;
    this.tvBootLabel = tvBootLabel;
    this.tvBootOnOff = tvBootOnOff;
    this.tvCommandBoot = tvCommandBoot;
    this.tvCommandBootOnOff = tvCommandBootOnOff;
    this.tvLastActivity = tvLastActivity;
    this.tvLastDeviceUpdateTime = tvLastDeviceUpdateTime;
    this.tvLastDeviceUpdateTimeLbl = tvLastDeviceUpdateTimeLbl;
    this.viewBootBG = viewBootBG;
    this.viewBootButton = viewBootButton;
    this.viewBootButtonBG = viewBootButtonBG;
    this.viewBootHistory = viewBootHistory;
    this.viewBootHistoryBG = viewBootHistoryBG;
    this.viewCommandBootBG = viewCommandBootBG;
    this.viewLastDeviceUpdateTime = viewLastDeviceUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, not attached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself, not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_boot, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a non-null result always has every field set.
   */
  @NonNull
  public static ActivityBootBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each typed local is declared at its lookup; findChildViewById is generic, so the declared
      // type decides the cast, and a view of another class fails with ClassCastException right
      // here rather than with the missing-view error.
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.ivBootHistory;
      AppCompatImageView ivBootHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBootHistory == null) {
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

      id = R.id.panelBoot;
      ConstraintLayout panelBoot = ViewBindings.findChildViewById(rootView, id);
      if (panelBoot == null) {
        break missingId;
      }

      id = R.id.panelBootButton;
      // Groups are looked up by id like any other view, so a Group absent from the layout also
      // ends the block.
      Group panelBootButton = ViewBindings.findChildViewById(rootView, id);
      if (panelBootButton == null) {
        break missingId;
      }

      id = R.id.panelBootLastActivity;
      Group panelBootLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelBootLastActivity == null) {
        break missingId;
      }

      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the sheet throws from
      // SheetImbSecHistoryBinding.bind before swipeRefresh and the later ids are checked.
      SheetImbSecHistoryBinding binding_panelBottomSheet = SheetImbSecHistoryBinding.bind(panelBottomSheet);

      // From here on the lookups are independent of one another; only their order decides which
      // missing id is reported when several are absent.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvBoot;
      CustomTextView tvBoot = ViewBindings.findChildViewById(rootView, id);
      if (tvBoot == null) {
        break missingId;
      }

      id = R.id.tvBootAcknowledgement;
      AppCompatTextView tvBootAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvBootAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvBootButton;
      AppCompatTextView tvBootButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBootButton == null) {
        break missingId;
      }

      id = R.id.tvBootHistory;
      CustomTextView tvBootHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBootHistory == null) {
        break missingId;
      }

      id = R.id.tvBootInactive;
      AppCompatTextView tvBootInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvBootInactive == null) {
        break missingId;
      }

      id = R.id.tvBootLabel;
      CustomTextView tvBootLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBootLabel == null) {
        break missingId;
      }

      id = R.id.tvBootOnOff;
      AppCompatTextView tvBootOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvBootOnOff == null) {
        break missingId;
      }

      id = R.id.tvCommandBoot;
      CustomTextView tvCommandBoot = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandBoot == null) {
        break missingId;
      }

      id = R.id.tvCommandBootOnOff;
      AppCompatTextView tvCommandBootOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandBootOnOff == null) {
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

      id = R.id.viewBootBG;
      View viewBootBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBootBG == null) {
        break missingId;
      }

      id = R.id.viewBootButton;
      View viewBootButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBootButton == null) {
        break missingId;
      }

      id = R.id.viewBootButtonBG;
      View viewBootButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBootButtonBG == null) {
        break missingId;
      }

      id = R.id.viewBootHistory;
      View viewBootHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBootHistory == null) {
        break missingId;
      }

      id = R.id.viewBootHistoryBG;
      View viewBootHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBootHistoryBG == null) {
        break missingId;
      }

      id = R.id.viewCommandBootBG;
      View viewCommandBootBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandBootBG == null) {
        break missingId;
      }

      id = R.id.viewLastDeviceUpdateTime;
      View viewLastDeviceUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLastDeviceUpdateTime == null) {
        break missingId;
      }

      // The root cast happens only here, after all 36 lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once every id was found; the argument
      // order must match the constructor, since many share the View type.
      return new ActivityBootBinding((ConstraintLayout) rootView, appBarLayout2, ivBootHistory,
          line1, line10, line11, line21, line6, line7, line8, line9, lineTime, panelBoot,
          panelBootButton, panelBootLastActivity, binding_panelBottomSheet, swipeRefresh, tvBoot,
          tvBootAcknowledgement, tvBootButton, tvBootHistory, tvBootInactive, tvBootLabel,
          tvBootOnOff, tvCommandBoot, tvCommandBootOnOff, tvLastActivity, tvLastDeviceUpdateTime,
          tvLastDeviceUpdateTimeLbl, viewBootBG, viewBootButton, viewBootButtonBG, viewBootHistory,
          viewBootHistoryBG, viewCommandBootBG, viewLastDeviceUpdateTime);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // readable name, e.g. a missing tvBoot gives a name ending in id/tvBoot.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate methods let this exception through to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
