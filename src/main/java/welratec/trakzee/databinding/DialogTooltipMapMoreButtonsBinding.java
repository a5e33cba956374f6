/*
 * Binds the dialog_tooltip_map_more_buttons layout, a set of icon and label entries plus four
 * ConstraintLayout Group views and three plain views. A Group draws nothing itself; setting its
 * visibility applies to the views it references, which lets a caller show or hide several views
 * through one field. Callers create the binding through inflate or bind. bind finds all fifteen
 * children in a fixed order before constructing anything, so either every field is set or the call
 * throws naming the first absent id.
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

import welratec.trakzee.R;

public final class DialogTooltipMapMoreButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Group fields carry no content of their own; they are handles for changing the
   * visibility of their referenced views together.
   */
  @NonNull
  public final Group groupFollow;

  @NonNull
  public final Group groupMaintenance;

  @NonNull
  public final Group groupSendCommand;

  @NonNull
  public final Group groupWidgetSettings;

  /**
   * The icon fields use two prefixes, img and iv; all four are AppCompatImageView and are bound
   * the same way.
   */
  @NonNull
  public final AppCompatImageView imgSendCommand;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivMaintenance;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvMaintenance;

  @NonNull
  public final AppCompatTextView tvSendCommand;

  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * view1 to view3 are declared as plain View, so bind only checks that they exist, not their
   * class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes the fifteen children in the same order bind finds them; a view added to the layout has
   * to be added to the fields, this parameter list and bind together.
   */
  private DialogTooltipMapMoreButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFollow, @NonNull Group groupMaintenance, @NonNull Group groupSendCommand,
      @NonNull Group groupWidgetSettings, @NonNull AppCompatImageView imgSendCommand,
      @NonNull AppCompatImageView imgSetting, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivMaintenance, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvMaintenance, @NonNull AppCompatTextView tvSendCommand,
      @NonNull AppCompatTextView tvSetting, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.groupFollow = groupFollow;
    this.groupMaintenance = groupMaintenance;
    this.groupSendCommand = groupSendCommand;
    this.groupWidgetSettings = groupWidgetSettings;
    this.imgSendCommand = imgSendCommand;
    this.imgSetting = imgSetting;
    this.ivFollow = ivFollow;
    this.ivMaintenance = ivMaintenance;
    this.tvFollow = tvFollow;
    this.tvMaintenance = tvMaintenance;
    this.tvSendCommand = tvSendCommand;
    this.tvSetting = tvSetting;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooltipMapMoreButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipMapMoreButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only shapes layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_tooltip_map_more_buttons, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipMapMoreButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The groups are checked first, then images, texts and plain views, so with groupSendCommand
    // and tvSetting both gone the message names groupSendCommand.
    missingId: {
      id = R.id.groupFollow;
      Group groupFollow = ViewBindings.findChildViewById(rootView, id);
      if (groupFollow == null) {
        break missingId;
      }

      id = R.id.groupMaintenance;
      Group groupMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (groupMaintenance == null) {
        break missingId;
      }

      id = R.id.groupSendCommand;
      Group groupSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (groupSendCommand == null) {
        break missingId;
      }

      id = R.id.groupWidgetSettings;
      Group groupWidgetSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupWidgetSettings == null) {
        break missingId;
      }

      id = R.id.imgSendCommand;
      AppCompatImageView imgSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (imgSendCommand == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivMaintenance;
      AppCompatImageView ivMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenance == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMaintenance;
      AppCompatTextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tvSendCommand;
      AppCompatTextView tvSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCommand == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all fifteen lookups succeeded.
      return new DialogTooltipMapMoreButtonsBinding((ConstraintLayout) rootView, groupFollow,
          groupMaintenance, groupSendCommand, groupWidgetSettings, imgSendCommand, imgSetting,
          ivFollow, ivMaintenance, tvFollow, tvMaintenance, tvSendCommand, tvSetting, view1, view2,
          view3);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
