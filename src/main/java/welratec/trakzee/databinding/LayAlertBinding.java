/*
 * Gives typed, non-null handles to the views of the lay_alert layout: four switches, two text
 * views, several plain views and a constraint Group. Callers either call inflate, which builds the
 * tree and then hands it to bind, or pass an already inflated tree straight to bind. bind looks up
 * each required child id in turn and constructs the binding only when all of them are found; the
 * first missing id aborts with an exception naming it. The instance then just holds the
 * references, and getRoot returns the top ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayAlertBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides several views at once.
   */
  @NonNull
  public final Group groupCustomSound;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout panelAlertSetting;

  @NonNull
  public final View panelCustomSound;

  @NonNull
  public final CustomSwitchCompat switchCustomSound;

  @NonNull
  public final CustomSwitchCompat switchNotification;

  @NonNull
  public final CustomSwitchCompat switchSound;

  @NonNull
  public final CustomSwitchCompat switchVibrate;

  @NonNull
  public final CustomTextView tvSoundLabel;

  @NonNull
  public final CustomTextView tvSoundValue;

  @NonNull
  public final View vgCustomSound;

  @NonNull
  public final View vgNotification;

  @NonNull
  public final View vgSound;

  @NonNull
  public final View vgVibrate;

  @NonNull
  public final View viewCustomDivider;

  /**
   * Private so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private LayAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCustomSound,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull ConstraintLayout panelAlertSetting, @NonNull View panelCustomSound,
      @NonNull CustomSwitchCompat switchCustomSound,
      @NonNull CustomSwitchCompat switchNotification, @NonNull CustomSwitchCompat switchSound,
      @NonNull CustomSwitchCompat switchVibrate, @NonNull CustomTextView tvSoundLabel,
      @NonNull CustomTextView tvSoundValue, @NonNull View vgCustomSound,
      @NonNull View vgNotification, @NonNull View vgSound, @NonNull View vgVibrate,
      @NonNull View viewCustomDivider) {
    this.rootView = rootView;
    this.groupCustomSound = groupCustomSound;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelAlertSetting = panelAlertSetting;
    this.panelCustomSound = panelCustomSound;
    this.switchCustomSound = switchCustomSound;
    this.switchNotification = switchNotification;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.tvSoundLabel = tvSoundLabel;
    this.tvSoundValue = tvSoundValue;
    this.vgCustomSound = vgCustomSound;
    this.vgNotification = vgNotification;
    this.vgSound = vgSound;
    this.vgVibrate = vgVibrate;
    this.viewCustomDivider = viewCustomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static LayAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while false
    // keeps the root detached; the addView below attaches it only on request and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning a partial binding, so callers can rely on
   * every field being set.
   */
  @NonNull
  public static LayAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the failing
    // resource for the message below.
    missingId: {
      id = R.id.groupCustomSound;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment.
      Group groupCustomSound = ViewBindings.findChildViewById(rootView, id);
      if (groupCustomSound == null) {
        break missingId;
      }

      // Lookups run in field order, so if both line1 and vgSound were absent, only line1 would be
      // reported.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before the later ids are checked.
      ConstraintLayout panelAlertSetting = (ConstraintLayout) rootView;

      id = R.id.panelCustomSound;
      View panelCustomSound = ViewBindings.findChildViewById(rootView, id);
      if (panelCustomSound == null) {
        break missingId;
      }

      id = R.id.switchCustomSound;
      CustomSwitchCompat switchCustomSound = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomSound == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      CustomSwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switchSound;
      CustomSwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      CustomSwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvSoundLabel;
      CustomTextView tvSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundLabel == null) {
        break missingId;
      }

      id = R.id.tvSoundValue;
      CustomTextView tvSoundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundValue == null) {
        break missingId;
      }

      id = R.id.vgCustomSound;
      View vgCustomSound = ViewBindings.findChildViewById(rootView, id);
      if (vgCustomSound == null) {
        break missingId;
      }

      id = R.id.vgNotification;
      View vgNotification = ViewBindings.findChildViewById(rootView, id);
      if (vgNotification == null) {
        break missingId;
      }

      id = R.id.vgSound;
      View vgSound = ViewBindings.findChildViewById(rootView, id);
      if (vgSound == null) {
        break missingId;
      }

      id = R.id.vgVibrate;
      View vgVibrate = ViewBindings.findChildViewById(rootView, id);
      if (vgVibrate == null) {
        break missingId;
      }

      id = R.id.viewCustomDivider;
      View viewCustomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomDivider == null) {
        break missingId;
      }

      return new LayAlertBinding((ConstraintLayout) rootView, groupCustomSound, line1, line2, line3,
          panelAlertSetting, panelCustomSound, switchCustomSound, switchNotification, switchSound,
          switchVibrate, tvSoundLabel, tvSoundValue, vgCustomSound, vgNotification, vgSound,
          vgVibrate, viewCustomDivider);
    }
    // Converts the numeric id to its full resource name; a missing line2 would give
    // welratec.trakzee:id/line2, producing the message Missing required view with ID:
    // welratec.trakzee:id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
